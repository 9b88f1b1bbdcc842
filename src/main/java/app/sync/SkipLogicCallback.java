/*
 * Stores one form's skip-logic rules. On HTTP 200 the list inside the response body is inserted on
 * the repository's single-thread executor, after any clears already queued. A failure is only
 * logged.
 */
package app.sync;

import com.briberio.datasolution.data.remote.response.SkipLogicDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SkipLogicCallback implements Callback<SkipLogicDataResponse> {
    public final SyncRepository repository;

    public SkipLogicCallback(SyncRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<SkipLogicDataResponse> call, Response<SkipLogicDataResponse> response) {
        if (response.isSuccessful() && response.code() == 200) {
            // Unlike questions, the rules are inserted exactly as returned, and no form id is set
            // here.
            repository.executor.execute(() -> repository.skipLogicDao.insertAllSkipLogic(response.body().getSkipLogics()));
        }
    }

    @Override
    public void onFailure(Call<SkipLogicDataResponse> call, Throwable t) {
        timber.log.Timber.e("Error during the update of skip logic ->" + t.getMessage(), new Object[0]);
    }
}
