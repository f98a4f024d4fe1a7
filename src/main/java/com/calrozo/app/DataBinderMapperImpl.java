/*
 * Builds Android data-binding objects for this app's layouts. It turns a layout resource id into a
 * small internal number, then uses the root view's tag to pick one concrete binding class.
 * getDataBinder looks the resource id up in INTERNAL_LAYOUT_ID_LOOKUP and sends the number to one
 * of two switch methods, each covering a band of 50 numbers. The switch compares the tag with
 * exact strings and either constructs the binding or throws. getLayoutId runs the other way, from
 * a tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variable ids through InnerBrLookup. All three tables are static and filled once by static
 * initializers, so every call afterwards only reads shared, fixed data.
 */
package com.calrozo.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrozo.app.databinding.ActivityBaseWebviewBindingImpl;
import com.calrozo.app.databinding.ActivityChallengeBindingImpl;
import com.calrozo.app.databinding.ActivityContactUsBindingImpl;
import com.calrozo.app.databinding.ActivityDeprecationPopupBindingImpl;
import com.calrozo.app.databinding.ActivityMainBindingImpl;
import com.calrozo.app.databinding.ActivitySplashScreenBindingImpl;
import com.calrozo.app.databinding.ActivityVideoBindingImpl;
import com.calrozo.app.databinding.AddToWishlistLargeBindingImpl;
import com.calrozo.app.databinding.AddToWishlistPlpItemBindingImpl;
import com.calrozo.app.databinding.AddToWishlistSmallBindingImpl;
import com.calrozo.app.databinding.BannerViewBindingImpl;
import com.calrozo.app.databinding.BaseBottomSheetDialogBindingImpl;
import com.calrozo.app.databinding.BottomNavigationBindingImpl;
import com.calrozo.app.databinding.BottomPopupWithMaskAltBindingImpl;
import com.calrozo.app.databinding.BottomPopupWithMaskBindingImpl;
import com.calrozo.app.databinding.ChildHolderBindingImpl;
import com.calrozo.app.databinding.ColorCheckBoxItemBindingImpl;
import com.calrozo.app.databinding.CompleteTheLookButtonBindingImpl;
import com.calrozo.app.databinding.ContactUsScheduleBindingImpl;
import com.calrozo.app.databinding.ContactUsScheduleBindingSw600dpImpl;
import com.calrozo.app.databinding.DeliveryRateItemBindingImpl;
import com.calrozo.app.databinding.EmailItemBindingImpl;
import com.calrozo.app.databinding.ExpandableBlockBindingImpl;
import com.calrozo.app.databinding.FailedSnackbarBindingImpl;
import com.calrozo.app.databinding.FollowUsSocialsBindingImpl;
import com.calrozo.app.databinding.FragmentApiWebViewBindingImpl;
import com.calrozo.app.databinding.FragmentContactUsBindingImpl;
import com.calrozo.app.databinding.FragmentContactUsBindingSw600dpImpl;
import com.calrozo.app.databinding.FragmentErrorBindingImpl;
import com.calrozo.app.databinding.FragmentProductBlockBindingImpl;
import com.calrozo.app.databinding.FragmentTranslateTestBindingImpl;
import com.calrozo.app.databinding.FragmentWebViewBindingImpl;
import com.calrozo.app.databinding.FullWidthButtonBindingImpl;
import com.calrozo.app.databinding.GroupFilterParentViewBindingImpl;
import com.calrozo.app.databinding.GroupIndicatorPanelBindingImpl;
import com.calrozo.app.databinding.LoaderDialogBindingImpl;
import com.calrozo.app.databinding.LoaderSpinnerBindingImpl;
import com.calrozo.app.databinding.MatchingItemBindingImpl;
import com.calrozo.app.databinding.MatchingItemBindingSw600dpImpl;
import com.calrozo.app.databinding.MatchingItemsBindingImpl;
import com.calrozo.app.databinding.NoSearchResultViewBindingImpl;
import com.calrozo.app.databinding.OutfitBlockBindingImpl;
import com.calrozo.app.databinding.OutfitRoutableFragmentBindingImpl;
import com.calrozo.app.databinding.ParentHolderBindingImpl;
import com.calrozo.app.databinding.PdpAnotherChannelBindingImpl;
import com.calrozo.app.databinding.PdpBaseBindingImpl;
import com.calrozo.app.databinding.PdpBottomBarBindingImpl;
import com.calrozo.app.databinding.PdpColorSwatchBindingImpl;
import com.calrozo.app.databinding.PdpColorSwatchItemBindingImpl;
import com.calrozo.app.databinding.PdpDeliveryAndReturnsBindingImpl;
import com.calrozo.app.databinding.PdpDescriptionBindingImpl;
import com.calrozo.app.databinding.PdpHelpWithSizeBindingImpl;
import com.calrozo.app.databinding.PdpImageGalleryItemBindingImpl;
import com.calrozo.app.databinding.PdpNotesBindingImpl;
import com.calrozo.app.databinding.PdpOutfitCellBindingImpl;
import com.calrozo.app.databinding.PdpPersonalizedBindingImpl;
import com.calrozo.app.databinding.PdpPlaceholderBindingImpl;
import com.calrozo.app.databinding.PdpPopupAddToCartBindingImpl;
import com.calrozo.app.databinding.PdpPopupAddToCartItemBindingImpl;
import com.calrozo.app.databinding.PdpPopupDeliveryBindingImpl;
import com.calrozo.app.databinding.PdpPopupReturnsBindingImpl;
import com.calrozo.app.databinding.PdpPopupStockGuestSubscribeBindingImpl;
import com.calrozo.app.databinding.PdpProductDetailsBindingImpl;
import com.calrozo.app.databinding.PdpRestrictedCountryBindingImpl;
import com.calrozo.app.databinding.PdpSelectSizeBindingImpl;
import com.calrozo.app.databinding.PdpSimilarProductPanelBindingImpl;
import com.calrozo.app.databinding.PdpVideoGalleryItemBindingImpl;
import com.calrozo.app.databinding.PlpFilterHeaderBindingImpl;
import com.calrozo.app.databinding.PlpFilterListBindingImpl;
import com.calrozo.app.databinding.PlpFilterSorterBlockBindingImpl;
import com.calrozo.app.databinding.PlpHeaderBlockBindingImpl;
import com.calrozo.app.databinding.PlpItemBindingImpl;
import com.calrozo.app.databinding.PlpListingBlockFooterBindingImpl;
import com.calrozo.app.databinding.PlpListingBlockHeaderBindingImpl;
import com.calrozo.app.databinding.PlpNoProductsResultBindingImpl;
import com.calrozo.app.databinding.PlpPanelChildHolderBindingImpl;
import com.calrozo.app.databinding.PlpPanelParentHolderBindingImpl;
import com.calrozo.app.databinding.PlpSortItemBindingImpl;
import com.calrozo.app.databinding.PriceFilterBlockBindingImpl;
import com.calrozo.app.databinding.ProductDetailsGalleryBindingImpl;
import com.calrozo.app.databinding.ProductDetailsPageBindingImpl;
import com.calrozo.app.databinding.ProductDetailsPriceBindingImpl;
import com.calrozo.app.databinding.ProductListingPageBindingImpl;
import com.calrozo.app.databinding.ProductPriceBindingImpl;
import com.calrozo.app.databinding.ProductSuggestionBindingImpl;
import com.calrozo.app.databinding.QuerySuggestionBindingImpl;
import com.calrozo.app.databinding.RelatedProductsBlockBindingImpl;
import com.calrozo.app.databinding.ScheduleInfoItemBindingImpl;
import com.calrozo.app.databinding.ScheduleInfoItemBindingSw600dpImpl;
import com.calrozo.app.databinding.SelectSizeBindingImpl;
import com.calrozo.app.databinding.SelectSizeItemBindingImpl;
import com.calrozo.app.databinding.SuccessSnackbarBindingImpl;
import com.calrozo.app.databinding.ZoomImageViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own. Every method reads only the static tables filled when
 * the class is initialized, so any instance gives the same answers for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run without gaps from 1 to 89, in alphabetical order of the layout
   * names. 0 is deliberately unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as an unknown layout. Renumbering must keep every
   * value at 1 or more and unique, or two layouts would land on the same switch case.
   */
  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYCHALLENGE = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYDEPRECATIONPOPUP = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 6;

  private static final int LAYOUT_ACTIVITYVIDEO = 7;

  /**
   * The three wishlist layouts take numbers 8 to 10. Like every number up to 50, they are built in
   * internalGetViewDataBinding0 because (n - 1) / 50 is 0 for them; for example, (10 - 1) / 50 =
   * 0.
   */
  private static final int LAYOUT_ADDTOWISHLISTLARGE = 8;

  private static final int LAYOUT_ADDTOWISHLISTPLPITEM = 9;

  private static final int LAYOUT_ADDTOWISHLISTSMALL = 10;

  private static final int LAYOUT_BANNERVIEW = 11;

  private static final int LAYOUT_BASEBOTTOMSHEETDIALOG = 12;

  private static final int LAYOUT_BOTTOMNAVIGATION = 13;

  /**
   * BOTTOMPOPUPWITHMASK is 14 and its ALT form is 15. They are separate layouts with separate
   * tags, unlike the sw600dp pairs, which share one number.
   */
  private static final int LAYOUT_BOTTOMPOPUPWITHMASK = 14;

  private static final int LAYOUT_BOTTOMPOPUPWITHMASKALT = 15;

  private static final int LAYOUT_CHILDHOLDER = 16;

  private static final int LAYOUT_COLORCHECKBOXITEM = 17;

  private static final int LAYOUT_COMPLETETHELOOKBUTTON = 18;

  /**
   * One number covers both the default and the sw600dp form of contact_us_schedule, because both
   * forms share a single R.layout id. Only the view tag tells them apart, inside
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CONTACTUSSCHEDULE = 19;

  private static final int LAYOUT_DELIVERYRATEITEM = 20;

  private static final int LAYOUT_EMAILITEM = 21;

  private static final int LAYOUT_EXPANDABLEBLOCK = 22;

  private static final int LAYOUT_FAILEDSNACKBAR = 23;

  private static final int LAYOUT_FOLLOWUSSOCIALS = 24;

  private static final int LAYOUT_FRAGMENTAPIWEBVIEW = 25;

  /**
   * fragment_contact_us is the second layout whose single number stands for two tag forms and two
   * binding classes.
   */
  private static final int LAYOUT_FRAGMENTCONTACTUS = 26;

  private static final int LAYOUT_FRAGMENTERROR = 27;

  private static final int LAYOUT_FRAGMENTPRODUCTBLOCK = 28;

  private static final int LAYOUT_FRAGMENTTRANSLATETEST = 29;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 30;

  private static final int LAYOUT_FULLWIDTHBUTTON = 31;

  private static final int LAYOUT_GROUPFILTERPARENTVIEW = 32;

  private static final int LAYOUT_GROUPINDICATORPANEL = 33;

  private static final int LAYOUT_LOADERDIALOG = 34;

  private static final int LAYOUT_LOADERSPINNER = 35;

  /**
   * matching_item (36) has a sw600dp form too. matching_items (37) is a different layout with a
   * different tag, despite the similar name.
   */
  private static final int LAYOUT_MATCHINGITEM = 36;

  private static final int LAYOUT_MATCHINGITEMS = 37;

  private static final int LAYOUT_NOSEARCHRESULTVIEW = 38;

  private static final int LAYOUT_OUTFITBLOCK = 39;

  private static final int LAYOUT_OUTFITROUTABLEFRAGMENT = 40;

  private static final int LAYOUT_PARENTHOLDER = 41;

  /**
   * The pdp layouts take numbers 42 to 64 and straddle the band boundary. Numbers 42 to 50 are
   * built in internalGetViewDataBinding0, and 51 to 64 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_PDPANOTHERCHANNEL = 42;

  private static final int LAYOUT_PDPBASE = 43;

  private static final int LAYOUT_PDPBOTTOMBAR = 44;

  private static final int LAYOUT_PDPCOLORSWATCH = 45;

  private static final int LAYOUT_PDPCOLORSWATCHITEM = 46;

  private static final int LAYOUT_PDPDELIVERYANDRETURNS = 47;

  private static final int LAYOUT_PDPDESCRIPTION = 48;

  /**
   * 50 is the last number of the first band: (50 - 1) / 50 = 49 / 50 = 0 in integer division.
   */
  private static final int LAYOUT_PDPHELPWITHSIZE = 49;

  private static final int LAYOUT_PDPIMAGEGALLERYITEM = 50;

  /**
   * 51 opens the second band: (51 - 1) / 50 = 1. Every higher number also routes to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_PDPNOTES = 51;

  private static final int LAYOUT_PDPOUTFITCELL = 52;

  private static final int LAYOUT_PDPPERSONALIZED = 53;

  private static final int LAYOUT_PDPPLACEHOLDER = 54;

  private static final int LAYOUT_PDPPOPUPADDTOCART = 55;

  private static final int LAYOUT_PDPPOPUPADDTOCARTITEM = 56;

  private static final int LAYOUT_PDPPOPUPDELIVERY = 57;

  private static final int LAYOUT_PDPPOPUPRETURNS = 58;

  private static final int LAYOUT_PDPPOPUPSTOCKGUESTSUBSCRIBE = 59;

  private static final int LAYOUT_PDPPRODUCTDETAILS = 60;

  private static final int LAYOUT_PDPRESTRICTEDCOUNTRY = 61;

  private static final int LAYOUT_PDPSELECTSIZE = 62;

  private static final int LAYOUT_PDPSIMILARPRODUCTPANEL = 63;

  private static final int LAYOUT_PDPVIDEOGALLERYITEM = 64;

  /**
   * The plp layouts, numbers 65 to 75, all fall in the second band; for example, (65 - 1) / 50 = 1
   * and (75 - 1) / 50 = 1.
   */
  private static final int LAYOUT_PLPFILTERHEADER = 65;

  private static final int LAYOUT_PLPFILTERLIST = 66;

  private static final int LAYOUT_PLPFILTERSORTERBLOCK = 67;

  private static final int LAYOUT_PLPHEADERBLOCK = 68;

  private static final int LAYOUT_PLPITEM = 69;

  private static final int LAYOUT_PLPLISTINGBLOCKFOOTER = 70;

  private static final int LAYOUT_PLPLISTINGBLOCKHEADER = 71;

  private static final int LAYOUT_PLPNOPRODUCTSRESULT = 72;

  private static final int LAYOUT_PLPPANELCHILDHOLDER = 73;

  private static final int LAYOUT_PLPPANELPARENTHOLDER = 74;

  private static final int LAYOUT_PLPSORTITEM = 75;

  private static final int LAYOUT_PRICEFILTERBLOCK = 76;

  private static final int LAYOUT_PRODUCTDETAILSGALLERY = 77;

  private static final int LAYOUT_PRODUCTDETAILSPAGE = 78;

  private static final int LAYOUT_PRODUCTDETAILSPRICE = 79;

  private static final int LAYOUT_PRODUCTLISTINGPAGE = 80;

  private static final int LAYOUT_PRODUCTPRICE = 81;

  private static final int LAYOUT_PRODUCTSUGGESTION = 82;

  private static final int LAYOUT_QUERYSUGGESTION = 83;

  private static final int LAYOUT_RELATEDPRODUCTSBLOCK = 84;

  /**
   * schedule_info_item is the fourth and last layout with a sw600dp tag form sharing its number.
   */
  private static final int LAYOUT_SCHEDULEINFOITEM = 85;

  private static final int LAYOUT_SELECTSIZE = 86;

  private static final int LAYOUT_SELECTSIZEITEM = 87;

  private static final int LAYOUT_SUCCESSSNACKBAR = 88;

  /**
   * 89 is the highest number, and (89 - 1) / 50 = 1, so the second band holds 39 layouts. Numbers
   * above 100 would give methodIndex 2, which getDataBinder has no case for, so such a layout
   * would come back as null.
   */
  private static final int LAYOUT_ZOOMIMAGEVIEW = 89;

  /**
   * Maps an R.layout resource id to its internal number. The initial capacity of 89 equals the
   * number of puts in the static block below, so the array is sized for every entry up front.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Each put pairs one resource id with its constant. The sw600dp variants need no entry of
    // their own here, since their resource id is the same as their default layout's.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.activity_base_webview, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.activity_challenge, LAYOUT_ACTIVITYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.activity_deprecation_popup, LAYOUT_ACTIVITYDEPRECATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.add_to_wishlist_large, LAYOUT_ADDTOWISHLISTLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.add_to_wishlist_plp_item, LAYOUT_ADDTOWISHLISTPLPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.add_to_wishlist_small, LAYOUT_ADDTOWISHLISTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.banner_view, LAYOUT_BANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.base_bottom_sheet_dialog, LAYOUT_BASEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.bottom_navigation, LAYOUT_BOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.bottom_popup_with_mask, LAYOUT_BOTTOMPOPUPWITHMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.bottom_popup_with_mask_alt, LAYOUT_BOTTOMPOPUPWITHMASKALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.child_holder, LAYOUT_CHILDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.color_check_box_item, LAYOUT_COLORCHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.complete_the_look_button, LAYOUT_COMPLETETHELOOKBUTTON);
    // This single entry serves both contact_us_schedule tag forms. The choice between the two
    // binding classes waits until the tag is read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.contact_us_schedule, LAYOUT_CONTACTUSSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.delivery_rate_item, LAYOUT_DELIVERYRATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.email_item, LAYOUT_EMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.expandable_block, LAYOUT_EXPANDABLEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.failed_snackbar, LAYOUT_FAILEDSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.follow_us_socials, LAYOUT_FOLLOWUSSOCIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.fragment_api_web_view, LAYOUT_FRAGMENTAPIWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.fragment_error, LAYOUT_FRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.fragment_product_block, LAYOUT_FRAGMENTPRODUCTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.fragment_translate_test, LAYOUT_FRAGMENTTRANSLATETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.full_width_button, LAYOUT_FULLWIDTHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.group_filter_parent_view, LAYOUT_GROUPFILTERPARENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.group_indicator_panel, LAYOUT_GROUPINDICATORPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.loader_dialog, LAYOUT_LOADERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.loader_spinner, LAYOUT_LOADERSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.matching_item, LAYOUT_MATCHINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.matching_items, LAYOUT_MATCHINGITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.no_search_result_view, LAYOUT_NOSEARCHRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.outfit_block, LAYOUT_OUTFITBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.outfit_routable_fragment, LAYOUT_OUTFITROUTABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.parent_holder, LAYOUT_PARENTHOLDER);
    // The pdp entries from here through pdp_image_gallery_item resolve to numbers 42 to 50, the
    // first band. The entries after it resolve to the second band.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_another_channel, LAYOUT_PDPANOTHERCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_base, LAYOUT_PDPBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_bottom_bar, LAYOUT_PDPBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_color_swatch, LAYOUT_PDPCOLORSWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_color_swatch_item, LAYOUT_PDPCOLORSWATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_delivery_and_returns, LAYOUT_PDPDELIVERYANDRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_description, LAYOUT_PDPDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_help_with_size, LAYOUT_PDPHELPWITHSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_image_gallery_item, LAYOUT_PDPIMAGEGALLERYITEM);
    // pdp_notes resolves to 51, the first number handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_notes, LAYOUT_PDPNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_outfit_cell, LAYOUT_PDPOUTFITCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_personalized, LAYOUT_PDPPERSONALIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_placeholder, LAYOUT_PDPPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_popup_add_to_cart, LAYOUT_PDPPOPUPADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_popup_add_to_cart_item, LAYOUT_PDPPOPUPADDTOCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_popup_delivery, LAYOUT_PDPPOPUPDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_popup_returns, LAYOUT_PDPPOPUPRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_popup_stock_guest_subscribe, LAYOUT_PDPPOPUPSTOCKGUESTSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_product_details, LAYOUT_PDPPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_restricted_country, LAYOUT_PDPRESTRICTEDCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_select_size, LAYOUT_PDPSELECTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_similar_product_panel, LAYOUT_PDPSIMILARPRODUCTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.pdp_video_gallery_item, LAYOUT_PDPVIDEOGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.plp_filter_header, LAYOUT_PLPFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.plp_filter_list, LAYOUT_PLPFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.plp_filter_sorter_block, LAYOUT_PLPFILTERSORTERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.plp_header_block, LAYOUT_PLPHEADERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.plp_item, LAYOUT_PLPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.plp_listing_block_footer, LAYOUT_PLPLISTINGBLOCKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.plp_listing_block_header, LAYOUT_PLPLISTINGBLOCKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.plp_no_products_result, LAYOUT_PLPNOPRODUCTSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.plp_panel_child_holder, LAYOUT_PLPPANELCHILDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.plp_panel_parent_holder, LAYOUT_PLPPANELPARENTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.plp_sort_item, LAYOUT_PLPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.price_filter_block, LAYOUT_PRICEFILTERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.product_details_gallery, LAYOUT_PRODUCTDETAILSGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.product_details_page, LAYOUT_PRODUCTDETAILSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.product_details_price, LAYOUT_PRODUCTDETAILSPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.product_listing_page, LAYOUT_PRODUCTLISTINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.product_price, LAYOUT_PRODUCTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.product_suggestion, LAYOUT_PRODUCTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.query_suggestion, LAYOUT_QUERYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.related_products_block, LAYOUT_RELATEDPRODUCTSBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.schedule_info_item, LAYOUT_SCHEDULEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.select_size, LAYOUT_SELECTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.select_size_item, LAYOUT_SELECTSIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.success_snackbar, LAYOUT_SUCCESSSNACKBAR);
    // Last of the 89 entries, one per layout. If a key were put twice, SparseIntArray would keep
    // only the later value and the earlier mapping would be lost.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrozo.app.R.layout.zoom_image_view, LAYOUT_ZOOMIMAGEVIEW);
  }

  /**
   * Builds the binding for a single root view. For example, a view inflated from pdp_notes has a
   * resource id the table maps to 51. With a non-null tag, (51 - 1) / 50 = 1 routes it to
   * internalGetViewDataBinding1. That method checks the tag equals "layout/pdp_notes_0" and
   * returns a new PdpNotesBindingImpl built from the component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table comes back as 0, because SparseIntArray.get defaults to 0 for
    // a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 89 pass this test. The tag is therefore required only for layouts this
    // mapper knows; an untagged view of an unknown layout gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and the layout, for example "layout/plp_item_0". It is
      // read once here and passed down, so the switch methods never call getTag themselves.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to any binding class. It fails
      // here with a RuntimeException instead of reaching the switch and being reported as a
      // mismatched tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // There are only cases 0 and 1 because the numbers stop at 89. A methodIndex with no case
      // skips the switch and reaches the final return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids and for any band without a case. These two situations give
    // null, while a known layout with a missing or wrong tag throws.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views; it reads the tag from the first view
   * only. It returns null for a null or empty array and for unknown ids. For a known id it checks
   * only that the first view has a tag. No branch constructs a binding, so every path that does
   * not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before anything else so that views[0] below is never read from a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload, with 0 again meaning the layout is not
    // in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of any further views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout id. For example, "layout/matching_item_0"
   * and "layout-sw600dp/matching_item_0" both give R.layout.matching_item. The result is therefore
   * a resource id, not an internal number, and it cannot tell the two forms apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 marks an unknown tag. The conditional also keeps a null Integer from being unboxed, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 0 gives "_all", 1 gives "plpItem". Any other id,
   * including a negative one, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one freshly created mapper from the androidx data
   * binding base adapters package. Lookups can then extend to that mapper alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal numbers 1 to 50. In each case the tag must equal one exact string, and equals
   * is called on the literal. A tag that is not a String therefore fails the comparison rather
   * than throwing ClassCastException, and reaches the IllegalArgumentException, whose message
   * includes the value received.
   */
  private  final  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder only sends numbers 1 to 50 here. Anything else would match no case and fall
    // through to the final null.
    switch(internalId) {
      // The match is exact, including the "layout/" prefix and the "_0" suffix. A tag with any
      // other folder prefix, suffix or letter case throws for this layout.
      case  LAYOUT_ACTIVITYBASEWEBVIEW: {
        if ("layout/activity_base_webview_0".equals(tag)) {
          return new ActivityBaseWebviewBindingImpl(component, view);
        }
        // Because this throws instead of returning null, a mismatched tag is reported with the
        // layout name and the received value, and is never confused with an unknown layout.
        throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGE: {
        if ("layout/activity_challenge_0".equals(tag)) {
          return new ActivityChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPRECATIONPOPUP: {
        if ("layout/activity_deprecation_popup_0".equals(tag)) {
          return new ActivityDeprecationPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deprecation_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDTOWISHLISTLARGE: {
        if ("layout/add_to_wishlist_large_0".equals(tag)) {
          return new AddToWishlistLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_to_wishlist_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDTOWISHLISTPLPITEM: {
        if ("layout/add_to_wishlist_plp_item_0".equals(tag)) {
          return new AddToWishlistPlpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_to_wishlist_plp_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDTOWISHLISTSMALL: {
        if ("layout/add_to_wishlist_small_0".equals(tag)) {
          return new AddToWishlistSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_to_wishlist_small is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERVIEW: {
        if ("layout/banner_view_0".equals(tag)) {
          return new BannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEBOTTOMSHEETDIALOG: {
        if ("layout/base_bottom_sheet_dialog_0".equals(tag)) {
          return new BaseBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVIGATION: {
        if ("layout/bottom_navigation_0".equals(tag)) {
          return new BottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMPOPUPWITHMASK: {
        if ("layout/bottom_popup_with_mask_0".equals(tag)) {
          return new BottomPopupWithMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_popup_with_mask is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMPOPUPWITHMASKALT: {
        if ("layout/bottom_popup_with_mask_alt_0".equals(tag)) {
          return new BottomPopupWithMaskAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_popup_with_mask_alt is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDHOLDER: {
        if ("layout/child_holder_0".equals(tag)) {
          return new ChildHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORCHECKBOXITEM: {
        if ("layout/color_check_box_item_0".equals(tag)) {
          return new ColorCheckBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_check_box_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETETHELOOKBUTTON: {
        if ("layout/complete_the_look_button_0".equals(tag)) {
          return new CompleteTheLookButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_the_look_button is invalid. Received: " + tag);
      }
      // Two tag forms are accepted here. The sw600dp tag builds
      // ContactUsScheduleBindingSw600dpImpl and the plain tag builds ContactUsScheduleBindingImpl.
      // Since a tag can equal only one of the two strings, the order of the checks does not change
      // the result.
      case  LAYOUT_CONTACTUSSCHEDULE: {
        if ("layout-sw600dp/contact_us_schedule_0".equals(tag)) {
          return new ContactUsScheduleBindingSw600dpImpl(component, view);
        }
        // The default form is reached only when the tag is not the sw600dp string. Any third value
        // falls through to the exception below.
        if ("layout/contact_us_schedule_0".equals(tag)) {
          return new ContactUsScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYRATEITEM: {
        if ("layout/delivery_rate_item_0".equals(tag)) {
          return new DeliveryRateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_rate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMAILITEM: {
        if ("layout/email_item_0".equals(tag)) {
          return new EmailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPANDABLEBLOCK: {
        if ("layout/expandable_block_0".equals(tag)) {
          return new ExpandableBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_block is invalid. Received: " + tag);
      }
      case  LAYOUT_FAILEDSNACKBAR: {
        if ("layout/failed_snackbar_0".equals(tag)) {
          return new FailedSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for failed_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWUSSOCIALS: {
        if ("layout/follow_us_socials_0".equals(tag)) {
          return new FollowUsSocialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_us_socials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPIWEBVIEW: {
        if ("layout/fragment_api_web_view_0".equals(tag)) {
          return new FragmentApiWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_api_web_view is invalid. Received: " + tag);
      }
      // Here the default tag is tested before the sw600dp tag, the reverse of the other three dual
      // cases. Both comparisons are exact, so either order returns the same binding for a given
      // tag.
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        // The sw600dp form of fragment_contact_us gets its own binding class,
        // FragmentContactUsBindingSw600dpImpl, even though the resource id is shared.
        if ("layout-sw600dp/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERROR: {
        if ("layout/fragment_error_0".equals(tag)) {
          return new FragmentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTBLOCK: {
        if ("layout/fragment_product_block_0".equals(tag)) {
          return new FragmentProductBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_block is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSLATETEST: {
        if ("layout/fragment_translate_test_0".equals(tag)) {
          return new FragmentTranslateTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translate_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLWIDTHBUTTON: {
        if ("layout/full_width_button_0".equals(tag)) {
          return new FullWidthButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_width_button is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPFILTERPARENTVIEW: {
        if ("layout/group_filter_parent_view_0".equals(tag)) {
          return new GroupFilterParentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_filter_parent_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPINDICATORPANEL: {
        if ("layout/group_indicator_panel_0".equals(tag)) {
          return new GroupIndicatorPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_indicator_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADERDIALOG: {
        if ("layout/loader_dialog_0".equals(tag)) {
          return new LoaderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADERSPINNER: {
        if ("layout/loader_spinner_0".equals(tag)) {
          return new LoaderSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_spinner is invalid. Received: " + tag);
      }
      // The class returned depends on which resource variant was inflated. The sw600dp tag yields
      // MatchingItemBindingSw600dpImpl, and the same resource id with the default tag yields
      // MatchingItemBindingImpl.
      case  LAYOUT_MATCHINGITEM: {
        if ("layout-sw600dp/matching_item_0".equals(tag)) {
          return new MatchingItemBindingSw600dpImpl(component, view);
        }
        if ("layout/matching_item_0".equals(tag)) {
          return new MatchingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matching_item is invalid. Received: " + tag);
      }
      // Number 37 is a different layout from matching_item. Its tag "layout/matching_items_0"
      // never equals "layout/matching_item_0", so neither case accepts the other's views.
      case  LAYOUT_MATCHINGITEMS: {
        if ("layout/matching_items_0".equals(tag)) {
          return new MatchingItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matching_items is invalid. Received: " + tag);
      }
      case  LAYOUT_NOSEARCHRESULTVIEW: {
        if ("layout/no_search_result_view_0".equals(tag)) {
          return new NoSearchResultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_search_result_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTFITBLOCK: {
        if ("layout/outfit_block_0".equals(tag)) {
          return new OutfitBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfit_block is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTFITROUTABLEFRAGMENT: {
        if ("layout/outfit_routable_fragment_0".equals(tag)) {
          return new OutfitRoutableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outfit_routable_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PARENTHOLDER: {
        if ("layout/parent_holder_0".equals(tag)) {
          return new ParentHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parent_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPANOTHERCHANNEL: {
        if ("layout/pdp_another_channel_0".equals(tag)) {
          return new PdpAnotherChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_another_channel is invalid. Received: " + tag);
      }
      // pdp_base is number 43, inside the first band. Not every pdp layout is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_PDPBASE: {
        if ("layout/pdp_base_0".equals(tag)) {
          return new PdpBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_base is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPBOTTOMBAR: {
        if ("layout/pdp_bottom_bar_0".equals(tag)) {
          return new PdpBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPCOLORSWATCH: {
        if ("layout/pdp_color_swatch_0".equals(tag)) {
          return new PdpColorSwatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_color_swatch is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPCOLORSWATCHITEM: {
        if ("layout/pdp_color_swatch_item_0".equals(tag)) {
          return new PdpColorSwatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_color_swatch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPDELIVERYANDRETURNS: {
        if ("layout/pdp_delivery_and_returns_0".equals(tag)) {
          return new PdpDeliveryAndReturnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_delivery_and_returns is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPDESCRIPTION: {
        if ("layout/pdp_description_0".equals(tag)) {
          return new PdpDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_description is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPHELPWITHSIZE: {
        if ("layout/pdp_help_with_size_0".equals(tag)) {
          return new PdpHelpWithSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_help_with_size is invalid. Received: " + tag);
      }
      // Last case of the first band, number 50. Adding a layout that sorts before it would shift
      // this layout to 51 and move it to the second method.
      case  LAYOUT_PDPIMAGEGALLERYITEM: {
        if ("layout/pdp_image_gallery_item_0".equals(tag)) {
          return new PdpImageGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_image_gallery_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers this switch does not list.
    return null;
  }

  /**
   * Handles internal numbers 51 to 89 with the same exact-tag rule as internalGetViewDataBinding0.
   * Splitting the cases across two methods keeps each switch to at most 50 cases; getDataBinder
   * chooses the method with (number - 1) / 50.
   */
  private  final  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second band, number 51.
      case  LAYOUT_PDPNOTES: {
        if ("layout/pdp_notes_0".equals(tag)) {
          return new PdpNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPOUTFITCELL: {
        if ("layout/pdp_outfit_cell_0".equals(tag)) {
          return new PdpOutfitCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_outfit_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPPERSONALIZED: {
        if ("layout/pdp_personalized_0".equals(tag)) {
          return new PdpPersonalizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_personalized is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPPLACEHOLDER: {
        if ("layout/pdp_placeholder_0".equals(tag)) {
          return new PdpPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPPOPUPADDTOCART: {
        if ("layout/pdp_popup_add_to_cart_0".equals(tag)) {
          return new PdpPopupAddToCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_popup_add_to_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPPOPUPADDTOCARTITEM: {
        if ("layout/pdp_popup_add_to_cart_item_0".equals(tag)) {
          return new PdpPopupAddToCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_popup_add_to_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPPOPUPDELIVERY: {
        if ("layout/pdp_popup_delivery_0".equals(tag)) {
          return new PdpPopupDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_popup_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPPOPUPRETURNS: {
        if ("layout/pdp_popup_returns_0".equals(tag)) {
          return new PdpPopupReturnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_popup_returns is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPPOPUPSTOCKGUESTSUBSCRIBE: {
        if ("layout/pdp_popup_stock_guest_subscribe_0".equals(tag)) {
          return new PdpPopupStockGuestSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_popup_stock_guest_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPPRODUCTDETAILS: {
        if ("layout/pdp_product_details_0".equals(tag)) {
          return new PdpProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPRESTRICTEDCOUNTRY: {
        if ("layout/pdp_restricted_country_0".equals(tag)) {
          return new PdpRestrictedCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_restricted_country is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPSELECTSIZE: {
        if ("layout/pdp_select_size_0".equals(tag)) {
          return new PdpSelectSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_select_size is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPSIMILARPRODUCTPANEL: {
        if ("layout/pdp_similar_product_panel_0".equals(tag)) {
          return new PdpSimilarProductPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_similar_product_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPVIDEOGALLERYITEM: {
        if ("layout/pdp_video_gallery_item_0".equals(tag)) {
          return new PdpVideoGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_video_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPFILTERHEADER: {
        if ("layout/plp_filter_header_0".equals(tag)) {
          return new PlpFilterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_filter_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPFILTERLIST: {
        if ("layout/plp_filter_list_0".equals(tag)) {
          return new PlpFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_filter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPFILTERSORTERBLOCK: {
        if ("layout/plp_filter_sorter_block_0".equals(tag)) {
          return new PlpFilterSorterBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_filter_sorter_block is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPHEADERBLOCK: {
        if ("layout/plp_header_block_0".equals(tag)) {
          return new PlpHeaderBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_header_block is invalid. Received: " + tag);
      }
      // plp_item is number 69: (69 - 1) / 50 = 1, so a tagged plp_item root always arrives in this
      // method.
      case  LAYOUT_PLPITEM: {
        if ("layout/plp_item_0".equals(tag)) {
          return new PlpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPLISTINGBLOCKFOOTER: {
        if ("layout/plp_listing_block_footer_0".equals(tag)) {
          return new PlpListingBlockFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_listing_block_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPLISTINGBLOCKHEADER: {
        if ("layout/plp_listing_block_header_0".equals(tag)) {
          return new PlpListingBlockHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_listing_block_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPNOPRODUCTSRESULT: {
        if ("layout/plp_no_products_result_0".equals(tag)) {
          return new PlpNoProductsResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_no_products_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPPANELCHILDHOLDER: {
        if ("layout/plp_panel_child_holder_0".equals(tag)) {
          return new PlpPanelChildHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_panel_child_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPPANELPARENTHOLDER: {
        if ("layout/plp_panel_parent_holder_0".equals(tag)) {
          return new PlpPanelParentHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_panel_parent_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PLPSORTITEM: {
        if ("layout/plp_sort_item_0".equals(tag)) {
          return new PlpSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_sort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICEFILTERBLOCK: {
        if ("layout/price_filter_block_0".equals(tag)) {
          return new PriceFilterBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_filter_block is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSGALLERY: {
        if ("layout/product_details_gallery_0".equals(tag)) {
          return new ProductDetailsGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGE: {
        if ("layout/product_details_page_0".equals(tag)) {
          return new ProductDetailsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_page is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPRICE: {
        if ("layout/product_details_price_0".equals(tag)) {
          return new ProductDetailsPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_price is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTLISTINGPAGE: {
        if ("layout/product_listing_page_0".equals(tag)) {
          return new ProductListingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_listing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTPRICE: {
        if ("layout/product_price_0".equals(tag)) {
          return new ProductPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_price is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSUGGESTION: {
        if ("layout/product_suggestion_0".equals(tag)) {
          return new ProductSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_QUERYSUGGESTION: {
        if ("layout/query_suggestion_0".equals(tag)) {
          return new QuerySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for query_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_RELATEDPRODUCTSBLOCK: {
        if ("layout/related_products_block_0".equals(tag)) {
          return new RelatedProductsBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_products_block is invalid. Received: " + tag);
      }
      // The second band's only dual case. Like contact_us_schedule, it tests the sw600dp tag first
      // and returns ScheduleInfoItemBindingSw600dpImpl for it, otherwise
      // ScheduleInfoItemBindingImpl for the plain tag.
      case  LAYOUT_SCHEDULEINFOITEM: {
        if ("layout-sw600dp/schedule_info_item_0".equals(tag)) {
          return new ScheduleInfoItemBindingSw600dpImpl(component, view);
        }
        if ("layout/schedule_info_item_0".equals(tag)) {
          return new ScheduleInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSIZE: {
        if ("layout/select_size_0".equals(tag)) {
          return new SelectSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_size is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSIZEITEM: {
        if ("layout/select_size_item_0".equals(tag)) {
          return new SelectSizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_size_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCCESSSNACKBAR: {
        if ("layout/success_snackbar_0".equals(tag)) {
          return new SuccessSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for success_snackbar is invalid. Received: " + tag);
      }
      // Highest number, 89, and the last case of the second band.
      case  LAYOUT_ZOOMIMAGEVIEW: {
        if ("layout/zoom_image_view_0".equals(tag)) {
          return new ZoomImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zoom_image_view is invalid. Received: " + tag);
      }
    }
    // A number from 1 to 50 passed here directly would also end here with null, since this switch
    // lists only 51 to 89.
    return null;
  }

  /**
   * Table behind convertBrIdToString, holding two variable ids. The private constructor leaves the
   * class usable only through its static sKeys field.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below. The ids are dense from 0, so the array holds both
     * entries at the size it starts with.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to the "_all" name and id 1 to the only other named variable. Any id outside 0
      // and 1 is absent from the table.
      sKeys.put(0, "_all");
      sKeys.put(1, "plpItem");
    }

    /**
     * No instances are created; only the static table is read.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table behind getLayoutId, keyed by the full tag string. It holds 93 entries: one for each of
   * the 89 layouts, plus a second tag for each of the four layouts with a sw600dp form.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 93 rounds up to a 128-slot table with a resize threshold of 96 at
     * HashMap's default load factor of 0.75. The 93 puts below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Keys here must match, character for character, the strings compared in the switch methods.
      // A key spelled differently in the two places would let getLayoutId succeed while
      // getDataBinder throws for the same tag.
      sKeys.put("layout/activity_base_webview_0", com.calrozo.app.R.layout.activity_base_webview);
      sKeys.put("layout/activity_challenge_0", com.calrozo.app.R.layout.activity_challenge);
      sKeys.put("layout/activity_contact_us_0", com.calrozo.app.R.layout.activity_contact_us);
      sKeys.put("layout/activity_deprecation_popup_0", com.calrozo.app.R.layout.activity_deprecation_popup);
      sKeys.put("layout/activity_main_0", com.calrozo.app.R.layout.activity_main);
      sKeys.put("layout/activity_splash_screen_0", com.calrozo.app.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_video_0", com.calrozo.app.R.layout.activity_video);
      sKeys.put("layout/add_to_wishlist_large_0", com.calrozo.app.R.layout.add_to_wishlist_large);
      sKeys.put("layout/add_to_wishlist_plp_item_0", com.calrozo.app.R.layout.add_to_wishlist_plp_item);
      sKeys.put("layout/add_to_wishlist_small_0", com.calrozo.app.R.layout.add_to_wishlist_small);
      sKeys.put("layout/banner_view_0", com.calrozo.app.R.layout.banner_view);
      sKeys.put("layout/base_bottom_sheet_dialog_0", com.calrozo.app.R.layout.base_bottom_sheet_dialog);
      sKeys.put("layout/bottom_navigation_0", com.calrozo.app.R.layout.bottom_navigation);
      sKeys.put("layout/bottom_popup_with_mask_0", com.calrozo.app.R.layout.bottom_popup_with_mask);
      sKeys.put("layout/bottom_popup_with_mask_alt_0", com.calrozo.app.R.layout.bottom_popup_with_mask_alt);
      sKeys.put("layout/child_holder_0", com.calrozo.app.R.layout.child_holder);
      sKeys.put("layout/color_check_box_item_0", com.calrozo.app.R.layout.color_check_box_item);
      sKeys.put("layout/complete_the_look_button_0", com.calrozo.app.R.layout.complete_the_look_button);
      // The sw600dp and default contact_us_schedule tags both map to one resource id.
      // getDataBinder separates them later, by tag, into two binding classes.
      sKeys.put("layout-sw600dp/contact_us_schedule_0", com.calrozo.app.R.layout.contact_us_schedule);
      sKeys.put("layout/contact_us_schedule_0", com.calrozo.app.R.layout.contact_us_schedule);
      sKeys.put("layout/delivery_rate_item_0", com.calrozo.app.R.layout.delivery_rate_item);
      sKeys.put("layout/email_item_0", com.calrozo.app.R.layout.email_item);
      sKeys.put("layout/expandable_block_0", com.calrozo.app.R.layout.expandable_block);
      sKeys.put("layout/failed_snackbar_0", com.calrozo.app.R.layout.failed_snackbar);
      sKeys.put("layout/follow_us_socials_0", com.calrozo.app.R.layout.follow_us_socials);
      sKeys.put("layout/fragment_api_web_view_0", com.calrozo.app.R.layout.fragment_api_web_view);
      // The two fragment_contact_us keys follow the same order as the checks in their switch case.
      // HashMap lookups do not depend on insertion order, so swapping these lines changes nothing.
      sKeys.put("layout/fragment_contact_us_0", com.calrozo.app.R.layout.fragment_contact_us);
      sKeys.put("layout-sw600dp/fragment_contact_us_0", com.calrozo.app.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_error_0", com.calrozo.app.R.layout.fragment_error);
      sKeys.put("layout/fragment_product_block_0", com.calrozo.app.R.layout.fragment_product_block);
      sKeys.put("layout/fragment_translate_test_0", com.calrozo.app.R.layout.fragment_translate_test);
      sKeys.put("layout/fragment_web_view_0", com.calrozo.app.R.layout.fragment_web_view);
      sKeys.put("layout/full_width_button_0", com.calrozo.app.R.layout.full_width_button);
      sKeys.put("layout/group_filter_parent_view_0", com.calrozo.app.R.layout.group_filter_parent_view);
      sKeys.put("layout/group_indicator_panel_0", com.calrozo.app.R.layout.group_indicator_panel);
      sKeys.put("layout/loader_dialog_0", com.calrozo.app.R.layout.loader_dialog);
      sKeys.put("layout/loader_spinner_0", com.calrozo.app.R.layout.loader_spinner);
      // Both matching_item tags resolve to R.layout.matching_item, which INTERNAL_LAYOUT_ID_LOOKUP
      // then maps to 36.
      sKeys.put("layout-sw600dp/matching_item_0", com.calrozo.app.R.layout.matching_item);
      sKeys.put("layout/matching_item_0", com.calrozo.app.R.layout.matching_item);
      // matching_items is a separate key and a separate resource id. It is not a third form of
      // matching_item.
      sKeys.put("layout/matching_items_0", com.calrozo.app.R.layout.matching_items);
      sKeys.put("layout/no_search_result_view_0", com.calrozo.app.R.layout.no_search_result_view);
      sKeys.put("layout/outfit_block_0", com.calrozo.app.R.layout.outfit_block);
      sKeys.put("layout/outfit_routable_fragment_0", com.calrozo.app.R.layout.outfit_routable_fragment);
      sKeys.put("layout/parent_holder_0", com.calrozo.app.R.layout.parent_holder);
      sKeys.put("layout/pdp_another_channel_0", com.calrozo.app.R.layout.pdp_another_channel);
      sKeys.put("layout/pdp_base_0", com.calrozo.app.R.layout.pdp_base);
      sKeys.put("layout/pdp_bottom_bar_0", com.calrozo.app.R.layout.pdp_bottom_bar);
      sKeys.put("layout/pdp_color_swatch_0", com.calrozo.app.R.layout.pdp_color_swatch);
      sKeys.put("layout/pdp_color_swatch_item_0", com.calrozo.app.R.layout.pdp_color_swatch_item);
      sKeys.put("layout/pdp_delivery_and_returns_0", com.calrozo.app.R.layout.pdp_delivery_and_returns);
      sKeys.put("layout/pdp_description_0", com.calrozo.app.R.layout.pdp_description);
      sKeys.put("layout/pdp_help_with_size_0", com.calrozo.app.R.layout.pdp_help_with_size);
      sKeys.put("layout/pdp_image_gallery_item_0", com.calrozo.app.R.layout.pdp_image_gallery_item);
      sKeys.put("layout/pdp_notes_0", com.calrozo.app.R.layout.pdp_notes);
      sKeys.put("layout/pdp_outfit_cell_0", com.calrozo.app.R.layout.pdp_outfit_cell);
      sKeys.put("layout/pdp_personalized_0", com.calrozo.app.R.layout.pdp_personalized);
      sKeys.put("layout/pdp_placeholder_0", com.calrozo.app.R.layout.pdp_placeholder);
      sKeys.put("layout/pdp_popup_add_to_cart_0", com.calrozo.app.R.layout.pdp_popup_add_to_cart);
      sKeys.put("layout/pdp_popup_add_to_cart_item_0", com.calrozo.app.R.layout.pdp_popup_add_to_cart_item);
      sKeys.put("layout/pdp_popup_delivery_0", com.calrozo.app.R.layout.pdp_popup_delivery);
      sKeys.put("layout/pdp_popup_returns_0", com.calrozo.app.R.layout.pdp_popup_returns);
      sKeys.put("layout/pdp_popup_stock_guest_subscribe_0", com.calrozo.app.R.layout.pdp_popup_stock_guest_subscribe);
      sKeys.put("layout/pdp_product_details_0", com.calrozo.app.R.layout.pdp_product_details);
      sKeys.put("layout/pdp_restricted_country_0", com.calrozo.app.R.layout.pdp_restricted_country);
      sKeys.put("layout/pdp_select_size_0", com.calrozo.app.R.layout.pdp_select_size);
      sKeys.put("layout/pdp_similar_product_panel_0", com.calrozo.app.R.layout.pdp_similar_product_panel);
      sKeys.put("layout/pdp_video_gallery_item_0", com.calrozo.app.R.layout.pdp_video_gallery_item);
      sKeys.put("layout/plp_filter_header_0", com.calrozo.app.R.layout.plp_filter_header);
      sKeys.put("layout/plp_filter_list_0", com.calrozo.app.R.layout.plp_filter_list);
      sKeys.put("layout/plp_filter_sorter_block_0", com.calrozo.app.R.layout.plp_filter_sorter_block);
      sKeys.put("layout/plp_header_block_0", com.calrozo.app.R.layout.plp_header_block);
      sKeys.put("layout/plp_item_0", com.calrozo.app.R.layout.plp_item);
      sKeys.put("layout/plp_listing_block_footer_0", com.calrozo.app.R.layout.plp_listing_block_footer);
      sKeys.put("layout/plp_listing_block_header_0", com.calrozo.app.R.layout.plp_listing_block_header);
      sKeys.put("layout/plp_no_products_result_0", com.calrozo.app.R.layout.plp_no_products_result);
      sKeys.put("layout/plp_panel_child_holder_0", com.calrozo.app.R.layout.plp_panel_child_holder);
      sKeys.put("layout/plp_panel_parent_holder_0", com.calrozo.app.R.layout.plp_panel_parent_holder);
      sKeys.put("layout/plp_sort_item_0", com.calrozo.app.R.layout.plp_sort_item);
      sKeys.put("layout/price_filter_block_0", com.calrozo.app.R.layout.price_filter_block);
      sKeys.put("layout/product_details_gallery_0", com.calrozo.app.R.layout.product_details_gallery);
      sKeys.put("layout/product_details_page_0", com.calrozo.app.R.layout.product_details_page);
      sKeys.put("layout/product_details_price_0", com.calrozo.app.R.layout.product_details_price);
      sKeys.put("layout/product_listing_page_0", com.calrozo.app.R.layout.product_listing_page);
      sKeys.put("layout/product_price_0", com.calrozo.app.R.layout.product_price);
      sKeys.put("layout/product_suggestion_0", com.calrozo.app.R.layout.product_suggestion);
      sKeys.put("layout/query_suggestion_0", com.calrozo.app.R.layout.query_suggestion);
      sKeys.put("layout/related_products_block_0", com.calrozo.app.R.layout.related_products_block);
      // Last dual-form pair. After these two entries the map holds 91 keys, and the final four
      // plain tags bring it to 93.
      sKeys.put("layout-sw600dp/schedule_info_item_0", com.calrozo.app.R.layout.schedule_info_item);
      sKeys.put("layout/schedule_info_item_0", com.calrozo.app.R.layout.schedule_info_item);
      sKeys.put("layout/select_size_0", com.calrozo.app.R.layout.select_size);
      sKeys.put("layout/select_size_item_0", com.calrozo.app.R.layout.select_size_item);
      sKeys.put("layout/success_snackbar_0", com.calrozo.app.R.layout.success_snackbar);
      // Final entry. A tag not listed in this block gets 0 from getLayoutId.
      sKeys.put("layout/zoom_image_view_0", com.calrozo.app.R.layout.zoom_image_view);
    }

    /**
     * Private constructor: the class is only a static holder for the tag-to-resource map.
     */
    private InnerLayoutIdLookup() {}
  }
}
