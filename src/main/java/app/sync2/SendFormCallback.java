package app.sync2;

import b.p.q;

import c.e.c.o;

import com.briberio.datasolution.data.remote.response.UploadResponse;

import j.E;
import j.b_2;
import j.d_2;

import java.util.List;

/**
 * Reports the upload outcome on result as true or false, and marks the forms the server accepted
 * as sent.
 */
public class SendFormCallback implements d_2<UploadResponse> {

    public final FormRepository repository;
    public final q result;
    public final List filledIds;

    public SendFormCallback(FormRepository repository, q result, List filledIds) {
        this.repository = repository;
        this.result = result;
        this.filledIds = filledIds;
    }
    @Override
    public void onFailure(b_2<UploadResponse> call, Throwable t) {
        result.b(false);
        k.a.b_2.d.b(t.getMessage());
    }

    @Override
    public void a(b_2<UploadResponse> call, E<UploadResponse> response) {
        if (response.b() && response.a() == 200) {
            // result becomes true before the sent flags are written, so an observer can see
            // success while rows are still unsent.
            result.b(true);
            k.a.b_2.d.a(response.c().toString());
            List<String> uploadedIds = response.b.getFilledIds();
            k.a.b_2.d.a("The uploaded Id list are ->" + new o().a(uploadedIds));
            // A form is marked sent only if the server returned its id and it was also in the list
            // sent. Each update is its own task on the repository's executor.
            for (String id : response.b.getFilledIds()){
                if (filledIds.contains(id)) {
                    repository.executor.execute(() -> repository.filledFormDao.updateFilledFormSentStatus(id));
                }
            }
            k.a.b_2.d.a("The upload is successful");
        } else {
            // Any response other than HTTP 200 counts as failure, and no form is marked sent.
            result.b(false);
        }

    }
}
