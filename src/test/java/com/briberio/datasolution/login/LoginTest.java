/*
 * Robolectric tests of the login screen and logout against the test server, whose recorded
 * sessions show whether a login or logout reached it. A successful login must open the dashboard,
 * set the login flag and store the user, the company and the company's forms with their questions
 * and skip logic. Failed input checks must stop before any server call. After each test the
 * database is closed.
 */
package com.briberio.datasolution.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.briberio.datasolution.R;
import com.briberio.datasolution.TestSupport;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.local.pref.SharedPreferenceHelper;
import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;
import com.briberio.datasolution.features.dashboard.DashboardActivity;
import com.briberio.datasolution.features.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.SurveyServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private SurveyServer server;

    @Before
    public void startServer() {
        server = TestSupport.server();
    }

    @After
    public void close() {
        TestSupport.closeDatabase();
    }

    /**
     * With no stored login, the launched first screen is expected to be the login screen.
     */
    private static LoginActivity typeAndLogin(String username, String password) {
        LoginActivity login = (LoginActivity) TestSupport.launch();
        login.binding.usernameInput.setText(username);
        login.binding.passwordInput.setText(password);
        login.binding.loginButton.performClick();
        return login;
    }

    private DataSolutionDatabase db() {
        return DataSolutionDatabase.getDatabase(app);
    }

    /** Logs in through the login screen and returns the dashboard it opens. */
    private Activity loginAsSita() {
        // secret1 is the password the server accepts for this user; secret9 is refused in
        // aWrongPasswordIsRefused.
        LoginActivity login = typeAndLogin("sita", "secret1");
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Returns the activity the login started, which should be the dashboard.
        return TestSupport.follow(login);
    }

    @Test
    public void loginStoresTheUserAndDownloadsTheCompanysForms() {
        Activity dashboard = loginAsSita();

        assertEquals(DashboardActivity.class, dashboard.getClass());
        assertTrue(SharedPreferenceHelper.getLoginStatus(app));
        // Storing runs after the dashboard opens, so each check first waits for its rows.
        TestSupport.waitFor(() -> db().loginResponseDao().getCompanyData() != null);
        assertEquals("Kaski", db().loginResponseDao().getUserDetails().getDistrict());
        assertEquals("Acme Surveys", db().loginResponseDao().getCompanyData().getName());
        TestSupport.waitFor(() -> db().formResponseDao().getAllSavedFormsList().size() == 3
                && db().formQuestionsDao().getAllQuestionsByForFormId(4).size() == 14
                && db().formQuestionsDao().getAllQuestionsByForFormId(5).size() == 5
                && db().skipLogicDao().getShowHideQuestionIdByCheckIdAndCheckValue("q5", "Yes").size() == 1);
        // Index 4 is form 4's fifth question, whose skip rule appears above as q5 with the value
        // "Yes".
        assertEquals("Owns land?", db().formQuestionsDao().getAllQuestionsByForFormId(4).get(4).getDesc());
    }

    @Test
    public void inputChecksRunInOrderWithoutCallingTheServer() {
        // Checks run one at a time: username first, then password. Each click shows only the first
        // failing check and clears the other field's error.
        LoginActivity login = typeAndLogin("", "");
        assertEquals("Username is empty", login.binding.usernameLayout.getError());
        assertNull(login.binding.passwordLayout.getError());
        assertEquals(View.GONE, login.binding.loadingProgress.getVisibility());

        login.binding.usernameInput.setText("sita");
        login.binding.loginButton.performClick();
        assertEquals("Password is empty", login.binding.passwordLayout.getError());
        assertNull(login.binding.usernameLayout.getError());
        assertEquals(View.GONE, login.binding.loadingProgress.getVisibility());

        login.binding.passwordInput.setText("abcd");
        login.binding.loginButton.performClick();
        // A four-character password is refused locally. The empty session list below shows that
        // none of these clicks reached the server.
        assertEquals("Incorrect password", login.binding.passwordLayout.getError());
        assertNull(login.binding.usernameLayout.getError());
        assertEquals(View.GONE, login.binding.loadingProgress.getVisibility());

        assertTrue(server.sessions.isEmpty());
        assertFalse(SharedPreferenceHelper.getLoginStatus(app));
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity login = typeAndLogin("sita", "secret9");
        // String.valueOf lets the comparison run while the error is still null.
        TestSupport.waitFor(() -> login.getString(R.string.login_error)
                .contentEquals(String.valueOf(login.binding.usernameLayout.getError())));
        assertEquals("Error during login", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferenceHelper.getLoginStatus(app));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void withoutAConnectionTheButtonIsOffAndTheSnackbarShows() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network state is removed before launch, since the screen reads it when it starts.
        shadowOf(manager).setActiveNetworkInfo(null);
        LoginActivity login = (LoginActivity) TestSupport.launch();
        assertFalse(login.binding.loginButton.isEnabled());
        assertTrue(login.snackbar.isShown());
    }

    @Test
    public void logoutClearsTheLoginAndOpensTheLoginScreen() {
        Activity dashboard = loginAsSita();
        // User details are stored asynchronously, so waiting for them makes the null checks after
        // logout meaningful.
        TestSupport.waitFor(() -> db().loginResponseDao().getUserDetails() != null);

        shadowOf(dashboard).clickMenuItem(R.id.menu_logout);
        TestSupport.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class, TestSupport.follow(dashboard).getClass());
        assertFalse(SharedPreferenceHelper.getLoginStatus(app));
        assertNull(db().loginResponseDao().getUserDetails());
        assertNull(db().loginResponseDao().getCompanyData());
        // A successful logout also ends the user's session on the server.
        assertTrue(server.sessions.isEmpty());
    }

    @Test
    public void aRefusedLogoutKeepsTheLogin() {
        // The login is stored directly, without going through the server, so the server has no
        // session for this user and refuses the logout. The login flag and the stored user must
        // then stay.
        SharedPreferenceHelper.setLoginStatus(app, true);
        db().loginResponseDao().insertEmployeeDetails(new LoginUserInfoResponse(7, "Sita", "Rai",
                "sita", "sita@acme.example", "Kaski", "active"));
        Activity dashboard = TestSupport.launch();

        shadowOf(dashboard).clickMenuItem(R.id.menu_logout);
        TestSupport.waitFor(() -> "Error during logout".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SharedPreferenceHelper.getLoginStatus(app));
        assertEquals("Sita", db().loginResponseDao().getUserDetails().getFirstname());
    }
}
