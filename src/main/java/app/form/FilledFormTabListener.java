/*
 * Switches the visible question group when the user changes tabs on the filled-form screen. The
 * tab position indexes the activity's question-group list, and that group's id picks the layout to
 * show or hide. On the last tab, save and submit appear unless the form is already submitted, and
 * groups flagged for adding show the add button under the same rule; leaving a tab hides these
 * again. The activity's lists, tab layout and buttons are read on every event, so they must be in
 * place before the listener is attached.
 */
package app.form;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.briberio.datasolution.features.newform.FilledFormActivity;

public class FilledFormTabListener implements TabLayout.OnTabSelectedListener {
    public final FilledFormActivity activity;

    public FilledFormTabListener(FilledFormActivity activity) {
        this.activity = activity;
    }

    /**
     * tab.getPosition() indexes the question groups, so the tabs must be in the same order as the groups.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // show the group's questions
        LinearLayout groupLayout = FilledFormActivity.getGroupLayouts(activity)
                .get(FilledFormActivity.getQuestionGroups(activity).get(tab.getPosition()).getGroupID());
        groupLayout.setVisibility(View.VISIBLE);
        // Only the last tab offers save and submit; with three tabs, position 2 sets them and
        // positions 0 and 1 leave them untouched. A submitted form keeps them hidden.
        if (tab.getPosition() == FilledFormActivity.getTabLayout(activity).getTabCount() - 1) {
            if (FilledFormActivity.getFilledForm(activity).isSubmit()) {
                FilledFormActivity.getSaveButton(activity).setVisibility(View.GONE);
                FilledFormActivity.getSubmitButton(activity).setVisibility(View.GONE);
            }else {
                FilledFormActivity.getSaveButton(activity).setVisibility(View.VISIBLE);
                FilledFormActivity.getSubmitButton(activity).setVisibility(View.VISIBLE);
            }
        }
        // The add button depends on both the group's add flag and the form's submitted state.
        if (FilledFormActivity.getQuestionGroups(activity).get(tab.getPosition()).isAdd()) {
            if (FilledFormActivity.getFilledForm(activity).isSubmit()) {
                FilledFormActivity.getAddButton(activity).setVisibility(View.GONE);
            }else {
                FilledFormActivity.getAddButton(activity).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // hide the group's questions
        LinearLayout groupLayout = FilledFormActivity.getGroupLayouts(activity)
                .get(FilledFormActivity.getQuestionGroups(activity).get(tab.getPosition()).getGroupID());
        groupLayout.setVisibility(View.GONE);
        // A single tab is both first and last, so its buttons are left as they are when it is
        // unselected.
        if (FilledFormActivity.getTabLayout(activity).getTabCount() != 1) {
            // hide buttons
            if (tab.getPosition() == FilledFormActivity.getTabLayout(activity).getTabCount() - 1) {
                FilledFormActivity.getSaveButton(activity).setVisibility(View.GONE);
                FilledFormActivity.getSubmitButton(activity).setVisibility(View.GONE);
            }
        }
        if (FilledFormActivity.getQuestionGroups(activity).get(tab.getPosition()).isAdd()) {
            FilledFormActivity.getAddButton(activity).setVisibility(View.GONE);
        }
    }

    /**
     * Reselecting changes nothing, since the layout and buttons are already set for that tab.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
