/*
 * Handles the company's form list. On HTTP 200 it replaces the stored forms, questions and skip
 * logic with the new list, then requests each form's questions and skip logic, whose callbacks
 * insert them. A failure is only logged, which leaves the stored data as it was.
 */
package app.sync;

import com.briberio.datasolution.data.remote.response.FormsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class FormListCallback implements Callback<List<FormsResponse>> {
    public final SyncRepository repository;

    public FormListCallback(SyncRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<List<FormsResponse>> call, Response<List<FormsResponse>> response) {
        if (response.isSuccessful() && response.code() == 200) {
            List<FormsResponse> forms = response.body();

            // Clearing and insertion run on the repository's single-thread executor, so they are
            // ordered with other database writes.
            repository.executor.execute(() -> {
                repository.formResponseDao.deleteAllForms();
                repository.formQuestionsDao.deleteAllFormQuestions();
                repository.skipLogicDao.deleteAllSkipLogic();
                // The deletes come before the insert in one task, so the table ends up holding
                // only the new list.
                repository.formResponseDao.insertAllForms(forms);
            });

            // These requests are enqueued after the clearing task is queued, and their callbacks
            // insert through the same executor, so those inserts run after the deletes. Two forms
            // send four requests.
            for (FormsResponse form : forms) {
                Integer formId = form.getFormID();
                repository.apiResources.getFromById(formId).enqueue(new FormQuestionsCallback(repository, formId));

                Integer formIdOfSkipLogic = form.getFormID();
                repository.apiResources.getAllSkipLogicByFormId(formIdOfSkipLogic).enqueue(new SkipLogicCallback(repository));
            }

        }
    }

    @Override
    public void onFailure(Call<List<FormsResponse>> call, Throwable t) {
        timber.log.Timber.e("Error during the form list update->" + t.getMessage(), new Object[0]);
    }
}
