/*
 * Fills all sixteen dependency fields of a MainActivity. The first seven, router through Klaviyo
 * manager, are inherited and written through BaseRoutableActivity_MembersInjector and
 * BaseActivity_MembersInjector in the same order those injectors use; the remaining nine belong to
 * MainActivity and use this class's own static setters. Every value comes from a positional
 * provider given to the constructor, so the constructor's parameter order decides which provider
 * feeds which field.
 */
package com.calrozo.app.core.ui;

import com.calrozo.app.cart.CartManager;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.Converter;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.facebook.FacebookManager;
import com.calrozo.app.klaviyo.manager.KlaviyoManager;
import com.calrozo.app.recommend.RecommendManager;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.URLChecker;
import com.calrozo.app.router.activity.BaseRoutableActivity_MembersInjector;
import com.calrozo.app.tracking.ReferrerManager;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.WishlistManager;
import com.calrozo.app.zendesk.ZendeskManager;

import jb.MembersInjector;
import ub.Provider;

public final class MainActivity_MembersInjector implements MembersInjector {
    /**
     * Provider fields are declared alphabetically, which has nothing to do with the constructor's
     * order; see the constructor for which argument fills which.
     */
    private final Provider cartManagerProvider;
    private final Provider configProvider;
    private final Provider contextStorageProvider;
    private final Provider converterProvider;
    private final Provider customerManagerProvider;
    private final Provider errorHandlerProvider;
    private final Provider facebookManagerProvider;
    private final Provider klaviyoManagerProvider;
    private final Provider preferenceRepositoryProvider;
    private final Provider recommendManagerProvider;
    private final Provider referrerManagerProvider;
    private final Provider routerProvider;
    private final Provider trackingManagerProvider;
    private final Provider urlCheckerProvider;
    private final Provider wishlistManagerProvider;
    private final Provider zendeskManagerProvider;

    @Override
    public void injectMembers(Object obj) {
        // Casting entry point; a non-MainActivity argument throws ClassCastException before any
        // field changes.
        injectMembers((MainActivity) obj);
    }

    /**
     * All sixteen providers are queried on each call, one get per field; if any provider throws,
     * fields set before it keep their new values and later ones stay as they were.
     */
    public void injectMembers(MainActivity mainActivity) {
        // The router goes through the shared setter in BaseRoutableActivity_MembersInjector rather
        // than a field write here.
        BaseRoutableActivity_MembersInjector.injectRouter(mainActivity, (CSRouter) this.routerProvider.get());
        // These six calls reuse BaseActivity_MembersInjector's setters, so the inherited fields
        // are written exactly as for a plain BaseActivity.
        BaseActivity_MembersInjector.injectErrorHandler(mainActivity, (ErrorHandler) this.errorHandlerProvider.get());
        BaseActivity_MembersInjector.injectZendeskManager(mainActivity, (ZendeskManager) this.zendeskManagerProvider.get());
        BaseActivity_MembersInjector.injectCustomerManager(mainActivity, (CustomerManager) this.customerManagerProvider.get());
        BaseActivity_MembersInjector.injectContextStorage(mainActivity, (ContextStorage) this.contextStorageProvider.get());
        BaseActivity_MembersInjector.injectRecommendManager(mainActivity, (RecommendManager) this.recommendManagerProvider.get());
        BaseActivity_MembersInjector.injectKlaviyoManager(mainActivity, (KlaviyoManager) this.klaviyoManagerProvider.get());
        // From here on the fields are MainActivity's own, starting with AppConfig and ending with
        // the referrer manager.
        injectConfig(mainActivity, (AppConfig) this.configProvider.get());
        injectConverter(mainActivity, (Converter) this.converterProvider.get());
        injectCartManager(mainActivity, (CartManager) this.cartManagerProvider.get());
        injectWishlistManager(mainActivity, (WishlistManager) this.wishlistManagerProvider.get());
        injectTrackingManager(mainActivity, (TrackingManager) this.trackingManagerProvider.get());
        injectUrlChecker(mainActivity, (URLChecker) this.urlCheckerProvider.get());
        injectFacebookManager(mainActivity, (FacebookManager) this.facebookManagerProvider.get());
        injectPreferenceRepository(mainActivity, (PreferenceRepository) this.preferenceRepositoryProvider.get());
        injectReferrerManager(mainActivity, (ReferrerManager) this.referrerManagerProvider.get());
    }

    /**
     * Positions one to seven match BaseActivity_MembersInjector's constructor: router, error
     * handler, Zendesk, customer, context storage, recommend, Klaviyo. Positions eight to sixteen
     * are config, converter, cart, wishlist, tracking, URL checker, Facebook, preference
     * repository, referrer. A provider in the wrong slot is not caught at compile time, since
     * Provider carries no type argument here; a mismatched type surfaces as a ClassCastException
     * in injectMembers.
     */
    public MainActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16) {
        this.routerProvider = provider;
        this.errorHandlerProvider = provider2;
        this.zendeskManagerProvider = provider3;
        this.customerManagerProvider = provider4;
        this.contextStorageProvider = provider5;
        this.recommendManagerProvider = provider6;
        this.klaviyoManagerProvider = provider7;
        this.configProvider = provider8;
        this.converterProvider = provider9;
        this.cartManagerProvider = provider10;
        this.wishlistManagerProvider = provider11;
        this.trackingManagerProvider = provider12;
        this.urlCheckerProvider = provider13;
        this.facebookManagerProvider = provider14;
        this.preferenceRepositoryProvider = provider15;
        this.referrerManagerProvider = provider16;
    }

    /**
     * Static factory that forwards all sixteen providers unchanged and returns them behind the
     * MembersInjector interface.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16) {
        return new MainActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Each setter below is a single field assignment with no validation, so injecting null stores
     * null and calling it again overwrites the earlier value.
     */
    public static void injectCartManager(MainActivity mainActivity, CartManager cartManager) {
        mainActivity.cartManager = cartManager;
    }

    public static void injectConfig(MainActivity mainActivity, AppConfig appConfig) {
        mainActivity.config = appConfig;
    }

    public static void injectConverter(MainActivity mainActivity, Converter converter) {
        mainActivity.converter = converter;
    }

    public static void injectFacebookManager(MainActivity mainActivity, FacebookManager facebookManager) {
        mainActivity.facebookManager = facebookManager;
    }

    public static void injectPreferenceRepository(MainActivity mainActivity, PreferenceRepository preferenceRepository) {
        mainActivity.preferenceRepository = preferenceRepository;
    }

    public static void injectReferrerManager(MainActivity mainActivity, ReferrerManager referrerManager) {
        mainActivity.referrerManager = referrerManager;
    }

    public static void injectTrackingManager(MainActivity mainActivity, TrackingManager trackingManager) {
        mainActivity.trackingManager = trackingManager;
    }

    public static void injectUrlChecker(MainActivity mainActivity, URLChecker uRLChecker) {
        mainActivity.urlChecker = uRLChecker;
    }

    public static void injectWishlistManager(MainActivity mainActivity, WishlistManager wishlistManager) {
        mainActivity.wishlistManager = wishlistManager;
    }
}
