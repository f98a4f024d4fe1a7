/*
 * Supplies PLPFilterList with its ErrorHandler. create() and the constructor only keep the
 * provider, and nothing is fetched until injectMembers runs. injectMembers then calls
 * errorHandlerProvider.get(), casts the result to ErrorHandler and assigns it through
 * injectErrorHandler.
 */
package com.calrozo.app.plp.ui.part.block;

import com.calrozo.app.core.util.ErrorHandler;

import jb.b_2;

import ub.h_2;

/** A members injector for {@link com.calrozo.app.plp.ui.part.block.PLPFilterList}. */
public final class PLPFilterList_MembersInjector implements b_2 {
  private final h_2 errorHandlerProvider;

  public PLPFilterList_MembersInjector(h_2 errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static b_2 create(
      h_2 errorHandlerProvider) {
    return new PLPFilterList_MembersInjector(errorHandlerProvider);
  }

  /**
   * An instance that is not a PLPFilterList fails here with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PLPFilterList) instance);
  }

  public void injectMembers(PLPFilterList instance) {
    injectErrorHandler(instance, (ErrorHandler) errorHandlerProvider.get());
  }

  public static void injectErrorHandler(PLPFilterList instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
