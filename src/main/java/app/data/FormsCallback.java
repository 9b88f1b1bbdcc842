/*
 * Handles the company form list. On a 200 reply it stores every form and then, for each one,
 * starts the question and skip-logic downloads, so three forms lead to six more requests; failures
 * are only logged.
 */
package app.data;

import com.briberio.datasolution.data.remote.response.FormsResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.List;

public class FormsCallback implements Callback<List<FormsResponse>> {
    public final FormRepository repository;

    public FormsCallback(FormRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<List<FormsResponse>> call, Response<List<FormsResponse>> response) {
        if (response.isSuccessful() && response.code() == 200) {
            // The insert call is made before any follow-up request is enqueued.
            repository.formResponseDao.insertAllForms(response.body());
            for (FormsResponse formsResponse : response.body()) {
                repository.fetchFormQuestions(formsResponse.getFormID());
                repository.fetchSkipLogic(formsResponse.getFormID());
            }
        }
    }

    @Override
    public void onFailure(Call<List<FormsResponse>> call, Throwable throwable) {
        timber.log.Timber.e(throwable.getMessage());
    }
}
