/*
 * Declares one abstract component class for each scope of the dependency graph: application,
 * retained activity, activity, view model, fragment, view and service. Each class implements the
 * injector interface of every class injected at that scope. That is what lets a Hilt base class
 * cast generatedComponent() to its own injector and call it, as Hilt_CartRoutableFragment and
 * Hilt_WebViewFragment do. The other interfaces listed beside the injectors let code fetch
 * bindings from a component without being injected itself.
 */
package com.calrozo.app;

import java.util.Map;

/**
 * The component interfaces of the application's Hilt graph: each component class lists the
 * injectors and entry points that DaggerCalrozoApplication_HiltComponents_SingletonC implements.
 */
public final class CalrozoApplication_HiltComponents {
  /**
   * Private and empty, so the outer class cannot be created from outside; it only groups the
   * nested components.
   */
  private CalrozoApplication_HiltComponents() {
  }

  /**
   * Application scope: besides injecting the application object, it carries
   * BaseRoutableActivity.RouterFactoryInterface and FragmentGetContextFixEntryPoint. Those are
   * therefore served from the one component that lives as long as the application, not from any
   * screen's component.
   */
  public abstract static class SingletonC implements dagger.hilt.internal.GeneratedComponent,
      CalrozoApplication_GeneratedInjector,
      com.calrozo.app.router.activity.BaseRoutableActivity.RouterFactoryInterface,
      rb.f_2.a,
      rb.m_2.a,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  }

  /**
   * In Hilt this scope outlives configuration changes, so whatever is bound here survives a
   * rotation that rebuilds ActivityC; getActivityRetainedLifecycle returns the lb.a_2 of this
   * level.
   */
  public abstract static class ActivityRetainedC implements dagger.hilt.internal.GeneratedComponent,
      rb.b_2.a {
    public abstract lb.a_2 getActivityRetainedLifecycle();
  }

  /**
   * Base classes such as BaseActivity and BaseRoutableActivity are listed next to the concrete
   * activities, so whichever injector an activity's base class casts to, that method exists on the
   * same component object.
   */
  public abstract static class ActivityC implements dagger.hilt.internal.GeneratedComponent,
      com.calrozo.app.core.ui.BaseActivity_GeneratedInjector,
      com.calrozo.app.core.ui.MainActivity_GeneratedInjector,
      com.calrozo.app.customer.ui.LoginActivity_GeneratedInjector,
      com.calrozo.app.popuplink.ui.PopupLinkActivity_GeneratedInjector,
      com.calrozo.app.router.activity.BaseRoutableActivity_GeneratedInjector,
      com.calrozo.app.splashscreen.ui.SplashScreenActivity_GeneratedInjector,
      qb.a_2,
      rb.j_2.a,
      rb.p_2.a {
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    public abstract pb.c_2 getViewModelComponentBuilder();
  }

  public abstract static class ViewModelC implements dagger.hilt.internal.GeneratedComponent,
      qb.f_2.a {
    public abstract Map<Class<?>, Object> getHiltViewModelAssistedMap();
  }

  /**
   * A fragment whose Hilt base casts the component to an injector not listed here would throw
   * ClassCastException on attach, so every injected fragment, base or concrete, needs its entry.
   */
  public abstract static class FragmentC implements dagger.hilt.internal.GeneratedComponent,
      com.calrozo.app.account.ui.AccountRoutableFragment_GeneratedInjector,
      com.calrozo.app.cart.ui.CartRoutableFragment_GeneratedInjector,
      com.calrozo.app.contactus.ui.ContactUsFragment_GeneratedInjector,
      com.calrozo.app.core.ui.ErrorRoutableFragment_GeneratedInjector,
      com.calrozo.app.core.ui.web.WebViewFragment_GeneratedInjector,
      com.calrozo.app.home.ui.HomeRoutableFragment_GeneratedInjector,
      com.calrozo.app.menu.ui.BaseChildMenuRoutableFragment_GeneratedInjector,
      com.calrozo.app.menu.ui.BaseMenuRoutableFragment_GeneratedInjector,
      com.calrozo.app.menu.ui.ChildMenuRoutableFragment_GeneratedInjector,
      com.calrozo.app.menu.ui.GroupMenuRoutableFragment_GeneratedInjector,
      com.calrozo.app.menu.ui.MenuRoutableFragment_GeneratedInjector,
      com.calrozo.app.menu.ui.MenuSettingsRoutableFragment_GeneratedInjector,
      com.calrozo.app.menu.ui.TranslatableTestRoutableFragment_GeneratedInjector,
      com.calrozo.app.outfit.ui.OutfitFragment_GeneratedInjector,
      com.calrozo.app.pdp.ui.ProductDetailFragment_GeneratedInjector,
      com.calrozo.app.pdp.ui.SelectSizeFragment_GeneratedInjector,
      com.calrozo.app.plp.ui.ProductListingFragment_GeneratedInjector,
      com.calrozo.app.router.fragment.BaseRoutableFragment_GeneratedInjector,
      com.calrozo.app.search.ui.SearchRoutableFragment_GeneratedInjector,
      com.calrozo.app.wishlist.ui.WishlistRoutableFragment_GeneratedInjector,
      qb.b_2 {
  }

  /**
   * View scope covers custom views with injected fields, such as the web views and the
   * product-page and listing blocks; each view is injected through its own interface listed here.
   */
  public abstract static class ViewC implements dagger.hilt.internal.GeneratedComponent,
      com.calrozo.app.banner.ui.BannersPanel_GeneratedInjector,
      com.calrozo.app.contactus.ui.part.FollowUs_GeneratedInjector,
      com.calrozo.app.core.ui.part.RoutableBottomNavigation_GeneratedInjector,
      com.calrozo.app.core.web.ApiWebView_GeneratedInjector,
      com.calrozo.app.core.web.WebView_GeneratedInjector,
      com.calrozo.app.pdp.ui.part.block.Description_GeneratedInjector,
      com.calrozo.app.pdp.ui.part.block.MatchingItem_GeneratedInjector,
      com.calrozo.app.pdp.ui.part.block.OutfitBlock_GeneratedInjector,
      com.calrozo.app.pdp.ui.part.block.PDPDeliveryPopup_GeneratedInjector,
      com.calrozo.app.pdp.ui.part.block.PDPOutfitCell_GeneratedInjector,
      com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels_GeneratedInjector,
      com.calrozo.app.pdp.ui.part.block.SelectSizeSection_GeneratedInjector,
      com.calrozo.app.pdp.ui.part.type.AnotherChannelPDP_GeneratedInjector,
      com.calrozo.app.pdp.ui.part.type.BasePDPLayout_GeneratedInjector,
      com.calrozo.app.pdp.ui.part.type.RestrictedCountryPDPLayout_GeneratedInjector,
      com.calrozo.app.plp.ui.part.NoSearchResultView_GeneratedInjector,
      com.calrozo.app.plp.ui.part.block.PLPFilterList_GeneratedInjector,
      com.calrozo.app.plp.ui.part.block.PLPFilterSorterBlock_GeneratedInjector,
      com.calrozo.app.plp.ui.part.block.PLPHeaderBlock_GeneratedInjector {
  }

  /**
   * Service scope lists a single injector, for the core FirebaseMessagingService class.
   */
  public abstract static class ServiceC implements dagger.hilt.internal.GeneratedComponent,
      com.calrozo.app.core.FirebaseMessagingService_GeneratedInjector {
  }
}
