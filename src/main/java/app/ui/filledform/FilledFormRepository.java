/*
 * Chooses which filled-form query to return based on a status string. It also holds the DAOs for
 * filled forms and their answers. FilledFormViewModel creates one shared instance lazily.
 */
package app.ui.filledform;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.briberio.datasolution.data.local.dao.FilledFormAnswerDao;
import com.briberio.datasolution.data.local.dao.FilledFormDao;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.local.model.FilledFormModel;

import java.util.List;

public class FilledFormRepository {
    public DataSolutionDatabase database;
    public FilledFormDao filledFormDao;
    public FilledFormAnswerDao filledFormAnswerDao;

    public static FilledFormRepository instance;

    public FilledFormRepository(Context context) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        database = DataSolutionDatabase.getDatabase(context);
        filledFormDao = database.filledFormDao();
        filledFormAnswerDao = database.filledFormAnswerDao();
    }

    public LiveData<List<FilledFormModel>> getFilledFormsByStatus(String status) {
        // "save" returns the submit query and "sent" returns the sent query. Any other string
        // falls through to the by-id query. A null status throws NullPointerException from the
        // string switch.
        switch (status) {
            case "save":
                return filledFormDao.getAllFilledFormsBySubmit();
            case "sent":
                return filledFormDao.getAllFilledFormsBySent();
            default:
                return filledFormDao.getAllFilledFormsById();
        }
    }

}
