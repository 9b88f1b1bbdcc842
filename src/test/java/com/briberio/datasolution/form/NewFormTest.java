/*
 * Robolectric tests of the new-form screen for the household form (form 4). Before each test the
 * forms are downloaded and the screen is opened. Each test then drives rows through FormScreens
 * and checks either the screen itself (tabs, buttons, skip-logic visibility, required-field
 * errors) or the forms and answers that the save and submit buttons write to the local database.
 * The database is closed after each test.
 */
package com.briberio.datasolution.form;

import static com.briberio.datasolution.form.FormScreens.choose;
import static com.briberio.datasolution.form.FormScreens.row;
import static com.briberio.datasolution.form.FormScreens.rows;
import static com.briberio.datasolution.form.FormScreens.select;
import static com.briberio.datasolution.form.FormScreens.shown;
import static com.briberio.datasolution.form.FormScreens.text;
import static com.briberio.datasolution.form.FormScreens.tick;
import static com.briberio.datasolution.form.FormScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.form.FilledFormAnswer;

import com.briberio.datasolution.TestSupport;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.features.dashboard.DashboardActivity;
import com.briberio.datasolution.features.newform.NewFormActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NewFormTest {

    private DataSolutionDatabase db;
    private NewFormActivity form;

    @Before
    public void openTheHouseholdForm() {
        // The screen builds its rows from stored questions, so the download must finish before the
        // activity is created.
        db = FormScreens.downloadForms();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewFormActivity.class)
                .putExtra("form_id", 4).putExtra("form_name", "Household census");
        form = Robolectric.buildActivity(NewFormActivity.class, intent).setup().get();
        // Blocks until the first row is built, so every test starts with the rows in place.
        row(form, "Head of household");
    }

    @After
    public void close() {
        TestSupport.closeDatabase();
    }

    /**
     * Keys by question id, so a repeated group's answers only stay apart because each copy has its
     * own id, such as m11 for the first copy of m1.
     */
    private Map<String, FilledFormAnswer> storedAnswers(FilledFormModel filled) {
        Map<String, FilledFormAnswer> byQuestion = new HashMap<>();
        for (FilledFormAnswer answer : db.filledFormAnswerDao().getAllFilledFormAnswersByFilledId(filled.getId())) {
            byQuestion.put(answer.questionId, answer);
        }
        return byQuestion;
    }

    @Test
    public void tabsAndButtonsFollowTheGroups() {
        assertEquals(2, form.tabLayout.getTabCount());
        assertEquals("Household", form.tabLayout.getTabAt(0).getText());
        // isShown also checks the row's parents, unlike FormScreens.shown, so it reflects which
        // tab is selected.
        assertTrue(row(form, "Owns land?").isShown());
        assertFalse(row(form, "Member name").isShown());
        // On the first tab, submit and add are hidden. Selecting the second and last tab shows
        // submit, save and add.
        assertEquals(View.GONE, form.submitButton.getVisibility());
        assertEquals(View.GONE, form.addButton.getVisibility());

        form.tabLayout.getTabAt(1).select();
        assertTrue(row(form, "Member name").isShown());
        assertFalse(row(form, "Owns land?").isShown());
        assertEquals(View.VISIBLE, form.submitButton.getVisibility());
        assertEquals(View.VISIBLE, form.saveButton.getVisibility());
        assertEquals(View.VISIBLE, form.addButton.getVisibility());
    }

    @Test
    public void submitStoresTheFormAndEveryAnswer() {
        type(row(form, "Head of household"), "Asha Gurung");
        type(row(form, "Number of members"), "5");
        type(row(form, "Monthly income"), "1200.5");
        type(row(form, "Interview date"), "17/12/2026");
        // Option 0 of "Owns land?" reveals the irrigation question, and answering it with option 1
        // leaves "Main crop" hidden.
        choose(row(form, "Owns land?"), 0);
        choose(row(form, "Is the land irrigated?"), 1);
        select(row(form, "Water source"), 1);
        tick(row(form, "Assets"), 0);
        tick(row(form, "Assets"), 2);
        type(row(form, "Phone number"), "9800000000");
        form.tabLayout.getTabAt(1).select();
        type(row(form, "Member name"), "Asha");
        choose(row(form, "Member sex"), 0);
        type(row(form, "Pregnancies"), "2");

        form.submitButton.performClick();
        // Submitting opens the dashboard, so waiting for the next started activity shows that the
        // submit finished.
        TestSupport.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        List<FilledFormModel> stored = TestSupport.awaitValue(db.filledFormDao().getAllFilledFormsById(), list -> !list.isEmpty());
        FilledFormModel filled = stored.get(0);
        assertTrue(filled.isSubmit());
        assertFalse(filled.isSent());
        assertEquals(4, filled.getFormId());
        // The date is stored as today's yyyy-MM-dd, so the expected value is built from the
        // current date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), filled.getDate());
        // Rows hidden by skip logic are left out of the visible-question list, while the answered
        // and revealed ones are kept.
        assertTrue(filled.getVisibleQuestions().containsAll(Arrays.asList("q1", "q6", "q11", "m3")));
        assertFalse(filled.getVisibleQuestions().contains("q7"));
        assertFalse(filled.getVisibleQuestions().contains("q9"));

        // 14 answers are expected, one for each of form 4's 14 questions, including ones hidden or
        // left blank.
        TestSupport.waitFor(() -> db.filledFormAnswerDao().getAllFilledFormAnswersByFilledId(filled.getId()).size() == 14);
        Map<String, FilledFormAnswer> answers = storedAnswers(filled);
        assertEquals("Asha Gurung", answers.get("q1").answer);
        assertEquals("1200.5", answers.get("q3").answer);
        // Radio and spinner answers are stored as the chosen index: option 0 of "Owns land?" gives
        // "0", and spinner position 1 gives "1".
        assertEquals("0", answers.get("q5").answer);
        assertEquals("1", answers.get("q6").answer);
        assertEquals("1", answers.get("q8").answer);
        // The ticked checkbox indexes, 0 and 2, are kept in answerArray rather than answer.
        assertEquals(Arrays.asList(0, 2), answers.get("q10").answerArray);
        assertEquals("2", answers.get("m3").answer);
        assertEquals("radio", answers.get("q5").questionType);
    }

    @Test
    public void anEmptyRequiredFieldIsMarkedAndNothingIsStored() {
        // Option 1 keeps the follow-up rows hidden, so "Head of household", left empty, is the one
        // required field that is shown and unfilled.
        choose(row(form, "Owns land?"), 1);
        form.tabLayout.getTabAt(1).select();
        form.saveButton.performClick();

        // The error is set on the label TextView, child 0 of the row, not on the input.
        TextView label = (TextView) row(form, "Head of household").getChildAt(0);
        assertEquals("Required!!!", label.getError());
        // Main crop is required too, but skip logic hides it: it asks for nothing
        assertNull(((TextView) row(form, "Main crop").getChildAt(0)).getError());
        assertEquals("Please fill all the required fields", ShadowToast.getTextOfLatestToast());
        // No activity was started, so a failed check keeps the user on the form.
        assertNull(shadowOf(form).peekNextStartedActivity());
        TestSupport.waitFor(() -> true);
        // Neither a submitted form nor any filled form at all was stored.
        assertTrue(db.filledFormDao().getAllFilledFormBySubmitAndSent().isEmpty());
        assertEquals(0, (int) TestSupport.awaitValue(db.filledFormDao().getTotalFilledFormsCount(), n -> true));
    }

    @Test
    public void skipLogicShowsAndHidesTargetsAlongTheirChains() {
        // Every skip-logic target starts hidden until its trigger answer is given.
        assertFalse(shown(row(form, "Is the land irrigated?")));
        assertFalse(shown(row(form, "Main crop")));
        assertFalse(shown(row(form, "Distance to the river")));
        assertFalse(shown(row(form, "Phone number")));

        choose(row(form, "Owns land?"), 0);
        assertTrue(shown(row(form, "Is the land irrigated?")));
        choose(row(form, "Is the land irrigated?"), 0);
        assertTrue(shown(row(form, "Main crop")));
        type(row(form, "Main crop"), "Rice");

        // Hiding "Is the land irrigated?" also hides "Main crop" further down the chain, and both
        // lose their answers: the text is cleared, and -1 means no radio button is checked.
        choose(row(form, "Owns land?"), 1);
        assertFalse(shown(row(form, "Is the land irrigated?")));
        assertFalse(shown(row(form, "Main crop")));
        assertEquals("", text(row(form, "Main crop")));
        assertEquals(-1, FormScreens.input(row(form, "Is the land irrigated?"), RadioGroup.class).getCheckedRadioButtonId());

        // Spinner position 2 shows "Distance to the river". Going back to 0 hides it again.
        select(row(form, "Water source"), 2);
        assertTrue(shown(row(form, "Distance to the river")));
        select(row(form, "Water source"), 0);
        assertFalse(shown(row(form, "Distance to the river")));

        // Checkbox 2 toggles "Phone number": ticking shows it, and ticking again unticks the box
        // and hides it.
        tick(row(form, "Assets"), 2);
        assertTrue(shown(row(form, "Phone number")));
        tick(row(form, "Assets"), 2);
        assertFalse(shown(row(form, "Phone number")));
    }

    @Test
    public void addRepeatsTheGroupAndStoresTheCopysAnswers() {
        type(row(form, "Head of household"), "Asha Gurung");
        choose(row(form, "Owns land?"), 1);
        form.tabLayout.getTabAt(1).select();
        form.addButton.performClick();
        TestSupport.waitFor(() -> rows(form, "Member name").size() == 2);
        // The copy's "Pregnancies" starts hidden, like the original's.
        assertFalse(shown(rows(form, "Pregnancies").get(1)));

        type(rows(form, "Member name").get(1), "Maya");
        choose(rows(form, "Member sex").get(1), 0);
        // Skip logic acts on each copy separately: the copy's answer reveals only the copy's
        // "Pregnancies".
        assertTrue(shown(rows(form, "Pregnancies").get(1)));
        assertFalse(shown(rows(form, "Pregnancies").get(0)));
        type(rows(form, "Pregnancies").get(1), "1");

        form.saveButton.performClick();
        TestSupport.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        FilledFormModel filled = TestSupport.awaitValue(db.filledFormDao().getAllFilledFormsById(), list -> !list.isEmpty()).get(0);
        assertFalse(filled.isSubmit());
        // A counter of 1 records one added copy of the group.
        assertEquals(1, db.groupAddDao().getGroupAddDetailsByFormIdAndFilledFormId(4, filled.getId()).get(0).getCounter());
        // 17 answers = 14 for the form's questions + 3 for the copy's m1, m2 and m3.
        TestSupport.waitFor(() -> db.filledFormAnswerDao().getAllFilledFormAnswersByFilledId(filled.getId()).size() == 17);
        Map<String, FilledFormAnswer> answers = storedAnswers(filled);
        // A copy's question id is the original id with the copy counter appended: m1 becomes m11.
        // Copies carry the counter as sortOrder (1), while originals keep 0.
        assertEquals("Maya", answers.get("m11").answer);
        assertEquals(1, answers.get("m11").sortOrder);
        assertEquals("0", answers.get("m21").answer);
        assertEquals("1", answers.get("m31").answer);
        assertEquals(0, answers.get("m1").sortOrder);
        assertTrue(filled.getVisibleQuestions().contains("m31"));
    }
}
