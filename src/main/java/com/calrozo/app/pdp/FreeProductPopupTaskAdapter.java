/*
 * Bridges two-argument Kotlin callbacks to PDPViewModel's free product popup handlers, so one
 * class can fill four callback slots, picked by type. Types 0 and 2 treat the first argument as a
 * Response, and the other types treat it as a Throwable. Every case casts the second argument to
 * ApiTask. Types 0 and 1 route to the details request handlers, and the rest route to the checkout
 * request handlers.
 */
package com.calrozo.app.pdp;

import com.calrozo.app.core.data.api.ApiTask;
import com.calrozo.app.core.data.api.response.Response;

import kotlin.jvm.functions.Function2;

public final class FreeProductPopupTaskAdapter implements Function2 {

    // Selects which free product popup request handler the task result is forwarded to.
    public final int type;

    public final PDPViewModel viewModel;

    public FreeProductPopupTaskAdapter(PDPViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result, Object task) {
        switch (this.type) {
            case 0: {
                Response response = (Response) result;
                ApiTask apiTask = (ApiTask) task;
                return PDPViewModel$requestAndInsertFreeProductPopupDetails$1.onResponse(this.viewModel, response, apiTask);
            }
            case 1: {
                Throwable error = (Throwable) result;
                ApiTask apiTask = (ApiTask) task;
                return PDPViewModel$requestAndInsertFreeProductPopupDetails$1.onError(this.viewModel, error, apiTask);
            }
            case 2: {
                Response response = (Response) result;
                ApiTask apiTask = (ApiTask) task;
                return PDPViewModel$requestCheckoutFreeProductPopupDetails$1.onResponse(this.viewModel, response, apiTask);
            }
            // Any type outside 0 to 2, negatives included, lands here and is handled as a checkout
            // request error.
            default: {
                Throwable error = (Throwable) result;
                ApiTask apiTask = (ApiTask) task;
                return PDPViewModel$requestCheckoutFreeProductPopupDetails$1.onError(this.viewModel, error, apiTask);
            }
        }
    }
}
