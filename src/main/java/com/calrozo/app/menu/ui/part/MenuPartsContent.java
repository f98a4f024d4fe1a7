/*
 * Content lambda shared by four composable calls with the same argument shape: a Function0, an
 * int, the Composer and the int passed to invoke. Handler 0 renders the menu's live-chat item,
 * while 1, 2 and any other value call the Stripe functions imported above.
 */
package com.calrozo.app.menu.ui.part;

import androidx.compose.runtime.Composer;

import com.stripe.android.link.ui.LinkAppBarMenuKt;
import com.stripe.android.paymentsheet.addresselement.EnterManuallyTextKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuPartsContent implements Function2 {
    public final Function0 $content;
    public final int $handler;
    public final int flags;

    /**
     * The first int is stored as flags and the second as the handler, so new MenuPartsContent(0,
     * 1, f) calls LinkAppBarMenuKt.b, not the live-chat item.
     */
    public MenuPartsContent(int i, int i2, Function0 function0) {
        this.$handler = i2;
        this.$content = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$handler;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return MenuUIPartsKt.invokeMenuLiveChatItem(this.$content, this.flags, composer, intValue);
            case 1:
                return LinkAppBarMenuKt.b(this.$content, this.flags, composer, intValue);
            case 2:
                return EnterManuallyTextKt.a(this.$content, this.flags, composer, intValue);
            default:
                return PaymentMethodVerticalLayoutUIKt.g(this.$content, this.flags, composer, intValue);
        }
    }
}
