/*
 * Acts as the main screen after login. It reads a stored login flag and sends the user to
 * LoginActivity when it is false. Otherwise it links the bottom navigation to the nav graph and
 * keeps a persistent snackbar on screen while the device is offline. The options menu opens About,
 * Settings and the privacy page, and puts deletes and form refresh behind confirmation dialogs
 * handled by FormSyncViewModel. It also starts UploadService when forms are waiting, and logs out
 * through LogoutViewModel before clearing stored login data. networkSnackbar is shared between the
 * connectivity observer and the logout path, and logout() relies on the database opened in
 * onCreate.
 */
package com.briberio.datasolution.features.dashboard;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import app.databinding.BaseDashboardBinding;
import app.shared.core.network.ConnectivityObserver;
import app.logout.LogoutViewModel;
import app.sync.FormSyncViewModel;

import app.util.NotificationHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.local.pref.SharedPreferenceHelper;
import com.briberio.datasolution.features.about.AboutActivity;
import com.briberio.datasolution.features.login.LoginActivity;
import com.briberio.datasolution.features.settings.SettingsActivity;
import com.briberio.datasolution.features.sync.UploadService;

import timber.log.Timber;

public class DashboardActivity extends AppCompatActivity {

    public BaseDashboardBinding binding;
    public NavController navController;
    /**
     * Despite the field name this is the LogoutViewModel; it serves both the logout call and the
     * count of forms waiting for upload.
     */
    public LogoutViewModel formViewModel;
    public FormSyncViewModel dataManagementViewModel;
    /**
     * Holds the most recent offline snackbar, so that a later connected state can dismiss it; each
     * offline event replaces the reference.
     */
    public Snackbar networkSnackbar;
    /**
     * Observed with the activity's lifecycle in onCreate; the logout menu item also reads its
     * current value directly.
     */
    public ConnectivityObserver networkMonitor;
    public DataSolutionDatabase database;
    /**
     * Read once in onCreate and not refreshed while the activity lives.
     */
    public boolean loginStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setSupportActionBar, because the toolbar is taken from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);

        setTitle(getString(R.string.app_name));

        setSupportActionBar(binding.toolbar);

        loginStatus = SharedPreferenceHelper.getLoginStatus(getApplicationContext());

        // ViewModelProviders.of(this) scopes both view models to this activity, so they survive
        // configuration changes such as rotation.
        formViewModel = ViewModelProviders.of(this).get(LogoutViewModel.class);
        dataManagementViewModel = ViewModelProviders.of(this).get(FormSyncViewModel.class);
        networkMonitor = new ConnectivityObserver(this);

        String[] needPermissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION};
        // Asks for camera and fine location on every creation under request code 101; Android
        // grants already-held permissions without showing a dialog.
        ActivityCompat.requestPermissions(this, needPermissions, 101);

        // Each connected state dismisses the snackbar currently held, and each disconnected state
        // creates and shows a new indefinite one, which stays until the next reconnect.
        networkMonitor.observe(this,
                networkState -> {
                    if (networkState.getConnected()) {
                        if (networkSnackbar != null) {
                            networkSnackbar.dismiss();
                        }
                    } else {
                        networkSnackbar = Snackbar.make(binding.contentFrame, "No Internet Connection",
                                BaseTransientBottomBar.LENGTH_INDEFINITE);

                        networkSnackbar.show();
                    }
                });

        Timber.d("onCreate: %s", loginStatus);
        // When not logged in, LoginActivity is started in a cleared task and this activity is
        // finished; finish() does not return from onCreate, so the lines below still run.
        if (!loginStatus) {
            Timber.d("Login Message");
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(loginIntent);
            finish();
        }

        // logout() uses this field later, so it must be set before any menu item can be chosen.
        database = DataSolutionDatabase.getDatabase(this);
        database.loginResponseDao();


        // R.id.fragment must be a navigation host in the layout; otherwise findNavController
        // throws IllegalStateException.
        navController = Navigation.findNavController(this, R.id.fragment);

        // Selecting a bottom-navigation item navigates to the destination whose id matches the
        // item id.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled id returns true to consume the event; any other id is passed to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.menu_about:
                startActivity(new Intent(this, AboutActivity.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                return true;
            // The data is cleared only through the positive button; Cancel has a null listener,
            // which just closes the dialog.
            case R.id.menu_delete_all_data:
                MaterialAlertDialogBuilder deleteBuilder = new MaterialAlertDialogBuilder(this);
                deleteBuilder.setTitle("Delete Confirmation");
                deleteBuilder.setMessage("Please upload the data before deleting. " +
                        "\nThis will delete all filled forms data as well as normal forms. " +
                        "\n\nAre you sure to delete?");

                DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                    Timber.d("All Forms data is being deleted...");
                    dataManagementViewModel.clearSyncedForms();
                    // The toast appears as soon as clearSyncedForms returns, so its wording says
                    // the deletion is in progress.
                    showToast("All forms data are being deleted..");
                };

                deleteBuilder.setPositiveButton("Yes", dialogClickListener);
                deleteBuilder.setNegativeButton("Cancel", null);
                deleteBuilder.show();
                return true;
            case R.id.menu_delete_filled_form:
                MaterialAlertDialogBuilder deleteFilledBuilder = new MaterialAlertDialogBuilder(this);
                deleteFilledBuilder.setTitle("Delete Confirmation");
                deleteFilledBuilder.setMessage("Please upload the data before deleting. " +
                        "\nThis will delete all filled forms data." +
                        "\n\nAre you sure to delete?");

                DialogInterface.OnClickListener deleteListener = (dialog, which) -> {
                    Timber.d("Filled Forms data is being deleted...");
                    dataManagementViewModel.clearFilledForms();
                    showToast("All filled forms are deleted");
                };

                deleteFilledBuilder.setPositiveButton("Yes", deleteListener);
                deleteFilledBuilder.setNegativeButton("Cancel", null);
                deleteFilledBuilder.show();
                return true;
            case R.id.menu_logout:
                // Logout needs the network, judged by the monitor's latest state; when offline,
                // the same indefinite snackbar used by the observer is shown instead.
                if (networkMonitor.getValue().getConnected()) {

                    // A null result is ignored, true runs the local logout and false shows an
                    // error toast.
                    formViewModel.logout().observe(this, aBoolean -> {
                        if (aBoolean != null) {
                            if (aBoolean) {
                                logout();
                            } else {
                                Toast.makeText(this, "Error during logout", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // Storing the new snackbar in the shared field lets a later reconnect dismiss
                    // this one too.
                    networkSnackbar = Snackbar.make(binding.contentFrame, "No Internet Connection",
                            BaseTransientBottomBar.LENGTH_INDEFINITE);
                    networkSnackbar.show();
                }
                return true;
            case R.id.menu_privacy:
                Uri address = Uri.parse("http://www.vendor.example/privacy.html");
                Intent openPolicy = new Intent(Intent.ACTION_VIEW, address);
                startActivity(openPolicy);
                return true;
            case R.id.menu_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                return true;
            case R.id.menu_sync_data:
                // A null list and an empty list both lead to the same toast. When forms are
                // waiting, UploadService is started and a notification is posted with channel
                // "upload", the upload title and text, a flag and id 2325.
                if (formViewModel.getSubmittedAndSentForms() != null) {
                    if (formViewModel.getSubmittedAndSentForms().size() > 0) {
                        startService(new Intent(this, UploadService.class));
                        NotificationHelper.show(this,
                                "upload",
                                getString(R.string.notification_title_upload),
                                getString(R.string.notification_desc_upload),
                                true,
                                2325);
                    } else {
                        showToast("No forms to upload...");
                    }
                } else {
                    showToast("No forms to upload...");
                }
                return true;
            case R.id.menu_update_form:
                MaterialAlertDialogBuilder updateBuilder = new MaterialAlertDialogBuilder(this);
                updateBuilder.setTitle("Update Confirmation");
                updateBuilder.setMessage("Please upload the data before updating. " +
                        "\nUpdating will make the old forms un-accessible.");

                // Refresh runs only after confirmation, because the dialog warns that old forms
                // become inaccessible.
                DialogInterface.OnClickListener dialogUpdateListener = (dialog, which) -> {
                    Timber.d("Forms data is being updated...");
                    dataManagementViewModel.refreshForms();
                    showToast("Forms has been updated");
                };

                updateBuilder.setPositiveButton("Update", dialogUpdateListener);
                updateBuilder.setNegativeButton("Cancel", null);
                updateBuilder.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The login flag is cleared first, so the next DashboardActivity onCreate redirects to login.
     * The stored company and employee details are deleted next, then LoginActivity opens in a
     * cleared task with the reverse slide animation.
     */
    public final void logout() {
        SharedPreferenceHelper.setLoginStatus(DashboardActivity.this, false);
        database.loginResponseDao().deleteCompanyDetails();
        database.loginResponseDao().deleteEmployeeDetails();

        Toast.makeText(this, "Successfully logged out", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(DashboardActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();
    }

}
