/*
 * Robolectric tests of the dashboard's settings, about and privacy menu entries, run with the
 * login flag already set so the dashboard is the first screen. Choosing a language must store it,
 * apply it, restart the dashboard and still be applied to a newly started splash screen. About
 * must show its cards and close on up navigation. Privacy must hand an http page to a viewing
 * activity.
 */
package com.briberio.datasolution.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.briberio.datasolution.R;
import com.briberio.datasolution.TestSupport;
import com.briberio.datasolution.data.local.pref.SharedPreferenceHelper;
import com.briberio.datasolution.features.about.AboutActivity;
import com.briberio.datasolution.features.dashboard.DashboardActivity;
import com.briberio.datasolution.features.settings.SettingsActivity;
import com.briberio.datasolution.features.splashscreen.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsAboutPrivacyTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private DashboardActivity dashboard;

    @Before
    public void startLoggedIn() {
        // With the login flag set, launch opens the dashboard instead of the login screen.
        SharedPreferenceHelper.setLoginStatus(app, true);
        dashboard = (DashboardActivity) TestSupport.launch();
    }

    @After
    public void close() {
        TestSupport.closeDatabase();
    }

    @Test
    public void choosingALanguageStoresItAndReopensTheDashboard() {
        shadowOf(dashboard).clickMenuItem(R.id.menu_settings);
        SettingsActivity settings = (SettingsActivity) TestSupport.follow(dashboard);
        // The preference screen is hosted as a fragment in the window's content view.
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ListPreference language = screen.findPreference(settings.getString(R.string.setting_language_key));
        assertEquals("Nepali", language.getEntries()[1]);

        // The same steps a ListPreference takes when a user picks an entry: the change listener
        // may veto, and only then is the value stored.
        if (language.callChangeListener("ne")) {
            language.setValue("ne");
        }
        assertEquals("ne", PreferenceManager.getDefaultSharedPreferences(app)
                .getString(app.getString(R.string.setting_language_key), null));
        // The new locale is applied to the settings screen itself, which then starts the dashboard
        // again and finishes.
        assertEquals("ne", settings.getResources().getConfiguration().locale.getLanguage());
        Intent reopened = shadowOf(settings).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), reopened.getComponent().getClassName());
        assertTrue(settings.isFinishing());

        // A newly created splash screen picks up the stored language, so the choice outlasts the
        // current screens.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("ne", splash.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void aboutListsItsCards() {
        shadowOf(dashboard).clickMenuItem(R.id.menu_about);
        AboutActivity about = (AboutActivity) TestSupport.follow(dashboard);
        assertEquals(about.getString(R.string.about_title_label), about.getTitle().toString());
        List<String> texts = TestSupport.visibleTexts(about.getWindow().getDecorView());
        assertTrue(texts.containsAll(java.util.Arrays.asList(
                about.getString(R.string.app_name), about.getString(R.string.about_label_company),
                about.getString(R.string.about_label_version), "1.0",
                about.getString(R.string.about_dev_label), about.getString(R.string.about_dev_name_web),
                about.getString(R.string.about_contact_label), about.getString(R.string.about_email_add),
                about.getString(R.string.about_call_no), about.getString(R.string.about_loc_label))));

        // Up navigation returns true and finishes the screen.
        assertTrue(about.onSupportNavigateUp());
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyOpensThePolicyInABrowser() {
        shadowOf(dashboard).clickMenuItem(R.id.menu_privacy);
        Intent browser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http", browser.getData().getScheme());
        // Only the scheme and the page name are checked, not the host.
        assertTrue(browser.getData().getPath().endsWith("privacy.html"));
    }
}
