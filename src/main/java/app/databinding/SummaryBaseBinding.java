/*
 * Base type of the home summary binding: it keeps the eight value text views, which are fixed at
 * construction, and six public nullable variables for the employee and the five counts. A binding
 * class that extends it writes those variables into the views; nothing here reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;

/**
 * Home summary views: the user's details and the five form counts. The constructor accepts the
 * barrier, the labels and the divider but keeps only the eight value texts.
 */
public abstract class SummaryBaseBinding extends ViewDataBinding {
  /**
   * The text views are final and non-null: each is assigned once in the constructor and can't be
   * swapped later.
   */
  @NonNull
  public final TextView districtText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView filledCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView savedCountText;

  @NonNull
  public final TextView sentCountText;

  @NonNull
  public final TextView submitCountText;

  @NonNull
  public final TextView totalCountText;

  /**
   * The counts are boxed Integers that stay null until a value is set, so null here means no count
   * was given.
   */
  @Nullable
  public Integer mFilledCount;

  @Nullable
  public LoginUserInfoResponse mUserInfo;

  @Nullable
  public Integer mTotalCount;

  @Nullable
  public Integer mSavedCount;

  @Nullable
  public Integer mSentCount;

  @Nullable
  public Integer mSubmitCount;

  /**
   * Parameters arrive in layout order; the first three pass unchanged to ViewDataBinding.
   */
  public SummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView labelFilledForms, TextView labelFormsSaved,
      TextView labelFormsSent, TextView labelFormsSubmit, TextView labelTotalForms,
      TextView districtText, TextView emailText, TextView filledCountText, TextView nameText,
      TextView savedCountText, TextView sentCountText, TextView submitCountText,
      TextView totalCountText, View view) {
    // Java requires the super call first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.districtText = districtText;
    this.emailText = emailText;
    this.filledCountText = filledCountText;
    this.nameText = nameText;
    this.savedCountText = savedCountText;
    this.sentCountText = sentCountText;
    this.submitCountText = submitCountText;
    this.totalCountText = totalCountText;
  }
}
