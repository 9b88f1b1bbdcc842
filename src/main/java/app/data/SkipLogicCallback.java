package app.data;

import c.e.c.o;

import com.briberio.datasolution.data.remote.response.SkipLogicDataResponse;

import j.E;
import j.b;
import j.d;

public class SkipLogicCallback implements d<SkipLogicDataResponse> {
    public final FormRepository repository;

    public SkipLogicCallback(FormRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a(b<SkipLogicDataResponse> call, E<SkipLogicDataResponse> response) {
        // Only the logging depends on status 200. The insert runs for any response where
        // response.b() holds.
        if (response.b()) {
            if (response.a() == 200) {
                k.a.b.d.a("The skip logic data are->" + new o().a(response.b));
            }
            // The insert is queued on the repository's single-thread executor, after any earlier
            // queued writes.
            repository.executor.execute(() -> repository.skipLogicDao.insertAllSkipLogic(response.b.getSkipLogics()));
        }
    }

    @Override
    public void onFailure(b<SkipLogicDataResponse> call, Throwable throwable) {
        k.a.b.d.b(throwable.getMessage());
    }
}
