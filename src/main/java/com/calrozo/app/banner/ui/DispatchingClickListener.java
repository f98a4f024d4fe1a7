/*
 * A single class serves thirteen click handlers, spread over banners, contact-us, gallery,
 * product-listing and library views. The creator picks a handler by index and supplies the two
 * objects it needs, and onClick casts them to the types that handler expects. Nothing is checked
 * when the listener is built, so a mismatched index and object pair only shows up at click time as
 * a ClassCastException. Every handler gets the clicked view as its last argument.
 */
package com.calrozo.app.banner.ui;

import Ja.i_2;

import android.view.View;
import android.widget.ImageButton;

import com.calrozo.app.banner.domain.model.Banner;
import com.calrozo.app.contactus.ui.ContactUsFragment;
import com.calrozo.app.contactus.ui.model.ViewContactUs;
import com.calrozo.app.contactus.ui.part.FollowUs;
import com.calrozo.app.databinding.PlpFilterSorterBlockBinding;
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment;
import com.calrozo.app.plp.ui.model.ViewProductListing;
import com.calrozo.app.plp.ui.part.block.PLPFilterList;
import com.calrozo.app.plp.ui.part.block.PLPFilterSorterBlock;
import com.calrozo.app.plp.ui.part.block.PLPHeaderBlock;
import com.calrozo.app.plp.ui.part.block.filters.base.BaseFilterAdapter;
import com.calrozo.app.plp.ui.part.block.filters.base.PLPFilterFooter;
import com.calrozo.app.plp.ui.part.block.listing.PLPListingBlockFooter;
import com.paypal.messages.PayPalMessageView;
import com.paypal.messages.io.ApiMessageData;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.ShippingMethodAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselViewHolder;
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentItem;

// Forwards a click to the static handler selected by caseIndex, passing receiver and argument.
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Any value outside 0 to 11, negatives included, goes to the default branch rather than
     * raising an error.
     */
    public final int caseIndex;
    /**
     * Receiver and argument are stored as Object and never checked. Their types must match the
     * pair that onClick casts for caseIndex.
     */
    public final Object receiver;
    public final Object argument;

    public DispatchingClickListener(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        // Example: new DispatchingClickListener(2, followUs, social) calls
        // FollowUs.onSocialClick(followUs, social, v) on each click. Receivers are not always of
        // the handler's own class. Case 3 takes an i_2 receiver. Case 5 takes a
        // PlpFilterSorterBlockBinding receiver with the PLPFilterSorterBlock as argument. Case 10
        // takes a ThreeDS2Button receiver with the ChallengeActivity as argument.
        switch (caseIndex) {
            case 0:
                BannersPanel.onBannerClick((BannersPanel)this.receiver, (Banner)this.argument, (View)v);
                break;

            case 1:
                ContactUsFragment.onEmailClick((ContactUsFragment)this.receiver, (ViewContactUs.ViewEmail)this.argument, (View)v);
                break;

            case 2:
                FollowUs.onSocialClick((FollowUs)this.receiver, (ViewContactUs.ViewSocial)this.argument, (View)v);
                break;

            case 3:
                VideoGalleryItemFragment.onPlayerButtonClick((i_2)this.receiver, (ImageButton)this.argument, (View)v);
                break;

            case 4:
                PLPFilterList.invokeCallbackOnClick((PLPFilterList)this.receiver, (Function0)this.argument, (View)v);
                break;

            case 5:
                PLPFilterSorterBlock.onBlockClick((PlpFilterSorterBlockBinding)this.receiver, (PLPFilterSorterBlock)this.argument, (View)v);
                break;

            case 6:
                PLPHeaderBlock.onHeaderClick((PLPHeaderBlock)this.receiver, (ViewProductListing)this.argument, (View)v);
                break;

            case 7:
                BaseFilterAdapter.onFilterFooterClick((BaseFilterAdapter)this.receiver, (PLPFilterFooter)this.argument, (View)v);
                break;

            case 8:
                PLPListingBlockFooter.onListingFooterClick((PLPListingBlockFooter)this.receiver, (PLPListingBlockFooter.Listener)this.argument, (View)v);
                break;

            case 9:
                PayPalMessageView.a((PayPalMessageView)this.receiver, (ApiMessageData.Response)this.argument, (View)v);
                break;

            case 10:
                ChallengeActivity.p((ThreeDS2Button)this.receiver, (ChallengeActivity)this.argument, (View)v);
                break;

            case 11:
                ShippingMethodAdapter.a((ShippingMethodAdapter)this.receiver, (ShippingMethodAdapter.ShippingMethodViewHolder)this.argument, (View)v);
                break;

            default:
                // Reached for 12 and any other unlisted index. The receiver must be a Function1
                // and the argument an ArticleAttachmentItem.
                ArticleAttachmentCarouselViewHolder.a((Function1)this.receiver, (ArticleAttachmentItem)this.argument, (View)v);
                break;
        }
    }
}
