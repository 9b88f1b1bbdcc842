/*
 * Declares the binding contract for one history row: date, amount and title text views, plus the
 * history model that the subclass binds through setHistory.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.briberio.datasolution.data.local.model.HistoryModel;

public abstract class HistoryItemBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView amountText;
    public final TextView titleText;
    /**
     * Stays null until setHistory runs; the subclass then renders it.
     */
    public HistoryModel mHistory;

    public HistoryItemBinding(Object _bindingComponent,
                                 View _root, int _localFieldCount, TextView dateText, TextView amountText,
                                 TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.amountText = amountText;
        this.titleText = titleText;
    }

    public abstract void setHistory(HistoryModel history);
}
