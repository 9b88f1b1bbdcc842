/*
 * Callback that the filled-form list calls with the filled form whose row was tapped.
 */
package app.ui.filledform;

import com.briberio.datasolution.data.local.model.FilledFormModel;

public interface FilledFormClickListener {
    void onItemClick(FilledFormModel model);
}
