/*
 * Stores the skip-logic rules returned for a form. The rule list from a successful reply is
 * inserted on the repository's executor thread, a 200 reply is also logged in full as JSON, and
 * transport failures are only logged.
 */
package app.data;

import com.google.gson.Gson;

import com.briberio.datasolution.data.remote.response.SkipLogicDataResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class SkipLogicCallback implements Callback<SkipLogicDataResponse> {
    public final FormRepository repository;

    public SkipLogicCallback(FormRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<SkipLogicDataResponse> call, Response<SkipLogicDataResponse> response) {
        // Only the logging depends on status 200. The insert runs for any response where
        // response.isSuccessful() holds.
        if (response.isSuccessful()) {
            if (response.code() == 200) {
                timber.log.Timber.d("The skip logic data are->" + new Gson().toJson(response.body()));
            }
            // The insert is queued on the shared single-thread executor, so it runs after any DAO
            // work already waiting there.
            repository.executor.execute(() -> repository.skipLogicDao.insertAllSkipLogic(response.body().getSkipLogics()));
        }
    }

    @Override
    public void onFailure(Call<SkipLogicDataResponse> call, Throwable throwable) {
        timber.log.Timber.e(throwable.getMessage());
    }
}
