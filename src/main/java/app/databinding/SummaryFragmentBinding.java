/*
 * Fills a user summary screen with a name, email and district taken from a LoginUserInfoResponse,
 * plus five form counts shown as text. Each of six inputs owns one dirty bit (0x1 to 0x20), and
 * bit 0x40 marks the first pass. executeBindings snapshots and clears the flags, recomputes only
 * the strings whose input bit or the initial bit is set, then writes each string into a text view.
 * A null count becomes a placeholder string, and a null user leaves email and district null. No
 * observable is registered, so onFieldChange never starts a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briberio.datasolution.R;

public class SummaryFragmentBinding extends SummaryBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 9 to 15 are found by id. Slots 0 to 8 are the root and the eight text views whose tags
    // the constructor clears.
    sViewsWithIds.put(R.id.view, 9);
    sViewsWithIds.put(R.id.label_total_forms, 10);
    sViewsWithIds.put(R.id.labelFilledForms, 11);
    sViewsWithIds.put(R.id.label_forms_sent, 12);
    sViewsWithIds.put(R.id.label_forms_submit, 13);
    sViewsWithIds.put(R.id.label_forms_saved, 14);
    sViewsWithIds.put(R.id.barrier, 15);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public SummaryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 16 is the array size: the root, eight text views that receive values, and seven
    // id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private SummaryFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count 0 means no observable slots, so rebinds come only from the dirty
    // flags, never from onFieldChange.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the root and the eight bound text views, the slots that were located
    // without an id entry.
    this.rootLayout.setTag(null);
    this.emailText.setTag(null);
    this.districtText.setTag(null);
    this.nameText.setTag(null);
    this.filledCountText.setTag(null);
    this.savedCountText.setTag(null);
    this.sentCountText.setTag(null);
    this.submitCountText.setTag(null);
    this.totalCountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 lies inside every mask below (0x41, 0x42, 0x44, 0x48, 0x50, 0x60), so the first
        // pass computes and sets all eight texts.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because there are no registrations to observe.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock; a setter that runs during this pass sets fresh bits
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each input is read once into a local so the pass works from one set of values even if a
    // setter runs meanwhile.
    java.lang.Integer filledCount = mFilledCount;
    java.lang.String filledCountJavaLangObjectNullStringSTR = null;
    com.briberio.datasolution.data.remote.response.LoginUserInfoResponse userInfo = mUserInfo;
    java.lang.String userInfoDistrict = null;
    java.lang.Integer totalCount = mTotalCount;
    java.lang.String totalCountJavaLangObjectNullStringSTRNotAvailable = null;
    boolean filledCountJavaLangObjectNull = false;
    java.lang.String savedCountJavaLangObjectNullStringSTRNotAvailable = null;
    java.lang.String StringFormatterConcatStringFormatterConcatUserInfoFirstnameUserInfoLastname = null;
    java.lang.String userInfoEmail = null;
    java.lang.Integer savedCount = mSavedCount;
    java.lang.String userInfoFirstname = null;
    java.lang.Integer sentCount = mSentCount;
    java.lang.String sentCountJavaLangObjectNullStringSTRNotavailable = null;
    java.lang.Integer submitCount = mSubmitCount;
    java.lang.String userInfoLastname = null;
    java.lang.String submitCountJavaLangObjectNullStringSTRNotAvailable = null;

    // The mask 0x7f is the union of the six input bits and the initial bit; if none is set, no
    // string is computed.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Runs when filledCount changed (0x1) or on the first pass. Example: a dirty value of 0x1
        // gives 0x1 & 0x41 = 1. A non-null value such as 3 becomes "3", and safeUnbox is only
        // reached after the null test has passed.
        if ((dirtyFlags & 0x41L) != 0) {
            // read filledCount == null
            filledCountJavaLangObjectNull = (filledCount) == (null);
            if (((dirtyFlags & 0x41L) != 0)) {
                if (filledCountJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }

                // read filledCount == null ? "Not Available" : String.valueOf(filledCount)
                filledCountJavaLangObjectNullStringSTR = ((filledCountJavaLangObjectNull) ? ("Not Available") : (java.lang.String.valueOf(safeUnbox(filledCount))));
        }
        // Runs when userInfo changed (0x2) or on the first pass. The four getters are read only
        // for a non-null user; otherwise all four locals stay null and the null name parts are
        // passed to concat as they are.
        if ((dirtyFlags & 0x42L) != 0) {

                if (userInfo != null) {
                    // read userInfo.district
                    userInfoDistrict = userInfo.getDistrict();
                    // read userInfo.email
                    userInfoEmail = userInfo.getEmail();
                    // read userInfo.firstname
                    userInfoFirstname = userInfo.getFirstname();
                    // read userInfo.lastname
                    userInfoLastname = userInfo.getLastname();
                }


                // read StringFormatter.concat(StringFormatter.concat(userInfo.firstname, " "), userInfo.lastname)
                StringFormatterConcatStringFormatterConcatUserInfoFirstnameUserInfoLastname = app.util.StringFormatter.concat(app.util.StringFormatter.concat(userInfoFirstname, " "), userInfoLastname);
        }
        // Runs for totalCount (0x4) or the first pass. Example: a totalCount of 12 with a dirty
        // value of 0x4 gives 0x4 & 0x44 = 4, so the string becomes "12"; a null totalCount gives
        // the placeholder.
        if ((dirtyFlags & 0x44L) != 0) {
            // read totalCount == null
            boolean TotalCountJavaLangObjectNull = (totalCount) == (null);
            if (((dirtyFlags & 0x44L) != 0)) {
                if (TotalCountJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }

                // read totalCount == null ? "Not Available" : String.valueOf(totalCount)
                totalCountJavaLangObjectNullStringSTRNotAvailable = ((TotalCountJavaLangObjectNull) ? ("Not Available") : (java.lang.String.valueOf(safeUnbox(totalCount))));
        }
        // Runs for savedCount (0x8) or the first pass. The value is converted the same way, so
        // null gives the placeholder and a number gives its decimal text.
        if ((dirtyFlags & 0x48L) != 0) {
            // read savedCount == null
            boolean SavedCountJavaLangObjectNull = (savedCount) == (null);
            if (((dirtyFlags & 0x48L) != 0)) {
                if (SavedCountJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }

                // read savedCount == null ? "Not available" : String.valueOf(savedCount)
                savedCountJavaLangObjectNullStringSTRNotAvailable = ((SavedCountJavaLangObjectNull) ? ("Not available") : (java.lang.String.valueOf(safeUnbox(savedCount))));
        }
        // Runs for sentCount (0x10) or the first pass, with the same null-to-placeholder rule.
        if ((dirtyFlags & 0x50L) != 0) {
            // read sentCount == null
            boolean SentCountJavaLangObjectNull = (sentCount) == (null);
            if (((dirtyFlags & 0x50L) != 0)) {
                if (SentCountJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

                // read sentCount == null ? "Not available" : String.valueOf(sentCount)
                sentCountJavaLangObjectNullStringSTRNotavailable = ((SentCountJavaLangObjectNull) ? ("Not available") : (java.lang.String.valueOf(safeUnbox(sentCount))));
        }
        // Runs for submitCount (0x20) or the first pass, with the same null-to-placeholder rule.
        if ((dirtyFlags & 0x60L) != 0) {
            // read submitCount == null
            boolean SubmitCountJavaLangObjectNull = (submitCount) == (null);
            if (((dirtyFlags & 0x60L) != 0)) {
                if (SubmitCountJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }

                // read submitCount == null ? "Not Available" : String.valueOf(submitCount)
                submitCountJavaLangObjectNullStringSTRNotAvailable = ((SubmitCountJavaLangObjectNull) ? ("Not Available") : (java.lang.String.valueOf(safeUnbox(submitCount))));
        }
    }

    // Each view is written only under the same mask that computed its string, so a skipped
    // computation never writes a default null over a value already shown.
    if ((dirtyFlags & 0x42L) != 0) {

        TextViewBindingAdapter.setText(this.emailText, userInfoEmail);
        TextViewBindingAdapter.setText(this.districtText, userInfoDistrict);
        TextViewBindingAdapter.setText(this.nameText, StringFormatterConcatStringFormatterConcatUserInfoFirstnameUserInfoLastname);
    }
    // Example: if only userInfo changed (dirty 0x2), only the block above runs, and every count
    // text keeps its current value.
    if ((dirtyFlags & 0x44L) != 0) {

        TextViewBindingAdapter.setText(this.filledCountText, totalCountJavaLangObjectNullStringSTRNotAvailable);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        TextViewBindingAdapter.setText(this.savedCountText, submitCountJavaLangObjectNullStringSTRNotAvailable);
    }
    if ((dirtyFlags & 0x48L) != 0) {

        TextViewBindingAdapter.setText(this.sentCountText, savedCountJavaLangObjectNullStringSTRNotAvailable);
    }
    // On the first pass (0x40) every one of these blocks runs, so no view is left unset after
    // construction.
    if ((dirtyFlags & 0x41L) != 0) {

        TextViewBindingAdapter.setText(this.submitCountText, filledCountJavaLangObjectNullStringSTR);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        TextViewBindingAdapter.setText(this.totalCountText, sentCountJavaLangObjectNullStringSTRNotavailable);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): filledCount
      flag 1 (0x2L): userInfo
      flag 2 (0x4L): totalCount
      flag 3 (0x8L): savedCount
      flag 4 (0x10L): sentCount
      flag 5 (0x20L): submitCount
      flag 6 (0x40L): initial binding
      flag 7 (0x80L): sentCount == null
      flag 8 (0x100L): sentCount != null
      flag 9 (0x200L): filledCount == null
      flag 10 (0x400L): filledCount != null
      flag 11 (0x800L): submitCount == null
      flag 12 (0x1000L): submitCount != null
      flag 13 (0x2000L): savedCount == null
      flag 14 (0x4000L): savedCount != null
      flag 15 (0x8000L): totalCount == null
      flag 16 (0x10000L): totalCount != null
    flag mapping end*/
}
