package app.sync;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Exposes sync actions and shares one SyncRepository across instances.
 */
public class FormSyncViewModel extends AndroidViewModel {
    public SyncRepository repository;

    public FormSyncViewModel(@NonNull Application application) {
        super(application);
        // The repository is created by the first view model and reused after that.
        if (SyncRepository.instance == null) {
            SyncRepository.instance = new SyncRepository(application);
        }
        repository = SyncRepository.instance;
    }

    public void clearSyncedForms() {
        repository.executor.execute(repository::clearSyncedForms);
    }

    public void clearFilledForms() {
        repository.executor.execute(repository::clearFilledForms);
    }

    /**
     * Runs on the caller's thread. Old forms, questions and skip logic are deleted before the new
     * list is requested, so they are not mixed in.
     */
    public void refreshForms() {
        // The company ID comes from the stored login data.
        String companyId = repository.loginResponseDao.getCompanyData().getId();
        repository.formResponseDao.deleteAllForms();
        repository.formQuestionsDao.deleteAllFormQuestions();
        repository.skipLogicDao.deleteAllSkipLogic();
        repository.apiResources.getAllFormListByCompanyId(companyId).enqueue(new FormListCallback(repository));
    }
}
