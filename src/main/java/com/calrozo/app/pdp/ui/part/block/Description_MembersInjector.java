/*
 * Sets a Description's converter field from a provider, so that fields can be filled after the
 * view is constructed.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.calrozo.app.core.util.Converter;

public final class Description_MembersInjector implements jb.b_2 {
  private final ub.h_2 converterProvider;

  public Description_MembersInjector(ub.h_2 converterProvider) {
    this.converterProvider = converterProvider;
  }

  public static jb.b_2 create(ub.h_2 converterProvider) {
    return new Description_MembersInjector(converterProvider);
  }

  /**
   * Untyped entry point. Any argument that is not a Description fails the cast with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((Description) instance);
  }

  public void injectMembers(Description instance) {
    // Asks the provider for a value on every call, then assigns it through the static helper
    // below.
    injectConverter(instance, (Converter) converterProvider.get());
  }

  public static void injectConverter(Description instance, Converter converter) {
    instance.converter = converter;
  }
}
