/*
 * Opens the shared local database, exposes its filled-form DAO and starts the server logout call.
 * The LiveData it returns stays empty until LogoutCallback posts the outcome. The static instance
 * is created by LogoutViewModel, not here.
 */
package app.logout;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.briberio.datasolution.data.local.dao.FilledFormDao;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.remote.APIResources;
import com.briberio.datasolution.data.remote.ServiceGenerator;

public class LogoutRepository {
    public DataSolutionDatabase database;
    public FilledFormDao filledFormDao;
    public APIResources apiResources;
    public static LogoutRepository instance;

    public LogoutRepository(Context context) {
        database = DataSolutionDatabase.getDatabase(context);
        filledFormDao = database.filledFormDao();
    }

    public LiveData<Boolean> logout() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // A new service object is built on every logout call. The call is enqueued, so logout
        // returns before the request finishes.
        apiResources = ServiceGenerator.createService(APIResources.class);
        apiResources.userLogout().enqueue(new LogoutCallback(this, result));
        return result;
    }
}
