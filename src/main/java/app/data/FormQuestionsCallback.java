/*
 * Handles the reply to a request for one form's questions. It stamps each returned question with
 * the form id that was requested and stores the whole list through the repository's question DAO,
 * while failures are only logged.
 */
package app.data;

import com.briberio.datasolution.data.remote.response.FormQuestionModel;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.List;

public class FormQuestionsCallback implements Callback<List<FormQuestionModel>> {
    public final FormRepository repository;
    public final Integer formId;

    public FormQuestionsCallback(FormRepository repository, Integer formId) {
        this.repository = repository;
        this.formId = formId;
    }

    @Override
    public void onResponse(Call<List<FormQuestionModel>> call, Response<List<FormQuestionModel>> response) {
        // Tag each question with the requested form id before the insert so the stored rows carry
        // it; a reply that is not a successful 200 stores nothing.
        if (response.isSuccessful() && response.code() == 200) {
            for (FormQuestionModel questionModel : response.body()) {
                questionModel.setFormId(formId);
            }
            repository.formQuestionsDao.insertAllFormsQuestions(response.body());
        }
    }

    @Override
    public void onFailure(Call<List<FormQuestionModel>> call, Throwable throwable) {
        timber.log.Timber.e(throwable.getMessage());
    }
}
