/*
 * Body of the login reply, split into company, message and user info objects. Gson maps these from
 * the JSON keys company, message and userInfo.
 */
package com.briberio.datasolution.data.remote.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse
{

    /**
     * When one of the three keys is missing from the reply, its field is left null.
     */
    @SerializedName("company")
    public LoginCompanyResponse companyResponse;

    @SerializedName("message")
    public LoginMessageResponse message;

    @SerializedName("userInfo")
    public LoginUserInfoResponse userInfoResponse;



    public LoginCompanyResponse getCompanyResponse() {
        return companyResponse;
    }

    public LoginMessageResponse getMessage() {
        return message;
    }

    public LoginUserInfoResponse getUserInfoResponse() {
        return userInfoResponse;
    }

    public void setCompanyResponse(LoginCompanyResponse companyResponse) {
        this.companyResponse = companyResponse;
    }

    public void setMessage(LoginMessageResponse message) {
        this.message = message;
    }

    public void setUserInfoResponse(LoginUserInfoResponse userInfoResponse) {
        this.userInfoResponse = userInfoResponse;
    }
}
