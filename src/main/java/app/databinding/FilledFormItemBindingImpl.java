/*
 * Renders one filled form as a card. Id, name and date are copied as text, the status shows "Sent"
 * or "Pending", the submit state shows "Yes" or "No", and the card background follows the sent
 * state. setFilledForm stores the model and sets bit 0x1, while the constructor sets 0x2 so the
 * first pass draws the card. executeBindings takes and clears the flags under the lock and
 * refreshes all six targets when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.model.FilledFormModel;

public class FilledFormItemBindingImpl extends FilledFormItemBinding  {
    /**
     * Slots 6 to 11 are found by id: the five labels and the barrier.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelFormId, 6);
        sViewsWithIds.put(R.id.labelFormName, 7);
        sViewsWithIds.put(R.id.labelFormDate, 8);
        sViewsWithIds.put(R.id.labelFormStatus, 9);
        sViewsWithIds.put(R.id.barrierLabel, 10);
        sViewsWithIds.put(R.id.labelFormSubmit, 11);
    }
    // views
    public final MaterialCardView cardView;
    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind; both lead to the same full refresh.
     */
    public long mDirtyFlags = -1L;
    public FilledFormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 12 views; slots 0 to 5 come from binding tags, and those tags are cleared
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FilledFormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.submitText.setTag(null);
        this.dateText.setTag(null);
        this.idText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag.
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
     * Marks bit 0x1, announces the change by its numeric property id and asks for a rebind, so the
     * views change on the next pass.
     */
    @Override
    public void setFilledForm(FilledFormModel FilledForm) {
        this.mFilledForm = FilledForm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so only setFilledForm and setDirty cause rebinds.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True while either flag bit is still set.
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
        // The flags are taken and cleared together, so a setter that runs during this pass marks
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilledFormModel filledForm = mFilledForm;
        int cardViewBackgroundColor = 0;
        boolean formModelIsSent = false;
        java.lang.String formModelName = null;
        java.lang.String filledFormModelDate = null;
        java.lang.String formModelId = null;
        java.lang.String formModelIsSentSentPending = null;
        java.lang.String formModelIsSubmitYesNo = null;

        // Example: a form with isSent true and isSubmit false yields the status "Sent", the sent
        // card color resolved through the card view, and "No" for submit.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean formModelIsSubmit = false;

                // A null model leaves both booleans false, so the card shows "Pending", the
                // pending color and "No", with id, name and date set to null.
                if (filledForm != null) {
                    // read filledForm.name
                    formModelName = filledForm.getName();
                    // read filledForm.date
                    filledFormModelDate = filledForm.getDate();
                    // read filledForm.isSent
                    formModelIsSent = filledForm.isSent();
                    // read filledForm.isSubmit
                    formModelIsSubmit = filledForm.isSubmit();
                    // read filledForm.id
                    formModelId = filledForm.getId();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (formModelIsSent) {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= formModelIsSubmit ? 0x80L : 0x40L;
                }


                // read filledForm.isSent ? "Sent" : "Pending"
                formModelIsSentSentPending = ((formModelIsSent) ? ("Sent") : ("Pending"));
                // read filledForm.isSent ? @color/colorItemSent : @color/colorItemPending
                cardViewBackgroundColor = ViewDataBinding.getColorFromResource(cardView, ((formModelIsSent) ? (R.color.colorItemSent) : (R.color.colorItemPending)));
                // read filledForm.isSubmit ? "Yes" : "No"
                formModelIsSubmitYesNo = ((formModelIsSubmit) ? ("Yes") : ("No"));
        }
        // One test covers all six writes, since every shown value depends only on the one model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setCardBackgroundColor(cardViewBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, formModelIsSubmitYesNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, filledFormModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, formModelId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, formModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, formModelIsSentSentPending);
        }
    }
    /* flag mapping
        flag 0 (0x1L): filledForm
        flag 1 (0x2L): null
        flag 2 (0x4L) / flag 3 (0x8L): filledForm.isSent false / true
        flag 4 (0x10L) / flag 5 (0x20L): filledForm.isSent false / true (card color)
        flag 6 (0x40L) / flag 7 (0x80L): filledForm.isSubmit false / true
    flag mapping end*/
}
