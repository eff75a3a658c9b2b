package com.briralia.easybookmark.persistance;

import b.r.g;

/**
 * Both fields are static, so every caller shares one lock and instance.
 */
public abstract class CategoryDatabase extends g {
    public static final Object categoryLock = new Object();
    public static CategoryDatabase categoryInstance;
}
