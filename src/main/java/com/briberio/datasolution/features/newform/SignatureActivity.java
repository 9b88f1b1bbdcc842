/*
 * Lets the user draw a signature and returns it to the calling activity as a result. onCreate
 * builds fileName from a timestamp and the SIGNATURE_ID extra, then hands the activity to
 * CancelClickListener and SaveSignatureClickListener. Those listeners reach signatureView and
 * returnResult through the static helpers. returnResult sends whatever imageBytes holds at that
 * moment, along with the id and the name plus ".jpg", as an OK result, and then closes the screen.
 */
package com.briberio.datasolution.features.newform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.form.CancelClickListener;
import app.form.SaveSignatureClickListener;

import com.briberio.datasolution.R;
import com.kyanogen.signatureview.SignatureView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignatureActivity extends AppCompatActivity {

    public SignatureView signatureView;
    public Button cancelButton;
    public Button saveButton;
    public byte[] imageBytes;
    public String signatureId;
    public String fileName;

    public static SignatureView getSignatureView(SignatureActivity activity) {
        return activity.signatureView;
    }

    public static void finishWithResult(SignatureActivity activity) {
        activity.returnResult();
    }

    public final void returnResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("SIGN_IMAGE", imageBytes);
        returnIntent.putExtra("SIGNATURE_ID", signatureId);
        returnIntent.putExtra("SIGN_NAME", fileName + ".jpg");
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        getIntent().getIntExtra("FORM_ID", 0);
        getIntent().getIntExtra("FILLED_FORM_ID", 0);
        signatureId = getIntent().getStringExtra("SIGNATURE_ID");
        // HH is the 24-hour clock. The stamp is taken once when the screen opens, not when the
        // user saves.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = dateFormat.format(new Date());
        // The name takes the form JPEG_<yyyyMMdd>_<HHmmss>_<id>. If the SIGNATURE_ID extra is
        // absent, the id part is the text "null".
        String imageFileName = "JPEG_" + timeStamp + "_" + signatureId;

        fileName = imageFileName;

        signatureView = findViewById(R.id.signature_view);
        cancelButton = findViewById(R.id.cancel);
        saveButton = findViewById(R.id.save);

        cancelButton.setOnClickListener(new CancelClickListener(this));
        saveButton.setOnClickListener(new SaveSignatureClickListener(this));
    }
}
