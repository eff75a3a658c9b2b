package app.persistence;

import android.app.Application;

import androidx.lifecycle.LiveData;

import b.o.a_2;
import b.r.i;

import com.briralia.easybookmark.persistance.DocumentDatabase;
import com.briralia.easybookmark.persistance.DocumentDatabase_Impl;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DocumentViewModel extends a_2
{
   public DocumentDao documentDao;
    public ExecutorService executor;

    public DocumentViewModel(Application application)
    {
        super(application);
        DocumentDatabase database;
        // lazily build the shared database instance
        synchronized (DocumentDatabase.lock) {
            if (DocumentDatabase.instance == null) {
                // Documents live in their own file, separate from the category database.
                b.r.g.a_2 builder = b.b.k.n.j.R(application.getApplicationContext(), DocumentDatabase.class,
                        "bookmarkseasy.db");
                builder.h = true;
                builder.c();
                DocumentDatabase.instance = (DocumentDatabase) builder.b();
            }
            database = DocumentDatabase.instance;
        }
        DocumentDatabase_Impl impl = (DocumentDatabase_Impl) database;
        DocumentDao dao;
        if (impl.documentDao != null) {
            dao = impl.documentDao;
        } else {
            // Rechecked under the impl lock so two threads never create separate DAOs.
            synchronized (impl) {
                if (impl.documentDao == null) {
                    impl.documentDao = new DocumentDao_Impl(impl);
                }
                dao = impl.documentDao;
            }
        }
        documentDao = dao;
        // Runs submitted tasks one at a time, in submission order.
        executor = Executors.newSingleThreadExecutor();
    }

    public LiveData<List<Document>> getDocuments(){
        DocumentDao_Impl dao = (DocumentDao_Impl) documentDao;
        // Each call builds a fresh query and live data object, with the highest documentId first.
        i query = i.c("SELECT * FROM Document ORDER BY documentId DESC", 0);
        // The database's b_4 is passed in as the executor for the superclass.
        return new DocumentLiveData(dao, dao.__db.b_4, query).b_4;
    }
}
