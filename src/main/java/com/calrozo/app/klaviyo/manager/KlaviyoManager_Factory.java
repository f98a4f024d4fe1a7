/*
 * Assembles a KlaviyoManager from twelve providers: eleven supply use cases and the last supplies
 * an ErrorHandler. The constructor or create() stores the providers; each get() asks every
 * provider for a value, casts it, and passes all twelve to newInstance, which calls the
 * KlaviyoManager constructor in the same parameter order. The factory keeps no built manager, so
 * each get() yields a new KlaviyoManager; whether managers share a dependency depends only on what
 * the providers return.
 */
package com.calrozo.app.klaviyo.manager;

import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.klaviyo.usecase.ActiveOnAppUseCase;
import com.calrozo.app.klaviyo.usecase.ActiveOnSiteUseCase;
import com.calrozo.app.klaviyo.usecase.DeviceIdUseCase;
import com.calrozo.app.klaviyo.usecase.DeviceInfoUseCase;
import com.calrozo.app.klaviyo.usecase.ExternalIdUseCase;
import com.calrozo.app.klaviyo.usecase.FirebaseTokenUseCase;
import com.calrozo.app.klaviyo.usecase.SendErrorUseCase;
import com.calrozo.app.klaviyo.usecase.SiteRequestUseCase;
import com.calrozo.app.klaviyo.usecase.SubscribeStatusUseCase;
import com.calrozo.app.klaviyo.usecase.UserAnonymousUseCase;
import com.calrozo.app.klaviyo.usecase.UserEmailUseCase;

import ub.h_2;

public final class KlaviyoManager_Factory implements h_2 {
  /**
   * The field order here matches the parameter order of the constructor, create(), newInstance and
   * the KlaviyoManager constructor, which keeps the wiring easy to check.
   */
  private final h_2 firebaseTokenUseCaseProvider;

  private final h_2 deviceIdUseCaseProvider;

  private final h_2 externalIdUseCaseProvider;

  private final h_2 userAnonymousUseCaseProvider;

  private final h_2 subscribeStatusUseCaseProvider;

  private final h_2 siteRequestUseCaseProvider;

  private final h_2 deviceInfoUseCaseProvider;

  private final h_2 sendErrorUseCaseProvider;

  private final h_2 userEmailUseCaseProvider;

  /**
   * This provider and the next one are easy to mix up; both are passed as adjacent parameters in
   * every method of this class.
   */
  private final h_2 activeOnAppUseCaseProvider;

  private final h_2 activeOnSiteUseCaseProvider;

  private final h_2 errorHandlerProvider;

  /**
   * All parameters share the static type h_2, so passing two providers in the wrong order compiles
   * and only fails at a cast inside get().
   */
  public KlaviyoManager_Factory(h_2 firebaseTokenUseCaseProvider,
      h_2 deviceIdUseCaseProvider, h_2 externalIdUseCaseProvider,
      h_2 userAnonymousUseCaseProvider, h_2 subscribeStatusUseCaseProvider,
      h_2 siteRequestUseCaseProvider, h_2 deviceInfoUseCaseProvider,
      h_2 sendErrorUseCaseProvider, h_2 userEmailUseCaseProvider,
      h_2 activeOnAppUseCaseProvider, h_2 activeOnSiteUseCaseProvider,
      h_2 errorHandlerProvider) {
    this.firebaseTokenUseCaseProvider = firebaseTokenUseCaseProvider;
    this.deviceIdUseCaseProvider = deviceIdUseCaseProvider;
    this.externalIdUseCaseProvider = externalIdUseCaseProvider;
    this.userAnonymousUseCaseProvider = userAnonymousUseCaseProvider;
    this.subscribeStatusUseCaseProvider = subscribeStatusUseCaseProvider;
    this.siteRequestUseCaseProvider = siteRequestUseCaseProvider;
    this.deviceInfoUseCaseProvider = deviceInfoUseCaseProvider;
    this.sendErrorUseCaseProvider = sendErrorUseCaseProvider;
    this.userEmailUseCaseProvider = userEmailUseCaseProvider;
    this.activeOnAppUseCaseProvider = activeOnAppUseCaseProvider;
    this.activeOnSiteUseCaseProvider = activeOnSiteUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public KlaviyoManager get() {
    // The providers are called left to right, from firebaseTokenUseCaseProvider to
    // errorHandlerProvider. If one returns an object of the wrong type, its cast throws
    // ClassCastException, no later provider is asked, and no manager is built.
    return newInstance((FirebaseTokenUseCase) firebaseTokenUseCaseProvider.get(), (DeviceIdUseCase) deviceIdUseCaseProvider.get(), (ExternalIdUseCase) externalIdUseCaseProvider.get(), (UserAnonymousUseCase) userAnonymousUseCaseProvider.get(), (SubscribeStatusUseCase) subscribeStatusUseCaseProvider.get(), (SiteRequestUseCase) siteRequestUseCaseProvider.get(), (DeviceInfoUseCase) deviceInfoUseCaseProvider.get(), (SendErrorUseCase) sendErrorUseCaseProvider.get(), (UserEmailUseCase) userEmailUseCaseProvider.get(), (ActiveOnAppUseCase) activeOnAppUseCaseProvider.get(), (ActiveOnSiteUseCase) activeOnSiteUseCaseProvider.get(), (ErrorHandler) errorHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor; each call creates a separate factory that holds the same
   * provider references.
   */
  public static KlaviyoManager_Factory create(h_2 firebaseTokenUseCaseProvider,
      h_2 deviceIdUseCaseProvider, h_2 externalIdUseCaseProvider,
      h_2 userAnonymousUseCaseProvider, h_2 subscribeStatusUseCaseProvider,
      h_2 siteRequestUseCaseProvider, h_2 deviceInfoUseCaseProvider,
      h_2 sendErrorUseCaseProvider, h_2 userEmailUseCaseProvider,
      h_2 activeOnAppUseCaseProvider, h_2 activeOnSiteUseCaseProvider,
      h_2 errorHandlerProvider) {
    return new KlaviyoManager_Factory(firebaseTokenUseCaseProvider, deviceIdUseCaseProvider, externalIdUseCaseProvider, userAnonymousUseCaseProvider, subscribeStatusUseCaseProvider, siteRequestUseCaseProvider, deviceInfoUseCaseProvider, sendErrorUseCaseProvider, userEmailUseCaseProvider, activeOnAppUseCaseProvider, activeOnSiteUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Builds the manager from values that are already resolved, without touching any provider; get()
   * also goes through here, so a change to the KlaviyoManager constructor only needs to be matched
   * in this method and in the provider list.
   */
  public static KlaviyoManager newInstance(FirebaseTokenUseCase firebaseTokenUseCase,
      DeviceIdUseCase deviceIdUseCase, ExternalIdUseCase externalIdUseCase,
      UserAnonymousUseCase userAnonymousUseCase, SubscribeStatusUseCase subscribeStatusUseCase,
      SiteRequestUseCase siteRequestUseCase, DeviceInfoUseCase deviceInfoUseCase,
      SendErrorUseCase sendErrorUseCase, UserEmailUseCase userEmailUseCase,
      ActiveOnAppUseCase activeOnAppUseCase, ActiveOnSiteUseCase activeOnSiteUseCase,
      ErrorHandler errorHandler) {
    return new KlaviyoManager(firebaseTokenUseCase, deviceIdUseCase, externalIdUseCase, userAnonymousUseCase, subscribeStatusUseCase, siteRequestUseCase, deviceInfoUseCase, sendErrorUseCase, userEmailUseCase, activeOnAppUseCase, activeOnSiteUseCase, errorHandler);
  }
}
