/*
 * Sets the router field of a BaseRoutableFragment from a CSRouter provider. The Object overload
 * casts and delegates to the typed overload, which fetches one router per call and passes it to
 * the static injectRouter that performs the field write.
 */
package com.calrozo.app.router.fragment;

import com.calrozo.app.router.CSRouter;

import jb.MembersInjector;

import ub.Provider;

public final class BaseRoutableFragment_MembersInjector implements MembersInjector {
  private final Provider routerProvider;

  public BaseRoutableFragment_MembersInjector(Provider routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector create(Provider routerProvider) {
    return new BaseRoutableFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((BaseRoutableFragment) instance);
  }

  public void injectMembers(BaseRoutableFragment instance) {
    injectRouter(instance, (CSRouter) routerProvider.get());
  }

  public static void injectRouter(BaseRoutableFragment instance, CSRouter router) {
    instance.router = router;
  }
}
