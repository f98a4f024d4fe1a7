/*
 * Assigns PLPHeaderBlock's router. injectMembers casts its argument to PLPHeaderBlock, pulls a
 * value from routerProvider on each call, casts it to CSRouter and stores it through injectRouter,
 * the static setter that can also be called directly.
 */
package com.calrozo.app.plp.ui.part.block;

import com.calrozo.app.router.CSRouter;

import jb.b_2;

import ub.h_2;

/** A members injector for {@link com.calrozo.app.plp.ui.part.block.PLPHeaderBlock}. */
public final class PLPHeaderBlock_MembersInjector implements b_2 {
  private final h_2 routerProvider;

  public PLPHeaderBlock_MembersInjector(h_2 routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static b_2 create(h_2 routerProvider) {
    return new PLPHeaderBlock_MembersInjector(routerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((PLPHeaderBlock) instance);
  }

  public void injectMembers(PLPHeaderBlock instance) {
    injectRouter(instance, (CSRouter) routerProvider.get());
  }

  public static void injectRouter(PLPHeaderBlock instance, CSRouter router) {
    instance.router = router;
  }
}
