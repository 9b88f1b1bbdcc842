/*
 * Runs the dashboard under Robolectric against a database seeded before each test, and checks what
 * each bottom-navigation screen shows and what tapping a row opens. The setup sets the login flag
 * and writes one user, three forms and three filled forms straight through the DAOs, then launches
 * the app through TestSupport and keeps the returned activity. The screens load their data
 * asynchronously, so every test polls with TestSupport.waitFor before it asserts. The helpers read
 * the dashboard's own views: show switches screens, count reads a count box and rowTexts flattens
 * a list. The database is closed after each test through TestSupport.
 */
package com.briberio.datasolution.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.filledform.FilledFormViewModel;

import com.briberio.datasolution.R;
import com.briberio.datasolution.TestSupport;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.data.local.pref.SharedPreferenceHelper;
import com.briberio.datasolution.data.remote.response.FormsResponse;
import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;
import com.briberio.datasolution.features.dashboard.DashboardActivity;
import com.briberio.datasolution.features.forms.filledform.FilledFormsFragment;
import com.briberio.datasolution.features.newform.FilledFormActivity;
import com.briberio.datasolution.features.newform.NewFormActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardScreensTest {

    /**
     * The activity returned by TestSupport.launch; the tests reach into its public binding for the
     * bottom navigation, content frame and toolbar.
     */
    private DashboardActivity dashboard;

    @Before
    public void storeDataAndStart() {
        Context app = RuntimeEnvironment.getApplication();
        DataSolutionDatabase db = DataSolutionDatabase.getDatabase(app);
        // The login flag and all rows are stored before launch, so they are already in place when
        // the activity starts.
        SharedPreferenceHelper.setLoginStatus(app, true);
        db.loginResponseDao().insertEmployeeDetails(new LoginUserInfoResponse(7, "Sita", "Rai",
                "sita", "sita@acme.example", "Kaski", "active"));
        // The third form's second argument is 3, the id of the second form. The new-forms test
        // expects form 4 to open but the row for form 3 to show a toast and start nothing.
        db.formResponseDao().insertAllForms(Arrays.asList(
                new FormsResponse(4, 0, "household", "Household census", ""),
                new FormsResponse(3, 0, "health_v1", "Health visit", ""),
                new FormsResponse(5, 3, "health_v2", "Health visit (new)", "")));
        List<String> none = Collections.emptyList();
        // The last two constructor flags are false/false, true/true and true/false. The home test
        // expects these three forms to give 3 filled and one each for saved, submitted and sent.
        db.filledFormDao().insertAllFilledForms(Arrays.asList(
                new FilledFormModel("20261201100000", 4, "household", "first", "2026-12-01", none, 5, false, false),
                new FilledFormModel("20261202100000", 4, "household", "second", "2026-12-02", none, 5, true, true),
                new FilledFormModel("20261203100000", 4, "household", "third", "2026-12-03", none, 5, true, false)));
        dashboard = (DashboardActivity) TestSupport.launch();
    }

    @After
    public void close() {
        TestSupport.closeDatabase();
    }

    /**
     * Switches screens by selecting the bottom-navigation item and calling waitFor with a
     * condition that is already met. It then returns the frame that hosts the chosen fragment, so
     * callers can search that screen's views.
     */
    private View show(int item) {
        dashboard.binding.bottomNavigation.setSelectedItemId(item);
        TestSupport.waitFor(() -> true);
        return dashboard.binding.contentFrame;
    }

    private String count(int section) {
        // Each count box is a ViewGroup whose second child (index 1) is the TextView holding the
        // number. If the layout reorders those children, every count assertion reads the wrong
        // view.
        return ((TextView) ((ViewGroup) dashboard.findViewById(section)).getChildAt(1)).getText().toString();
    }

    /**
     * Builds one string per child the RecyclerView has laid out, with that row's visible texts
     * joined by " | ". Only attached children are counted, so rows outside the laid-out area are
     * not included.
     */
    private List<String> rowTexts(RecyclerView list) {
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(String.join(" | ", TestSupport.visibleTexts(list.getChildAt(i))));
        }
        return texts;
    }

    @Test
    public void homeShowsTheUserAndTheCounts() {
        View home = show(R.id.homeFragment);
        // The sent and total counts fill in asynchronously, so the test polls for them. A total of
        // 3 matches the three stored forms, and once these have arrived the remaining counts are
        // read directly.
        TestSupport.waitFor(() -> "1".equals(count(R.id.view_sent_form)) && "3".equals(count(R.id.view_total_form)));
        assertTrue(TestSupport.visibleTexts(home).containsAll(Arrays.asList("Sita Rai", "sita@acme.example", "Kaski")));
        assertEquals("3", count(R.id.view_filled_form));
        assertEquals("1", count(R.id.view_saved_form));
        assertEquals("1", count(R.id.view_submit_form));
    }

    @Test
    public void newFormsListsTheStoredFormsAndOpensOne() {
        View screen = show(R.id.newFormsFragment);
        RecyclerView list = screen.findViewById(R.id.blank_form_recyclerView);
        TestSupport.waitFor(() -> list.getChildCount() == 3);
        // The expected order follows ascending form id (3, 4, 5), not the insertion order (4, 3,
        // 5).
        assertEquals(Arrays.asList("Health visit", "Household census", "Health visit (new)"), rowTexts(list));

        // Row 1 is form 4. Clicking it starts NewFormActivity with the form's id and display name
        // as "form_id" and "form_name" extras.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(NewFormActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("form_id", 0));
        assertEquals("Household census", opened.getStringExtra("form_name"));

        // Row 0 is form 3, the id that form 5 carries in its second field. Clicking it starts no
        // activity and shows the form_toast_message string instead.
        list.getChildAt(0).performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals(dashboard.getString(R.string.form_toast_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filledFormsFollowTheChosenStatusAndOpenOne() {
        View screen = show(R.id.filledFormsFragment);
        RecyclerView list = screen.findViewById(R.id.filled_form_recyclerView);
        // The status spinner is the action view of a toolbar menu item, not a view inside the
        // fragment; its adapter position 2 is "sent".
        Spinner status = (Spinner) dashboard.binding.toolbar.getMenu().findItem(R.id.menu_sort_forms).getActionView();
        assertEquals("sent", status.getAdapter().getItem(2));
        // the rows of each chosen status, as the screen asks for them
        FilledFormsFragment fragment = (FilledFormsFragment) dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.fragment).getChildFragmentManager().getFragments().get(0);
        // Collects every LiveData the fragment asks the view model for, in order. This lets the
        // test check later that the query for the first status lost its observers.
        List<LiveData<List<FilledFormModel>>> asked = new java.util.ArrayList<>();
        // The override is put into the fragment's public viewModel field before any status is
        // chosen, so later status changes go through it. It delegates to the real query and
        // returns the very object it recorded.
        fragment.viewModel = new FilledFormViewModel(RuntimeEnvironment.getApplication()) {
            @Override
            public LiveData<List<FilledFormModel>> getFilledFormsByStatus(String chosen) {
                asked.add(super.getFilledFormsByStatus(chosen));
                return asked.get(asked.size() - 1);
            }
        };

        // Calls the selection listener directly with position 2 rather than driving the spinner's
        // UI.
        status.getOnItemSelectedListener().onItemSelected(status, null, 2, 2);
        TestSupport.waitFor(() -> list.getChildCount() > 1 && rowTexts(list).get(1).contains("third"));
        // The regex removes the "Id | ", "Name | ", "Date | ", "Status | " and "Submitted | "
        // label segments. This leaves only the values of the third filled form, shown at row 1.
        assertEquals("20261203100000 | third | 2026-12-03 | Pending | Yes", rowTexts(list).get(1).replaceAll("(Id|Name|Date|Status|Submitted) \\| ", ""));

        status.getOnItemSelectedListener().onItemSelected(status, null, 0, 0);
        TestSupport.waitFor(() -> rowTexts(list).get(1).contains("second"));
        assertTrue(rowTexts(list).get(1).contains("Sent"));
        // After switching to position 0, the first LiveData must have no observers. Otherwise both
        // the old and the new status queries would keep feeding the same list.
        assertFalse("the earlier status no longer fills the list", asked.get(0).hasObservers());

        // Under status position 0, row 0 is the first filled form. Its model travels as the
        // serializable "filled_form" extra, whose id is checked.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(FilledFormActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("20261201100000", ((FilledFormModel) opened.getSerializableExtra("filled_form")).getId());
    }

    @Test
    public void historyListsTodaysEntries() {
        View screen = show(R.id.historyFragment);
        RecyclerView list = screen.findViewById(R.id.history_recyclerView);
        TestSupport.waitFor(() -> list.getChildCount() > 2);
        // Today's date is formatted with the same yyyy-MM-dd pattern that the history rows are
        // expected to show.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("Forms Saved | " + today + " | 3", rowTexts(list).get(0));
        assertEquals("Forms Submitted | " + today + " | 5", rowTexts(list).get(1));
    }
}
