/*
 * Wraps another Function1 and an id, so the wrapped function, rather than a fragment, is handed to
 * one of three static helpers together with the incoming argument. invoke() casts that argument by
 * id, giving each helper a typed value alongside the wrapped function, and returns the helper's
 * result.
 */
package com.calrozo.app.pdp.ui;

import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel;
import com.calrozo.app.pdp.ui.model.ViewProductDetails;

import kotlin.jvm.functions.Function1;

public final class FunctionIndexedMapper implements Function1 {
    // Selects which callback invoke() dispatches to
    public final int id;
    public final Function1 function;

    public FunctionIndexedMapper(Function1 function1, int id) {
        this.id = id;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        Function1 function1 = this.function;
        // Id 0 expects a SelectSizeScreenModel and id 1 a Throwable, and both go to
        // ProductDetailFragment$getSelectSizeListener$1$onReloadSelectSizeModel$1; any other id
        // treats the argument as ViewProductDetails and calls getCurrentTitle2.
        switch (id) {
            case 0:
                SelectSizeScreenModel selectSizeScreenModel = (SelectSizeScreenModel) obj;
                return ProductDetailFragment$getSelectSizeListener$1$onReloadSelectSizeModel$1.onSelectSizeModelLoaded(function1, selectSizeScreenModel);
            case 1:
                Throwable throwable = (Throwable) obj;
                return ProductDetailFragment$getSelectSizeListener$1$onReloadSelectSizeModel$1.onSelectSizeModelFailed(function1, throwable);
            default:
                ViewProductDetails viewProductDetails = (ViewProductDetails) obj;
                return ProductDetailFragment.getCurrentTitle2(function1, viewProductDetails);
        }
    }
}
