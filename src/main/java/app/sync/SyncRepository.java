/*
 * Holds the DAOs, the remote API service and one single-thread executor, all shared by
 * FormSyncViewModel and the sync callbacks. Each sync write in the package runs on that executor,
 * so clears and inserts run one at a time, in the order they were queued. FormSyncViewModel
 * creates the static instance lazily. Both clear methods make blocking DAO calls and are run
 * through the executor.
 */
package app.sync;

import android.app.Application;

import com.briberio.datasolution.data.local.dao.FilledFormAnswerDao;
import com.briberio.datasolution.data.local.dao.FilledFormDao;
import com.briberio.datasolution.data.local.dao.FormQuestionsDao;
import com.briberio.datasolution.data.local.dao.FormResponseDao;
import com.briberio.datasolution.data.local.dao.LoginResponseDao;
import com.briberio.datasolution.data.local.dao.SkipLogicDao;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.remote.APIResources;
import com.briberio.datasolution.data.remote.ServiceGenerator;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SyncRepository {
    public DataSolutionDatabase database;
    public FormResponseDao formResponseDao;
    public FormQuestionsDao formQuestionsDao;
    public FilledFormDao filledFormDao;
    public FilledFormAnswerDao filledFormAnswerDao;
    public LoginResponseDao loginResponseDao;
    public APIResources apiResources;
    public SkipLogicDao skipLogicDao;
    /**
     * With one thread, a clear queued before an insert always finishes first. A thread pool would
     * lose that ordering.
     */
    public Executor executor = Executors.newSingleThreadExecutor();
    public static SyncRepository instance;

    public SyncRepository(Application application) {
        database = DataSolutionDatabase.getDatabase(application);
        formResponseDao = database.formResponseDao();
        formQuestionsDao = database.formQuestionsDao();
        filledFormDao = database.filledFormDao();
        filledFormAnswerDao = database.filledFormAnswerDao();
        loginResponseDao = database.loginResponseDao();
        skipLogicDao = database.skipLogicDao();
        apiResources = ServiceGenerator.createService(APIResources.class);
    }

    /**
     * Removes all downloaded forms, their questions and skip logic, plus every filled form and
     * its answers.
     */
    public void clearSyncedForms() {
        filledFormDao.deleteAllFilledForms();
        formResponseDao.deleteAllForms();
        formQuestionsDao.deleteAllFormQuestions();
        skipLogicDao.deleteAllSkipLogic();
        filledFormAnswerDao.deleteAll();
    }

    /**
     * Downloaded forms, questions and skip logic are kept; only user-filled forms and their
     * answers are removed.
     */
    public void clearFilledForms() {
        filledFormDao.deleteAllFilledForms();
        filledFormAnswerDao.deleteAll();
    }
}
