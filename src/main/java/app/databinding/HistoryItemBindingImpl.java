/*
 * Shows one history entry as three texts: the title as is, the date passed through String.valueOf,
 * and the amount converted from an int. setHistory stores the model and sets bit 0x1, and the
 * constructor sets 0x2 for a first full pass. executeBindings rewrites all three views when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briberio.datasolution.data.local.model.HistoryModel;

public class HistoryItemBindingImpl extends HistoryItemBinding  {
    /**
     * With no id table, mapBindings fills its four slots from binding tags only.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public HistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the date view, slot 3 the amount view and slot 2 the title view, matching the
        // argument order of date, amount, title.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        setDirty();
    }

    public void setDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Sets bit 0x1, announces the change by its numeric property id and asks for a rebind.
     */
    @Override
    public void setHistory(HistoryModel History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
        // Taking and clearing the flags together keeps any change made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int historyAmount = 0;
        HistoryModel history = mHistory;
        java.lang.String androidxdatabindingViewDataBindingStringHistoryAmount = null;
        java.lang.String androidxdatabindingViewDataBindingStringHistoryDate = null;
        java.lang.String historyTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the title null and the amount 0. String.valueOf on the null
                // date yields the text "null", so the date view shows "null" rather than staying
                // empty.
                if (history != null) {
                    // read history.title
                    historyTitle = history.getTitle();
                    // read history.date
                    androidxdatabindingViewDataBindingStringHistoryDate = history.getDate();
                    // read history.amount
                    historyAmount = history.getAmount();
                }


                // read String.valueOf(history.date)
                androidxdatabindingViewDataBindingStringHistoryDate = java.lang.String.valueOf(androidxdatabindingViewDataBindingStringHistoryDate);
                // read String.valueOf(history.amount)
                androidxdatabindingViewDataBindingStringHistoryAmount = java.lang.String.valueOf(historyAmount);
        }
        // Example: an amount of 250 becomes "250", and a negative amount keeps its minus sign, as
        // String.valueOf on an int does.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, androidxdatabindingViewDataBindingStringHistoryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, androidxdatabindingViewDataBindingStringHistoryAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, historyTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
