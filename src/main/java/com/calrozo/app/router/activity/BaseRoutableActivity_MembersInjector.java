/*
 * Sets the router field of a BaseRoutableActivity from a CSRouter provider. The Object overload
 * casts and delegates to the typed overload, which fetches one router per call and passes it to
 * the static injectRouter that performs the field write.
 */
package com.calrozo.app.router.activity;

import com.calrozo.app.router.CSRouter;

import jb.MembersInjector;

import ub.Provider;

public final class BaseRoutableActivity_MembersInjector implements MembersInjector {
  private final Provider routerProvider;

  public BaseRoutableActivity_MembersInjector(Provider routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector create(Provider routerProvider) {
    return new BaseRoutableActivity_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((BaseRoutableActivity) instance);
  }

  public void injectMembers(BaseRoutableActivity instance) {
    injectRouter(instance, (CSRouter) routerProvider.get());
  }

  public static void injectRouter(BaseRoutableActivity instance, CSRouter router) {
    instance.router = router;
  }
}
