/*
 * Assembles a KlaviyoRepositoryImpl from eleven providers. The constructor or create() stores the
 * providers, and each get() asks every provider for a value, casts it to the type the repository
 * constructor expects, and hands all eleven to newInstance in a fixed order. The factory keeps no
 * built repository, so each get() returns a new KlaviyoRepositoryImpl; whether two repositories
 * share a dependency depends only on what the providers return.
 */
package com.calrozo.app.klaviyo.data.repository;

import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.data.local.LocalDatabase;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.klaviyo.data.remote.api.SitePushApi;
import com.calrozo.app.klaviyo.usecase.DeviceIdUseCase;
import com.calrozo.app.klaviyo.usecase.DeviceInfoUseCase;
import com.calrozo.app.klaviyo.usecase.ExternalIdUseCase;
import com.calrozo.app.klaviyo.usecase.FirebaseTokenUseCase;
import com.calrozo.app.klaviyo.usecase.SubscribeStatusUseCase;
import com.calrozo.app.klaviyo.usecase.UserAnonymousUseCase;
import com.calrozo.app.klaviyo.usecase.UserEmailUseCase;

import ub.h_2;

public final class KlaviyoRepositoryImpl_Factory implements h_2 {
  private final h_2 sitePushApiProvider;

  private final h_2 deviceInfoUseCaseProvider;

  private final h_2 apiManagerProvider;

  private final h_2 externalIdUseCaseProvider;

  private final h_2 deviceIdUseCaseProvider;

  private final h_2 firebaseTokenUseCaseProvider;

  /**
   * Supplies the UserAnonymousUseCase; its name drops the "User" prefix used by the matching type,
   * so check it against the anonymousUseCase parameter of newInstance.
   */
  private final h_2 anonymousUseCaseProvider;

  private final h_2 subscribeStatusUseCaseProvider;

  private final h_2 userEmailUseCaseProvider;

  /**
   * Supplies the LocalDatabase, passed as the db argument.
   */
  private final h_2 dbProvider;

  private final h_2 errorHandlerProvider;

  /**
   * The argument order matches create() and newInstance; all providers share one static type, so
   * swapping two compiles but fails at a cast in get().
   */
  public KlaviyoRepositoryImpl_Factory(h_2 sitePushApiProvider,
      h_2 deviceInfoUseCaseProvider, h_2 apiManagerProvider,
      h_2 externalIdUseCaseProvider, h_2 deviceIdUseCaseProvider,
      h_2 firebaseTokenUseCaseProvider, h_2 anonymousUseCaseProvider,
      h_2 subscribeStatusUseCaseProvider, h_2 userEmailUseCaseProvider,
      h_2 dbProvider, h_2 errorHandlerProvider) {
    this.sitePushApiProvider = sitePushApiProvider;
    this.deviceInfoUseCaseProvider = deviceInfoUseCaseProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.externalIdUseCaseProvider = externalIdUseCaseProvider;
    this.deviceIdUseCaseProvider = deviceIdUseCaseProvider;
    this.firebaseTokenUseCaseProvider = firebaseTokenUseCaseProvider;
    this.anonymousUseCaseProvider = anonymousUseCaseProvider;
    this.subscribeStatusUseCaseProvider = subscribeStatusUseCaseProvider;
    this.userEmailUseCaseProvider = userEmailUseCaseProvider;
    this.dbProvider = dbProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public KlaviyoRepositoryImpl get() {
    // Java evaluates the arguments left to right, so sitePushApiProvider is asked first and
    // errorHandlerProvider last. A provider returning the wrong type throws ClassCastException at
    // its cast, and the providers after it are never asked.
    return newInstance((SitePushApi) sitePushApiProvider.get(), (DeviceInfoUseCase) deviceInfoUseCaseProvider.get(), (ApiManager) apiManagerProvider.get(), (ExternalIdUseCase) externalIdUseCaseProvider.get(), (DeviceIdUseCase) deviceIdUseCaseProvider.get(), (FirebaseTokenUseCase) firebaseTokenUseCaseProvider.get(), (UserAnonymousUseCase) anonymousUseCaseProvider.get(), (SubscribeStatusUseCase) subscribeStatusUseCaseProvider.get(), (UserEmailUseCase) userEmailUseCaseProvider.get(), (LocalDatabase) dbProvider.get(), (ErrorHandler) errorHandlerProvider.get());
  }

  /**
   * Same as calling the constructor; each call yields a separate factory that holds the same
   * provider references.
   */
  public static KlaviyoRepositoryImpl_Factory create(h_2 sitePushApiProvider,
      h_2 deviceInfoUseCaseProvider, h_2 apiManagerProvider,
      h_2 externalIdUseCaseProvider, h_2 deviceIdUseCaseProvider,
      h_2 firebaseTokenUseCaseProvider, h_2 anonymousUseCaseProvider,
      h_2 subscribeStatusUseCaseProvider, h_2 userEmailUseCaseProvider,
      h_2 dbProvider, h_2 errorHandlerProvider) {
    return new KlaviyoRepositoryImpl_Factory(sitePushApiProvider, deviceInfoUseCaseProvider, apiManagerProvider, externalIdUseCaseProvider, deviceIdUseCaseProvider, firebaseTokenUseCaseProvider, anonymousUseCaseProvider, subscribeStatusUseCaseProvider, userEmailUseCaseProvider, dbProvider, errorHandlerProvider);
  }

  /**
   * Builds the repository from ready values without any provider; get() also goes through here, so
   * both paths construct it the same way.
   */
  public static KlaviyoRepositoryImpl newInstance(SitePushApi sitePushApi,
      DeviceInfoUseCase deviceInfoUseCase, ApiManager apiManager,
      ExternalIdUseCase externalIdUseCase, DeviceIdUseCase deviceIdUseCase,
      FirebaseTokenUseCase firebaseTokenUseCase, UserAnonymousUseCase anonymousUseCase,
      SubscribeStatusUseCase subscribeStatusUseCase, UserEmailUseCase userEmailUseCase,
      LocalDatabase db, ErrorHandler errorHandler) {
    return new KlaviyoRepositoryImpl(sitePushApi, deviceInfoUseCase, apiManager, externalIdUseCase, deviceIdUseCase, firebaseTokenUseCase, anonymousUseCase, subscribeStatusUseCase, userEmailUseCase, db, errorHandler);
  }
}
