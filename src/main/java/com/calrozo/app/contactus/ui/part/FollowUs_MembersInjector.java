/*
 * Sets a FollowUs view's resource manager and router fields from two providers. Each injectMembers
 * call pulls one fresh value from each provider, resource manager first and router second. The
 * static inject methods each set a single field and need no instance of this class.
 */
package com.calrozo.app.contactus.ui.part;

import com.calrozo.app.resources.ResourceManager;
import com.calrozo.app.router.CSRouter;

import ub.h_2;

import jb.b_2;

public final class FollowUs_MembersInjector implements b_2 {
  private final h_2 resourceManagerProvider;

  private final h_2 routerProvider;

  public FollowUs_MembersInjector(h_2 resourceManagerProvider,
      h_2 routerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static b_2 create(
      h_2 resourceManagerProvider, h_2 routerProvider) {
    return new FollowUs_MembersInjector(resourceManagerProvider, routerProvider);
  }

  /**
   * Untyped entry point: an argument that is not a FollowUs fails here with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((FollowUs) instance);
  }

  public void injectMembers(FollowUs instance) {
    injectResourceManager(instance, (ResourceManager) resourceManagerProvider.get());
    injectRouter(instance, (CSRouter) routerProvider.get());
  }

  public static void injectResourceManager(FollowUs instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectRouter(FollowUs instance, CSRouter router) {
    instance.router = router;
  }
}
