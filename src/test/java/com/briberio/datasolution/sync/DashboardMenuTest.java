/*
 * Robolectric tests of the dashboard's menu: syncing submitted forms and their images, replacing
 * the downloaded forms, and deleting stored data. Before each test a login, a user and company c1
 * are written straight into the preferences and the database. Tests store filled forms of form 5
 * themselves, then check the test server's record of uploads, the database tables and the
 * dashboard's count views. UploadService is built and started by the tests with the intent the
 * menu produced.
 */
package com.briberio.datasolution.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import app.form.FilledFormAnswer;

import com.briberio.datasolution.R;
import com.briberio.datasolution.TestSupport;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.data.local.pref.SharedPreferenceHelper;
import com.briberio.datasolution.data.remote.response.FormsResponse;
import com.briberio.datasolution.data.remote.response.LoginCompanyResponse;
import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;
import com.briberio.datasolution.features.dashboard.DashboardActivity;
import com.briberio.datasolution.features.sync.UploadService;
import com.briberio.datasolution.form.FormScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.SurveyServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DashboardMenuTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SurveyServer server;
    private DataSolutionDatabase db;

    @Before
    public void storeTheLogin() {
        server = TestSupport.server();
        db = DataSolutionDatabase.getDatabase(app);
        SharedPreferenceHelper.setLoginStatus(app, true);
        // With the login flag, the user and the company stored, the dashboard opens without going
        // through the login screen.
        db.loginResponseDao().insertEmployeeDetails(new LoginUserInfoResponse(7, "Sita", "Rai", "sita",
                "sita@acme.example", "Kaski", "active"));
        db.loginResponseDao().insertCompanyDetails(new LoginCompanyResponse("c1", "Acme Surveys", null,
                null, null, null, "1", null));
    }

    @After
    public void close() {
        TestSupport.closeDatabase();
    }

    /**
     * Stores one filled form of form 5 with h3, h4 and h5 visible and not yet sent. submit decides
     * whether sync treats it as ready to upload.
     */
    private void storeForm(String id, boolean submit, FilledFormAnswer... answers) {
        db.filledFormDao().insertFilledForm(new FilledFormModel(id, 5, "health_v2", id, "2026-12-17",
                Arrays.asList("h3", "h4", "h5"), 2, submit, false));
        db.filledFormAnswerDao().insertAllFilledFormAnswers(Arrays.asList(answers));
    }

    private static FilledFormAnswer answer(String filledId, String questionId, String type, String value) {
        return new FilledFormAnswer(0, filledId, 5, questionId, type, 0, 3, value, null);
    }

    /**
     * Writes a real 8x8 JPEG into the app's Pictures folder, so the upload finds a file under the
     * name given in the answer.
     */
    private File picture(String name) throws IOException {
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Presses the positive button of the latest dialog, which is how the update and delete menu
     * items are confirmed.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private String count(DashboardActivity dashboard, int section) {
        // Each count section keeps its number in its second child.
        return ((TextView) ((ViewGroup) dashboard.findViewById(section)).getChildAt(1)).getText().toString();
    }

    @Test
    public void syncUploadsSubmittedFormsAndTheirImages() throws IOException {
        picture("JPEG_20261217_090000_h3.jpg");
        picture("JPEG_20261217_090100_h4.jpg");
        // Three forms: one submitted with an image and a signature, one only saved, and one
        // submitted whose signature names no file.
        storeForm("20261217090000", true,
                answer("20261217090000", "h3", "file", "JPEG_20261217_090000_h3.jpg"),
                answer("20261217090000", "h4", "signature", "JPEG_20261217_090100_h4.jpg"),
                answer("20261217090000", "h5", "text", "Fever"));
        storeForm("20261217100000", false, answer("20261217100000", "h5", "text", "Saved only"));
        storeForm("20261217110000", true, answer("20261217110000", "h4", "signature", ""),
                answer("20261217110000", "h5", "text", "No signature"));
        DashboardActivity dashboard = (DashboardActivity) TestSupport.launch();

        shadowOf(dashboard).clickMenuItem(R.id.menu_sync_data);
        // Robolectric only records started services, so the test builds UploadService from that
        // intent and starts it by hand.
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(app.getString(R.string.notification_desc_upload),
                shadowOf(notifications).getNotification(2325).extras.getCharSequence("android.text").toString());
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);

        // Done when no submitted form is left unsent and the second image has reached the server's
        // upload folder.
        TestSupport.waitFor(() -> db.filledFormDao().getAllFilledFormBySubmitAndSent().isEmpty()
                && new File("target/server-uploads/JPEG_20261217_090100_h4.jpg").exists());
        // Only the two submitted forms are sent. The first carries all three of its answers.
        assertEquals(2, server.submittedForms.size());
        assertEquals("20261217090000", server.submittedForms.get(0).getAsJsonObject("filledForm").get("id").getAsString());
        assertEquals(3, server.submittedForms.get(0).getAsJsonArray("formAnswers").size());
        assertTrue(new File("target/server-uploads/JPEG_20261217_090000_h3.jpg").length() > 0);
        TestSupport.waitFor(() -> app.getString(R.string.notification_desc_complete).contentEquals(
                shadowOf(notifications).getNotification(2325).extras.getCharSequence("android.text")));
        // the empty signature named no file: the Pictures folder itself was not sent
        String folder = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // An empty file name would resolve to the Pictures folder itself, so no upload log may
            // end with that folder's path.
            assertFalse(item.msg, item.msg.endsWith("The image uploaded is ->" + folder));
        }
        // The sent-form count on the dashboard updates to 2 without relaunching the screen.
        TestSupport.waitFor(() -> "2".equals(count(dashboard, R.id.view_sent_form)));
    }

    @Test
    public void aSecondSyncOnTheSameServiceSendsOnlyTheNewForm() {
        storeForm("20261217090000", true, answer("20261217090000", "h5", "text", "Fever"));
        // The same service instance is started twice, with start ids 1 and 2. Because the first
        // form is already marked sent, the second run uploads only the new form, giving 2 in
        // total.
        org.robolectric.android.controller.ServiceController<UploadService> upload =
                Robolectric.buildService(UploadService.class, new Intent(app, UploadService.class)).create();
        upload.startCommand(0, 1);
        TestSupport.waitFor(() -> db.filledFormDao().getAllFilledFormBySubmitAndSent().isEmpty());
        storeForm("20261217100000", true, answer("20261217100000", "h5", "text", "Cough"));
        upload.startCommand(0, 2);
        TestSupport.waitFor(() -> db.filledFormDao().getAllFilledFormBySubmitAndSent().isEmpty());
        assertEquals(2, server.submittedForms.size());
        assertEquals("20261217100000", server.submittedForms.get(1).getAsJsonObject("filledForm").get("id").getAsString());
    }

    @Test
    public void syncWithNothingSubmittedSaysSo() {
        storeForm("20261217100000", false, answer("20261217100000", "h5", "text", "Saved only"));
        DashboardActivity dashboard = (DashboardActivity) TestSupport.launch();
        shadowOf(dashboard).clickMenuItem(R.id.menu_sync_data);
        // With no submitted form, the dashboard shows a toast and starts no service.
        assertEquals("No forms to upload...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void updateFormsReplacesThemWithTheServersList() {
        // Form 99 is not on the server's list, so after the update it must be gone and have no
        // questions.
        db.formResponseDao().insertAllForms(Collections.singletonList(new FormsResponse(99, 0, "old", "Old form", "")));
        DashboardActivity dashboard = (DashboardActivity) TestSupport.launch();
        shadowOf(dashboard).clickMenuItem(R.id.menu_update_form);
        confirm();
        TestSupport.waitFor(() -> db.formResponseDao().getAllSavedFormsList().size() == 3
                && db.formQuestionsDao().getAllQuestionsByForFormId(4).size() == 14
                && db.skipLogicDao().getShowHideQuestionIdByCheckIdAndCheckValue("q8", "River").size() == 1);
        assertTrue(db.formQuestionsDao().getAllQuestionsByForFormId(99).isEmpty());
    }

    @Test
    public void updateFormsKeepsTheStoredFormsWhenTheListCannotBeHad() {
        FormScreens.downloadForms();
        DashboardActivity dashboard = (DashboardActivity) TestSupport.launch();
        // Stopping the server after launch makes the list request fail. The logged error marks the
        // end of the attempt, and the stored forms, questions and skip rules must be unchanged.
        TestSupport.stopServer();
        shadowOf(dashboard).clickMenuItem(R.id.menu_update_form);
        confirm();
        TestSupport.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(
                item -> item.msg.startsWith("Error during the form list update->")));
        assertEquals(3, db.formResponseDao().getAllSavedFormsList().size());
        assertEquals(14, db.formQuestionsDao().getAllQuestionsByForFormId(4).size());
        assertEquals(1, db.skipLogicDao().getShowHideQuestionIdByCheckIdAndCheckValue("q8", "River").size());
    }

    @Test
    public void deleteAllDataThenFilledFormsEmptiesTheirTables() {
        FormScreens.downloadForms();
        storeForm("20261217090000", true, answer("20261217090000", "h5", "text", "Fever"));
        DashboardActivity dashboard = (DashboardActivity) TestSupport.launch();

        shadowOf(dashboard).clickMenuItem(R.id.menu_delete_all_data);
        confirm();
        // Deleting all data empties the forms, the questions and the filled answers, and both
        // dashboard counts drop to 0.
        TestSupport.waitFor(() -> db.formResponseDao().getAllSavedFormsList().isEmpty()
                && db.formQuestionsDao().getAllQuestionsByForFormId(4).isEmpty()
                && db.filledFormAnswerDao().getAllFilledFormAnswersByFilledId("20261217090000").isEmpty());
        TestSupport.waitFor(() -> "0".equals(count(dashboard, R.id.view_total_form)));
        TestSupport.waitFor(() -> "0".equals(count(dashboard, R.id.view_filled_form)));

        // A form stored after the delete raises the filled count to 1 while the dashboard stays
        // open. Deleting filled forms then brings it back to 0.
        storeForm("20261217100000", false, answer("20261217100000", "h5", "text", "Saved only"));
        TestSupport.waitFor(() -> "1".equals(count(dashboard, R.id.view_filled_form)));
        shadowOf(dashboard).clickMenuItem(R.id.menu_delete_filled_form);
        confirm();
        TestSupport.waitFor(() -> "0".equals(count(dashboard, R.id.view_filled_form)));
    }
}
