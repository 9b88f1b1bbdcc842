/*
 * Declares the dashboard screen's binding contract: three user text views kept as fields, plus
 * holders for the user info and five form counts that the concrete subclass fills through the
 * abstract setters and then renders into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;

public abstract class DashboardBinding extends ViewDataBinding {
    public final TextView districtText;
    public final TextView emailText;
    public final TextView nameText;
    /**
     * Each count holder stays null until its setter runs; the subclass renders a null count as 0.
     */
    public Integer mFilledCount;
    public Integer mSentCount;
    public LoginUserInfoResponse mUserInfo;
    public Integer mSavedCount;
    public Integer mTotalCount;
    public Integer mSubmitCount;

    /**
     * Only the name, email and district text views are kept as fields; the card and the five form
     * layouts passed in are not stored by this class.
     */
    public DashboardBinding(Object _bindingComponent,
                               View _root, int _localFieldCount, MaterialCardView materialCardView,
                               TextView emailText, TextView districtText, TextView nameText, LinearLayout viewFilledForm,
                               LinearLayout viewSavedForm, LinearLayout viewSentForm, LinearLayout viewSubmitForm,
                               LinearLayout viewTotalForm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.districtText = districtText;
        this.nameText = nameText;
    }

    public abstract void setFilledCount(Integer filledCount);

    public abstract void setSentCount(Integer sentCount);

    public abstract void setUserInfo(LoginUserInfoResponse userInfo);

    public abstract void setSavedCount(Integer savedCount);

    public abstract void setTotalCount(Integer totalCount);

    public abstract void setSubmitCount(Integer submitCount);
}
