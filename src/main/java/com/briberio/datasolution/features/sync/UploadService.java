/*
 * Sends the forms returned by getAllFilledFormBySubmitAndSent, then uploads the images their
 * answers name. onHandleIntent runs on the IntentService worker thread, one intent at a time. It
 * wraps each form and its answers into a single FormSubmitRequest with the user details. It passes
 * that to sendFormData with the ids of forms that have non-image answers. Each image file is
 * recompressed in place and posted as a multipart part. When the count of returned names equals
 * the count listed for a form, updateSentStatus runs on the repository executor. A notification on
 * the upload channel ends the run.
 */
package com.briberio.datasolution.features.sync;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import app.form.FilledFormAnswer;
import app.sync2.FilledFormPayload;
import app.sync2.FormRepository;
import app.sync2.FormSubmitRequest;
import app.sync2.NamedIdList;

import app.util.NotificationHelper;

import com.google.gson.Gson;
import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadService extends IntentService {

    public List<FilledFormModel> filledForms = new ArrayList<>();
    public List<FilledFormAnswer> formAnswers = new ArrayList<>();
    public List<FilledFormPayload> formUploads = new ArrayList<>();
    public List<NamedIdList> imageUploads = new ArrayList<>();
    public FormRepository database;
    public LoginUserInfoResponse userInfo;
    public FormSubmitRequest uploadPayload;

    public UploadService() {
        super("UploadService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // FormRepository.instance is a shared static. It is created here on first use, with this
        // service as its context.
        if (FormRepository.instance == null) {
            FormRepository.instance = new FormRepository(this);
        }
        database = FormRepository.instance;
        // Each intent sends only what is waiting now, not what an earlier intent listed.
        formUploads = new ArrayList<>();
        imageUploads = new ArrayList<>();
        filledForms = database.filledFormDao.getAllFilledFormBySubmitAndSent();
        List<String> noImageSendList = new ArrayList<>();

        for (FilledFormModel form : filledForms) {
            // formAnswers is replaced on each pass, so after the loop it holds only the last
            // form's answers.
            formAnswers = database.filledFormAnswerDao.getAllFilledFormAnswerByFilledFormId(form.getId());
            formUploads.add(new FilledFormPayload(form, formAnswers));

            List<String> imageList = new ArrayList<>();
            for (FilledFormAnswer answer : formAnswers) {
                // Only answers whose filledId matches the form are counted. Each image answer adds
                // its stored file name, and each other answer adds the form id. For example,
                // answers of types text, file and text add the id twice and one name.
                if (answer.filledId.equalsIgnoreCase(form.getId())) {
                    if (answer.questionType.equalsIgnoreCase("file") || answer.questionType.equalsIgnoreCase("Signature")) {
                        imageList.add(answer.answer);
                    } else {
                        noImageSendList.add(form.getId());
                    }
                }
            }
            // Every form gets an entry, even when its list is empty. An empty list matches its
            // zero uploads below, so a form without images is marked sent.
            imageUploads.add(new NamedIdList(form.getId(), imageList));
        }
        userInfo = database.loginResponseDao.getUserDetails();
        uploadPayload = new FormSubmitRequest(formUploads, userInfo);

        Timber.d("The upload data is ->" + new Gson().toJson(uploadPayload));
        Timber.d("Image upload list ->" + new Gson().toJson(imageUploads));

        database.sendFormData(uploadPayload, noImageSendList);

        // Image answers hold file names relative to this app-specific pictures folder.
        File rootPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        for (NamedIdList imageLists : imageUploads) {
            List<String> formImageList = imageLists.values;
            Timber.d("Retrieved images are ->" + new Gson().toJson(formImageList));
            List<String> list = new ArrayList<>();
            for (String value : formImageList) {
                File image = new File(rootPath + "/" + value);
                Bitmap bitmap;
                // A name with no file on disk is skipped. That form's two counts then differ, so
                // it is not marked sent.
                if (image.isFile()) {
                    try {
                        bitmap = BitmapFactory.decodeFile(image.getPath());
                        // Re-encodes the image at JPEG quality 25, then writes it over its own
                        // file. A failure is only logged and leaves the file as it was, and the
                        // file is uploaded anyway.
                        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 25, compressed)) {
                            try (FileOutputStream out = new FileOutputStream(image)) {
                                compressed.writeTo(out);
                            }
                        }
                    } catch (Throwable throwable) {
                        Timber.e(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("image/*"), image);
                    MultipartBody.Part body =
                            MultipartBody.Part.createFormData("picture", image.getName(), requestFile);
                    // A null result is not counted. Only non-null names returned by uploadImage go
                    // into list.
                    String uploaded = database.uploadImage(body);
                    if (uploaded != null) {
                        list.add(uploaded);
                    }
                    Timber.d("The image uploaded is ->" + image.getAbsolutePath());
                }
            }
            // Example: a form listing 3 images where 2 uploads succeed compares 3 with 2, so its
            // status is left unchanged.
            if (formImageList.size() == list.size()) {
                // This runs on the repository executor, so the status update may finish after this
                // intent has returned.
                database.executor.execute(() -> database.updateSentStatus(imageLists.key));
                Timber.d("The total number of image sent is -> %d for form id %s", formImageList.size(), imageLists.key);
            }
        }

        // This is shown after every run that gets this far, even when no form was returned.
        NotificationHelper.show(this,
                "upload",
                getString(R.string.notification_title_upload),
                getString(R.string.notification_desc_complete),
                false,
                2325);
    }
}
