/*
 * Declares the binding contract for one filled-form list item: five value text views kept as
 * fields, and the form model that the concrete subclass binds through setFilledForm.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.briberio.datasolution.data.local.model.FilledFormModel;

public abstract class FilledFormItemBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView idText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView submitText;
    public FilledFormModel mFilledForm;

    /**
     * The barrier and the five label views are received but not kept; only the value views for
     * submit, date, id, name and status become fields.
     */
    public FilledFormItemBinding(Object _bindingComponent,
                                    View _root, int _localFieldCount, Barrier barrierLabel, TextView labelFormDate, TextView labelFormId,
                                    TextView labelFormName, TextView labelFormStatus, TextView labelFormSubmit, TextView submitText,
                                    TextView dateText, TextView idText, TextView nameText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitText = submitText;
        this.dateText = dateText;
        this.idText = idText;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    public abstract void setFilledForm(FilledFormModel filledForm);
}
