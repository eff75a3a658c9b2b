package app.persistence;

public class CategoryInsertRunnable implements Runnable
{
    public final Category category;
    public final CategoryViewModel viewModel;

    public CategoryInsertRunnable(CategoryViewModel viewModel, Category category)
    {
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public void run()
    {
        // This cast requires categoryDao to be a CategoryDao_Impl.
        CategoryDao_Impl dao = (CategoryDao_Impl) viewModel.categoryDao;
        // insert inside a transaction
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfCategory.insert(category);
            // setTransactionSuccessful() is reached only if insert() returns normally;
            // endTransaction() below runs either way, including on failure.
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
    }
}
