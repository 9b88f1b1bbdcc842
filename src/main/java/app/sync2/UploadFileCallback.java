package app.sync2;

import b.p.q;

import com.briberio.datasolution.data.remote.response.UploadFileResponse;

import j.E;
import j.b_2;
import j.d_2;

public class UploadFileCallback implements d_2<UploadFileResponse> {
    public final q result;

    public UploadFileCallback(FormRepository repository, q result) {
        this.result = result;
    }
    @Override
    public void a(b_2<UploadFileResponse> call, E<UploadFileResponse> response) {
        // Only HTTP 200 sets the file name on result. Any other response leaves result unchanged.
        if (response.b() && response.a() == 200) {
            result.b(response.b.getFilename());
        }
    }

    @Override
    public void onFailure(b_2<UploadFileResponse> call, Throwable t) {
        // A failed call never sets result.
        k.a.b_2.d.b(t.getMessage());
    }
}
