/*
 * Supplies ApiPushHeaders objects without inputs: create() returns one shared factory from
 * InstanceHolder, and every get() constructs a new ApiPushHeaders through newInstance.
 */
package com.calrozo.app.klaviyo.data.remote.api.interactor;

import ub.h_2;

public final class ApiPushHeaders_Factory implements h_2 {
  @Override
  public ApiPushHeaders get() {
    return newInstance();
  }

  public static ApiPushHeaders_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiPushHeaders newInstance() {
    return new ApiPushHeaders();
  }

  public static final class InstanceHolder {
    static final ApiPushHeaders_Factory INSTANCE = new ApiPushHeaders_Factory();

    private InstanceHolder() {}
  }
}
