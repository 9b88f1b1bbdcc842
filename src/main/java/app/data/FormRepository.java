/*
 * Holds the database DAOs and starts the network calls that fill them: login, the company's form
 * list, and each form's questions and skip-logic rules. Each request method builds a fresh API
 * service, enqueues an asynchronous call and hands the reply to a callback class that receives
 * this repository and writes through its public DAO and LiveData fields. A successful login can
 * trigger fetchAllForms, which calls fetchFormQuestions and fetchSkipLogic once per form, so one
 * login can fan out into many requests.
 */
package app.data;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.briberio.datasolution.data.local.dao.FormQuestionsDao;
import com.briberio.datasolution.data.local.dao.FormResponseDao;
import com.briberio.datasolution.data.local.dao.LoginResponseDao;
import com.briberio.datasolution.data.local.dao.SkipLogicDao;
import com.briberio.datasolution.data.local.database.DataSolutionDatabase;
import com.briberio.datasolution.data.remote.APIResources;
import com.briberio.datasolution.data.remote.LoginModel;
import com.briberio.datasolution.data.remote.ServiceGenerator;
import com.briberio.datasolution.data.remote.response.FormQuestionModel;
import com.briberio.datasolution.data.remote.response.FormsResponse;
import com.briberio.datasolution.data.remote.response.LoginResponse;
import com.briberio.datasolution.data.remote.response.SkipLogicDataResponse;

import retrofit2.Call;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FormRepository {
    public DataSolutionDatabase database;
    public LoginResponseDao loginResponseDao;
    public FormResponseDao formResponseDao;
    public FormQuestionsDao formQuestionsDao;
    public SkipLogicDao skipLogicDao;
    public APIResources apiService;
    /**
     * Posted by LoginCallback: the login response on success, null on any rejected reply or
     * transport failure.
     */
    public MutableLiveData<LoginResponse> loginResult = new MutableLiveData<>();
    /**
     * One background thread shared with the callbacks; DAO work queued here runs one task at a
     * time in submission order, off the thread that delivers responses.
     */
    public Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Created on demand by LoginViewModel and reused after that.
     */
    public static FormRepository instance;

    public FormRepository(Context context) {
        database = DataSolutionDatabase.getDatabase(context);
        loginResponseDao = database.loginResponseDao();
        formResponseDao = database.formResponseDao();
        database.filledFormDao();
        formQuestionsDao = database.formQuestionsDao();
        skipLogicDao = database.skipLogicDao();
    }

    /**
     * Returns a new LiveData on every call; it holds no value until the request completes and
     * LoginCallback posts true or false.
     */
    public LiveData<Boolean> login(LoginModel model) {
        MutableLiveData<Boolean> stringMutableLiveData = new MutableLiveData<>();
        apiService = ServiceGenerator.createService(APIResources.class);
        Call<LoginResponse> call = apiService.userLogin(model);

        call.enqueue(new LoginCallback(FormRepository.this, stringMutableLiveData));
        return stringMutableLiveData;
    }

    /**
     * Each form in the reply triggers its own question and skip-logic requests in FormsCallback,
     * for example five forms lead to ten more calls.
     */
    public void fetchAllForms(String loggedInUserCompanyId) {
        apiService = ServiceGenerator.createService(APIResources.class);
        Call<List<FormsResponse>> call = apiService.getAllFormListByCompanyId(loggedInUserCompanyId);

        call.enqueue(new FormsCallback(FormRepository.this));
    }

    /**
     * The id is passed to the callback as well, which stamps it onto every returned question
     * before storing.
     */
    public final void fetchFormQuestions(Integer id) {
        apiService = ServiceGenerator.createService(APIResources.class);
        Call<List<FormQuestionModel>> call = apiService.getFromById(id);

        call.enqueue(new FormQuestionsCallback(FormRepository.this, id));
    }

    /**
     * The skip-logic callback is not given the form id; it stores whatever rule list the reply
     * carries.
     */
    public final void fetchSkipLogic(Integer formId) {
        apiService = ServiceGenerator.createService(APIResources.class);
        Call<SkipLogicDataResponse> call = apiService.getAllSkipLogicByFormId(formId);

        call.enqueue(new SkipLogicCallback(FormRepository.this));
    }
}
