/*
 * Constructs CustomerManager from six providers covering its repository, API, error handling,
 * storage and tracking dependencies. The constructor, or create, only records the providers. get
 * resolves each one, casts it and passes all six to newInstance, which calls the CustomerManager
 * constructor. As a result, each get returns a new CustomerManager.
 */
package com.calrozo.app.customer;

import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.data.repository.CustomerRepository;
import com.calrozo.app.klaviyo.manager.KlaviyoManager;
import com.calrozo.app.klaviyo.usecase.UserAnonymousUseCase;

import inject.Provider;

public final class CustomerManager_Factory implements Provider {
  /**
   * Raw Provider fields carry no element type, so a provider bound to the wrong type is caught
   * only by the casts in get.
   */
  private final Provider customerRepositoryProvider;

  private final Provider apiManagerProvider;

  private final Provider errorHandlerProvider;

  private final Provider contextStorageProvider;

  private final Provider userAnonymousUseCaseProvider;

  private final Provider klaviyoManagerProvider;

  /**
   * Stores the providers without calling them; parameter order must match the order newInstance
   * expects.
   */
  public CustomerManager_Factory(Provider customerRepositoryProvider,
      Provider apiManagerProvider, Provider errorHandlerProvider,
      Provider contextStorageProvider,
      Provider userAnonymousUseCaseProvider,
      Provider klaviyoManagerProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextStorageProvider = contextStorageProvider;
    this.userAnonymousUseCaseProvider = userAnonymousUseCaseProvider;
    this.klaviyoManagerProvider = klaviyoManagerProvider;
  }

  /**
   * Providers are asked left to right in parameter order. An exception from any of them ends the
   * call before the later ones are asked or any CustomerManager is built.
   */
  @Override
  public CustomerManager get() {
    return newInstance((CustomerRepository) customerRepositoryProvider.get(), (ApiManager) apiManagerProvider.get(), (ErrorHandler) errorHandlerProvider.get(), (ContextStorage) contextStorageProvider.get(), (UserAnonymousUseCase) userAnonymousUseCaseProvider.get(), (KlaviyoManager) klaviyoManagerProvider.get());
  }

  public static CustomerManager_Factory create(
      Provider customerRepositoryProvider,
      Provider apiManagerProvider, Provider errorHandlerProvider,
      Provider contextStorageProvider,
      Provider userAnonymousUseCaseProvider,
      Provider klaviyoManagerProvider) {
    return new CustomerManager_Factory(customerRepositoryProvider, apiManagerProvider, errorHandlerProvider, contextStorageProvider, userAnonymousUseCaseProvider, klaviyoManagerProvider);
  }

  /**
   * Direct construction path for callers that hold the dependencies themselves; get uses it too,
   * so both paths build the manager the same way.
   */
  public static CustomerManager newInstance(CustomerRepository customerRepository,
      ApiManager apiManager, ErrorHandler errorHandler, ContextStorage contextStorage,
      UserAnonymousUseCase userAnonymousUseCase, KlaviyoManager klaviyoManager) {
    return new CustomerManager(customerRepository, apiManager, errorHandler, contextStorage, userAnonymousUseCase, klaviyoManager);
  }
}
