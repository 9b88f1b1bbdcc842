package app.sync2;

import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;

import java.util.List;

/**
 * Request body for sendFormData, built from the filled forms and the logged-in user.
 */
public class FormSubmitRequest {
    public FormSubmitRequest(List<FilledFormPayload> filledForms, LoginUserInfoResponse loginResponse) {
    }
}
