package app.data;

import com.briberio.datasolution.data.remote.response.FormQuestionModel;

import j.E;
import j.b;
import j.d;

import java.util.List;

/**
 * formId is kept per request because the returned questions are tagged with the form they were
 * requested for.
 */
public class FormQuestionsCallback implements d<List<FormQuestionModel>> {
    public final FormRepository repository;
    public final Integer formId;

    public FormQuestionsCallback(FormRepository repository, Integer formId) {
        this.repository = repository;
        this.formId = formId;
    }

    @Override
    public void a(b<List<FormQuestionModel>> call, E<List<FormQuestionModel>> response) {
        if (response.b() && response.a() == 200) {
            // Every question gets the requested formId before the insert, overwriting whatever
            // value it arrived with.
            for (FormQuestionModel questionModel : response.b) {
                questionModel.setFormId(formId);
            }
            repository.formQuestionsDao.insertAllFormsQuestions(response.b);
        }
    }

    @Override
    public void onFailure(b<List<FormQuestionModel>> call, Throwable throwable) {
        k.a.b.d.b(throwable.getMessage());
    }
}
