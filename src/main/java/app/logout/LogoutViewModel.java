/*
 * Logout screen view model. On first construction it creates one process-wide LogoutRepository,
 * then reuses it, and passes the filled-form query and the logout request through to it.
 */
package app.logout;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.briberio.datasolution.data.local.model.FilledFormModel;

import java.util.List;

public class LogoutViewModel extends AndroidViewModel {
    public LogoutRepository repository;

    public LogoutViewModel(@NonNull Application application) {
        super(application);
        if (LogoutRepository.instance == null) {
            LogoutRepository.instance = new LogoutRepository(application);
        }
        repository = LogoutRepository.instance;
    }

    public List<FilledFormModel> getSubmittedAndSentForms() {
        // Runs the DAO query directly on the caller's thread and returns a plain List rather than
        // LiveData.
        return repository.filledFormDao.getAllFilledFormBySubmitAndSent();
    }

    public LiveData<Boolean> logout() {
        return repository.logout();
    }
}
