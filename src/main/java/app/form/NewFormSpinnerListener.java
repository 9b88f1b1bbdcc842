/*
 * Applies skip logic when an answer is picked from a drop-down on the new-form screen. If the
 * question appears in the activity's checked-question list, every rule whose check question
 * matches this listener's id is tested against the chosen text: a match shows the dependent
 * questions and a mismatch hides them. The selected item is cast to String, so the spinner's items
 * must be strings.
 */
package app.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.briberio.datasolution.data.remote.response.FormQuestionModel;
import com.briberio.datasolution.data.remote.response.SkipLogicModel;
import com.briberio.datasolution.features.newform.NewFormActivity;

import timber.log.Timber;

public class NewFormSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final NewFormActivity activity;
    public final Spinner spinner;
    public final FormQuestionModel question;
    public final String questionId;

    public NewFormSpinnerListener(NewFormActivity activity, Spinner spinner, FormQuestionModel question, String questionId) {
        this.activity = activity;
        this.spinner = spinner;
        this.question = question;
        this.questionId = questionId;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedAnswer = (String) spinner.getItemAtPosition(position);
        Timber.d("The selected spinner item is -> %s", selectedAnswer);

        // A question not in the checked list skips the loop entirely. For example, with two rules
        // on this question whose values are "Yes" and "No", picking "Yes" calls show for the first
        // rule and hide for the second, in the order of the rule list.
        if (NewFormActivity.getCheckQuestionIds(activity).contains(question.getId())) {
            for (SkipLogicModel skipLogicModel : NewFormActivity.getSkipLogics(activity)) {
                if (skipLogicModel.getCheckQuestionId().equals(questionId)) {
                    if (skipLogicModel.getCheckValue().equals(selectedAnswer)) {
                        NewFormActivity.showDependentQuestionsFor(activity, questionId, selectedAnswer);
                    } else {
                        NewFormActivity.hideDependentQuestionsFor(activity, questionId, selectedAnswer);
                    }
                }
            }
        }
    }

    /**
     * Nothing happens when the selection is cleared; visibility stays as the last selection left
     * it.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
