/*
 * Supplies a GetContactUsUseCase by resolving a ContactUsRepository from its provider and passing
 * it to the ContactUsModule through the static provideGetContactUsUseCase.
 */
package com.calrozo.app.contactus.di;

import bc.b_2;

import com.calrozo.app.contactus.data.repository.ContactUsRepository;
import com.calrozo.app.contactus.usecase.GetContactUsUseCase;

import ub.Provider;

public final class ContactUsModule_ProvideGetContactUsUseCaseFactory implements Provider<GetContactUsUseCase> {
  private final ContactUsModule module;

  private final Provider<ContactUsRepository> contactUsRepositoryProvider;

  public ContactUsModule_ProvideGetContactUsUseCaseFactory(ContactUsModule module,
      Provider<ContactUsRepository> contactUsRepositoryProvider) {
    this.module = module;
    this.contactUsRepositoryProvider = contactUsRepositoryProvider;
  }

  @Override
  public GetContactUsUseCase get() {
    // Nothing is cached, so every call resolves the repository again and asks the module for a use
    // case.
    return provideGetContactUsUseCase(module, contactUsRepositoryProvider.get());
  }

  public static ContactUsModule_ProvideGetContactUsUseCaseFactory create(ContactUsModule module,
      Provider<ContactUsRepository> contactUsRepositoryProvider) {
    return new ContactUsModule_ProvideGetContactUsUseCaseFactory(module, contactUsRepositoryProvider);
  }

  public static GetContactUsUseCase provideGetContactUsUseCase(ContactUsModule instance,
      ContactUsRepository contactUsRepository) {
    GetContactUsUseCase useCase = instance.provideGetContactUsUseCase(contactUsRepository);
    // The module's return value goes through b_2.r and is returned as the same reference.
    b_2.r(useCase);
    return useCase;
  }
}
