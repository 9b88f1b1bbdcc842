package app.data;

import b.p.q;

import com.briberio.datasolution.data.remote.response.FormsResponse;
import com.briberio.datasolution.data.remote.response.LoginResponse;

import j.E;
import j.b;
import j.d;

import java.util.List;

/**
 * Sends the login outcome to two places: a true/false flag to liveData, and the body (or null) to
 * repository.loginResult.
 */
public class LoginCallback implements d<LoginResponse> {
    public final FormRepository repository;
    public final q liveData;

    public LoginCallback(FormRepository repository, q liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void a(b<LoginResponse> call, E<LoginResponse> response) {
        // Success requires both response.b() and a status of exactly 200. Anything else reports
        // false and null.
        if (response.b() && response.a() == 200) {
            liveData.b(true);
            repository.loginResult.b(response.b);
            // The database work runs on the repository's single-thread executor, so it stays off
            // this thread and in order with other queued writes.
            repository.executor.execute(() -> {
                // Employee and company rows are stored before the forms check, so they remain even
                // if the forms download fails.
                repository.loginResponseDao.insertEmployeeDetails(response.b.getUserInfoResponse());
                repository.loginResponseDao.insertCompanyDetails(response.b.getCompanyResponse());

                // download the company's forms only when none are stored yet
                List<FormsResponse> formsList = repository.formResponseDao.getAllSavedFormsList();
                if (formsList == null || formsList.size() == 0) {
                    // getCompanyResponse() must be non-null here, or the executor task throws
                    // before any download starts.
                    repository.fetchAllForms(response.b.getCompanyResponse().getId());
                }
            });
        } else {
            liveData.b(false);
            repository.loginResult.b(null);
        }
    }

    /**
     * A network failure is reported the same way as a rejected login.
     */
    @Override
    public void onFailure(b<LoginResponse> call, Throwable throwable) {
        liveData.b(false);
        repository.loginResult.b(null);
    }
}
