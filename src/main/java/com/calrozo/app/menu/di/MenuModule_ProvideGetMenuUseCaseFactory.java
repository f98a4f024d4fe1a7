/*
 * Supplies a GetMenuUseCase on demand: get() pulls a MenuRepository from the wrapped provider,
 * hands it to the MenuModule's provideGetMenuUseCase, and checks the result with
 * ProvisionChecks.checkNotNull before returning it. Nothing is cached, so every get() asks both
 * the repository provider and the module again.
 */
package com.calrozo.app.menu.di;

import provision.ProvisionChecks;

import com.calrozo.app.menu.data.repository.MenuRepository;
import com.calrozo.app.menu.domain.usecase.GetMenuUseCase;

import provider.Provider;

public final class MenuModule_ProvideGetMenuUseCaseFactory implements Provider {
  private final MenuModule module;

  private final Provider menuRepositoryProvider;

  public MenuModule_ProvideGetMenuUseCaseFactory(MenuModule module,
      Provider menuRepositoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public GetMenuUseCase get() {
    // The provider is raw, so its get() returns Object and the cast is required; a provider
    // yielding anything other than a MenuRepository fails here with ClassCastException.
    return provideGetMenuUseCase(module, (MenuRepository) menuRepositoryProvider.get());
  }

  public static MenuModule_ProvideGetMenuUseCaseFactory create(MenuModule module,
      Provider menuRepositoryProvider) {
    return new MenuModule_ProvideGetMenuUseCaseFactory(module, menuRepositoryProvider);
  }

  public static GetMenuUseCase provideGetMenuUseCase(MenuModule instance, MenuRepository menuRepository) {
    GetMenuUseCase getMenuUseCase = instance.provideGetMenuUseCase(menuRepository);
    ProvisionChecks.checkNotNull(getMenuUseCase);
    return getMenuUseCase;
  }
}
