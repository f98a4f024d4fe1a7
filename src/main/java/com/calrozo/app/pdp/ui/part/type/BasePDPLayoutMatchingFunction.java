/*
 * Forwards a two-argument callback to one of two BasePDPLayout static handlers, passing the
 * captured listener first. With $t 0 the arguments are cast to a ViewMatchingItem and then a
 * MatchingItem; otherwise they are cast to a PDPColorSwatchItem and then a ViewProductColor.
 */
package com.calrozo.app.pdp.ui.part.type;

import com.calrozo.app.pdp.ui.model.ViewMatchingItem;
import com.calrozo.app.pdp.ui.model.ViewProductColor;
import com.calrozo.app.pdp.ui.part.block.MatchingItem;
import com.calrozo.app.pdp.ui.part.block.PDPColorSwatchItem;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BasePDPLayoutMatchingFunction implements Function2 {
    public final /* synthetic */ int $t;

    public final /* synthetic */ BasePDPLayout.BasePDPListener f$0;

    public /* synthetic */ BasePDPLayoutMatchingFunction(BasePDPLayout.BasePDPListener basePDPListener, int i) {
        this.$t = i;
        this.f$0 = basePDPListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$t) {
            case 0:
                return BasePDPLayout.notifyMatchingItemClick(this.f$0, (ViewMatchingItem) obj, (MatchingItem) obj2);
            default:
                // Every nonzero $t ends up here, so callers using any value other than 0 must
                // supply the swatch and color pair in that order.
                return BasePDPLayout.onColorSwatchChanged(this.f$0, (PDPColorSwatchItem) obj, (ViewProductColor) obj2);
        }
    }
}
