/*
 * Callback contract that receives either a finished Retrofit call's response or its failure.
 */
package com.briberio.datasolution.data.remote;

import retrofit2.Call;
import retrofit2.Response;

public interface CallBack<T> {
    void onResonse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
