/*
 * Binds the dashboard layout, which has a RelativeLayout root and no binding expressions.
 * mapBindings fills a six-slot array with the root at slot 0 and five views found by id, and the
 * private constructor casts those slots into the base class fields. The dirty flags only record
 * that a rebind was asked for, and executeBindings merely clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briberio.datasolution.R;

public class DashboardActivityBinding extends BaseDashboardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot number here must match the index cast in the private constructor; for example,
    // bottomNavigation goes to slot 5 and is read back as bindings[5].
    sViewsWithIds.put(R.id.dashboardView, 1);
    sViewsWithIds.put(R.id.dashboardAppBar, 2);
    sViewsWithIds.put(R.id.dashboardToolbar, 3);
    sViewsWithIds.put(R.id.dashboardContent, 4);
    sViewsWithIds.put(R.id.bottomNavigation, 5);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public DashboardActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is the array size: the root at slot 0 plus the five id-mapped views in slots 1
    // to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DashboardActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This runs after the field initializers, so it replaces the all-ones start value of
    // mDirtyFlags with 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Swaps the flags to zero under the lock, so afterwards hasPendingBindings returns false.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
