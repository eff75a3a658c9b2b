/*
 * Mutable row holder whose three public fields match the Category table's columns.
 */
package app.persistence;

/**
 * Category model
 */
public class Category {
    public int categoryId;
    public String name;
    public int imageName;
}
