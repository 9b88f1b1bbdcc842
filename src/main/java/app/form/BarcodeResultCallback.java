package app.form;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;

import c.e.a.a.n.a.a_2;
import c.e.a.a.n.b_2;

import com.briberio.datasolution.features.newform.QrScanActivity;

/**
 * Hands the first scanned code back to whatever started QrScanActivity.
 */
public class BarcodeResultCallback implements b_2.b_3<a_2> {
    public final QrScanActivity activity;

    public BarcodeResultCallback(QrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(b_2.a_2<a_2> detections) {
        // code scanned
        final SparseArray<a_2> barcodes = detections.a;
        // An empty batch does nothing. Otherwise only the first code is returned, together with
        // the scan id as "qqid", and the activity closes.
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
