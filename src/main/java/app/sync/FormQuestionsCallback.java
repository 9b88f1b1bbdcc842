/*
 * Stores one form's questions. On HTTP 200 it stamps each question with the form id it was
 * requested for, then inserts the whole list on the repository's executor. A failure is only
 * logged.
 */
package app.sync;

import com.briberio.datasolution.data.remote.response.FormQuestionModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class FormQuestionsCallback implements Callback<List<FormQuestionModel>> {
    public final SyncRepository repository;
    public final Integer formId;

    public FormQuestionsCallback(SyncRepository repository, Integer formId) {
        this.repository = repository;
        this.formId = formId;
    }

    @Override
    public void onResponse(Call<List<FormQuestionModel>> call, Response<List<FormQuestionModel>> response) {
        if (response.isSuccessful() && response.code() == 200) {
            repository.executor.execute(() -> {
                for (FormQuestionModel formQuestionModel : response.body()) {
                    // The id comes from the constructor, not from the response, so each question
                    // is linked to the form it was requested for.
                    formQuestionModel.setFormId(formId);
                }
                repository.formQuestionsDao.insertAllFormsQuestions(response.body());
            });
        }
    }

    @Override
    public void onFailure(Call<List<FormQuestionModel>> call, Throwable t) {
        timber.log.Timber.d("Error during the update of form questions" + t.getMessage(), new Object[0]);
    }
}
