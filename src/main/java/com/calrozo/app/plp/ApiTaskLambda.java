/*
 * Adapts three two-argument callbacks into one Function2 class. The functionId fixed at
 * construction picks which static handler gets called. That handler receives the captured object
 * and both call arguments, each cast to the type it expects.
 */
package com.calrozo.app.plp;

import com.calrozo.app.core.data.api.ApiTask;
import com.calrozo.app.core.data.api.response.Response;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApiTaskLambda implements Function2 {
    public final int functionId;
    /**
     * Holds a PLPViewModel for ids 0 and 1 and a Function1 for any other id; a mismatch throws
     * ClassCastException only when invoke runs.
     */
    public final Object captured;

    public ApiTaskLambda(Object captured, int functionId) {
        this.functionId = functionId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // functionId selects which lambda body this instance stands for
        switch (this.functionId) {
            case 0:
                return PLPViewModel$requestAndInsertFreeProductPopupDetails$1.onPopupDetailsResponse((PLPViewModel) this.captured, (Response) obj, (ApiTask) obj2);
            case 1:
                return PLPViewModel$requestAndInsertFreeProductPopupDetails$1.onPopupDetailsError((PLPViewModel) this.captured, (Throwable) obj, (ApiTask) obj2);
            default:
                return PLPViewModel$loadProductListing$1.onLoadError((Function1) this.captured, (Throwable) obj, (ApiTask) obj2);
        }
    }
}
