package app.persistence;

public class DocumentInsertRunnable implements Runnable
{
    public final Document document;
    public final DocumentViewModel viewModel;

    public DocumentInsertRunnable(DocumentViewModel viewModel, Document document)
    {
        this.viewModel = viewModel;
        this.document = document;
    }

    @Override
    public void run()
    {
        // This cast requires documentDao to be a DocumentDao_Impl.
        DocumentDao_Impl dao = (DocumentDao_Impl) viewModel.documentDao;
        // insert inside a transaction
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfDocument.insert(document);
            // setTransactionSuccessful() is reached only if insert() returns normally;
            // endTransaction() below runs either way, including on failure.
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }
}
