/*
 * Gives the dashboard screen the repository's employee details and form counts as LiveData. The
 * first view model built creates the shared DashboardRepository.instance, and later ones reuse it,
 * so all of them hand out the same LiveData objects. The getters return the fields copied in the
 * constructor and do no work of their own.
 */
package app.dashboard;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;

import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;

public class DashboardViewModel extends AndroidViewModel {
    public DashboardRepository repository;
    public LiveData<Integer> totalFilledFormsCount;
    public LiveData<Integer> totalSavedFormsCount;
    public LiveData<Integer> totalSentFormsCount;
    public LiveData<Integer> totalSubmitFormsCount;
    public LiveData<Integer> totalFormsCount;
    public LiveData<LoginUserInfoResponse> employeeDetails;

    public DashboardViewModel(Application application) {
        super(application);
        // Lazily create the repository on first use; every later view model reuses it, so the DAO
        // queries run only once per process.
        if (DashboardRepository.instance == null) {
            DashboardRepository.instance = new DashboardRepository(application);
        }
        this.repository = DashboardRepository.instance;
        // Only references are copied, so the getters return the repository's own objects;
        // reassigning a repository field later would not reach a view model that already exists.
        totalFormsCount = repository.totalFormsCount;
        totalFilledFormsCount = repository.totalFilledFormsCount;
        totalSentFormsCount = repository.totalSentFormsCount;
        totalSubmitFormsCount = repository.totalSubmitFormsCount;
        totalSavedFormsCount = repository.totalSavedFormsCount;
        employeeDetails = repository.employeeDetails;
    }

    public LiveData<Integer> getTotalFilledFormsCount() {
        return totalFilledFormsCount;
    }

    public LiveData<Integer> getTotalSavedFormsCount() {
        return totalSavedFormsCount;
    }

    public LiveData<Integer> getTotalSentFormsCount() {
        return totalSentFormsCount;
    }

    public LiveData<Integer> getTotalSubmitFormsCount() {
        return totalSubmitFormsCount;
    }

    public LiveData<Integer> getTotalFormsCount() {
        return totalFormsCount;
    }

    public LiveData<LoginUserInfoResponse> getEmployeeDetails() {
        return employeeDetails;
    }
}
