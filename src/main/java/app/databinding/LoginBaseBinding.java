/*
 * Abstract binding base for the login screen. It holds the button, both input layouts, both edit
 * texts, the root and the progress bar as final fields. It also holds a mutable model, which
 * subclasses set through setModel and the inverse listeners read on each edit.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.briberio.datasolution.data.remote.LoginModel;

public abstract class LoginBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText usernameInput;

  /**
   * Public and not final because setModel replaces it and the inverse listeners read it directly;
   * while it is null, typed text is not stored anywhere.
   */
  @Nullable
  public LoginModel model;

  public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, Guideline guideline, ImageView imageView,
      TextInputLayout passwordLayout, TextInputLayout usernameLayout,
      ConstraintLayout rootLayout, ContentLoadingProgressBar loadingProgress,
      TextInputEditText passwordInput, TextInputEditText usernameInput, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
    this.rootLayout = rootLayout;
    this.loadingProgress = loadingProgress;
    this.passwordInput = passwordInput;
    this.usernameInput = usernameInput;
  }

  /**
   * LoginActivityBinding's implementation registers the model for change events, stores it in the
   * field above and schedules a rebind.
   */
  public abstract void setModel(@Nullable LoginModel model);
}
