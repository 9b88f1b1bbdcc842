/*
 * Ties the scan activity's camera source to the life of its preview surface: the camera starts
 * when the surface is created and stops when it is destroyed. The activity's cameraSource and
 * cameraPreview fields must be set before the surface is created.
 */
package app.form;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import com.briberio.datasolution.features.newform.QrScanActivity;

import java.io.IOException;

public class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final QrScanActivity activity;
    public CameraSurfaceCallback(QrScanActivity activity) {
        this.activity = activity;
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Without the CAMERA permission nothing starts and the preview stays blank. Nothing
            // here starts the camera if permission is granted later.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                activity.cameraSource.start(activity.cameraPreview.getHolder());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Size changes need no work because the camera source draws into whatever holder it was
     * started with.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // the camera is released with its preview, so the next scan can open it
        activity.cameraSource.stop();

    }
}
