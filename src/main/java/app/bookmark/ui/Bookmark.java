/*
 * Holds one bookmark row as BookmarkAdapter shows it; highlight is search text to mark and must
 * not be null, since the adapter reads its length.
 */
package app.bookmark.ui;

public class Bookmark
{
    public String title;

    public String category;

    public String name;

    public String url;

    public int id;

    public String highlight;

    public Bookmark(String title, String category, String name, String url, int id, String urlTxt, String filter)
    {
        this.title = title;
        this.category = category;
        this.name = name;
        this.id = id;
        this.url = urlTxt;
        this.highlight = filter;
    }

    public Bookmark()
    {

    }
}
