package com.calrozo.app.search.ui;

/**
 * Hilt_SearchRoutableFragment.inject casts its generatedComponent() to this type to inject itself.
 */
public interface SearchRoutableFragment_GeneratedInjector {
  void injectSearchRoutableFragment(SearchRoutableFragment searchRoutableFragment);
}
