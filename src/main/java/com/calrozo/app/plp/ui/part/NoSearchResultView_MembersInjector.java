/*
 * Writes a CSRouter into NoSearchResultView's router field. The Object overload of injectMembers
 * casts and delegates to the typed one. That overload asks routerProvider for a value on each
 * call, casts it to CSRouter and stores it through the static injectRouter.
 */
package com.calrozo.app.plp.ui.part;

import com.calrozo.app.router.CSRouter;

import jb.b_2;

import ub.h_2;

/** A members injector for {@link com.calrozo.app.plp.ui.part.NoSearchResultView}. */
public final class NoSearchResultView_MembersInjector implements b_2 {
  private final h_2 routerProvider;

  public NoSearchResultView_MembersInjector(h_2 routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static b_2 create(h_2 routerProvider) {
    return new NoSearchResultView_MembersInjector(routerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((NoSearchResultView) instance);
  }

  public void injectMembers(NoSearchResultView instance) {
    injectRouter(instance, (CSRouter) routerProvider.get());
  }

  public static void injectRouter(NoSearchResultView instance, CSRouter router) {
    instance.router = router;
  }
}
