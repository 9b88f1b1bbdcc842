/*
 * Gives screens one entry point to form data held in two shared repositories. Reads go straight to
 * the repositories' DAOs: the LiveData ones deliver updates to observers, while the List ones run
 * on the calling thread and block until the query ends. Writes are handed to LocalFormRepository's
 * executor and return at once, so a read made right after a save may not see it yet.
 */
package app.form;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;

import app.ui.filledform.FilledFormRepository;

import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.data.local.model.GroupAddModel;
import com.briberio.datasolution.data.local.model.QuestionGroupModel;
import com.briberio.datasolution.data.remote.response.FormQuestionModel;
import com.briberio.datasolution.data.remote.response.SkipLogicModel;

import java.util.List;

public class FormViewModel extends AndroidViewModel {
    public LocalFormRepository repository;
    public FilledFormRepository answerRepository;

    public FormViewModel(Application application) {
        super(application);
        // Both repositories are process-wide singletons created on the first view model. Every
        // later view model reuses them, and with them the same DAOs and executor.
        if (LocalFormRepository.instance == null) {
            LocalFormRepository.instance = new LocalFormRepository(application);
        }
        repository = LocalFormRepository.instance;
        if (FilledFormRepository.instance == null) {
            FilledFormRepository.instance = new FilledFormRepository(application);
        }
        answerRepository = FilledFormRepository.instance;
    }

    /**
     * The LiveData variant, for observing; getQuestionsByFormId is the blocking List variant.
     */
    public LiveData<List<FormQuestionModel>> getQuestionsLiveByFormId(Integer formId) {
        return repository.formQuestionsDao.getAllQuestionsByForForm(formId);
    }

    public LiveData<List<SkipLogicModel>> getSkipLogics(int formId) {
        return this.repository.skipLogicDao.getAllSkipLogicByFormId(formId);
    }

    public LiveData<List<String>> getSkipCheckQuestionIds(int formId) {
        return repository.skipLogicDao.getAllSkipLogicCheckQuestionId(formId);
    }

    public LiveData<List<String>> getSkipCheckValues(int formId) {
        return repository.skipLogicDao.getAllSkipLogicCheckValue(formId);
    }

    public LiveData<List<String>> getSkipHideQuestionIds(int formId) {
        return repository.skipLogicDao.getAllSkipLogicHideQuestionIdByFormId(formId);
    }

    /**
     * Returns a plain List, so the caller's thread waits for the database.
     */
    public List<QuestionGroupModel> getQuestionGroups(int formId) {
        return this.repository.formQuestionsDao.getAllQuestionGroupByFormId(formId);
    }

    public List<GroupAddModel> getGroupAddDetails(int formId, String filledFormId) {
        return repository.groupAddDao.getGroupAddDetailsByFormIdAndFilledFormId(formId, filledFormId);
    }

    /**
     * saveFilledForm goes to the repository's updateFilledForm, while updateFilledForm further
     * down goes to insertFilledForm.
     */
    public void saveFilledForm(FilledFormModel filledForm) {
        LocalFormRepository repo = repository;
        repo.executor.execute(()-> repo.updateFilledForm(filledForm));
    }

    public GroupAddModel getGroupAddData(int formId, String filledFormId, String groupName) {
        return repository.groupAddDao.getGroupAddDataByFormIdFilledIdAndGroupName(formId, filledFormId, groupName);
    }

    public void saveGroupAdd(GroupAddModel groupAddModel) {
        LocalFormRepository repo = repository;
        repo.executor.execute(()-> repo.updateGroupAdd(groupAddModel));
    }

    /**
     * Answers are read through FilledFormRepository but saved through LocalFormRepository in
     * saveFilledFormAnswers.
     */
    public List<FilledFormAnswer> getFilledFormAnswers(String filledFormId) {
        return answerRepository.filledFormAnswerDao.getAllFilledFormAnswerByFilledFormId(filledFormId);
    }

    /**
     * The list is handed to the executor as is, so it should not be changed by the caller after
     * this returns.
     */
    public void saveFilledFormAnswers(List<FilledFormAnswer> formAnswers) {
        LocalFormRepository repo = repository;
        repo.executor.execute(()-> repo.insertAllFilledFormAnswers(formAnswers));
    }

    public List<FormQuestionModel> getQuestionsByFormId(Integer formId) {
        return repository.formQuestionsDao.getAllQuestionsByForFormId(formId);
    }

    public List<FormQuestionModel> getQuestionsByGroupName(int formId, String groupName) {
        return repository.formQuestionsDao.getAllQuestionByFormIdAndGroupName(formId, groupName);
    }

    /**
     * Despite its name, this inserts through insertFilledForm on the executor.
     */
    public void updateFilledForm(FilledFormModel filledForm) {
        LocalFormRepository repo = repository;
        repo.executor.execute(()-> repo.insertFilledForm(filledForm));
    }

    /**
     * Despite its name, this inserts through insertGroupAdd, while saveGroupAdd calls
     * updateGroupAdd.
     */
    public void updateGroupAdd(GroupAddModel groupAddModel) {
        LocalFormRepository repo = repository;
        repo.executor.execute(()-> repo.insertGroupAdd(groupAddModel));
    }
}
