/*
 * Gathers the DAOs used while a form is filled in: questions, skip logic, filled forms, their
 * answers and group additions. The insert and update methods pass straight through to the matching
 * DAO on the calling thread. The public single-thread executor offers one background thread to
 * callers that choose to use it. The static instance field lets screens share one repository.
 */
package app.form;

import android.content.Context;

import com.briberio.datasolution.data.local.dao.FilledFormAnswerDao;
import com.briberio.datasolution.data.local.dao.FilledFormDao;
import com.briberio.datasolution.data.local.dao.FormQuestionsDao;
import com.briberio.datasolution.data.local.dao.GroupAddDao;
import com.briberio.datasolution.data.local.dao.SkipLogicDao;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.data.local.model.GroupAddModel;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LocalFormRepository {

    public DataSolutionDatabase database;
    public FormQuestionsDao formQuestionsDao;
    public SkipLogicDao skipLogicDao;
    public FilledFormDao filledFormDao;
    public FilledFormAnswerDao filledFormAnswerDao;
    public GroupAddDao groupAddDao;
    public Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Not set here; whoever first needs a shared repository must create it and store it.
     */
    public static LocalFormRepository instance;

    public LocalFormRepository(Context context) {
        database = DataSolutionDatabase.getDatabase(context);
        formQuestionsDao = database.formQuestionsDao();
        skipLogicDao = database.skipLogicDao();
        filledFormDao = database.filledFormDao();
        filledFormAnswerDao = database.filledFormAnswerDao();
        groupAddDao = database.groupAddDao();
    }

    /**
     * Runs on the caller's thread; no executor is used by any method here.
     */
    public void insertFilledForm(FilledFormModel filledForm) {
        filledFormDao.insertFilledForm(filledForm);
    }

    /**
     * The raw List is forwarded unchanged to the answer DAO, and its element type is not checked
     * here.
     */
    public void insertAllFilledFormAnswers(List filledFormAnswersList) {
        filledFormAnswerDao.insertAllFilledFormAnswers(filledFormAnswersList);
    }

    public void insertGroupAdd(GroupAddModel groupAddModel) {
        groupAddDao.insertGroupAddData(groupAddModel);
    }

    public void updateFilledForm(FilledFormModel filledForm) {
        filledFormDao.updateFilledForm(filledForm);
    }

    public void updateGroupAdd(GroupAddModel groupAddModel) {
        groupAddDao.updateGroupAddData(groupAddModel);
    }

}
