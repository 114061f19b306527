package app.lanvalor.com.network;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Simplify the callback to the success or failure methods in the network layer.
 */
public interface RetrofitCallback{

    /**
     * endPointMethodId lets one callback tell which request has finished.
     */
    void onResponse(Call<?> call, Response<?> response, int endPointMethodId);

    void onFailure(Call<?> call, Throwable t, int endPointMethodId);

}
