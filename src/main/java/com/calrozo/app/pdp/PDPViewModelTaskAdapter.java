/*
 * Bridges two-argument Kotlin callbacks to PDPViewModel's static helpers, passing the stored
 * Function1 along with the result. Type 0 sends a Response to deliverResponse, and type 1 sends a
 * Response to relayResponse. Any other type treats the first argument as a Throwable for
 * relayError.
 */
package com.calrozo.app.pdp;

import com.calrozo.app.core.data.api.ApiTask;
import com.calrozo.app.core.data.api.response.Response;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PDPViewModelTaskAdapter implements Function2 {

    // Selects which PDPViewModel handler the task result is forwarded to.
    public final int type;

    /**
     * Passed unchanged as the first argument to whichever helper type selects. This class never
     * invokes it itself.
     */
    public final Function1 callback;

    public PDPViewModelTaskAdapter(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result, Object task) {
        switch (this.type) {
            case 0: {
                Response response = (Response) result;
                ApiTask apiTask = (ApiTask) task;
                return PDPViewModel.deliverResponse(this.callback, response, apiTask);
            }
            case 1: {
                Response response = (Response) result;
                ApiTask apiTask = (ApiTask) task;
                return PDPViewModel.relayResponse(this.callback, response, apiTask);
            }
            // Any type other than 0 or 1, for example 5 or -1, lands here, so the first argument
            // must then be a Throwable.
            default: {
                Throwable error = (Throwable) result;
                ApiTask apiTask = (ApiTask) task;
                return PDPViewModel.relayError(this.callback, error, apiTask);
            }
        }
    }
}
