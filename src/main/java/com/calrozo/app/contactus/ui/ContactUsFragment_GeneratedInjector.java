/*
 * Declares the single method through which a component injects dependencies into a
 * ContactUsFragment.
 */
package com.calrozo.app.contactus.ui;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
