/*
 * A two-argument function with a target whose type depends on kind. Kinds 0 to 3 are the success
 * and failure handlers for two MainViewModel requests: even kinds take a Response, odd kinds take
 * a Throwable, and all four take an ApiTask second. Any other kind needs a MainActivity target and
 * passes a Boolean and a String to updateLogoOrTitle.
 */
package com.calrozo.app.core.ui;

import com.calrozo.app.core.data.api.ApiTask;
import com.calrozo.app.core.data.api.response.Response;

import kotlin.jvm.functions.Function2;

public final class ViewModelBiFunction implements Function2 {
    public final int kind;
    public final Object target;

    public ViewModelBiFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // For example, kind 3 casts the first argument to Throwable and calls the checkout
        // request's failure handler. Kind 4 or above casts the target to MainActivity, so such a
        // kind needs a MainActivity target.
        switch (this.kind) {
            case 0:
                return MainViewModel$requestAndInsertFreeProductPopupDetails$1.onRequestSucceeded((MainViewModel) this.target, (Response) obj, (ApiTask) obj2);
            case 1:
                return MainViewModel$requestAndInsertFreeProductPopupDetails$1.onRequestFailed((MainViewModel) this.target, (Throwable) obj, (ApiTask) obj2);
            case 2:
                return MainViewModel$requestCheckoutFreeProductPopupDetails$1.onRequestSucceeded((MainViewModel) this.target, (Response) obj, (ApiTask) obj2);
            case 3:
                return MainViewModel$requestCheckoutFreeProductPopupDetails$1.onRequestFailed((MainViewModel) this.target, (Throwable) obj, (ApiTask) obj2);
            default:
                return MainActivity.updateLogoOrTitle((MainActivity) this.target, (Boolean) obj, (String) obj2);
        }
    }
}
