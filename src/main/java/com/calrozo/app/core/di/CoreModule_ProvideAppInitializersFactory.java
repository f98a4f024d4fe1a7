/*
 * Produces the AppInitializers object by handing four initializers, Timber, Klaviyo,
 * AppEventsLogger and Clarity, to CoreModule.provideAppInitializers. get pulls each one from its
 * provider in that order, casts it and passes them through the static provideAppInitializers. That
 * method calls the module, passes the result to ClassNameUtils.checkNotNull and returns it. create
 * and the constructor only store the module and providers, so no initializer is obtained until get
 * runs.
 */
package com.calrozo.app.core.di;

import util.ClassNameUtils;

import com.calrozo.app.core.feature.initializers.AppInitializers;
import com.calrozo.app.core.initializers.AppEventsLoggerInitializer;
import com.calrozo.app.core.initializers.ClarityInitializer;
import com.calrozo.app.core.initializers.KlaviyoInitializer;
import com.calrozo.app.core.initializers.TimberInitializer;

import inject.Provider;

public final class CoreModule_ProvideAppInitializersFactory implements Provider {
  private final CoreModule module;

  private final Provider timberInitializerProvider;

  private final Provider klaviyoInitializerProvider;

  private final Provider appEventsLoggerInitializerProvider;

  private final Provider clarityInitializerProvider;

  public CoreModule_ProvideAppInitializersFactory(CoreModule module,
      Provider timberInitializerProvider,
      Provider klaviyoInitializerProvider,
      Provider appEventsLoggerInitializerProvider,
      Provider clarityInitializerProvider) {
    this.module = module;
    this.timberInitializerProvider = timberInitializerProvider;
    this.klaviyoInitializerProvider = klaviyoInitializerProvider;
    this.appEventsLoggerInitializerProvider = appEventsLoggerInitializerProvider;
    this.clarityInitializerProvider = clarityInitializerProvider;
  }

  @Override
  public AppInitializers get() {
    // Every get call asks all four providers again. A provider that returns the wrong type throws
    // ClassCastException here, before the module is reached.
    return provideAppInitializers(module, (TimberInitializer) timberInitializerProvider.get(), (KlaviyoInitializer) klaviyoInitializerProvider.get(), (AppEventsLoggerInitializer) appEventsLoggerInitializerProvider.get(), (ClarityInitializer) clarityInitializerProvider.get());
  }

  public static CoreModule_ProvideAppInitializersFactory create(CoreModule module,
      Provider timberInitializerProvider,
      Provider klaviyoInitializerProvider,
      Provider appEventsLoggerInitializerProvider,
      Provider clarityInitializerProvider) {
    return new CoreModule_ProvideAppInitializersFactory(module, timberInitializerProvider, klaviyoInitializerProvider, appEventsLoggerInitializerProvider, clarityInitializerProvider);
  }

  public static AppInitializers provideAppInitializers(CoreModule instance,
      TimberInitializer timberInitializer, KlaviyoInitializer klaviyoInitializer,
      AppEventsLoggerInitializer appEventsLoggerInitializer,
      ClarityInitializer clarityInitializer) {
    AppInitializers initializers = instance.provideAppInitializers(timberInitializer, klaviyoInitializer, appEventsLoggerInitializer, clarityInitializer);
    // checkNotNull is called before the result leaves this method, and the reference returned is
    // the one the module produced.
    ClassNameUtils.checkNotNull(initializers);
    return initializers;
  }
}
