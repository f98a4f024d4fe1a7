/*
 * Provider that builds a new ApiManager on each get call from three providers: context storage,
 * connection manager and error handler, read in that order. create wraps the providers.
 * newInstance builds the manager directly from ready values.
 */
package com.calrozo.app.core.data.api;

import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;

import ub.h_2;

public final class ApiManager_Factory implements h_2 {
  private final h_2 contextStorageProvider;

  private final h_2 connectionManagerProvider;

  private final h_2 errorHandlerProvider;

  public ApiManager_Factory(h_2 contextStorageProvider,
      h_2 connectionManagerProvider,
      h_2 errorHandlerProvider) {
    this.contextStorageProvider = contextStorageProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ApiManager get() {
    // Each provider's value is cast to its expected type here, so a wrongly wired provider
    // surfaces as a ClassCastException on the first get, not when the factory is constructed.
    return newInstance((ContextStorage) contextStorageProvider.get(), (ConnectionManager) connectionManagerProvider.get(), (ErrorHandler) errorHandlerProvider.get());
  }

  public static ApiManager_Factory create(h_2 contextStorageProvider,
      h_2 connectionManagerProvider,
      h_2 errorHandlerProvider) {
    return new ApiManager_Factory(contextStorageProvider, connectionManagerProvider, errorHandlerProvider);
  }

  public static ApiManager newInstance(ContextStorage contextStorage,
      ConnectionManager connectionManager, ErrorHandler errorHandler) {
    return new ApiManager(contextStorage, connectionManager, errorHandler);
  }
}
