package app.sync2;

import app.form.FilledFormAnswer;

import com.briberio.datasolution.data.local.model.FilledFormModel;

import java.util.List;

/**
 * Pairs one filled form with its answers for FormSubmitRequest.
 */
public class FilledFormPayload {
    public FilledFormPayload(FilledFormModel filledForm, List<FilledFormAnswer> formAnswers) {
    }
}
