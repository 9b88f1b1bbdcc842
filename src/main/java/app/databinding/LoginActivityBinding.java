/*
 * Binds a LoginModel to the login layout in both directions. setModel registers the model as local
 * field 0 and marks it dirty. Change events from the model reach onFieldChange, which sets one
 * dirty bit per property, and executeBindings then copies only the affected username or password
 * text into the two inputs. The two inverse listeners are installed on the first pass and write
 * typed text back into whatever model the binding holds. Every read and write of the dirty flags
 * happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.briberio.datasolution.BR;
import com.briberio.datasolution.R;

public class LoginActivityBinding extends LoginBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 3 to 9 are found by id. Slots 0 to 2 hold the root and the two text inputs, whose tags
    // the constructor clears.
    sViewsWithIds.put(R.id.loginProgress, 3);
    sViewsWithIds.put(R.id.labelUsername, 4);
    sViewsWithIds.put(R.id.labelPassword, 5);
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.btnLogin, 7);
    sViewsWithIds.put(R.id.textView, 8);
    sViewsWithIds.put(R.id.guideline, 9);
  }
  // listeners
  public InverseBindingListener passwordInputAndroidTextAttrChanged = new PasswordInverseListener(this);
  public InverseBindingListener usernameInputAndroidTextAttrChanged = new UsernameInverseListener(this);

  public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is the array size: three tagged views plus seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LoginActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count 1 gives one observable slot, slot 0, which setModel fills with the
    // model.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout.setTag(null);
    this.passwordInput.setTag(null);
    this.usernameInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone drives the first pass. It falls inside the masks 0xd, 0xb and 0x8, so both
        // texts are set and both text watchers are installed.
        mDirtyFlags = 0x8L;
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
    // Only local field 0, the registered model, is handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.briberio.datasolution.data.remote.LoginModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeModel(com.briberio.datasolution.data.remote.LoginModel Model, int fieldId) {
    // A whole-object change sets bit 0x1, which both the password mask 0xd and the username mask
    // 0xb cover, so both texts are refreshed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // model.username
    else if (fieldId == 13) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // model.password
    else if (fieldId == 7) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Any other field id returns false, which means no rebind is needed.
    return false;
  }

  @Override
  public void setModel(@Nullable com.briberio.datasolution.data.remote.LoginModel Model) {
    // Binds observer slot 0 to the new model so that its later change events arrive at
    // onFieldChange with localFieldId 0.
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // property id of model
    notifyPropertyChanged(5);
    // requestRebind schedules executeBindings instead of running it now.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags as one step, so changes that arrive during this pass set fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, so the whole pass uses one model even if setModel runs meanwhile.
    com.briberio.datasolution.data.remote.LoginModel Model = model;
    java.lang.String modelGetPassword = null;
    java.lang.String modelGetUsername = null;

    // The mask 0xf is the union of all four bits; if none is set, both getters are skipped.
    if ((dirtyFlags & 0xfL) != 0) {


        if (((dirtyFlags & 0xdL) != 0)) {

                // With a null model the local stays null, and the input is given null text.
                if (Model != null) {
                    // read password
                    modelGetPassword = Model.getPassword();
                }
        }
        if (((dirtyFlags & 0xbL) != 0)) {

                if (Model != null) {
                    // read username
                    modelGetUsername = Model.getUsername();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Example: after setModel the dirty value is 0x1. Since 0x1 & 0xd is 1 the password is
        // reset here, and since 0x1 & 0xb is 1 the username is reset below.
        TextViewBindingAdapter.setText(this.passwordInput, modelGetPassword);
    }
    // Watchers are installed only on the initial pass (bit 0x8), so later passes do not call
    // setTextWatcher again.
    if ((dirtyFlags & 0x8L) != 0) {

        // Only the inverse listener is supplied, so it alone reacts to text changes; the before,
        // on and after callbacks are null.
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputAndroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.usernameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameInputAndroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        TextViewBindingAdapter.setText(this.usernameInput, modelGetUsername);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.username
      flag 2 (0x4L): model.password
      flag 3 (0x8L): initial binding
    flag mapping end*/
}
