/*
 * Handles the login reply by reporting the outcome twice: a Boolean on the LiveData returned by
 * FormRepository.login, and the full response or null on the repository's loginResult. On success
 * it stores the employee and company details on the repository's executor and, if no forms are
 * saved locally, starts the company form download. Transport failures are reported the same way as
 * rejected replies.
 */
package app.data;

import androidx.lifecycle.MutableLiveData;

import com.briberio.datasolution.data.remote.response.FormsResponse;
import com.briberio.datasolution.data.remote.response.LoginResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.List;

public class LoginCallback implements Callback<LoginResponse> {
    public final FormRepository repository;
    /**
     * Raw MutableLiveData; the values posted here are Booleans, matching the LiveData<Boolean>
     * that login returns.
     */
    public final MutableLiveData liveData;

    public LoginCallback(FormRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        // Success requires both response.isSuccessful() and a status of exactly 200. Anything else reports
        // false and null.
        if (response.isSuccessful() && response.code() == 200) {
            // Both results are posted before the database work is queued, so observers learn the
            // outcome without waiting for the inserts.
            liveData.postValue(true);
            repository.loginResult.postValue(response.body());
            // The two inserts and the saved-forms check run in this order on the repository's
            // single background thread.
            repository.executor.execute(() -> {
                repository.loginResponseDao.insertEmployeeDetails(response.body().getUserInfoResponse());
                repository.loginResponseDao.insertCompanyDetails(response.body().getCompanyResponse());

                // download the company's forms only when none are stored yet
                List<FormsResponse> formsList = repository.formResponseDao.getAllSavedFormsList();
                if (formsList == null || formsList.size() == 0) {
                    // The company id from the response keys the form-list request; for example, a
                    // first login on an empty store downloads forms, while a later login with
                    // forms already saved skips the download.
                    repository.fetchAllForms(response.body().getCompanyResponse().getId());
                }
            });
        } else {
            liveData.postValue(false);
            repository.loginResult.postValue(null);
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable throwable) {
        // A transport failure such as no connection yields the same false and null as a rejected
        // login.
        liveData.postValue(false);
        repository.loginResult.postValue(null);
    }
}
