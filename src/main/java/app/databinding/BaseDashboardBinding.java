/*
 * Abstract binding base that keeps the bottom navigation bar, content frame and toolbar of a
 * dashboard layout as final fields for subclasses and callers, while ViewDataBinding does the rest
 * of the binding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BaseDashboardBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MaterialToolbar toolbar;

  public BaseDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, AppBarLayout dashboardAppBar,
      FrameLayout contentFrame, MaterialToolbar toolbar, CoordinatorLayout dashboardView) {
    // Java requires the super call to come first, so the view fields below are assigned only after
    // ViewDataBinding has taken the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }
}
