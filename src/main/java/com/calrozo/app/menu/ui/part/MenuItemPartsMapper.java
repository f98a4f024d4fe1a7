/*
 * Groups four single-argument callbacks under one Function1; the handler number alone decides
 * which one runs and what type the argument is cast to.
 */
package com.calrozo.app.menu.ui.part;

import com.bumptech.glide.j_2;
import com.calrozo.app.menu.ui.model.ViewMenuItem;

import kotlin.jvm.functions.Function1;

public final class MenuItemPartsMapper implements Function1 {
    public final int $handler;

    public MenuItemPartsMapper(int i) {
        this.$handler = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Handler 0 expects an Integer, 1 expects a ViewMenuItem, and 2 or any other value expects
        // a j_2.
        switch (this.$handler) {
            case 0:
                return MenuUIPartsKt$BottomSheetDialog$1.identityInt((Integer) obj);
            case 1:
                return MenuUIPartsKt$menuUiPreview$1$1$1$1.ignoreMenuItemClick((ViewMenuItem) obj);
            case 2:
                return MenuUIPartsKt.dontTransformLanguageIcon((j_2) obj);
            default:
                return MenuUIPartsKt.dontTransformSettingsIcon((j_2) obj);
        }
    }
}
