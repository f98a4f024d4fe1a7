package com.calrozo.app;

import checks.ClassNameUtils;
import com.calrozo.app.banner.di.BannersModule;
import com.calrozo.app.cart.di.CartModule;
import com.calrozo.app.contactus.di.ContactUsModule;
import com.calrozo.app.core.di.CoreModule;
import com.calrozo.app.customer.di.AuthModule;
import com.calrozo.app.customer.di.CustomerModule;
import com.calrozo.app.klaviyo.di.KlaviyoModule;
import com.calrozo.app.menu.di.MenuModule;
import com.calrozo.app.outfit.di.OutfitModule;
import com.calrozo.app.pdp.di.PDPModule;
import com.calrozo.app.plp.di.PLPModule;
import com.calrozo.app.resources.di.ResourcesModule;
import com.calrozo.app.search.di.SearchModule;
import com.calrozo.app.wishlist.di.WishlistModule;
import com.calrozo.app.zendesk.di.ZendeskModule;

import context.ContextHolder;

import inject.ItemState;
import inject.Provider;

import java.util.Objects;

/**
 * Root component for the application singletons. The outer class has only a private constructor
 * and no instance members, so builder() is the only entry point.
 */
public final class DaggerCalrozoApplication_HiltComponents_SingletonC {
  private DaggerCalrozoApplication_HiltComponents_SingletonC() {
  }

  /**
   * Every call returns a new Builder, so two callers never share module settings.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the sixteen module instances. Only the application context has to be supplied;
   * build() creates any other module that was never set.
   */
  public static final class Builder {
    /**
     * This is the one module that build() never creates on its own, so it has to arrive through
     * applicationContextModule(...).
     */
    private ContextHolder applicationContextModule;

    private AuthModule authModule;

    private BannersModule bannersModule;

    private CartModule cartModule;

    private ContactUsModule contactUsModule;

    private CoreModule coreModule;

    private CustomerModule customerModule;

    private KlaviyoModule klaviyoModule;

    private MenuModule menuModule;

    private OutfitModule outfitModule;

    private PDPModule pDPModule;

    private PLPModule pLPModule;

    private ResourcesModule resourcesModule;

    private SearchModule searchModule;

    private WishlistModule wishlistModule;

    private ZendeskModule zendeskModule;

    private Builder() {
    }

    /**
     * Each setter rejects null right away with a NullPointerException from Objects.requireNonNull.
     * Calling a setter twice keeps the last value.
     */
    public Builder applicationContextModule(ContextHolder applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Objects.requireNonNull(authModule);
      return this;
    }

    public Builder bannersModule(BannersModule bannersModule) {
      this.bannersModule = Objects.requireNonNull(bannersModule);
      return this;
    }

    public Builder cartModule(CartModule cartModule) {
      this.cartModule = Objects.requireNonNull(cartModule);
      return this;
    }

    public Builder contactUsModule(ContactUsModule contactUsModule) {
      this.contactUsModule = Objects.requireNonNull(contactUsModule);
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Objects.requireNonNull(coreModule);
      return this;
    }

    public Builder customerModule(CustomerModule customerModule) {
      this.customerModule = Objects.requireNonNull(customerModule);
      return this;
    }

    public Builder klaviyoModule(KlaviyoModule klaviyoModule) {
      this.klaviyoModule = Objects.requireNonNull(klaviyoModule);
      return this;
    }

    public Builder menuModule(MenuModule menuModule) {
      this.menuModule = Objects.requireNonNull(menuModule);
      return this;
    }

    public Builder outfitModule(OutfitModule outfitModule) {
      this.outfitModule = Objects.requireNonNull(outfitModule);
      return this;
    }

    public Builder pDPModule(PDPModule pDPModule) {
      this.pDPModule = Objects.requireNonNull(pDPModule);
      return this;
    }

    public Builder pLPModule(PLPModule pLPModule) {
      this.pLPModule = Objects.requireNonNull(pLPModule);
      return this;
    }

    public Builder resourcesModule(ResourcesModule resourcesModule) {
      this.resourcesModule = Objects.requireNonNull(resourcesModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Objects.requireNonNull(searchModule);
      return this;
    }

    public Builder wishlistModule(WishlistModule wishlistModule) {
      this.wishlistModule = Objects.requireNonNull(wishlistModule);
      return this;
    }

    public Builder zendeskModule(ZendeskModule zendeskModule) {
      this.zendeskModule = Objects.requireNonNull(zendeskModule);
      return this;
    }

    /**
     * build() writes the defaults it creates back into the builder's own fields. A second build()
     * on the same Builder therefore hands the same module instances to a second, separate
     * SingletonCImpl.
     */
    public CalrozoApplication_HiltComponents.SingletonC build() {
      // This check runs before any default is created, and it gets the field exactly as the caller
      // left it, possibly null.
      ClassNameUtils.checkBuilderRequirement(ContextHolder.class, applicationContextModule);
      // Each remaining module is optional. A null field at this point always means the matching
      // setter was never called, because the setters never store null.
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (bannersModule == null) {
        this.bannersModule = new BannersModule();
      }
      if (cartModule == null) {
        this.cartModule = new CartModule();
      }
      if (contactUsModule == null) {
        this.contactUsModule = new ContactUsModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (customerModule == null) {
        this.customerModule = new CustomerModule();
      }
      if (klaviyoModule == null) {
        this.klaviyoModule = new KlaviyoModule();
      }
      if (menuModule == null) {
        this.menuModule = new MenuModule();
      }
      if (outfitModule == null) {
        this.outfitModule = new OutfitModule();
      }
      if (pDPModule == null) {
        this.pDPModule = new PDPModule();
      }
      if (pLPModule == null) {
        this.pLPModule = new PLPModule();
      }
      if (resourcesModule == null) {
        this.resourcesModule = new ResourcesModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (wishlistModule == null) {
        this.wishlistModule = new WishlistModule();
      }
      if (zendeskModule == null) {
        this.zendeskModule = new ZendeskModule();
      }
      // The argument order must match the SingletonCImpl constructor parameters. Every argument
      // except the application context is non-null here.
      return new SingletonCImpl(applicationContextModule, authModule, bannersModule, cartModule, contactUsModule, coreModule, customerModule, klaviyoModule, menuModule, outfitModule, pDPModule, pLPModule, resourcesModule, searchModule, wishlistModule, zendeskModule);
    }
  }

  /**
   * Holds the module instances and one Provider per binding. Each Provider wraps a
   * SwitchingProvider that points back at this object and carries a numeric id.
   */
  public static final class SingletonCImpl extends CalrozoApplication_HiltComponents.SingletonC {
    private final ZendeskModule zendeskModule;

    private final ContextHolder applicationContextModule;

    private final CustomerModule customerModule;

    private final CoreModule coreModule;

    private final KlaviyoModule klaviyoModule;

    private final ResourcesModule resourcesModule;

    private final CartModule cartModule;

    private final WishlistModule wishlistModule;

    private final AuthModule authModule;

    private final PLPModule pLPModule;

    private final PDPModule pDPModule;

    private final BannersModule bannersModule;

    private final OutfitModule outfitModule;

    private final MenuModule menuModule;

    private final ContactUsModule contactUsModule;

    private final SearchModule searchModule;

    /**
     * Instance field initializers run before the constructor body, so this alias is already set
     * when initialize() passes it to every SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Raw Provider fields that stay null until the constructor has finished initialize(),
     * initialize2() and initialize3(). They are package-private and not final, so code in this
     * package can read or replace them.
     */
    Provider apiErrorHandlerProvider;

    Provider apiManagerProvider;

    Provider appConfigProvider;

    Provider applicationStateManagerProvider;

    Provider authManagerProvider;

    Provider bannersLocalDataSourceProvider;

    Provider bannersManagerProvider;

    Provider cSRouterProvider;

    Provider cartManagerProvider;

    Provider connectionManagerProvider;

    Provider contextStorageProvider;

    Provider customerManagerProvider;

    Provider errorHandlerProvider;

    Provider facebookManagerProvider;

    Provider provideApplicationStateLocalDataSourceProvider;

    Provider provideApplicationStateRepositoryProvider;

    Provider provideBannersApiServiceProvider;

    Provider provideBannersRepositoryProvider;

    Provider provideCartApiServiceProvider;

    Provider provideCartRepositoryProvider;

    Provider provideCustomerApiServiceProvider;

    Provider provideCustomerRepositoryProvider;

    Provider provideDataStoreManagerProvider;

    Provider provideDatabaseProvider;

    Provider provideDeliveryDataRepositoryProvider;

    Provider provideGetCustomerFlowUseCaseProvider;

    Provider provideGetCustomerUseCaseProvider;

    Provider provideGetEnvironmentFlowUseCaseProvider;

    Provider provideGetMenuUseCaseProvider;

    Provider provideGetSessionFlowUseCaseProvider;

    Provider provideGetWishlistUseCaseProvider;

    Provider provideKlaviyoRepositoryProvider;

    Provider provideMenuApiServiceProvider;

    Provider provideMenuRepositoryProvider;

    Provider provideOutfitApiServiceProvider;

    Provider providePDPApiServiceProvider;

    Provider providePLPApiServiceProvider;

    Provider providePreferenceRepositoryProvider;

    Provider providePromotionRepositoryProvider;

    Provider providePushApiProvider;

    Provider provideRecaptchaManagerProvider;

    Provider provideRecommendFiltersLocalDataSourceProvider;

    Provider provideRecommendFiltersRepositoryProvider;

    Provider provideSearchApiServiceProvider;

    Provider provideSizeCodeRepositoryProvider;

    Provider provideSizeLocalDataSourceProvider;

    Provider provideSwitchEnvironmentUseCaseProvider;

    Provider provideWebViewExecutorProvider;

    Provider provideWishlistApiServiceProvider;

    Provider provideWishlistRepositoryProvider;

    Provider recommendFiltersManagerProvider;

    Provider recommendManagerProvider;

    Provider redirectHandlerProvider;

    Provider referrerManagerProvider;

    Provider resourceManagerProvider;

    Provider resourcesLocalDataSourceProvider;

    Provider trackingManagerProvider;

    Provider uRLCheckerProvider;

    Provider wishlistManagerProvider;

    /**
     * Calling this constructor directly skips the Builder. No modules are defaulted and no
     * arguments are null-checked, so every argument must already be set.
     */
    public SingletonCImpl(ContextHolder applicationContextModuleParam,
        AuthModule authModuleParam, BannersModule bannersModuleParam, CartModule cartModuleParam,
        ContactUsModule contactUsModuleParam, CoreModule coreModuleParam,
        CustomerModule customerModuleParam, KlaviyoModule klaviyoModuleParam,
        MenuModule menuModuleParam, OutfitModule outfitModuleParam, PDPModule pDPModuleParam,
        PLPModule pLPModuleParam, ResourcesModule resourcesModuleParam,
        SearchModule searchModuleParam, WishlistModule wishlistModuleParam,
        ZendeskModule zendeskModuleParam) {
      // The module fields are stored before the initialize steps run. In this order, anything
      // reached from those steps already sees all sixteen modules.
      this.zendeskModule = zendeskModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.customerModule = customerModuleParam;
      this.coreModule = coreModuleParam;
      this.klaviyoModule = klaviyoModuleParam;
      this.resourcesModule = resourcesModuleParam;
      this.cartModule = cartModuleParam;
      this.wishlistModule = wishlistModuleParam;
      this.authModule = authModuleParam;
      this.pLPModule = pLPModuleParam;
      this.pDPModule = pDPModuleParam;
      this.bannersModule = bannersModuleParam;
      this.outfitModule = outfitModuleParam;
      this.menuModule = menuModuleParam;
      this.contactUsModule = contactUsModuleParam;
      this.searchModule = searchModuleParam;

      // The three steps always run in this order. Each one assigns a disjoint set of Provider
      // fields, so after initialize3() returns, all fifty-nine fields are set.
      initialize(applicationContextModuleParam, authModuleParam, bannersModuleParam, cartModuleParam, contactUsModuleParam, coreModuleParam, customerModuleParam, klaviyoModuleParam, menuModuleParam, outfitModuleParam, pDPModuleParam, pLPModuleParam, resourcesModuleParam, searchModuleParam, wishlistModuleParam, zendeskModuleParam);
      initialize2(applicationContextModuleParam, authModuleParam, bannersModuleParam, cartModuleParam, contactUsModuleParam, coreModuleParam, customerModuleParam, klaviyoModuleParam, menuModuleParam, outfitModuleParam, pDPModuleParam, pLPModuleParam, resourcesModuleParam, searchModuleParam, wishlistModuleParam, zendeskModuleParam);
      initialize3(applicationContextModuleParam, authModuleParam, bannersModuleParam, cartModuleParam, contactUsModuleParam, coreModuleParam, customerModuleParam, klaviyoModuleParam, menuModuleParam, outfitModuleParam, pDPModuleParam, pLPModuleParam, resourcesModuleParam, searchModuleParam, wishlistModuleParam, zendeskModuleParam);
    }

    /**
     * Assigns the first twenty-five Provider fields. The module parameters are passed along, but
     * these assignments read only singletonCImpl and a fixed id.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ContextHolder applicationContextModuleParam,
        final AuthModule authModuleParam, final BannersModule bannersModuleParam,
        final CartModule cartModuleParam, final ContactUsModule contactUsModuleParam,
        final CoreModule coreModuleParam, final CustomerModule customerModuleParam,
        final KlaviyoModule klaviyoModuleParam, final MenuModule menuModuleParam,
        final OutfitModule outfitModuleParam, final PDPModule pDPModuleParam,
        final PLPModule pLPModuleParam, final ResourcesModule resourcesModuleParam,
        final SearchModule searchModuleParam, final WishlistModule wishlistModuleParam,
        final ZendeskModule zendeskModuleParam) {
      // Across the three initialize steps the ids run from 0 to 58, and each id is used exactly
      // once. Reusing an id or leaving a gap changes which binding a field is paired with.
      this.contextStorageProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.connectionManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.errorHandlerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // Assignment order does not follow id order, e.g. ids 4, 5 and 6 are assigned before id 3.
      // When fields are moved, keep each id with its own field rather than renumbering by
      // position.
      this.apiManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.appConfigProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideCustomerApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.providePreferenceRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideCustomerRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.providePushApiProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideDatabaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideKlaviyoRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.customerManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 1));
      // Id 0 is the last assignment of its group, after ids 1 to 12. The same ordering, with the
      // lower id following the higher ones it groups with, repeats at 13 to 17 and 18 to 21.
      this.provideGetCustomerUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.resourcesLocalDataSourceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.resourceManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.uRLCheckerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.redirectHandlerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.cSRouterProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideApplicationStateLocalDataSourceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideApplicationStateRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.applicationStateManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.recommendManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideWebViewExecutorProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideGetCustomerFlowUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.trackingManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 24));
    }

    /**
     * Assigns the next twenty-five Provider fields, covering ids 23 and 26 to 49. Id 23 belongs
     * here even though ids 24 and 25 were already assigned in initialize().
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ContextHolder applicationContextModuleParam,
        final AuthModule authModuleParam, final BannersModule bannersModuleParam,
        final CartModule cartModuleParam, final ContactUsModule contactUsModuleParam,
        final CoreModule coreModuleParam, final CustomerModule customerModuleParam,
        final KlaviyoModule klaviyoModuleParam, final MenuModule menuModuleParam,
        final OutfitModule outfitModuleParam, final PDPModule pDPModuleParam,
        final PLPModule pLPModuleParam, final ResourcesModule resourcesModuleParam,
        final SearchModule searchModuleParam, final WishlistModule wishlistModuleParam,
        final ZendeskModule zendeskModuleParam) {
      // The trackingManagerProvider field (id 24) was assigned in initialize(), while this field
      // (id 23) is assigned here. The split between steps does not follow id order either.
      this.referrerManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideCartApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideCartRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.cartManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.provideWishlistApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.provideWishlistRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.wishlistManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.facebookManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.provideRecaptchaManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.authManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.provideRecommendFiltersLocalDataSourceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideRecommendFiltersRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.recommendFiltersManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.provideSizeLocalDataSourceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.provideSizeCodeRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.providePDPApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.apiErrorHandlerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.provideDataStoreManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.providePLPApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.providePromotionRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.provideBannersApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.bannersLocalDataSourceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 48));
      this.provideBannersRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.bannersManagerProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.provideOutfitApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 49));
    }

    /**
     * Assigns the last nine Provider fields, ids 50 to 58. After this step, no Provider field
     * declared in SingletonCImpl is still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ContextHolder applicationContextModuleParam,
        final AuthModule authModuleParam, final BannersModule bannersModuleParam,
        final CartModule cartModuleParam, final ContactUsModule contactUsModuleParam,
        final CoreModule coreModuleParam, final CustomerModule customerModuleParam,
        final KlaviyoModule klaviyoModuleParam, final MenuModule menuModuleParam,
        final OutfitModule outfitModuleParam, final PDPModule pDPModuleParam,
        final PLPModule pLPModuleParam, final ResourcesModule resourcesModuleParam,
        final SearchModule searchModuleParam, final WishlistModule wishlistModuleParam,
        final ZendeskModule zendeskModuleParam) {
      this.provideGetWishlistUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.provideDeliveryDataRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.provideMenuApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.provideGetSessionFlowUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.provideGetEnvironmentFlowUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 56));
      // Id 53 comes after ids 54 to 56, and id 52 after 53. This matches the ordering used in the
      // earlier steps.
      this.provideMenuRepositoryProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.provideGetMenuUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.provideSearchApiServiceProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.provideSwitchEnvironmentUseCaseProvider = ItemState.provider(new SwitchingProvider<>(singletonCImpl, 58));
    }
  }
}
