/*
 * Lets the generated component inject a FirebaseMessagingService, called from
 * Hilt_FirebaseMessagingService.inject.
 */
package com.calrozo.app.core;

public interface FirebaseMessagingService_GeneratedInjector {
  void injectFirebaseMessagingService(FirebaseMessagingService service);
}
