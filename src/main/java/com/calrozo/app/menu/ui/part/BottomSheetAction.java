/*
 * Stateless Function0 that returns the result of emptyUnitAction each time it is invoked.
 */
package com.calrozo.app.menu.ui.part;

import kotlin.jvm.functions.Function0;

public final class BottomSheetAction implements Function0 {
    @Override
    public final Object invoke() {
        return MenuUIPartsKt$BottomSheetDialog$1$3.emptyUnitAction();
    }
}
