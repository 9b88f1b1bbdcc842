/*
 * Abstract binding base that exposes the blank-forms RecyclerView as a final field and forwards
 * the rest of the binding setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BlankFormsBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blankFormsRecyclerView;

  public BlankFormsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blankFormsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankFormsRecyclerView = blankFormsRecyclerView;
  }
}
