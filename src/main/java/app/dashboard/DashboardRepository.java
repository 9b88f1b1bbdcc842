/*
 * Opens the shared local database and exposes, as LiveData, the stored employee details plus five
 * form counts taken from the filled-form and form DAOs. Every query is requested once, in the
 * constructor, and callers read the resulting fields rather than calling the DAOs themselves. The
 * static instance field lets view models share one repository per process.
 */
package app.dashboard;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.briberio.datasolution.data.local.dao.FilledFormDao;
import com.briberio.datasolution.data.local.dao.FormResponseDao;
import com.briberio.datasolution.data.local.dao.LoginResponseDao;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;

public class DashboardRepository {
    public DataSolutionDatabase database;
    public FilledFormDao filledFormDao;
    public FormResponseDao formResponseDao;
    public LoginResponseDao loginResponseDao;
    public LiveData<Integer> totalFilledFormsCount;
    public LiveData<Integer> totalSavedFormsCount;

    /**
     * Not set here; DashboardViewModel creates and stores it the first time one is built, so it is
     * null until then.
     */
    public static DashboardRepository instance;
    public LiveData<Integer> totalSentFormsCount;
    public LiveData<Integer> totalSubmitFormsCount;
    public LiveData<Integer> totalFormsCount;
    public LiveData<LoginUserInfoResponse> employeeDetails;

    public DashboardRepository(Application application) {
        database = DataSolutionDatabase.getDatabase(application);
        filledFormDao = database.filledFormDao();
        formResponseDao = database.formResponseDao();
        loginResponseDao = database.loginResponseDao();

        // Each DAO call is made once, here, so repeated reads of these fields return the same
        // LiveData objects.
        employeeDetails = loginResponseDao.getEmployeeDetails();
        totalFilledFormsCount = filledFormDao.getTotalFilledFormsCount();
        totalSubmitFormsCount = filledFormDao.getTotalSubmitFormsCount();
        totalSentFormsCount = filledFormDao.getTotalSentFormsCount();
        totalSavedFormsCount = filledFormDao.getTotalSavedFormsCount();
        totalFormsCount = formResponseDao.getTotalFormsCount();
    }
}
