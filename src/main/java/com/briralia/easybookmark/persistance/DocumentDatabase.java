package com.briralia.easybookmark.persistance;

import b.r.g;

/**
 * Both fields are static, so every caller shares one lock and instance.
 */
public abstract class DocumentDatabase extends g {
    public static final Object documentLock = new Object();
    public static DocumentDatabase documentInstance;
}
