/*
 * Request body for sendFormData: the filled forms with their answers plus the logged-in user's
 * info, sent in one call. The fields are kept exactly as passed in.
 */
package app.sync2;

import com.briberio.datasolution.data.remote.response.LoginUserInfoResponse;

import java.util.List;

public class FormSubmitRequest {
    public List<FilledFormPayload> filledForms;
    public LoginUserInfoResponse loginResponse;

    public FormSubmitRequest(List<FilledFormPayload> filledForms, LoginUserInfoResponse loginResponse) {
        this.filledForms = filledForms;
        this.loginResponse = loginResponse;
    }
}
