/*
 * Pairs one filled form with its answers as one entry of the upload body; FormSubmitRequest
 * carries a list of these. Both fields are kept exactly as passed in.
 */
package app.sync2;

import app.form.FilledFormAnswer;

import com.briberio.datasolution.data.local.model.FilledFormModel;

import java.util.List;

public class FilledFormPayload {
    public FilledFormModel filledForm;
    public List<FilledFormAnswer> formAnswers;

    public FilledFormPayload(FilledFormModel filledForm, List<FilledFormAnswer> formAnswers) {
        this.filledForm = filledForm;
        this.formAnswers = formAnswers;
    }
}
