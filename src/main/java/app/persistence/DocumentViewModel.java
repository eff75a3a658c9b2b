/*
 * Gives the UI access to Document data. The constructor opens one DocumentDatabase shared across
 * the process and its single DocumentDao_Impl, using locks so that concurrent view models share
 * them. getDocuments returns live data that runs the query off the calling thread and reruns it
 * after writes to Document. Each instance creates a single-thread executor and shuts it down in
 * onCleared.
 */
package app.persistence;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.briralia.easybookmark.persistance.DocumentDatabase;
import com.briralia.easybookmark.persistance.DocumentDatabase_Impl;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DocumentViewModel extends AndroidViewModel
{
   public DocumentDao documentDao;
    public ExecutorService executor;

    public DocumentViewModel(Application application)
    {
        super(application);
        DocumentDatabase database;
        // lazily build the shared database instance
        synchronized (DocumentDatabase.documentLock) {
            if (DocumentDatabase.documentInstance == null) {
                RoomDatabase.Builder<DocumentDatabase> builder = Room.databaseBuilder(application.getApplicationContext(), DocumentDatabase.class,
                        "bookmarkseasy.db");
                // Lets queries run on the main thread without Room rejecting them.
                builder.allowMainThreadQueries();
                // A schema version change with no migration drops and recreates the database,
                // which discards stored documents.
                builder.fallbackToDestructiveMigration();
                DocumentDatabase.documentInstance = builder.build();
            }
            database = DocumentDatabase.documentInstance;
        }
        DocumentDatabase_Impl impl = (DocumentDatabase_Impl) database;
        DocumentDao dao;
        // The unlocked read avoids locking once the dao exists. The recheck inside the lock keeps
        // two racing threads from creating two daos.
        if (impl.documentDao != null) {
            dao = impl.documentDao;
        } else {
            synchronized (impl) {
                if (impl.documentDao == null) {
                    impl.documentDao = new DocumentDao_Impl(impl);
                }
                dao = impl.documentDao;
            }
        }
        documentDao = dao;
        executor = Executors.newSingleThreadExecutor();
    }

    public LiveData<List<Document>> getDocuments(){
        DocumentDao_Impl dao = (DocumentDao_Impl) documentDao;
        // Newest first: documents with ids 1, 2, 3 are listed as 3, 2, 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Document ORDER BY documentId DESC", 0);
        // The database's query executor is passed in as the executor for the superclass.
        return new DocumentLiveData(dao, dao.__db.getQueryExecutor(), query).getLiveData();
    }

    @Override
    protected void onCleared(){
        // The worker thread ends once the tasks already handed to it have run.
        executor.shutdown();
    }
}
