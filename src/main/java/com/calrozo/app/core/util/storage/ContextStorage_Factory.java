/*
 * Supplies ContextStorage objects through one shared factory kept in a lazily loaded holder class,
 * while every get() call still builds a new ContextStorage.
 */
package com.calrozo.app.core.util.storage;

import ub.h_2;

public final class ContextStorage_Factory implements h_2 {
  @Override
  public ContextStorage get() {
    return newInstance();
  }

  public static ContextStorage_Factory create() {
    // InstanceHolder is initialized by the JVM on its first access, so INSTANCE is created once,
    // on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static ContextStorage newInstance() {
    return new ContextStorage();
  }

  public static final class InstanceHolder {
    static final ContextStorage_Factory INSTANCE = new ContextStorage_Factory();

    private InstanceHolder() {}
  }
}
