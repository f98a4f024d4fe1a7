/*
 * Builds ContactUsViewModel instances from three providers. get() resolves the contact-us use
 * case, the customer use case and the tracking manager, then passes them to newInstance, which
 * calls the constructor directly. Nothing is cached, so each get() yields a new view model.
 */
package com.calrozo.app.contactus.ui;

import com.calrozo.app.contactus.usecase.GetContactUsUseCase;
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;
import com.calrozo.app.tracking.TrackingManager;

import ub.Provider;

public final class ContactUsViewModel_Factory implements Provider<ContactUsViewModel> {
  private final Provider<GetContactUsUseCase> contactUsUseCaseProvider;

  private final Provider<GetCustomerUseCase> getCustomerUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ContactUsViewModel_Factory(Provider<GetContactUsUseCase> contactUsUseCaseProvider,
      Provider<GetCustomerUseCase> getCustomerUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.contactUsUseCaseProvider = contactUsUseCaseProvider;
    this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Argument order matches the ContactUsViewModel constructor: contact-us use case, customer use
    // case, tracking manager.
    return newInstance(contactUsUseCaseProvider.get(), getCustomerUseCaseProvider.get(), trackingManagerProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<GetContactUsUseCase> contactUsUseCaseProvider,
      Provider<GetCustomerUseCase> getCustomerUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ContactUsViewModel_Factory(contactUsUseCaseProvider, getCustomerUseCaseProvider, trackingManagerProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand. It adds no checks,
   * so null arguments reach the constructor unchanged.
   */
  public static ContactUsViewModel newInstance(GetContactUsUseCase contactUsUseCase,
      GetCustomerUseCase getCustomerUseCase, TrackingManager trackingManager) {
    return new ContactUsViewModel(contactUsUseCase, getCustomerUseCase, trackingManager);
  }
}
