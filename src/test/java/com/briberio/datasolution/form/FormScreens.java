/*
 * Helpers that find and drive the question rows the form screens build at run time, by walking the
 * view tree instead of looking up ids. rows() treats a LinearLayout as a question row when a
 * TextView holding the label text is its first child, and the type/choose/select/tick helpers then
 * work on that row's later children. downloadForms fills the local database from the test server
 * and blocks until questions and skip logic are stored, so the form screen can build its rows.
 * fillAndSaveHousehold chains these helpers into one saved household form for other tests.
 */
package com.briberio.datasolution.form;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.briberio.datasolution.TestSupport;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds and fills the rows that the form screens build at run time: each row is a LinearLayout
 * whose first child is the question's label.
 */
public final class FormScreens {

    private FormScreens() {
    }

    /** Downloads the stand-in server's forms of company c1 the way the first login does. */
    public static DataSolutionDatabase downloadForms() {
        // The server must be set up before the repository is asked to fetch from it.
        TestSupport.server();
        new app.data.FormRepository(RuntimeEnvironment.getApplication()).fetchAllForms("c1");
        DataSolutionDatabase db = DataSolutionDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // The wait ends only when all three checks hold: form 4 has its 14 questions, form 5 its
        // 5, and the m2/Female skip rule is stored. Checking questions alone could return before
        // the skip logic is in place.
        TestSupport.waitFor(() -> db.formQuestionsDao().getAllQuestionsByForFormId(4).size() == 14
                && db.formQuestionsDao().getAllQuestionsByForFormId(5).size() == 5
                && db.skipLogicDao().getShowHideQuestionIdByCheckIdAndCheckValue("m2", "Female").size() == 1);
        return db;
    }

    /**
     * Fills the household form (form 4) on the new-form screen, with one added copy of the
     * Members group, and saves it; returns the stored filled form.
     */
    static com.briberio.datasolution.data.local.model.FilledFormModel fillAndSaveHousehold(DataSolutionDatabase db) {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.briberio.datasolution.features.newform.NewFormActivity.class)
                .putExtra("form_id", 4).putExtra("form_name", "Household census");
        com.briberio.datasolution.features.newform.NewFormActivity form = org.robolectric.Robolectric
                .buildActivity(com.briberio.datasolution.features.newform.NewFormActivity.class, intent).setup().get();
        // Option 1 of "Owns land?" keeps the irrigation and crop rows hidden, so their required
        // fields do not block the save.
        type(row(form, "Head of household"), "Asha Gurung");
        choose(row(form, "Owns land?"), 1);
        select(row(form, "Water source"), 1);
        tick(row(form, "Assets"), 0);
        // The Members group lives on the second tab, and the add button is only visible there.
        form.tabLayout.getTabAt(1).select();
        type(row(form, "Member name"), "Asha");
        form.addButton.performClick();
        // The copy's rows are built after the click, so the helper waits until a second "Member
        // name" row exists.
        TestSupport.waitFor(() -> rows(form, "Member name").size() == 2);
        // rows() returns screen order, so index 1 is the added copy and index 0 the original.
        type(rows(form, "Member name").get(1), "Maya");
        // Option 0 of "Member sex" reveals "Pregnancies" in the same copy, which must be shown
        // before it can be filled.
        choose(rows(form, "Member sex").get(1), 0);
        type(rows(form, "Pregnancies").get(1), "1");
        // Save stores the form without submitting it, so the stored form is not flagged as
        // submitted.
        form.saveButton.performClick();
        // Blocks until the stored list of filled forms is non-empty, then returns its first entry.
        return TestSupport.awaitValue(db.filledFormDao().getAllFilledFormsById(), list -> !list.isEmpty()).get(0);
    }

    /** The rows labelled with the text, in screen order (a copied group adds more). */
    static List<LinearLayout> rows(Activity activity, String label) {
        List<LinearLayout> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), label, found);
        return found;
    }

    /**
     * Rows appear only after the screen builds them, so this waits for at least one match. For a
     * repeated group it returns the original row, not a copy.
     */
    static LinearLayout row(Activity activity, String label) {
        TestSupport.waitFor(() -> !rows(activity, label).isEmpty());
        return rows(activity, label).get(0);
    }

    /**
     * Depth-first walk in child-index order, which is what gives rows() its screen order. A
     * matching label must be child 0, so the same text elsewhere in a row, such as an option's
     * caption, is not mistaken for a row. contentEquals compares any CharSequence, including
     * styled text.
     */
    private static void collect(View view, String label, List<LinearLayout> found) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())
                && view.getParent() instanceof LinearLayout
                && ((ViewGroup) view.getParent()).getChildAt(0) == view) {
            found.add((LinearLayout) view.getParent());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), label, found);
            }
        }
    }

    /**
     * Index 0 is the label and is skipped. The first child of the requested type (or a subclass)
     * wins. A row without one fails the test with an AssertionError rather than a null.
     */
    static <T extends View> T input(LinearLayout row, Class<T> type) {
        for (int i = 1; i < row.getChildCount(); i++) {
            if (type.isInstance(row.getChildAt(i))) {
                return type.cast(row.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the row");
    }

    static void type(LinearLayout row, String text) {
        input(row, android.widget.EditText.class).setText(text);
    }

    /**
     * option indexes the RadioGroup's children, so 0 is the first button. performClick goes
     * through the same click path as a tap, so the group's change listeners run.
     */
    static void choose(LinearLayout row, int option) {
        ((RadioButton) input(row, RadioGroup.class).getChildAt(option)).performClick();
        TestSupport.waitFor(() -> true);
    }

    static void select(LinearLayout row, int option) {
        // option is the adapter position, so 0 is the first entry.
        input(row, Spinner.class).setSelection(option);
        TestSupport.waitFor(() -> true);
    }

    /**
     * The checkboxes are expected as direct children after the label, so option 0 is child 1.
     * performClick toggles, so ticking the same option twice clears it.
     */
    static void tick(LinearLayout row, int option) {
        ((CheckBox) row.getChildAt(option + 1)).performClick();
    }

    /**
     * Only the row's own visibility is checked, not that of its parents, so a row on a tab that is
     * not selected can still count as shown.
     */
    static boolean shown(LinearLayout row) {
        return row.getVisibility() == View.VISIBLE;
    }

    static String text(LinearLayout row) {
        return input(row, android.widget.EditText.class).getText().toString();
    }
}
