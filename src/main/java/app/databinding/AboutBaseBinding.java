package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the three text views of the about screen. The concrete binding has no variables, so their
 * text comes from the layout or the caller.
 */
public abstract class AboutBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView copyrightText;

  public AboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, TextView nameText, TextView copyrightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.copyrightText = copyrightText;
  }
}
