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
     * Requests the company's form list. Old forms, questions and skip logic are deleted only once
     * the new list arrives, so they are not mixed in and a failed request leaves them in place.
     */
    public void refreshForms() {
        // The company ID comes from the stored login data.
        String companyId = repository.loginResponseDao.getCompanyData().getId();
        repository.apiResources.getAllFormListByCompanyId(companyId).enqueue(new FormListCallback(repository));
    }
}
