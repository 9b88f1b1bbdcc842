/*
 * Turns the logout request's outcome into a Boolean on the given LiveData. It posts true only for
 * HTTP 200 and false for any other status or a transport failure.
 */
package app.logout;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutCallback implements Callback<Void> {
    public final MutableLiveData<Boolean> result;

    public LogoutCallback(LogoutRepository logoutRepository, MutableLiveData<Boolean> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // postValue works from a background thread. The status must be exactly 200, so a
        // successful 204 posts false.
        result.postValue(response.isSuccessful() && response.code() == 200);
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        timber.log.Timber.e(t.getMessage(), new Object[0]);
        result.postValue(false);
    }
}
