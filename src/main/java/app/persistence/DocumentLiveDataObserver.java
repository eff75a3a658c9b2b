package app.persistence;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Forwards every change reported for the watched tables to the live data's invalidate(); the set of changed
 * tables is ignored.
 */
public class DocumentLiveDataObserver extends InvalidationTracker.Observer
{
    public final DocumentLiveData liveData;

    public DocumentLiveDataObserver(DocumentLiveData liveData, String tableName, String... otherTableNames)
    {
        super(tableName, otherTableNames);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> set)
    {
        liveData.invalidate();
    }
}
