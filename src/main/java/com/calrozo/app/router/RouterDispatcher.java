/*
 * Adapts three CSRouter static callbacks to one Kotlin Function1, choosing the target by
 * callbackId.
 */
package com.calrozo.app.router;

import kotlin.jvm.functions.Function1;

public final class RouterDispatcher implements Function1 {
    // Selects which CSRouter callback this function forwards to
    public final int callbackId;
    public final CSRouter router;

    public RouterDispatcher(CSRouter router, int callbackId) {
        this.callbackId = callbackId;
        this.router = router;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 1 pick their callbacks explicitly; any other id, not only 2, reaches
        // onCurrentPathChangedNotify, with the argument cast to match.
        switch (this.callbackId) {
            case 0:
                return CSRouter.setCurrentPathFromCallback(this.router, (String) obj);
            case 1:
                return CSRouter.handleElementCurrentPath(this.router, (BaseRoutableElement) obj);
            default:
                return CSRouter.onCurrentPathChangedNotify(this.router, (String) obj);
        }
    }
}
