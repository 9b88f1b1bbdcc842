/*
 * Turns the first barcode a vision detector reports into the scan activity's result. It puts the
 * barcode and the activity's scanId into an Intent, sets RESULT_OK and finishes the activity.
 * scanId is read on every detection, so the activity must set it before detections arrive.
 */
package app.form;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.Detector;

import com.briberio.datasolution.features.newform.QrScanActivity;

public class BarcodeResultCallback implements Detector.Processor<Barcode> {
    public final QrScanActivity activity;

    public BarcodeResultCallback(QrScanActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing to free here, because the processor holds no resources of its own.
     */
    @Override
    public void release() {

    }

    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {
        // code scanned
        final SparseArray<Barcode> barcodes = detections.getDetectedItems();
        // An empty detection set leaves the activity open so the detector keeps trying. When
        // several codes are seen at once, only the one at index 0 is returned.
        if (barcodes.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("barcode", barcodes.valueAt(0));
            Log.d("QID", activity.scanId);
            intent.putExtra("qqid", activity.scanId);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
