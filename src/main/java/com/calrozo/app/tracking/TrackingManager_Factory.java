/*
 * Creates TrackingManager instances from seven dependency sources: the Context, the customer flow
 * and customer use cases, the resources use case, the anonymous-user use case, the Klaviyo manager
 * and the error handler. The constructor and create only store the sources, and nothing is fetched
 * until get is called. get pulls each source in declaration order, casts it and passes all seven
 * values to newInstance. newInstance forwards them positionally to the TrackingManager
 * constructor, so the parameter order in both methods must stay aligned with it.
 */
package com.calrozo.app.tracking;

import android.content.Context;

import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.customer.domain.usecase.GetCustomerFlowUseCase;
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;
import com.calrozo.app.klaviyo.manager.KlaviyoManager;
import com.calrozo.app.klaviyo.usecase.UserAnonymousUseCase;
import com.calrozo.app.resources.usecase.GetResourcesUseCase;

import ub.h_2;

public final class TrackingManager_Factory implements h_2 {
  private final h_2 contextProvider;

  private final h_2 getCustomerFlowUseCaseProvider;

  private final h_2 getCustomerUseCaseProvider;

  private final h_2 getResourcesUseCaseProvider;

  private final h_2 userAnonymousUseCaseProvider;

  private final h_2 klaviyoManagerProvider;

  private final h_2 errorHandlerProvider;

  /**
   * Sources are stored without null checks; a null source only fails later, when get calls it.
   */
  public TrackingManager_Factory(h_2 contextProvider,
      h_2 getCustomerFlowUseCaseProvider,
      h_2 getCustomerUseCaseProvider,
      h_2 getResourcesUseCaseProvider,
      h_2 userAnonymousUseCaseProvider,
      h_2 klaviyoManagerProvider,
      h_2 errorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.getCustomerFlowUseCaseProvider = getCustomerFlowUseCaseProvider;
    this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
    this.getResourcesUseCaseProvider = getResourcesUseCaseProvider;
    this.userAnonymousUseCaseProvider = userAnonymousUseCaseProvider;
    this.klaviyoManagerProvider = klaviyoManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TrackingManager get() {
    // Each call fetches all seven values and builds a new TrackingManager. If one source throws,
    // the sources before it have already been queried and their values are discarded.
    return newInstance((Context) contextProvider.get(), (GetCustomerFlowUseCase) getCustomerFlowUseCaseProvider.get(), (GetCustomerUseCase) getCustomerUseCaseProvider.get(), (GetResourcesUseCase) getResourcesUseCaseProvider.get(), (UserAnonymousUseCase) userAnonymousUseCaseProvider.get(), (KlaviyoManager) klaviyoManagerProvider.get(), (ErrorHandler) errorHandlerProvider.get());
  }

  public static TrackingManager_Factory create(h_2 contextProvider,
      h_2 getCustomerFlowUseCaseProvider,
      h_2 getCustomerUseCaseProvider,
      h_2 getResourcesUseCaseProvider,
      h_2 userAnonymousUseCaseProvider,
      h_2 klaviyoManagerProvider,
      h_2 errorHandlerProvider) {
    return new TrackingManager_Factory(contextProvider, getCustomerFlowUseCaseProvider, getCustomerUseCaseProvider, getResourcesUseCaseProvider, userAnonymousUseCaseProvider, klaviyoManagerProvider, errorHandlerProvider);
  }

  /**
   * All seven parameter types differ, so a call with arguments in the wrong order fails to compile
   * instead of silently swapping dependencies.
   */
  public static TrackingManager newInstance(Context context,
      GetCustomerFlowUseCase getCustomerFlowUseCase, GetCustomerUseCase getCustomerUseCase,
      GetResourcesUseCase getResourcesUseCase, UserAnonymousUseCase userAnonymousUseCase,
      KlaviyoManager klaviyoManager, ErrorHandler errorHandler) {
    return new TrackingManager(context, getCustomerFlowUseCase, getCustomerUseCase, getResourcesUseCase, userAnonymousUseCase, klaviyoManager, errorHandler);
  }
}
