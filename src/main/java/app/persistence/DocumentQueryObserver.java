package app.persistence;

import b.r.e_2;

import java.util.Set;

/**
 * Forwards every change reported for the watched tables to the live data's b(); the set of changed
 * tables is ignored.
 */
public class DocumentQueryObserver extends e_2.c_2
{
    public final DocumentQueryLiveData liveData;

    public DocumentQueryObserver(DocumentQueryLiveData liveData, String tableName, String... otherTableNames)
    {
        super(tableName, otherTableNames);
        this.liveData = liveData;
    }

    @Override
    public void b(Set<String> set)
    {
        liveData.b();
    }
}
