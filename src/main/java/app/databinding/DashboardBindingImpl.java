/*
 * Renders the dashboard: user name, email and district, plus five form counts shown as text. Each
 * setter stores its value in the parent's field, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock. It then
 * rewrites only the text views whose own bit, or the shared 0x40 bit, is set. The constructor maps
 * the layout's views, sets 0x40 so the first pass writes every view, and registers itself on the
 * root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briberio.datasolution.R;
import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;

public class DashboardBindingImpl extends DashboardBinding  {
    /**
     * Lists the views found by resource id rather than by binding tag, each mapped to its slot in
     * the bindings array: the card at 9 and the five form layouts at 10 to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 9);
        sViewsWithIds.put(R.id.view_total_form, 10);
        sViewsWithIds.put(R.id.view_filled_form, 11);
        sViewsWithIds.put(R.id.view_sent_form, 12);
        sViewsWithIds.put(R.id.view_saved_form, 13);
        sViewsWithIds.put(R.id.view_submit_form, 14);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final TextView savedCountText;
    public final TextView totalCountText;
    public final TextView filledCountText;
    public final TextView submitCountText;
    public final TextView sentCountText;
    /**
     * Bit set of pending changes: one bit per setter plus 0x40 for a full rebind, read and written
     * under the object lock. The all-ones start value is replaced by 0x40 when the constructor
     * calls setDirty.
     */
    public long mDirtyFlags = -1L;
    public DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks the library to collect 15 views from the layout into one array, using the binding
        // tags and the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                );
        // Slots 0 to 8 hold the tagged views, and each tag is cleared once its view is taken.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.savedCountText = (TextView) bindings[4];
        this.savedCountText.setTag(null);
        this.totalCountText = (TextView) bindings[5];
        this.totalCountText.setTag(null);
        this.filledCountText = (TextView) bindings[6];
        this.filledCountText.setTag(null);
        this.submitCountText = (TextView) bindings[7];
        this.submitCountText.setTag(null);
        this.sentCountText = (TextView) bindings[8];
        this.sentCountText.setTag(null);
        this.emailText.setTag(null);
        this.districtText.setTag(null);
        this.nameText.setTag(null);
        // Storing the binding under the library's dataBinding tag lets the library find this
        // binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        setDirty();
    }

    /**
     * Overwrites the flags with 0x40 rather than ORing into them; every section of executeBindings
     * tests that bit, so the next pass refreshes all eight text views.
     */
    public void setDirty() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Each setter follows the same order: store the value, mark its bit under the lock, announce
     * the change by its numeric property id, then ask for a rebind, so the views change on a later
     * binding pass. Here the bit is 0x1, which the 0x41 tests read back.
     */
    @Override
    public void setFilledCount(Integer FilledCount) {
        this.mFilledCount = FilledCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 0x2 drives the sent count text.
     */
    @Override
    public void setSentCount(Integer SentCount) {
        this.mSentCount = SentCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives all three user fields at once: name, email and district.
     */
    @Override
    public void setUserInfo(LoginUserInfoResponse UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives the saved count text.
     */
    @Override
    public void setSavedCount(Integer SavedCount) {
        this.mSavedCount = SavedCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives the total count text.
     */
    @Override
    public void setTotalCount(Integer TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x20 drives the submit count text.
     */
    @Override
    public void setSubmitCount(Integer SubmitCount) {
        this.mSubmitCount = SubmitCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the local field count passed up is 0, so no field
     * change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any bit still set, including the 0x40 full-rebind bit, means the views lag behind the stored
     * values.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets its bit again for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer filledCount = mFilledCount;
        Integer sentCount = mSentCount;
        LoginUserInfoResponse userInfo = mUserInfo;
        Integer savedCount = mSavedCount;
        Integer totalCount = mTotalCount;
        Integer submitCount = mSubmitCount;
        java.lang.String districtUserInfoDistrict = null;
        java.lang.String androidxdatabindingViewDataBindingSafeUnboxSubmitCount = null;
        java.lang.String androidxdatabindingViewDataBindingSafeUnboxSentCount = null;
        java.lang.String emailUserInfoEmail = null;
        java.lang.String userInfoFirstnameCPLoginUserInfoResponseUserInfoLastname = null;
        java.lang.String userInfoFirstnameUserInfoLastname = null;
        java.lang.String userInfoLastname = null;
        java.lang.String androidxdatabindingViewDataBindingSafeUnboxSavedCount = null;
        java.lang.String androidxdatabindingViewDataBindingSafeUnboxFilledCount = null;
        java.lang.String userInfoFirstname = null;
        java.lang.String androidxdatabindingViewDataBindingSafeUnboxTotalCount = null;

        // Each mask pairs one setter bit with 0x40. For example, after setFilledCount alone the
        // flags are 0x1, so 0x41 matches here while 0x42 to 0x60 do not, and only the filled count
        // is recomputed. safeUnbox turns a null count into 0, so a count that was never set shows
        // "0".
        if ((dirtyFlags & 0x41L) != 0) {


                // read String.valueOf(safeUnbox(filledCount))
                androidxdatabindingViewDataBindingSafeUnboxFilledCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(filledCount));
        }
        if ((dirtyFlags & 0x42L) != 0) {


                // read String.valueOf(safeUnbox(sentCount))
                androidxdatabindingViewDataBindingSafeUnboxSentCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(sentCount));
        }
        // The name is the first name, a space and the last name, trimmed. For example, "Ann" with
        // no last name gives "Ann " and then "Ann", and with both parts missing " " becomes "".
        // The trim also strips any spaces at the edges of the names themselves.
        if ((dirtyFlags & 0x44L) != 0) {


                // With no user info every part stays null, so email and district are set to null
                // and the name comes out empty.
                if (userInfo != null) {
                    // read userInfo.district
                    districtUserInfoDistrict = userInfo.getDistrict();
                    // read userInfo.firstname
                    userInfoFirstname = userInfo.getFirstname();
                    // read userInfo.email
                    emailUserInfoEmail = userInfo.getEmail();
                    // read userInfo.lastname
                    userInfoLastname = userInfo.getLastname();
                }


                // read userInfo.firstname + " ", a missing part read as empty
                userInfoFirstnameCPLoginUserInfoResponseUserInfoLastname = (userInfoFirstname == null ? "" : userInfoFirstname) + (" ");
                // read (userInfo.firstname + " ") + userInfo.lastname, without the space when a part is missing
                userInfoFirstnameUserInfoLastname = ((userInfoFirstnameCPLoginUserInfoResponseUserInfoLastname) + (userInfoLastname == null ? "" : userInfoLastname)).trim();
        }
        if ((dirtyFlags & 0x48L) != 0) {


                // read String.valueOf(safeUnbox(savedCount))
                androidxdatabindingViewDataBindingSafeUnboxSavedCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(savedCount));
        }
        if ((dirtyFlags & 0x50L) != 0) {


                // read String.valueOf(safeUnbox(totalCount))
                androidxdatabindingViewDataBindingSafeUnboxTotalCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(totalCount));
        }
        if ((dirtyFlags & 0x60L) != 0) {


                // read String.valueOf(safeUnbox(submitCount))
                androidxdatabindingViewDataBindingSafeUnboxSubmitCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(submitCount));
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed its string, so a view whose bit is clear keeps its current text.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savedCountText, androidxdatabindingViewDataBindingSafeUnboxSavedCount);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountText, androidxdatabindingViewDataBindingSafeUnboxTotalCount);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filledCountText, androidxdatabindingViewDataBindingSafeUnboxFilledCount);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitCountText, androidxdatabindingViewDataBindingSafeUnboxSubmitCount);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentCountText, androidxdatabindingViewDataBindingSafeUnboxSentCount);
        }
        // The three user views share bit 0x4, so one setUserInfo call rewrites all of them even if
        // only one part changed.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, emailUserInfoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtText, districtUserInfoDistrict);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoFirstnameUserInfoLastname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): filledCount
        flag 1 (0x2L): sentCount
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): savedCount
        flag 4 (0x10L): totalCount
        flag 5 (0x20L): submitCount
        flag 6 (0x40L): null
    flag mapping end*/
}
