/*
 * Saves the drawn signature as a JPEG at quality 100 in the app's external Pictures folder,
 * replacing any older file of the same name. It then gives the same image to the activity as bytes
 * and finishes it through SignatureActivity.finishWithResult. The file and the byte array come
 * from two separate compressions of the one bitmap.
 */
package app.form;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.briberio.datasolution.features.newform.SignatureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveSignatureClickListener implements View.OnClickListener {
    public final SignatureActivity activity;

    public SaveSignatureClickListener(SignatureActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        FileOutputStream out = null;
        final File file;
        File baseDirectory = activity.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES);
        // The file name comes from the activity's fileName, so "sig1" gives sig1.jpg. The data
        // written below is JPEG, as the name says.
        file = new File(baseDirectory, activity.fileName + ".jpg");

        if (file.exists()) {
            file.delete();
        }
        final Bitmap signatureBitmap = SignatureActivity.getSignatureView(activity).getSignatureBitmap();
        try {
            out = new FileOutputStream(file);
            // A null bitmap is routed to the catch as an exception. The stream is already open, so
            // an empty file is left and the finally block still closes it.
            if(signatureBitmap == null) {
                throw new FileNotFoundException();
            }
            signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (final Exception ex) {
            ex.printStackTrace();
        } finally {
            // The success steps sit in finally, so they run only once the file stream is closed
            // and a bitmap exists. They run even if the file compression threw, as long as the
            // bitmap was not null.
            if(out != null) {
                try {
                    out.flush();
                    out.close();
                    if(signatureBitmap != null){
                        Toast.makeText(
                                activity.getApplicationContext(), "Signature taken...", Toast.LENGTH_LONG)
                                .show();
                        // The bytes are stored on the activity before finishWithResult is called.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        activity.imageBytes = stream.toByteArray();
                        SignatureActivity.finishWithResult(activity);
                    }
                } catch (final IOException error) {
                    error.printStackTrace();
                }
            }
        }
    }
}
