/*
 * Writes rows through each DAO of the app database and reads them back. It checks that list-valued
 * fields (question options, visible questions, answer index arrays) survive storage, and that
 * question, group and skip-logic queries select by form, group name and checked value. It also
 * checks that submitted forms leave the unsent list once marked sent, and that a LiveData form
 * count catches up with a later insert. Each test takes the database from getDatabase on the
 * Robolectric application and closes it afterwards through TestSupport.
 */
package com.briberio.datasolution.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import app.form.FilledFormAnswer;

import com.briberio.datasolution.TestSupport;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.data.local.model.QuestionGroupModel;
import com.briberio.datasolution.data.remote.response.FormQuestionModel;
import com.briberio.datasolution.data.remote.response.FormsResponse;
import com.briberio.datasolution.data.remote.response.LoginCompanyResponse;
import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;
import com.briberio.datasolution.data.remote.response.SkipLogicModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private DataSolutionDatabase db;

    @Before
    public void open() {
        db = DataSolutionDatabase.getDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        TestSupport.closeDatabase();
    }

    @Test
    public void storesAndReadsBackAFormItsQuestionsRulesAndAnswers() {
        // The second argument is null here, and the test expects getOldFormId to read it back as
        // null rather than a default number.
        db.formResponseDao().insertAllForms(Collections.singletonList(
                new FormsResponse(4, null, "census", "Census", "link")));
        // The two questions fall into the groups "Home" and "Members". The second has its fourth
        // argument true, which the group query reports as isAdd for "Members" at index 1; q2's
        // options are null while q1's are a two-item list.
        db.formQuestionsDao().insertAllFormsQuestions(Arrays.asList(
                new FormQuestionModel(0, "q1", 4, false, 1, "Home", "radio", "Owner?", true, 1,
                        Arrays.asList("Yes", "No")),
                new FormQuestionModel(0, "q2", 4, true, 2, "Members", "text", "Name", false, 0,
                        null)));
        // One rule: q1 is checked against "0" and targets q2. The test expects both the show/hide
        // query with value "0" and the visible query with value "1" to return q2.
        db.skipLogicDao().insertAllSkipLogic(Collections.singletonList(
                new SkipLogicModel(0, 4, "Owner?", "q1", "equals", "0", "Name", "q2")));
        // Flags true, false put this form in getAllFilledFormBySubmitAndSent until
        // updateFilledFormSentStatus is called.
        db.filledFormDao().insertFilledForm(new FilledFormModel("f1", 4, "census", "Census",
                "01/02/2026", Arrays.asList("q1", "q2"), 30, true, false));
        // The first answer stores a single value and the second a list of option indexes. The
        // second refers to q3, which has no question row, yet it is stored and read back.
        db.filledFormAnswerDao().insertAllFilledFormAnswers(Arrays.asList(
                new FilledFormAnswer(0, "f1", 4, "q1", "radio", 0, 1, "0", null),
                new FilledFormAnswer(0, "f1", 4, "q3", "checkbox", 0, 1, null, Arrays.asList(0, 2))));

        assertEquals("Census", db.formResponseDao().getAllSavedFormsList().get(0).getFormDisplayName());
        assertNull(db.formResponseDao().getAllSavedFormsList().get(0).getOldFormId());
        List<FormQuestionModel> questions = db.formQuestionsDao().getAllQuestionsByForFormId(4);
        assertEquals(Arrays.asList("Yes", "No"), questions.get(0).getOptions());
        List<QuestionGroupModel> groups = db.formQuestionsDao().getAllQuestionGroupByFormId(4);
        assertEquals("Members", groups.get(1).getGroup());
        assertTrue(groups.get(1).isAdd());
        assertEquals(1, db.formQuestionsDao().getAllQuestionByFormIdAndGroupName(4, "Members").size());
        assertEquals(Collections.singletonList("q2"),
                db.skipLogicDao().getShowHideQuestionIdByCheckIdAndCheckValue("q1", "0"));
        assertEquals(Collections.singletonList("q2"),
                db.skipLogicDao().getVisibleQuestionIdByCheckIdAndCheckValue("q1", "1"));

        FilledFormModel filled = db.filledFormDao().getAllFilledFormBySubmitAndSent().get(0);
        assertEquals(Arrays.asList("q1", "q2"), filled.getVisibleQuestions());
        assertEquals(30, filled.getDuration());
        List<FilledFormAnswer> answers = db.filledFormAnswerDao().getAllFilledFormAnswersByFilledId("f1");
        assertEquals("0", answers.get(0).answer);
        assertEquals(Arrays.asList(0, 2), answers.get(1).answerArray);

        // Marking f1 sent empties the submitted-but-unsent list, which had just held f1.
        db.filledFormDao().updateFilledFormSentStatus("f1");
        assertTrue(db.filledFormDao().getAllFilledFormBySubmitAndSent().isEmpty());
    }

    @Test
    public void storesTheLoginAndALiveCountFollowsAnInsert() {
        db.loginResponseDao().insertEmployeeDetails(new LoginUserInfoResponse(7, "Sita", "Rai",
                "sita", "sita@example.org", "Kaski", "active"));
        // Most company fields are null; only the id is read back.
        db.loginResponseDao().insertCompanyDetails(new LoginCompanyResponse("c1", "Acme", null,
                null, null, null, "1", null));
        assertEquals("Kaski", db.loginResponseDao().getUserDetails().getDistrict());
        assertEquals("c1", db.loginResponseDao().getCompanyData().getId());

        // With an always-true predicate awaitValue takes the first value emitted, which is 0 on an
        // empty table. The later wait keeps polling until the count reaches 2.
        assertEquals(0, (int) TestSupport.awaitValue(db.formResponseDao().getTotalFormsCount(), n -> true));
        db.formResponseDao().insertAllForms(Arrays.asList(
                new FormsResponse(1, null, "a", "A", null), new FormsResponse(2, 1, "b", "B", null)));
        assertEquals(2, (int) TestSupport.awaitValue(db.formResponseDao().getTotalFormsCount(), n -> n == 2));
    }
}
