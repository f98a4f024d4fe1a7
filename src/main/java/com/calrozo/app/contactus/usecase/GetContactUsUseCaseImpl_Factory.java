/*
 * Builds a new GetContactUsUseCaseImpl on every get call and pulls a ContactUsRepository from the
 * wrapped provider each time. create wraps a provider. newInstance builds the use case directly
 * from a repository and uses no provider.
 */
package com.calrozo.app.contactus.usecase;

import com.calrozo.app.contactus.data.repository.ContactUsRepository;

import ub.h_2;

public final class GetContactUsUseCaseImpl_Factory implements h_2 {
  private final h_2 repositoryProvider;

  public GetContactUsUseCaseImpl_Factory(h_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetContactUsUseCaseImpl get() {
    return newInstance((ContactUsRepository) repositoryProvider.get());
  }

  public static GetContactUsUseCaseImpl_Factory create(
      h_2 repositoryProvider) {
    return new GetContactUsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetContactUsUseCaseImpl newInstance(ContactUsRepository repository) {
    return new GetContactUsUseCaseImpl(repository);
  }
}
