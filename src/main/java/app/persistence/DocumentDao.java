/*
 * Declares no methods, so callers cast it to DocumentDao_Impl to reach the statements.
 */
package app.persistence;

public interface DocumentDao
{
}
