/*
 * Contract that Hilt_ErrorRoutableFragment casts generatedComponent() to in order to inject an
 * ErrorRoutableFragment.
 */
package com.calrozo.app.core.ui;

public interface ErrorRoutableFragment_GeneratedInjector {
    void injectErrorRoutableFragment(ErrorRoutableFragment errorRoutableFragment);
}
