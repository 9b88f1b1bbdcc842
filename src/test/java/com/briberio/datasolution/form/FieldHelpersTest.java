/*
 * Exercises the form fields that hand work to another screen or service: date picker, QR scanner,
 * GPS service, camera and signature pad. Each test checks that the result lands in the field that
 * asked for it. Setup downloads the forms through FormScreens and opens form 5 in NewFormActivity;
 * rows are found by their question label with FormScreens' row, input and text helpers. Results
 * are fed back with Robolectric's receiveResult using the very intent that started the helper,
 * which is how Robolectric pairs a result with its request. The field id (h1 to h4) travels out
 * and back in extras or file names.
 */
package com.briberio.datasolution.form;

import static com.briberio.datasolution.form.FormScreens.input;
import static com.briberio.datasolution.form.FormScreens.row;
import static com.briberio.datasolution.form.FormScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.Button;

import app.collect.core.utility.events.LocationEvent;
import app.form.BarcodeResultCallback;

import com.briberio.datasolution.R;
import com.briberio.datasolution.TestSupport;
import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.features.newform.FilledFormActivity;
import com.briberio.datasolution.features.newform.NewFormActivity;
import com.briberio.datasolution.features.newform.QrScanActivity;
import com.briberio.datasolution.features.newform.SignatureActivity;
import com.briberio.datasolution.features.splashscreen.SplashActivity;
import com.briberio.datasolution.utility.LocationRetrieveService;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FieldHelpersTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The controller is kept, not just the activity, so the GPS test can later pause, stop and
     * destroy the form screen.
     */
    private ActivityController<NewFormActivity> formScreen;
    private NewFormActivity form;

    @Before
    public void openTheVisitForm() {
        FormScreens.downloadForms();
        formScreen = Robolectric.buildActivity(NewFormActivity.class, new Intent(app, NewFormActivity.class)
                .putExtra("form_id", 5).putExtra("form_name", "Health visit (new)")).setup();
        form = formScreen.get();
        row(form, "Notes");
    }

    @After
    public void close() {
        TestSupport.closeDatabase();
    }

    /** Presses the row's button and returns the activity that it started. */
    private static Intent press(Activity screen, String label) {
        // Clicks the Button inside the labelled row and returns the next intent recorded as
        // started from that screen. That is null if the click started no activity.
        input(row(screen, label), Button.class).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void datePickerFillsTheDate() {
        // The date field belongs to form 4, so this test opens its own household screen instead of
        // the shared form 5 screen.
        NewFormActivity household = Robolectric.buildActivity(NewFormActivity.class, new Intent(app, NewFormActivity.class)
                .putExtra("form_id", 4).putExtra("form_name", "Household census")).setup().get();
        input(row(household, "Interview date"), Button.class).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 11 is the twelfth month. The field is
        // expected to write it as day/month/year with two-digit day and month.
        dialog.updateDate(2026, 11, 5);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        assertEquals("05/12/2026", text(row(household, "Interview date")));
    }

    @Test
    public void qrScanReturnsTheFirstBarcodeToItsField() {
        Intent scan = press(form, "Patient card");
        assertEquals(QrScanActivity.class.getName(), scan.getComponent().getClassName());
        QrScanActivity scanner = Robolectric.buildActivity(QrScanActivity.class, scan).setup().get();
        // The camera source is expected to exist once the scanner activity has gone through setup.
        assertNotNull(scanner.cameraSource);

        // Builds a detection result by hand: one barcode at key 0, passed to a
        // BarcodeResultCallback bound to the scanner, as the detector would deliver it.
        SparseArray<Barcode> found = new SparseArray<>();
        Barcode card = new Barcode();
        card.rawValue = "PATIENT-0042";
        card.displayValue = "PATIENT-0042";
        found.put(0, card);
        new BarcodeResultCallback(scanner).receiveDetections(new Detector.Detections<>(found, new Frame.Metadata(), true));

        // The callback finishes the scanner with RESULT_OK and returns the requesting field's id,
        // h1, as "qqid". Feeding that result back fills the Patient card row with the barcode
        // text.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("h1", shadowOf(scanner).getResultIntent().getStringExtra("qqid"));
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("PATIENT-0042", text(row(form, "Patient card")));
    }

    @Test
    public void gpsServiceFillsTheLocationAndNotifies() {
        Robolectric.buildActivity(SplashActivity.class).create();
        // The location permission is granted before the click.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Button track = input(row(form, "Location"), Button.class);
        track.performClick();
        // The button stays disabled while a location request is pending and is expected to be
        // enabled again once a fix arrives.
        assertFalse(track.isEnabled());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("h2", start.getStringExtra("gps_id"));
        // The service is built from the very intent the form started, carrying "gps_id" h2, and
        // started with start id 1.
        LocationRetrieveService service = Robolectric.buildService(LocationRetrieveService.class, start)
                .create().startCommand(0, 1).get();
        // killed and restarted by the system, the service is handed its field again
        assertEquals(android.app.Service.START_REDELIVER_INTENT, service.onStartCommand(start, 0, 2));

        // The fix carries both wall-clock and elapsed-realtime time, which Android expects of a
        // complete location, before it is fed through the shadow LocationManager.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.2096);
        fix.setLongitude(83.9856);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        TestSupport.waitFor(() -> !text(row(form, "Location")).isEmpty());

        // The field shows latitude and longitude joined by a comma with no space.
        assertEquals("28.2096,83.9856", text(row(form, "Location")));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("location", shadowOf(notifications).getNotification(2323).getChannelId());
        assertNotNull(notifications.getNotificationChannel("location"));
        // After delivering the fix, the service is expected to have been stopped.
        assertEquals(LocationRetrieveService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // the request is over: the button takes another, and leaving keeps the success notice
        assertTrue(track.isEnabled());
        // The form screen is taken through pause, stop and destroy. The notification must still
        // carry the success text afterwards.
        formScreen.pause().stop().destroy();
        assertEquals("Location Successfully retrieved",
                shadowOf(shadowOf(notifications).getNotification(2323)).getContentText());
    }

    @Test
    public void cameraPhotoGoesIntoTheField() throws IOException {
        // Registering a resolver for ACTION_IMAGE_CAPTURE lets the capture intent resolve to an
        // activity, so pressing the Photo button records a started camera intent.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new android.content.pm.ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(camera, cameraApp);

        Intent capture = press(form, "Photo");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a content URI whose authority is the app's package name, not a plain file
        // URI.
        assertEquals("com.briberio.datasolution", output.getAuthority());
        // The test writes an 8x8 JPEG at the URI's file name inside the external Pictures
        // directory, as a camera app would. It then returns an empty result intent, so the form
        // must take the name from its own request.
        File photo = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertEquals(photo.getName(), text(row(form, "Photo")));
        // The photo's file name ends with "_h3.jpg", tying the image to field h3.
        assertTrue(photo.getName().endsWith("_h3.jpg"));
    }

    @Test
    public void theFilledFormScreenTakesScanAndLocationResultsToo() {
        // A saved model with visible questions h1 to h5 of form 5 is opened in FilledFormActivity
        // to show that that screen handles the same helper results.
        FilledFormModel saved = new FilledFormModel("20261217090000", 5, "health_v2", "20261217090000",
                "2026-12-17", Arrays.asList("h1", "h2", "h3", "h4", "h5"), 1, false, false);
        FilledFormActivity filled = Robolectric.buildActivity(FilledFormActivity.class,
                new Intent(app, FilledFormActivity.class).putExtra("filled_form", saved)).setup().get();
        Intent scan = press(filled, "Patient card");
        Barcode card = new Barcode();
        card.displayValue = "PATIENT-0043";
        // The scanner's result is built by hand: the barcode goes under "barcode", and "qqid" is
        // copied from the "scanID" extra that the scan intent carried.
        shadowOf(filled).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("barcode", card).putExtra("qqid", scan.getStringExtra("scanID")));
        assertEquals("PATIENT-0043", text(row(filled, "Patient card")));

        input(row(filled, "Location"), Button.class).performClick();
        assertEquals("h2", shadowOf(app).getNextStartedService().getStringExtra("gps_id"));
        // Posts a LocationEvent for h2 on the default EventBus directly instead of running the
        // service. The screen fills that field and enables its button again.
        EventBus.getDefault().post(new LocationEvent("28.2,83.9", "h2"));
        TestSupport.waitFor(() -> "28.2,83.9".equals(text(row(filled, "Location"))));
        assertTrue(input(row(filled, "Location"), Button.class).isEnabled());
    }

    @Test
    public void signatureIsSavedAndNamedInTheField() {
        Intent sign = press(form, "Consent signature");
        assertEquals("h4", sign.getStringExtra("SIGNATURE_ID"));
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, sign).setup().get();
        long now = SystemClock.uptimeMillis();
        // A down, move and up sequence draws one stroke, so saving writes a non-empty image file.
        pad.signatureView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.signatureView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.signatureView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 90, 20, 0));
        pad.saveButton.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        Intent result = shadowOf(pad).getResultIntent();
        String name = result.getStringExtra("SIGN_NAME");
        // The signature is saved in the external Pictures directory under the name returned as
        // "SIGN_NAME", and that name becomes the field's text.
        assertTrue(new File(pad.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).length() > 0);
        shadowOf(form).receiveResult(sign, Activity.RESULT_OK, result);
        assertEquals(name, text(row(form, "Consent signature")));

        // A second press opens a fresh pad; cancelling it returns RESULT_CANCELED.
        SignatureActivity cancelled = Robolectric.buildActivity(SignatureActivity.class, press(form, "Consent signature")).setup().get();
        cancelled.cancelButton.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }
}
