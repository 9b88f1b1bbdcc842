package com.briberio.datasolution.data.remote;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The user name and password typed on the login screen, sent as the login request's body. The
 * login binding observes it: each setter notifies the property id the binding tests.
 */
public class LoginModel extends BaseObservable {

    public String username;
    public String password;

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(7);
    }
}
