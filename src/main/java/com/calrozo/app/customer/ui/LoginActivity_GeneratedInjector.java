/*
 * Contract through which a component fills a LoginActivity's injected fields.
 */
package com.calrozo.app.customer.ui;

public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
