/*
 * Gives the blank-form list all downloaded forms as LiveData. The DAO query runs once in the
 * constructor, and getAllForms hands that same LiveData object to every caller. Observers
 * therefore share one source instead of starting a new query on each call.
 */
package app.ui.blankform;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.briberio.datasolution.data.local.dao.FormResponseDao;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.remote.response.FormsResponse;

import java.util.List;

public class BlankFormListViewModel extends AndroidViewModel {

    public DataSolutionDatabase database;
    public FormResponseDao formResponseDao;
    public LiveData<List<FormsResponse>> forms;

    public BlankFormListViewModel(@NonNull Application application) {
        super(application);
        database = DataSolutionDatabase.getDatabase(application);
        formResponseDao = database.formResponseDao();
        forms = formResponseDao.getAllFormsList();
    }

    public LiveData<List<FormsResponse>> getAllForms() {
        return forms;
    }

}
