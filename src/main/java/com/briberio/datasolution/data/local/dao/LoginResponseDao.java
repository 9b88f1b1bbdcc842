/*
 * Declares writes, deletes, one-shot reads and LiveData reads for the stored login company record
 * and employee record.
 */
package com.briberio.datasolution.data.local.dao;

import androidx.lifecycle.LiveData;

import com.briberio.datasolution.data.remote.response.LoginCompanyResponse;
import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;

public interface LoginResponseDao {

    void insertCompanyDetails(LoginCompanyResponse loginCompanyResponse);

    void insertEmployeeDetails(LoginUserInfoResponse loginUserInfoResponse);

    void deleteEmployeeDetails();

    void deleteCompanyDetails();

    LoginCompanyResponse getCompanyData();

    LoginUserInfoResponse getUserDetails();

    LiveData<LoginCompanyResponse> getCompanyDetails();

    LiveData<LoginUserInfoResponse> getEmployeeDetails();

}
