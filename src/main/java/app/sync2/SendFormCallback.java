/*
 * Finishes a sendFormData call. It posts true to the shared LiveData on a 200 response, and false
 * on any other response or a network failure. On success it also marks the matching forms as sent.
 * postValue is used, so the callback thread does not matter.
 */
package app.sync2;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import com.briberio.datasolution.data.remote.response.UploadResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.List;

public class SendFormCallback implements Callback<UploadResponse> {

    public final FormRepository repository;
    public final MutableLiveData result;
    /**
     * Ids of the forms in this request, used to filter the ids the server reports back.
     */
    public final List filledIds;

    public SendFormCallback(FormRepository repository, MutableLiveData result, List filledIds) {
        this.repository = repository;
        this.result = result;
        this.filledIds = filledIds;
    }
    @Override
    public void onFailure(Call<UploadResponse> call, Throwable t) {
        result.postValue(false);
        timber.log.Timber.e(t.getMessage());
    }

    @Override
    public void onResponse(Call<UploadResponse> call, Response<UploadResponse> response) {
        if (response.isSuccessful() && response.code() == 200) {
            // True is posted before any sent flag is queued, so an observer may run before the
            // forms are marked.
            result.postValue(true);
            timber.log.Timber.d(response.raw().toString());
            List<String> uploadedIds = response.body().getFilledIds();
            timber.log.Timber.d("The uploaded Id list are ->" + new Gson().toJson(uploadedIds));
            // Only ids that the server returned and that were in this request are marked. For
            // example, sending a and b with the server returning b and c marks only b. Each update
            // is a separate task on the repository's single-thread executor.
            for (String id : response.body().getFilledIds()){
                if (filledIds.contains(id)) {
                    repository.executor.execute(() -> repository.filledFormDao.updateFilledFormSentStatus(id));
                }
            }
            timber.log.Timber.d("The upload is successful");
        } else {
            result.postValue(false);
        }

    }
}
