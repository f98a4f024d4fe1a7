/*
 * Sets the router and converter fields of an AnotherChannelPDP from two sources held since
 * construction, reading one value from each through get() whenever injection runs. The static
 * setters assign a single field and can be called without an instance of this class.
 */
package com.calrozo.app.pdp.ui.part.type;

import com.calrozo.app.core.util.Converter;
import com.calrozo.app.router.CSRouter;

public final class AnotherChannelPDP_MembersInjector implements jb.b_2 {
  private final ub.h_2 routerProvider;

  private final ub.h_2 converterProvider;

  public AnotherChannelPDP_MembersInjector(ub.h_2 routerProvider,
      ub.h_2 converterProvider) {
    this.routerProvider = routerProvider;
    this.converterProvider = converterProvider;
  }

  public static jb.b_2 create(ub.h_2 routerProvider,
      ub.h_2 converterProvider) {
    return new AnotherChannelPDP_MembersInjector(routerProvider, converterProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point: any argument that is not an AnotherChannelPDP fails this cast with
    // ClassCastException.
    injectMembers((AnotherChannelPDP) instance);
  }

  public void injectMembers(AnotherChannelPDP instance) {
    // The router is assigned before the converter, and each get() result is cast first, so a
    // source that yields the wrong type throws here.
    injectRouter(instance, (CSRouter) routerProvider.get());
    injectConverter(instance, (Converter) converterProvider.get());
  }

  public static void injectRouter(AnotherChannelPDP instance, CSRouter router) {
    instance.router = router;
  }

  public static void injectConverter(AnotherChannelPDP instance, Converter converter) {
    instance.converter = converter;
  }
}
