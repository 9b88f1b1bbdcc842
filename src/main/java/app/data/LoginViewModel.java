/*
 * Gives the login screen a login call backed by the shared FormRepository, which it creates on
 * first use and reuses afterward. Each login call returns its own LiveData that reports true or
 * false once the request finishes.
 */
package app.data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.briberio.datasolution.data.remote.LoginModel;
import com.briberio.datasolution.data.remote.response.LoginResponse;

public class LoginViewModel extends AndroidViewModel {
    public FormRepository repository;

    public LoginViewModel(Application application) {
        super(application);
        if (FormRepository.instance == null) {
            FormRepository.instance = new FormRepository(application);
        }
        this.repository = FormRepository.instance;
        MutableLiveData<LoginResponse> data = this.repository.loginResult;
    }

    public LiveData<Boolean> login(LoginModel model) {
        return repository.login(model);
    }

}
