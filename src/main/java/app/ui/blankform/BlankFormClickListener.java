/*
 * Callback that the blank-form list calls with the form whose row was tapped.
 */
package app.ui.blankform;

import com.briberio.datasolution.data.remote.response.FormsResponse;

public interface BlankFormClickListener {
    void onItemClick(FormsResponse model);
}
