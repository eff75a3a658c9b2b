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
        dao.__db.c();
        try {
            dao.__insertionAdapterOfCategory.e(category);
            // l() is reached only if e() returns normally; g() below runs either way, including on
            // failure.
            dao.__db.l();
        } finally {
            dao.__db.g();
        }
    }
}
