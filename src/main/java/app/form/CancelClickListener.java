/*
 * Cancels signature capture. It clears the drawn signature, shows a short toast and finishes the
 * SignatureActivity with RESULT_CANCELED and an empty Intent, so the caller gets no signature
 * data.
 */
package app.form;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.briberio.datasolution.features.newform.SignatureActivity;

public class CancelClickListener implements View.OnClickListener {
    public final SignatureActivity activity;

    public CancelClickListener(SignatureActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        SignatureActivity.getSignatureView(activity).clearCanvas();
        Toast.makeText(
                activity.getApplicationContext(), "Cancelled...", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
