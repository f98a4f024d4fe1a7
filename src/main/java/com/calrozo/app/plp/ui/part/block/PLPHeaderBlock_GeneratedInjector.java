/*
 * Hilt_PLPHeaderBlock casts its generated component to this type before injecting itself.
 */
package com.calrozo.app.plp.ui.part.block;

public interface PLPHeaderBlock_GeneratedInjector {
  void injectPLPHeaderBlock(PLPHeaderBlock view);
}
