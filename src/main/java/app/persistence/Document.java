/*
 * Row holder for the Document table: an integer id and five string columns.
 */
package app.persistence;

public class Document
{
    public int documentId;
    public String name;
    public String category;
    public String path;
    public String scanned;
    public String urlTxt;
}
