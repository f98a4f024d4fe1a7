/*
 * Base Firebase messaging service that injects its dependencies in onCreate before calling the
 * superclass's onCreate, so the injected fields are set by the time that code runs. The component
 * manager is created lazily under a lock, and the injected flag stops inject from running twice.
 */
package com.calrozo.app.core;

import rb.m_2;

import tb.b_2;

public abstract class Hilt_FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService implements b_2 {
  /**
   * Volatile, so the unlocked first check in componentManager sees a fully published manager
   * created by another thread.
   */
  private volatile m_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public m_2 createComponentManager() {
    return new m_2(this);
  }

  @Override
  public final m_2 componentManager() {
    // Double-checked locking for lazy creation
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FirebaseMessagingService_GeneratedInjector) generatedComponent()).injectFirebaseMessagingService((FirebaseMessagingService) this);
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
