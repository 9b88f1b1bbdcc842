/*
 * Binds a layout whose LinearLayout root holds one RecyclerView and has no binding expressions.
 * The public constructor has mapBindings collect both views into a two-slot array, and the private
 * constructor casts them into fields. A dirty flag word only records that a rebind was asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briberio.datasolution.R;

public class HistoryFragmentBinding extends HistoryBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The RecyclerView is found by id into slot 1; slot 0 is left for the root container.
    sViewsWithIds.put(R.id.history_recyclerView, 1);
  }
  // views
  @NonNull
  public final LinearLayout rootContainer;

  public HistoryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 is the size of the bindings array: the root plus the one id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HistoryFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root, which frees it for other use.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this layout has; requestRebind schedules executeBindings, which
        // just clears it again.
        mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock so hasPendingBindings reports false once the pass
    // has run.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
