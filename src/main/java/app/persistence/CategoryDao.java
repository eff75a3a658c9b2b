package app.persistence;

/**
 * Declares no methods; callers cast to CategoryDao_Impl to reach its adapter.
 */
public interface CategoryDao
{
}
