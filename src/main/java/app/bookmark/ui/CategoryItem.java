/*
 * Holds data for one category card: its name, item count and a date string that CategoryAdapter
 * parses as dd-MM-yyyy HH:mm.
 */
package app.bookmark.ui;

public class CategoryItem
{
    public String name;

    public int count;

    public String date;

    public CategoryItem(String filename, int i, int catid, String date)
    {
        this.name = filename;
        this.count = i;
        this.date = date;
    }

    public CategoryItem()
    {
    }
}
