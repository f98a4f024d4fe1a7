/*
 * Supplies a ContactUsRepository. get() resolves an ApiManager and a ContactUsApiService from
 * their providers and passes them to the static provideContactUsRepository, which asks the
 * ContactUsModule to build the repository. Both dependencies are resolved afresh on every call, so
 * the repository gets whatever service the provider hands out at that moment.
 */
package com.calrozo.app.contactus.di;

import bc.b_2;

import com.calrozo.app.contactus.data.api.ContactUsApiService;
import com.calrozo.app.contactus.data.repository.ContactUsRepository;
import com.calrozo.app.core.data.api.ApiManager;

import ub.Provider;

public final class ContactUsModule_ProvideContactUsRepositoryFactory implements Provider<ContactUsRepository> {
  private final ContactUsModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ContactUsApiService> contactUsApiServiceProvider;

  public ContactUsModule_ProvideContactUsRepositoryFactory(ContactUsModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<ContactUsApiService> contactUsApiServiceProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.contactUsApiServiceProvider = contactUsApiServiceProvider;
  }

  @Override
  public ContactUsRepository get() {
    return provideContactUsRepository(module, apiManagerProvider.get(), contactUsApiServiceProvider.get());
  }

  public static ContactUsModule_ProvideContactUsRepositoryFactory create(ContactUsModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<ContactUsApiService> contactUsApiServiceProvider) {
    return new ContactUsModule_ProvideContactUsRepositoryFactory(module, apiManagerProvider, contactUsApiServiceProvider);
  }

  public static ContactUsRepository provideContactUsRepository(ContactUsModule instance,
      ApiManager apiManager, ContactUsApiService contactUsApiService) {
    // The static form lets a caller that already holds both dependencies build a repository
    // without providers. The result passes through b_2.r and is returned unchanged.
    ContactUsRepository repository = instance.provideContactUsRepository(apiManager, contactUsApiService);
    b_2.r(repository);
    return repository;
  }
}
