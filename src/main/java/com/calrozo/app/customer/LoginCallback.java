/*
 * Adapts two Facebook SDK callback interfaces onto one object. It stores four untyped slots and
 * forwards them, cast back to their real types, to static handlers.
 */
package com.calrozo.app.customer;

import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.io.Serializable;

import kotlin.Pair;

import org.json.JSONObject;

// Shared callback for the Facebook profile request and the login status lookup;
// what the fields hold depends on the constructor used.
public final class LoginCallback implements GraphRequest.GraphJSONObjectCallback, PlatformServiceClient.CompletedListener {
  public final Object primary;
  public final Object secondary;
  public final String tag;
  public final Serializable extra;

  /**
   * Layout for the login status lookup: primary is the LoginLogger, secondary the
   * LoginStatusCallback and extra a String. Only completed reads this layout.
   */
  public LoginCallback(String tag, LoginLogger loginLogger, LoginStatusCallback callback, String extra) {
    this.tag = tag;
    this.primary = loginLogger;
    this.secondary = callback;
    this.extra = extra;
  }

  /**
   * Layout for the profile request: primary is the AuthManager, secondary the LoginResult and
   * extra a kotlin Pair. Only onCompleted reads it.
   */
  public LoginCallback(AuthManager authManager, LoginResult result, String tag, Pair pair) {
    this.tag = tag;
    this.primary = authManager;
    this.secondary = result;
    this.extra = pair;
  }

  /**
   * Calling this on an object built with the other constructor throws ClassCastException, because
   * primary would be a LoginLogger rather than an AuthManager.
   */
  @Override
  public void onCompleted(JSONObject jsonObject, GraphResponse graphResponse) {
    AuthManager$2.onFacebookProfileResponse((AuthManager) primary, (LoginResult) secondary, tag, (Pair) extra, jsonObject, graphResponse);
  }

  /**
   * The tag and the stored values are passed through unchanged, together with the Bundle delivered
   * by the service client.
   */
  @Override
  public void completed(Bundle bundle) {
    LoginManager.onLoginStatusCompleted(tag, (LoginLogger) primary, (LoginStatusCallback) secondary, (String) extra, bundle);
  }
}
