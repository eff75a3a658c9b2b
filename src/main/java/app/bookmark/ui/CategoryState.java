/*
 * Holds the static category choice shared by the spinner listener and AddBookmarkListener;
 * selectedCategory starts null.
 */
package app.bookmark.ui;

public class CategoryState
{
    public static String selectedCategory;

    public static String customCategory = "";

    public static boolean isCustomCategory = false;
}
