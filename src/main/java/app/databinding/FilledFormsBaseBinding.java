/*
 * Abstract binding base that exposes the filled-forms RecyclerView as a final field and forwards
 * the rest of the binding setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilledFormsBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filledFormsRecyclerView;

  public FilledFormsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filledFormsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filledFormsRecyclerView = filledFormsRecyclerView;
  }
}
