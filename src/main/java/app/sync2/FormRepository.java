package app.sync2;

import android.content.Context;

import androidx.lifecycle.LiveData;

import b.p.q;

import com.briberio.datasolution.data.local.dao.FilledFormAnswerDao;
import com.briberio.datasolution.data.local.dao.FilledFormDao;
import com.briberio.datasolution.data.local.dao.LoginResponseDao;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.remote.APIResources;
import com.briberio.datasolution.data.remote.ServiceGenerator;
import com.briberio.datasolution.data.remote.response.UploadFileResponse;
import com.briberio.datasolution.data.remote.response.UploadResponse;

import j.b_2;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.MultipartBody;

/**
 * Sends filled forms and image files to the server and records the local sent status.
 */
public class FormRepository {

    /**
     * A single thread keeps the sent-status updates in submission order and off the caller's
     * thread.
     */
    public Executor executor = Executors.newSingleThreadExecutor();
    public DataSolutionDatabase database;
    public FilledFormAnswerDao filledFormAnswerDao;
    public LoginResponseDao loginResponseDao;
    public FilledFormDao filledFormDao;
    public APIResources apiService;
    /**
     * Shared instance. Nothing in this class assigns it.
     */
    public static FormRepository instance = null;

    public FormRepository(Context application) {
        database = DataSolutionDatabase.getDatabase(application);
        filledFormDao = database.filledFormDao();
        filledFormAnswerDao = database.filledFormAnswerDao();
        loginResponseDao = database.loginResponseDao();
    }

    public LiveData<Boolean> sendFormData(FormSubmitRequest body, List<String> filledIds) {
        q<Boolean> result = new q<>();
        // A new service is built on every call and replaces the one in apiService.
        apiService = ServiceGenerator.createService(APIResources.class);
        b_2<UploadResponse> call = apiService.sendData(body);
        call.a(new SendFormCallback(this, result, filledIds));
        // This returns before the request finishes. The value arrives later through
        // SendFormCallback.
        return result;
    }

    /**
     * Runs on the calling thread, unlike the executor path SendFormCallback uses.
     */
    public void updateSentStatus(String id) {
        filledFormDao.updateFilledFormSentStatus(id);
    }

    public LiveData<String> uploadImage(MultipartBody.Part body) {
        // Each upload gets its own result, so an observer sees only the file name from that
        // request.
        q<String> result = new q<>();
        apiService  = ServiceGenerator.createService(APIResources.class);
        b_2<UploadFileResponse> call = apiService.uploadImages(body);
        call.a(new UploadFileCallback(this, result));
        return result;
    }
}
