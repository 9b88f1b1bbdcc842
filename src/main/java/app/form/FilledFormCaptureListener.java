/*
 * Click handler that starts a photo capture on the filled-form screen for the key it was built
 * with, then shows a short "Capturing..." toast.
 */
package app.form;

import android.view.View;
import android.widget.Toast;

import com.briberio.datasolution.features.newform.FilledFormActivity;

public class FilledFormCaptureListener implements View.OnClickListener {
    public final FilledFormActivity activity;
    /**
     * Fixed at construction, so each capture button needs its own listener instance.
     */
    public final String key;

    public FilledFormCaptureListener(FilledFormActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        FilledFormActivity.startPhotoCapture(activity, key);
        Toast.makeText(activity.getApplicationContext(), "Capturing...", Toast.LENGTH_SHORT).show();
    }
}
