package app.sync2;

import androidx.lifecycle.MutableLiveData;

import com.briberio.datasolution.data.remote.response.UploadFileResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Callback for a queued file upload. On a 200 response it posts the stored file name to the
 * LiveData. On any other response or a failure it posts nothing, so observers get no value, and
 * only failures are logged. The repository argument is not kept.
 */
public class UploadFileCallback implements Callback<UploadFileResponse> {
    public final MutableLiveData result;

    public UploadFileCallback(FormRepository repository, MutableLiveData result) {
        this.result = result;
    }
    @Override
    public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
        if (response.isSuccessful() && response.code() == 200) {
            result.postValue(response.body().getFilename());
        }
    }

    @Override
    public void onFailure(Call<UploadFileResponse> call, Throwable t) {
        timber.log.Timber.e(t.getMessage());
    }
}
