/*
 * Sends filled forms and files to the server and marks forms as sent in the local database.
 * sendFormData queues the request and returns a LiveData that SendFormCallback later sets to true
 * or false. That callback also marks the returned form ids as sent on this class's executor.
 * uploadImage, by contrast, blocks its thread until the server answers.
 */
package app.sync2;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.briberio.datasolution.data.local.dao.FilledFormAnswerDao;
import com.briberio.datasolution.data.local.dao.FilledFormDao;
import com.briberio.datasolution.data.local.dao.LoginResponseDao;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.remote.APIResources;
import com.briberio.datasolution.data.remote.ServiceGenerator;
import com.briberio.datasolution.data.remote.response.UploadFileResponse;
import com.briberio.datasolution.data.remote.response.UploadResponse;

import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.MultipartBody;

public class FormRepository {

    /**
     * A single thread runs the queued database updates one at a time, in the order they were
     * submitted, off the caller's thread.
     */
    public Executor executor = Executors.newSingleThreadExecutor();
    public DataSolutionDatabase database;
    public FilledFormAnswerDao filledFormAnswerDao;
    public LoginResponseDao loginResponseDao;
    public FilledFormDao filledFormDao;
    public APIResources apiService;
    /**
     * Shared instance. It stays null until a caller assigns it, because this class never sets it.
     */
    public static FormRepository instance = null;

    public FormRepository(Context application) {
        database = DataSolutionDatabase.getDatabase(application);
        filledFormDao = database.filledFormDao();
        filledFormAnswerDao = database.filledFormAnswerDao();
        loginResponseDao = database.loginResponseDao();
    }

    /**
     * Returns at once, and the LiveData holds no value until the call ends. filledIds limits which
     * of the ids returned by the server are marked as sent.
     */
    public LiveData<Boolean> sendFormData(FormSubmitRequest body, List<String> filledIds) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        apiService = ServiceGenerator.createService(APIResources.class);
        Call<UploadResponse> call = apiService.sendData(body);
        call.enqueue(new SendFormCallback(this, result, filledIds));
        return result;
    }

    /**
     * Runs on the calling thread, unlike the marking done by SendFormCallback, which goes through
     * the executor.
     */
    public void updateSentStatus(String id) {
        filledFormDao.updateFilledFormSentStatus(id);
    }

    /**
     * Uploads one file and waits for the answer, so it must not run on the main thread. Returns
     * the name the server stored the file under, or null when the upload failed.
     */
    public String uploadImage(MultipartBody.Part body) {
        apiService  = ServiceGenerator.createService(APIResources.class);
        Call<UploadFileResponse> call = apiService.uploadImages(body);
        try {
            Response<UploadFileResponse> response = call.execute();
            // Any other status, including other 2xx codes, is treated as a failed upload and gives
            // null.
            if (response.isSuccessful() && response.code() == 200) {
                return response.body().getFilename();
            }
        } catch (IOException e) {
            timber.log.Timber.e(e.getMessage());
        }
        return null;
    }
}
