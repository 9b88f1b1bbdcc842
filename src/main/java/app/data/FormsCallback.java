package app.data;

import com.briberio.datasolution.data.remote.response.FormsResponse;

import j.E;
import j.b;
import j.d;

import java.util.List;

public class FormsCallback implements d<List<FormsResponse>> {
    public final FormRepository repository;

    public FormsCallback(FormRepository repository) {
        this.repository = repository;
    }

    @Override
    public void a(b<List<FormsResponse>> call, E<List<FormsResponse>> response) {
        // The forms are stored before any question or skip-logic request starts.
        if (response.b() && response.a() == 200) {
            repository.formResponseDao.insertAllForms(response.b);
            // Each form starts two requests, so 5 forms start 10 calls, and their results arrive
            // in any order.
            for (FormsResponse formsResponse : response.b) {
                repository.fetchFormQuestions(formsResponse.getFormID());
                repository.fetchSkipLogic(formsResponse.getFormID());
            }
        }
    }

    /**
     * A failure is only logged, and nothing retries.
     */
    @Override
    public void onFailure(b<List<FormsResponse>> call, Throwable throwable) {
        k.a.b.d.b(throwable.getMessage());
    }
}
