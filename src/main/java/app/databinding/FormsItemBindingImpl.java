/*
 * Shows a form's display name in one row. setForm stores the response and sets bit 0x1, and the
 * constructor sets 0x2. executeBindings copies the display name into formName whenever either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.briberio.datasolution.data.remote.response.FormsResponse;

public class FormsItemBindingImpl extends FormsItemBinding  {
    /**
     * No views are looked up by id; mapBindings fills its two slots from binding tags alone, with
     * the container at 0 and the name text at 1.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout container;
    public long mDirtyFlags = -1L;
    public FormsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FormsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
        this.formName.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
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
    public void setForm(FormsResponse Form) {
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True while either flag bit is still set, meaning the name text may lag behind the stored
     * form.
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
        // The flags are read and cleared in one locked step, so changes made during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormsResponse form = mForm;
        java.lang.String formFormDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null form leaves the display name null, and that null is passed straight to
                // setText.
                if (form != null) {
                    // read form.formDisplayName
                    formFormDisplayName = form.getFormDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formName, formFormDisplayName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): form
        flag 1 (0x2L): null
    flag mapping end*/
}
