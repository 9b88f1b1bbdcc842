/*
 * Shows the settings fragment and rebuilds the app in a new language when the language preference
 * changes. onCreate puts a BaseActivity fragment in place of the content view and registers the
 * activity as a listener on the preferences file. When the changed key equals the language key,
 * ignoring case, onSharedPreferenceChanged sets that locale on the resources, opens
 * DashboardActivity with clear-top and new-task flags, and closes this screen. Back and up leave
 * with the same slide animation.
 */
package com.briberio.datasolution.features.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;

import com.briberio.datasolution.R;
import com.briberio.datasolution.features.dashboard.DashboardActivity;

import java.util.Locale;

public class SettingsActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    public SharedPreferences settings;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The animation is set after super so it overrides the default closing transition.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.activity_setting_title);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = new BaseActivity();
        transaction.replace(android.R.id.content, fragment, null);
        transaction.commit();

        // "<package>_preferences" in private mode is the file that
        // PreferenceManager.getDefaultSharedPreferences opens. So this listener sees the same
        // language value that SplashActivity reads.
        settings = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        settings.registerOnSharedPreferenceChangeListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A closed settings screen no longer answers language changes.
        settings.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        if (s.equalsIgnoreCase(getString(R.string.setting_language_key))) {
            // Falls back to "ne" when the key holds no value, whereas SplashActivity falls back to
            // "en".
            String lang = sharedPreferences.getString(s, "ne");
            Locale locale = new Locale(lang);
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = locale;
            res.updateConfiguration(conf, dm);
            Intent intent = new Intent(this, DashboardActivity.class);
            // CLEAR_TOP finishes any activities above an existing dashboard in its task, so no
            // screen drawn in the old language stays on the stack above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            finish();
        }
    }

}
