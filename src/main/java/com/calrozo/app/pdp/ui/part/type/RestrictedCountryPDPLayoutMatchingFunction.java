/*
 * Forwards a two-argument callback to one of two RestrictedCountryPDPLayout static handlers, with
 * the captured listener first. With $t 0 the arguments are a ViewMatchingItem followed by a
 * MatchingItem; any other value expects a PDPColorSwatchItem followed by a ViewProductColor.
 */
package com.calrozo.app.pdp.ui.part.type;

import com.calrozo.app.pdp.ui.model.ViewMatchingItem;
import com.calrozo.app.pdp.ui.model.ViewProductColor;
import com.calrozo.app.pdp.ui.part.block.MatchingItem;
import com.calrozo.app.pdp.ui.part.block.PDPColorSwatchItem;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RestrictedCountryPDPLayoutMatchingFunction implements Function2 {
    public final /* synthetic */ int $t;

    public final /* synthetic */ RestrictedCountryPDPLayout.RestrictedCountryPDPListener f$0;

    public /* synthetic */ RestrictedCountryPDPLayoutMatchingFunction(RestrictedCountryPDPLayout.RestrictedCountryPDPListener restrictedCountryPDPListener, int i) {
        this.$t = i;
        this.f$0 = restrictedCountryPDPListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$t) {
            case 0:
                // The two arguments are cast in this order, so arguments passed in the wrong order
                // fail with ClassCastException.
                return RestrictedCountryPDPLayout.handleMatchingItemClick(this.f$0, (ViewMatchingItem) obj, (MatchingItem) obj2);
            default:
                return RestrictedCountryPDPLayout.handleColorSwatchChange(this.f$0, (PDPColorSwatchItem) obj, (ViewProductColor) obj2);
        }
    }
}
