/*
 * Declares the binding contract for one form list row: a single name text view and the form
 * response whose display name it shows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.briberio.datasolution.data.remote.response.FormsResponse;

public abstract class FormsItemBinding extends ViewDataBinding {
    public FormsResponse mForm;
    public final TextView formName;

    public FormsItemBinding(Object _bindingComponent,
                               View _root, int _localFieldCount, TextView formName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formName = formName;
    }

    public abstract void setForm(FormsResponse form);
}
