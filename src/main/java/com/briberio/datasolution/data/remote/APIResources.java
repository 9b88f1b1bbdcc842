/*
 * Declares the Retrofit endpoints the app calls, with paths relative to the base URL set in
 * ServiceGenerator. Each method returns a Call that the caller runs or enqueues. The endpoints
 * cover login and logout, a company's forms, a form's questions and skip logic, a single-file
 * multipart upload, and posting a filled form.
 */
package com.briberio.datasolution.data.remote;

import app.sync2.FormSubmitRequest;

import com.briberio.datasolution.data.remote.response.FormQuestionModel;
import com.briberio.datasolution.data.remote.response.FormsResponse;
import com.briberio.datasolution.data.remote.response.LoginResponse;
import com.briberio.datasolution.data.remote.response.SkipLogicDataResponse;
import com.briberio.datasolution.data.remote.response.UploadFileResponse;
import com.briberio.datasolution.data.remote.response.UploadResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Define end point here
 */

public interface APIResources
{

    @POST("login")
    Call<LoginResponse> userLogin(@Body LoginModel loginModel);

    @POST("logout")
    Call<Void> userLogout();

    @GET("getFormsByCompanyId")
    Call<List<FormsResponse>> getAllFormListByCompanyId(@Query("companyId") String companyId);

    @GET("formGetByID")
    Call<List<FormQuestionModel>> getFromById(@Query("formId") Integer formId);

    /**
     * formId is a primitive int here, while getFromById takes an Integer; Retrofit leaves out a
     * query parameter whose value is null.
     */
    @GET("getSkipLogicsById")
    Call<SkipLogicDataResponse> getAllSkipLogicByFormId(@Query("formId") int formId);

    @Multipart
    @POST("upload")
    Call<UploadFileResponse> uploadImages(@Part MultipartBody.Part image);

    @POST("insert")
    Call<UploadResponse> sendData(@Body FormSubmitRequest formSubmitRequest);

}
