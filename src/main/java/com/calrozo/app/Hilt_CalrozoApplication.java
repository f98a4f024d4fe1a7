/*
 * Supplies the application's component and, at the start of onCreate, injects the
 * CalrozoApplication subclass once. The component is built by the anonymous get() through
 * DaggerCalrozoApplication_HiltComponents_SingletonC's builder, with this application wrapped in
 * an a_2.
 */
package com.calrozo.app;

import W4.b_2;

import rb.g_2;
import rb.h_2;

import sb.a_2;

public abstract class Hilt_CalrozoApplication extends b_2 implements tb.b_2 {
  private final g_2 componentManager =
      new g_2(new h_2() {
        @Override
        public Object get() {
          return DaggerCalrozoApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new a_2(Hilt_CalrozoApplication.this))
              .build();
        }
      });

  private boolean injected = false;

  public tb.b_2 componentManager() {
    return lazyComponentManager();
  }

  public final g_2 lazyComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so later calls do nothing, even if this injection threw.
      injected = true;
      ((CalrozoApplication_GeneratedInjector) generatedComponent()).injectCalrozoApplication((CalrozoApplication) this);
    }
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
