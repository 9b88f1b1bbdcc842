/*
 * Changes which question group is visible on the new-form screen as tabs are picked. The selected
 * tab's position indexes the question-group list, whose group id selects the layout to show, and
 * the unselected tab's layout is hidden. Save and submit appear only on the last tab and the add
 * button only on groups flagged for it; leaving such a tab hides them again.
 */
package app.form;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.briberio.datasolution.features.newform.NewFormActivity;

public class NewFormTabListener implements TabLayout.OnTabSelectedListener {
    public final NewFormActivity activity;

    public NewFormTabListener(NewFormActivity activity) {
        this.activity = activity;
    }

    /**
     * tab.getPosition() indexes the question groups, so the tabs and groups must be in the same order.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // show the group's questions
        LinearLayout groupLayout = NewFormActivity.getGroupLayouts(activity)
                .get(NewFormActivity.getQuestionGroups(activity).get(tab.getPosition()).getGroupID());
        groupLayout.setVisibility(View.VISIBLE);
        // For a new form the buttons are shown without checking any submitted state.
        if (tab.getPosition() == NewFormActivity.getTabLayout(activity).getTabCount() - 1) {
            NewFormActivity.getSaveButton(activity).setVisibility(View.VISIBLE);
            NewFormActivity.getSubmitButton(activity).setVisibility(View.VISIBLE);
        }
        if (NewFormActivity.getQuestionGroups(activity).get(tab.getPosition()).isAdd()) {
            NewFormActivity.getAddButton(activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // hide the group's questions
        LinearLayout groupLayout = NewFormActivity.getGroupLayouts(activity)
                .get(NewFormActivity.getQuestionGroups(activity).get(tab.getPosition()).getGroupID());
        groupLayout.setVisibility(View.GONE);
        // A lone tab is both first and last, so its save and submit buttons stay visible even when
        // it is unselected.
        if (NewFormActivity.getTabLayout(activity).getTabCount() != 1) {
            if (tab.getPosition() == NewFormActivity.getTabLayout(activity).getTabCount() - 1) {
                NewFormActivity.getSaveButton(activity).setVisibility(View.GONE);
                NewFormActivity.getSubmitButton(activity).setVisibility(View.GONE);
            }
        }
        if (NewFormActivity.getQuestionGroups(activity).get(tab.getPosition()).isAdd()) {
            NewFormActivity.getAddButton(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
