package app.logout;

import b.p.q;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports whether the logout request succeeded.
 */
public class LogoutCallback implements Callback<Void> {
    public final q<Boolean> result;

    public LogoutCallback(LogoutRepository logoutRepository, q<Boolean> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // True only for a successful response with status 200.
        result.b(response.isSuccessful() && response.code() == 200);
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        k.a.b_2.d.b(t.getMessage(), new Object[0]);
        // A network failure is logged and reported as false.
        result.b(false);
    }
}
