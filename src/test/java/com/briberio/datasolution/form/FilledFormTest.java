/*
 * Reopens a saved household form (form 4) in FilledFormActivity and checks several things there.
 * It checks that restored answers, repeated member copies and skip-logic rules behave, that save
 * and submit update the stored rows in place, and that a submitted form hides its action buttons.
 * Setup downloads the forms, fills and saves one household form through FormScreens, and waits for
 * its 17 answers to reach the database. storedAnswers keeps 17 as the baseline that later counts
 * are compared with. answer reads a stored answer back by question id, and open builds the
 * activity from the saved model.
 */
package com.briberio.datasolution.form;

import static com.briberio.datasolution.form.FormScreens.choose;
import static com.briberio.datasolution.form.FormScreens.input;
import static com.briberio.datasolution.form.FormScreens.row;
import static com.briberio.datasolution.form.FormScreens.rows;
import static com.briberio.datasolution.form.FormScreens.shown;
import static com.briberio.datasolution.form.FormScreens.text;
import static com.briberio.datasolution.form.FormScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import app.form.FilledFormAnswer;

import com.briberio.datasolution.TestSupport;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.features.newform.FilledFormActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilledFormTest {

    private DataSolutionDatabase db;
    private FilledFormModel saved;
    /**
     * Baseline answer count. Editing or a refused save must leave it unchanged; adding a third
     * member copy and saving must raise it by exactly 3.
     */
    private int storedAnswers;

    @Before
    public void saveAForm() {
        db = FormScreens.downloadForms();
        saved = FormScreens.fillAndSaveHousehold(db);
        // Answers are written asynchronously, so setup polls until all 17 are stored.
        TestSupport.waitFor(() -> db.filledFormAnswerDao().getAllFilledFormAnswersByFilledId(saved.getId()).size() == 17);
        storedAnswers = 17;
    }

    @After
    public void close() {
        TestSupport.closeDatabase();
    }

    private FilledFormActivity open(FilledFormModel filled) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilledFormActivity.class)
                .putExtra("filled_form", filled);
        FilledFormActivity screen = Robolectric.buildActivity(FilledFormActivity.class, intent).setup().get();
        row(screen, "Head of household");
        return screen;
    }

    /**
     * Scans the stored answers of the saved form and returns the single-value answer of the first
     * row with that question id. It returns null when no row has that id, which is how the
     * hidden-radio test shows an answer was dropped.
     */
    private String answer(String questionId) {
        for (FilledFormAnswer answer : db.filledFormAnswerDao().getAllFilledFormAnswersByFilledId(saved.getId())) {
            if (answer.questionId.equals(questionId)) {
                return answer.answer;
            }
        }
        return null;
    }

    @Test
    public void reopenedFormShowsItsAnswersAndCopies() {
        FilledFormActivity screen = open(saved);

        assertEquals("Asha Gurung", text(row(screen, "Head of household")));
        // "Owns land?" is restored with its second radio checked, and with that choice the
        // irrigation question is hidden.
        assertTrue(((RadioButton) input(row(screen, "Owns land?"), RadioGroup.class).getChildAt(1)).isChecked());
        assertEquals(1, input(row(screen, "Water source"), Spinner.class).getSelectedItemPosition());
        assertTrue(((CheckBox) row(screen, "Assets").getChildAt(1)).isChecked());
        assertFalse(((CheckBox) row(screen, "Assets").getChildAt(3)).isChecked());
        assertFalse(shown(row(screen, "Is the land irrigated?")));
        // Two member copies are restored. Only the second copy, whose sex radio is at index 0,
        // shows its Pregnancies row.
        assertEquals(2, rows(screen, "Member name").size());
        assertEquals("Maya", text(rows(screen, "Member name").get(1)));
        assertTrue(((RadioButton) input(rows(screen, "Member sex").get(1), RadioGroup.class).getChildAt(0)).isChecked());
        assertTrue(shown(rows(screen, "Pregnancies").get(1)));
        assertFalse(shown(rows(screen, "Pregnancies").get(0)));
    }

    @Test
    public void editAndSubmitUpdatesTheSameRows() {
        FilledFormActivity screen = open(saved);
        type(row(screen, "Head of household"), "Asha Rai");
        type(rows(screen, "Member name").get(1), "Maya Rai");
        // The submit button is used from tab 1, the tab holding the member group.
        screen.tabLayout.getTabAt(1).select();
        screen.submitButton.performClick();
        // A successful submit starts another activity, so the test waits for that before it reads
        // the database.
        TestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        // Waits until the first filled form is flagged submitted. A single row means submit
        // updated the saved form instead of inserting a new one.
        List<FilledFormModel> forms = TestSupport.awaitValue(db.filledFormDao().getAllFilledFormsById(),
                list -> list.get(0).isSubmit());
        assertEquals(1, forms.size());
        TestSupport.waitFor(() -> "Asha Rai".equals(answer("q1")));
        assertEquals("Maya Rai", answer("m11"));
        // The unchanged count shows edited answers replaced their rows (q1 and m11) instead of
        // being added beside them.
        assertEquals(storedAnswers, db.filledFormAnswerDao().getAllFilledFormAnswersByFilledId(saved.getId()).size());
    }

    @Test
    public void skipLogicAndAddWorkOnTheFilledForm() {
        FilledFormActivity screen = open(saved);
        // The rules and checked-question ids load asynchronously; choosing a radio before they
        // arrive would not toggle anything.
        TestSupport.waitFor(() -> !FilledFormActivity.getSkipLogics(screen).isEmpty()
                && !FilledFormActivity.getCheckQuestionIds(screen).isEmpty());
        choose(row(screen, "Owns land?"), 0);
        assertTrue(shown(row(screen, "Is the land irrigated?")));
        choose(row(screen, "Owns land?"), 1);
        assertFalse(shown(row(screen, "Is the land irrigated?")));

        screen.tabLayout.getTabAt(1).select();
        // Add creates a third member copy whose name answer is stored as m12. Saving adds three
        // answers, and the group-add counter for form 4 and this filled form reads 2.
        screen.addButton.performClick();
        TestSupport.waitFor(() -> rows(screen, "Member name").size() == 3);
        type(rows(screen, "Member name").get(2), "Gita");
        screen.saveButton.performClick();
        TestSupport.waitFor(() -> "Gita".equals(answer("m12")));
        assertEquals(storedAnswers + 3, db.filledFormAnswerDao().getAllFilledFormAnswersByFilledId(saved.getId()).size());
        assertEquals(2, db.groupAddDao().getGroupAddDetailsByFormIdAndFilledFormId(4, saved.getId()).get(0).getCounter());

        // reopened, each restored copy's radio drives its own copy of the rule
        FilledFormActivity reopened = open(saved);
        // The reopened screen is expected to set up 7 rules, including the copies for each
        // restored member group, before any radio is chosen.
        TestSupport.waitFor(() -> FilledFormActivity.getSkipLogics(reopened).size() == 7);
        List<LinearLayout> pregnancies = rows(reopened, "Pregnancies");
        assertTrue(shown(pregnancies.get(1)));
        assertFalse(shown(pregnancies.get(2)));
        // Each copy's sex radio toggles only that copy's Pregnancies row; copy 0's row stays
        // hidden throughout.
        choose(rows(reopened, "Member sex").get(1), 1);
        assertFalse(shown(pregnancies.get(1)));
        choose(rows(reopened, "Member sex").get(2), 0);
        assertTrue(shown(pregnancies.get(2)));
        assertFalse(shown(pregnancies.get(0)));
        choose(rows(reopened, "Member sex").get(2), 1);
        assertFalse(shown(pregnancies.get(2)));
    }

    @Test
    public void aRefusedSaveStoresNothingAndTheNextStoresEachAnswerOnce() {
        FilledFormActivity screen = open(saved);
        screen.tabLayout.getTabAt(1).select();
        screen.addButton.performClick();
        TestSupport.waitFor(() -> rows(screen, "Member name").size() == 3);
        type(rows(screen, "Member name").get(2), "Gita");
        // Clearing the required head-of-household answer makes the save refuse with a toast.
        type(row(screen, "Head of household"), "");
        screen.saveButton.performClick();
        assertEquals("Please fill all the required fields", ShadowToast.getTextOfLatestToast());
        // Queues a marker task on the repository's executor and waits until it has run. Only then
        // does the test check that the old answer and the answer count are still in the database.
        java.util.concurrent.atomic.AtomicBoolean drained = new java.util.concurrent.atomic.AtomicBoolean();
        app.form.LocalFormRepository.instance.executor.execute(() -> drained.set(true));
        TestSupport.waitFor(drained::get);
        assertEquals("Asha Gurung", answer("q1"));
        assertEquals(storedAnswers, db.filledFormAnswerDao().getAllFilledFormAnswersByFilledId(saved.getId()).size());

        // After the required answer is restored, the same save succeeds and stores each answer
        // once: three more than the baseline, not six.
        type(row(screen, "Head of household"), "Asha Gurung");
        screen.saveButton.performClick();
        TestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        TestSupport.waitFor(() -> "Gita".equals(answer("m12")));
        assertEquals(storedAnswers + 3, db.filledFormAnswerDao().getAllFilledFormAnswersByFilledId(saved.getId()).size());
    }

    @Test
    public void aRadioThatSkipLogicHidesKeepsNoAnswer() {
        FilledFormActivity screen = open(saved);
        TestSupport.waitFor(() -> !FilledFormActivity.getSkipLogics(screen).isEmpty());
        // Choosing the first "Owns land?" option shows the irrigation question, and its stored
        // answer q6 becomes "1".
        choose(row(screen, "Owns land?"), 0);
        choose(row(screen, "Is the land irrigated?"), 1);
        screen.saveButton.performClick();
        TestSupport.waitFor(() -> "1".equals(answer("q6")));

        FilledFormActivity reopened = open(saved);
        TestSupport.waitFor(() -> !FilledFormActivity.getSkipLogics(reopened).isEmpty());
        // Hiding the irrigation question again and saving removes its stored answer: q6 reads back
        // null while q5 holds "1".
        choose(row(reopened, "Owns land?"), 1);
        reopened.saveButton.performClick();
        TestSupport.waitFor(() -> "1".equals(answer("q5")));
        assertNull(answer("q6"));
    }

    @Test
    public void aSubmittedFormHidesSaveSubmitAndAdd() {
        // The submit flag is set on the model before opening. Save, submit and add must be GONE on
        // both tabs, checked tab by tab.
        saved.setSubmit(true);
        FilledFormActivity screen = open(saved);
        for (int tab = 0; tab < 2; tab++) {
            screen.tabLayout.getTabAt(tab).select();
            assertEquals(View.GONE, screen.saveButton.getVisibility());
            assertEquals(View.GONE, screen.submitButton.getVisibility());
            assertEquals(View.GONE, screen.addButton.getVisibility());
        }
    }
}
