/*
 * Robolectric tests that the list adapters and data-binding layouts turn model data into the right
 * texts and colours. The adapter tests use rows(), which lays an adapter out in a RecyclerView on
 * the test's plain Activity and returns the texts of each row in view order. The last two tests
 * inflate layouts directly: the dashboard name must leave out a null part, and the login inputs
 * and LoginModel must update each other in both directions.
 */
package com.briberio.datasolution.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardBinding;
import app.databinding.LoginBaseBinding;
import app.history.HistoryAdapter;
import app.ui.blankform.BlankFormAdapter;
import app.ui.filledform.FilledFormAdapter;

import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.data.local.model.HistoryModel;
import com.briberio.datasolution.data.remote.LoginModel;
import com.briberio.datasolution.data.remote.response.FormsResponse;
import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;
import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own activity, and
     * rows() replaces that activity's content view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Lays the adapter out in a RecyclerView and returns the texts of each row. */
    private List<List<String>> rows(RecyclerView.Adapter<?> adapter) {
        // A RecyclerView creates and binds row views only during layout. Without the exact measure
        // and layout below, getChildCount would stay 0 and each list would come back empty.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // 1080 by 1920 pixels must be enough to fit every row: only the rows laid out inside that
        // area become children and get collected.
        list.layout(0, 0, 1080, 1920);
        // Idling the main looper runs any work the adapter or views posted before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            rows.add(texts);
        }
        return rows;
    }

    /**
     * Unlike TestSupport.collectTexts, this also keeps hidden and empty TextViews, so each row's
     * list has one entry for every TextView, empty ones giving "". Exact comparisons therefore
     * check the row's whole layout.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void blankFormRowsShowTheDisplayNames() {
        List<List<String>> rows = rows(new BlankFormAdapter(Arrays.asList(
                new FormsResponse(1, null, "a", "Census", null),
                new FormsResponse(2, null, "b", "Health", null)), model -> { }));
        // Exact equality: each row must hold exactly one TextView, showing the fourth constructor
        // argument, in list order.
        assertEquals(Arrays.asList(Arrays.asList("Census"), Arrays.asList("Health")), rows);
    }

    @Test
    public void filledFormRowsShowTheFormAndItsStatusColour() {
        // The two models differ only in their texts and their two trailing booleans: both true for
        // the first row, both false for the second.
        RecyclerView.Adapter<?> adapter = new FilledFormAdapter(Arrays.asList(
                new FilledFormModel("f1", 1, "a", "Census", "01/02/2026", null, 5, true, true),
                new FilledFormModel("f2", 1, "a", "Health", "02/02/2026", null, 5, false, false)),
                model -> { });
        List<List<String>> rows = rows(adapter);
        // containsAll ignores order and any extra texts, so only the listed values must appear
        // somewhere in the row.
        assertTrue(rows.get(0).containsAll(Arrays.asList("f1", "Census", "01/02/2026", "Sent", "Yes")));
        assertTrue(rows.get(1).containsAll(Arrays.asList("f2", "Health", "02/02/2026", "Pending", "No")));
        // rows() keeps its RecyclerView local, so it is fetched again as the only child of the
        // activity's content view; its children are the row cards in order.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The card colour is a ColorStateList, and its default colour is compared with the colour
        // resource expected for each status.
        assertEquals(ContextCompat.getColor(activity, R.color.colorItemSent),
                ((MaterialCardView) list.getChildAt(0)).getCardBackgroundColor().getDefaultColor());
        assertEquals(ContextCompat.getColor(activity, R.color.colorItemPending),
                ((MaterialCardView) list.getChildAt(1)).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void historyRowsShowTitleDateAndAmount() {
        // Each HistoryModel takes a date, a title constant and an amount. The rows expect TITLE_1
        // as "Forms Saved" and TITLE_3 as "Forms Sent", with the amount shown as text.
        List<List<String>> rows = rows(new HistoryAdapter(activity, Arrays.asList(
                new HistoryModel("2026-12-17", HistoryModel.TITLE_1, 3),
                new HistoryModel("2026-12-16", HistoryModel.TITLE_3, 7))));
        // Exact equality pins both the order (title, date, amount) and the count of three
        // TextViews per row.
        assertEquals(Arrays.asList("Forms Saved", "2026-12-17", "3"), rows.get(0));
        assertEquals(Arrays.asList("Forms Sent", "2026-12-16", "7"), rows.get(1));
    }

    @Test
    public void dashboardNameLeavesOutAMissingPart() {
        // Inflated with no parent. executePendingBindings applies the expressions at once instead
        // of on the next frame, so with no user info set the name must be "".
        DashboardBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_dashboard, null, false);
        binding.executePendingBindings();
        assertEquals("", binding.nameText.getText().toString());
        // The last name is null here. The exact "Sita" expected below means neither "null" nor a
        // trailing space is shown.
        binding.setUserInfo(new LoginUserInfoResponse(7, "Sita", null, "sita", "sita@acme.example", "Kaski", "active"));
        binding.executePendingBindings();
        assertEquals("Sita", binding.nameText.getText().toString());
    }

    @Test
    public void loginInputsAndModelFollowEachOther() {
        // setContentView inflates the login layout into the activity and returns its binding;
        // idling afterwards lets the first binding pass fill the inputs from the model.
        LoginBaseBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_login);
        LoginModel model = new LoginModel();
        binding.setModel(model);
        shadowOf(Looper.getMainLooper()).idle();

        // View-to-model updates happen as the text is set, so the model is checked without idling
        // the looper.
        binding.usernameInput.setText("sita");
        binding.passwordInput.setText("secret");
        assertEquals("sita", model.getUsername());
        assertEquals("secret", model.getPassword());

        // setUsername notifies property 13, which the binding tests. The change reaches the input
        // only after the looper idles, which is why idle is called before the check.
        model.setUsername("ram");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ram", binding.usernameInput.getText().toString());
        // The password input still shows "secret", so notifying the username property leaves the
        // other input as it was.
        assertEquals("secret", binding.passwordInput.getText().toString());
    }
}
