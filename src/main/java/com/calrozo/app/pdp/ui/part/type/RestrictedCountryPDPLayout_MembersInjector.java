/*
 * Sets only the router field of a RestrictedCountryPDPLayout, reading from the single source held
 * since construction each time injection runs. The static setter can assign the router directly.
 */
package com.calrozo.app.pdp.ui.part.type;

import com.calrozo.app.router.CSRouter;

public final class RestrictedCountryPDPLayout_MembersInjector implements jb.b_2 {
  private final ub.h_2 routerProvider;

  public RestrictedCountryPDPLayout_MembersInjector(ub.h_2 routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static jb.b_2 create(
      ub.h_2 routerProvider) {
    return new RestrictedCountryPDPLayout_MembersInjector(routerProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point: any other type fails this cast with ClassCastException.
    injectMembers((RestrictedCountryPDPLayout) instance);
  }

  public void injectMembers(RestrictedCountryPDPLayout instance) {
    // The get() result is cast to CSRouter before assignment, so a source that yields another type
    // throws here.
    injectRouter(instance, (CSRouter) routerProvider.get());
  }

  public static void injectRouter(RestrictedCountryPDPLayout instance, CSRouter router) {
    instance.router = router;
  }
}
