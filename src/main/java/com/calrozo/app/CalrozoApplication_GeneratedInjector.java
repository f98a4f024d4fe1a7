/*
 * Holds the single injection method for the application object; the singleton component SingletonC
 * implements it.
 */
package com.calrozo.app;

public interface CalrozoApplication_GeneratedInjector {
  void injectCalrozoApplication(CalrozoApplication calrozoApplication);
}
