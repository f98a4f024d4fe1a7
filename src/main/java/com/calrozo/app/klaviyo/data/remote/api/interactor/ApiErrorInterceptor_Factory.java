/*
 * Supplies ApiErrorInterceptor objects without inputs: create() returns one shared factory held in
 * InstanceHolder, and every get() builds a new interceptor through newInstance.
 */
package com.calrozo.app.klaviyo.data.remote.api.interactor;

import ub.h_2;

public final class ApiErrorInterceptor_Factory implements h_2 {
  @Override
  public ApiErrorInterceptor get() {
    return newInstance();
  }

  public static ApiErrorInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiErrorInterceptor newInstance() {
    return new ApiErrorInterceptor();
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first used, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    static final ApiErrorInterceptor_Factory INSTANCE = new ApiErrorInterceptor_Factory();

    private InstanceHolder() {}
  }
}
