/*
 * Declares the single method that injects fields into a BaseRoutableActivity.
 */
package com.calrozo.app.router.activity;

public interface BaseRoutableActivity_GeneratedInjector {
  void injectBaseRoutableActivity(BaseRoutableActivity baseRoutableActivity);
}
