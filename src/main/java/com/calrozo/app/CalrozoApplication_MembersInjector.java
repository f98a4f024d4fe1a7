/*
 * Copies objects into fields of a CalrozoApplication. The constructor, or create, only stores the
 * h_2 values, and nothing is fetched at that point. Each injectMembers call then calls get() on
 * every h_2 field and hands each result to a static setter. Those setters can also be called on
 * their own to set one field without any h_2.
 */
package com.calrozo.app;

import com.calrozo.app.core.ApplicationStateManager;
import com.calrozo.app.core.feature.initializers.AppInitializers;
import com.calrozo.app.recommend.RecommendManager;
import com.calrozo.app.tracking.ReferrerManager;
import com.calrozo.app.zendesk.ZendeskManager;

import java.util.concurrent.Executor;

import jb.b_2;

import ub.h_2;

/**
 * Sets the six injected fields of CalrozoApplication from the providers given at
 * construction. It keeps no other state.
 */
public final class CalrozoApplication_MembersInjector implements b_2<CalrozoApplication> {
  /**
   * Each h_2 field is read once per injectMembers call. Whether repeated calls share one object
   * depends on the h_2 value given to the constructor.
   */
  private final h_2<ZendeskManager> zendeskManagerProvider;

  private final h_2<RecommendManager> recommendManagerProvider;

  private final h_2<ApplicationStateManager> applicationStateManagerProvider;

  private final h_2<AppInitializers> appInitializersProvider;

  private final h_2<Executor> executorProvider;

  private final h_2<ReferrerManager> referrerManagerProvider;

  public CalrozoApplication_MembersInjector(h_2<ZendeskManager> zendeskManagerProvider,
      h_2<RecommendManager> recommendManagerProvider,
      h_2<ApplicationStateManager> applicationStateManagerProvider,
      h_2<AppInitializers> appInitializersProvider, h_2<Executor> executorProvider,
      h_2<ReferrerManager> referrerManagerProvider) {
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.recommendManagerProvider = recommendManagerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.appInitializersProvider = appInitializersProvider;
    this.executorProvider = executorProvider;
    this.referrerManagerProvider = referrerManagerProvider;
  }

  /**
   * Gives the same result as calling the constructor, but the instance is returned typed as b_2.
   */
  public static b_2<CalrozoApplication> create(
      h_2<ZendeskManager> zendeskManagerProvider,
      h_2<RecommendManager> recommendManagerProvider,
      h_2<ApplicationStateManager> applicationStateManagerProvider,
      h_2<AppInitializers> appInitializersProvider, h_2<Executor> executorProvider,
      h_2<ReferrerManager> referrerManagerProvider) {
    return new CalrozoApplication_MembersInjector(zendeskManagerProvider, recommendManagerProvider, applicationStateManagerProvider, appInitializersProvider, executorProvider, referrerManagerProvider);
  }

  @Override
  public void injectMembers(CalrozoApplication instance) {
    // Fields are filled in a fixed order, Zendesk manager first and referrer manager last. If any
    // get() throws, the fields already written stay set and the rest keep their earlier values.
    injectZendeskManager(instance, zendeskManagerProvider.get());
    injectRecommendManager(instance, recommendManagerProvider.get());
    injectApplicationStateManager(instance, applicationStateManagerProvider.get());
    injectAppInitializers(instance, appInitializersProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectReferrerManager(instance, referrerManagerProvider.get());
  }

  /**
   * Each setter writes straight into a CalrozoApplication field, so that field must be visible
   * within package com.calrozo.app. The value is stored as given, null included.
   */
  public static void injectAppInitializers(CalrozoApplication instance,
      AppInitializers appInitializers) {
    instance.appInitializers = appInitializers;
  }

  public static void injectApplicationStateManager(CalrozoApplication instance,
      ApplicationStateManager applicationStateManager) {
    instance.applicationStateManager = applicationStateManager;
  }

  public static void injectExecutor(CalrozoApplication instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectRecommendManager(CalrozoApplication instance,
      RecommendManager recommendManager) {
    instance.recommendManager = recommendManager;
  }

  public static void injectReferrerManager(CalrozoApplication instance,
      ReferrerManager referrerManager) {
    instance.referrerManager = referrerManager;
  }

  public static void injectZendeskManager(CalrozoApplication instance,
      ZendeskManager zendeskManager) {
    instance.zendeskManager = zendeskManager;
  }
}
