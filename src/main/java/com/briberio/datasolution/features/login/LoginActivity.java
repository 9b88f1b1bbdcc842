/*
 * Signs a user in by checking the typed username and password, sending them through the view model
 * and opening the dashboard on success. The bound LoginModel holds the field values, and the click
 * handler reads them from it. A connectivity observer enables or disables the login button and
 * shows a no-connection snackbar. The handler validates locally before calling login, and a true
 * result stores the login status in shared preferences before the dashboard starts and this
 * activity finishes.
 */
package com.briberio.datasolution.features.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProviders;

import app.databinding.LoginBaseBinding;
import app.data.LoginTextWatcher;
import app.data.LoginViewModel;
import app.shared.core.network.ConnectivityObserver;

import com.google.android.material.snackbar.Snackbar;
import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.pref.SharedPreferenceHelper;
import com.briberio.datasolution.data.remote.LoginModel;
import com.briberio.datasolution.features.dashboard.DashboardActivity;

public class LoginActivity extends AppCompatActivity {

    public LoginBaseBinding binding;
    public Snackbar snackbar;
    public ConnectivityObserver connectivityObserver;
    public LoginViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout draw behind a translucent status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // One model for the inputs, shared by the layout binding and the click handler below.
        LoginModel model = new LoginModel();
        binding.setModel(model);

        viewModel = ViewModelProviders.of(this)
                .get(LoginViewModel.class);

        connectivityObserver = new ConnectivityObserver(this);
        // The state counts as offline when not connected or when the connection type is neither 1
        // nor 2; the button is then disabled, so no login can start.
        connectivityObserver.observe(this, connectionModel -> {
            if (!connectionModel.isConnected || (connectionModel.type != 1 &&
                    connectionModel.type != 2)) {
                // The indefinite snackbar stays up until a later online report dismisses it.
                snackbar = Snackbar.make(binding.rootLayout, "No Internet Connection", Snackbar.LENGTH_INDEFINITE);
                snackbar.show();
                binding.loginButton.setEnabled(false);
            } else {
                binding.loginButton.setEnabled(true);
                if (snackbar != null)
                    // dismiss the snackbar
                    snackbar.dismiss();
            }
        });

        binding.loginButton.setOnClickListener(v -> {
            boolean isOk = false;
            // The progress indicator is shown only once the checks pass and the request goes out,
            // and hidden only when a non-null login result arrives.
            InputMethodManager iMM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Closes the soft keyboard before any field error, toast or progress indicator
            // appears.
            iMM.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

            // Null fields in the model are read as empty, so the checks below never meet a null.
            String username = model.getUsername() != null ? model.getUsername() : "";
            String password = model.getPassword() != null ? model.getPassword() : "";

            // Checks run in order and stop at the first failure: empty username, then empty
            // password, then a password under five characters. For example, 'abcd' (length 4)
            // shows Incorrect password, while 'abcde' passes and sets isOk. Each passed check
            // clears its own layout's earlier error.
            if (username.isEmpty()) {
                binding.usernameLayout.setError("Username is empty");
                binding.usernameInput.requestFocus();
            } else {
                binding.usernameLayout.setError(null);
                if (password.isEmpty()) {
                    binding.passwordLayout.setError("Password is empty");
                    binding.passwordInput.requestFocus();
                } else {
                    binding.passwordLayout.setError(null);
                    if (password.length() < 5) {
                        binding.passwordLayout.setError("Incorrect password");
                        binding.passwordInput.requestFocus();
                    } else {
                        binding.passwordLayout.setError(null);
                        isOk = true;
                    }
                }
            }

            if (isOk) {
                binding.loadingProgress.setVisibility(View.VISIBLE);
                // Every click that passes the checks starts a new login call and observes its
                // result with this activity as owner.
                viewModel.login(model).observe(this, aBoolean -> {
                    if (aBoolean != null) {
                        binding.loadingProgress.setVisibility(View.GONE);
                        if (aBoolean) {
                            // The status is saved before the dashboard starts, and finish removes
                            // this screen so Back does not return to it.
                            SharedPreferenceHelper.setLoginStatus(getApplicationContext(), true);
                            startActivity(new Intent(this, DashboardActivity.class));
                            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                            finish();
                        } else {
                            // Both fields show the same error because the result is only true or
                            // false and does not say which input was wrong.
                            binding.passwordLayout.setError(getString(R.string.login_error));
                            binding.usernameLayout.setError(getString(R.string.login_error));
                            Toast.makeText(this, "Error during login",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        // A single watcher instance serves both input fields.
        LoginTextWatcher textWatcher = new LoginTextWatcher(this);
        binding.usernameInput.addTextChangedListener(textWatcher);
        binding.passwordInput.addTextChangedListener(textWatcher);
    }
}
