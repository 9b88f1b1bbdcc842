/*
 * Sets up a camera preview whose frames go to a barcode detector. onCreate reads the scanID extra
 * into scanId and builds the detector. If the detector is not operational, it shows a toast and
 * calls finish. It then builds a CameraSource around the detector. The activity itself goes to
 * CameraSurfaceCallback on the preview's holder and to BarcodeResultCallback as the detector's
 * processor, so both can reach its public fields.
 */
package com.briberio.datasolution.features.newform;

import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.form.BarcodeResultCallback;
import app.form.CameraSurfaceCallback;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.briberio.datasolution.R;

public class QrScanActivity extends AppCompatActivity {

    public SurfaceView cameraPreview;
    public BarcodeDetector detector;
    public CameraSource cameraSource;
    public String scanId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);

        cameraPreview = findViewById(R.id.cameraPreview);
        cameraPreview.setZOrderMediaOverlay(true);
        final SurfaceHolder surfaceHolder = cameraPreview.getHolder();
        scanId = getIntent().getStringExtra("scanID");
        Log.d("ID***", scanId);
        detector = new BarcodeDetector.Builder(this)
                .setBarcodeFormats(0)
                .build();

        if (!detector.isOperational()) {
            Toast.makeText(getApplicationContext(), "Sorry, Couldn't setup the detector", Toast.LENGTH_LONG).show();
            this.finish();
        }
        // Builder requires the detector and the context.
        cameraSource = new CameraSource.Builder(this, detector)
                .setRequestedPreviewSize(1920, 1024)
                .setAutoFocusEnabled(true)
                .setFacing(0)
                .setRequestedFps(24.0f)
                .build();

        surfaceHolder.addCallback(new CameraSurfaceCallback(this));

        detector.setProcessor(new BarcodeResultCallback(this));
    }
}
