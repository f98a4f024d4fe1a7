/*
 * Routes a view click to one of two static handlers on AnotherChannelPDP, passing along the
 * product details and listener captured at construction. The constructor overload used decides
 * which handler runs, so one class serves both the brand-name click and the open-outlet click.
 */
package com.calrozo.app.pdp.ui.part.type;

import android.view.View;

import com.calrozo.app.pdp.ui.model.ViewProductDetails;

public final /* synthetic */ class AnotherChannelPDPClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 selects the brand-name handler and 1 selects the open-outlet
     * handler.
     */
    public final /* synthetic */ int $t;

    public final /* synthetic */ ViewProductDetails f$0;

    public final /* synthetic */ AnotherChannelPDP.AnotherChannelPDPListener f$1;

    public /* synthetic */ AnotherChannelPDPClickListener(ViewProductDetails viewProductDetails, AnotherChannelPDP.AnotherChannelPDPListener anotherChannelPDPListener) {
        this.$t = 0;
        this.f$0 = viewProductDetails;
        this.f$1 = anotherChannelPDPListener;
    }

    /**
     * Takes the same two values with the parameters swapped; that order alone picks this overload
     * and gives $t the value 1.
     */
    public /* synthetic */ AnotherChannelPDPClickListener(AnotherChannelPDP.AnotherChannelPDPListener anotherChannelPDPListener, ViewProductDetails viewProductDetails) {
        this.$t = 1;
        this.f$1 = anotherChannelPDPListener;
        this.f$0 = viewProductDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$t) {
            case 0:
                AnotherChannelPDP.onBrandNameClick(this.f$0, this.f$1, view);
                return;
            // Reached when $t is 1, the only other value the constructors set.
            default:
                AnotherChannelPDP.AnotherChannelPDPListener openOutletTapped = this.f$1;
                AnotherChannelPDP.onOpenOutletClick(this.f$0, openOutletTapped, view);
                return;
        }
    }
}
