/*
 * Lets the component returned by Hilt_FollowUs.generatedComponent inject a FollowUs view.
 */
package com.calrozo.app.contactus.ui.part;

public interface FollowUs_GeneratedInjector {
  void injectFollowUs(FollowUs view);
}
