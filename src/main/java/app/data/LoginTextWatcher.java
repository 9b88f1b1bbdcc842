package app.data;

import android.text.Editable;
import android.text.TextWatcher;

import com.briberio.datasolution.features.login.LoginActivity;

/**
 * Shared by both login inputs: once the user types again, the earlier input errors are cleared.
 */
public class LoginTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.usernameLayout.setError(null);
        activity.binding.passwordLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
