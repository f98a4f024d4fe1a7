/*
 * Hilt_PLPFilterSorterBlock casts its generated component to this type to inject itself.
 */
package com.calrozo.app.plp.ui.part.block;

public interface PLPFilterSorterBlock_GeneratedInjector {
  void injectPLPFilterSorterBlock(PLPFilterSorterBlock view);
}
