/*
 * Robolectric tests of the screen that a launch ends on. Each test starts SplashActivity through
 * TestSupport.launch, which follows every activity started after it. With no stored state the
 * login screen is reached and must show the login button text. With a stored login flag and a
 * stored employee row the dashboard is reached and must show that employee's full name.
 */
package com.briberio.datasolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.local.pref.SharedPreferenceHelper;
import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;
import com.briberio.datasolution.features.dashboard.DashboardActivity;
import com.briberio.datasolution.features.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs after every test, even a failed one, so the next test opens its own database and not
     * the one holding this test's Application.
     */
    @After
    public void close() {
        TestSupport.closeDatabase();
    }

    @Test
    public void freshInstallEndsOnTheLoginScreen() {
        Activity reached = TestSupport.launch();
        assertEquals(LoginActivity.class, reached.getClass());
        assertTrue(TestSupport.visibleTexts(reached.getWindow().getDecorView())
                .contains(reached.getString(R.string.login_button)));
    }

    @Test
    public void storedLoginEndsOnTheDashboardHome() {
        // Both the login flag and the employee row are needed: the flag picks the dashboard, and
        // the name the test waits for comes from this row.
        SharedPreferenceHelper.setLoginStatus(RuntimeEnvironment.getApplication(), true);
        DataSolutionDatabase.getDatabase(RuntimeEnvironment.getApplication()).loginResponseDao()
                .insertEmployeeDetails(new LoginUserInfoResponse(1, "Sita", "Rai", "sita",
                        "sita@example.org", "Kaski", "active"));
        Activity reached = TestSupport.launch();
        assertEquals(DashboardActivity.class, reached.getClass());
        // The name appears only after the app's background work finishes, so waitFor retries for
        // up to ten seconds and fails with an AssertionError. The expected text is first name, a
        // space and last name.
        TestSupport.waitFor(() -> TestSupport.visibleTexts(reached.getWindow().getDecorView())
                .contains("Sita Rai"));
    }
}
