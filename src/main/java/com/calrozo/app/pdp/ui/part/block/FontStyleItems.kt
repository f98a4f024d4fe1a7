/*
 * Renders one FontItem per allowed font style value that FontConfig maps to a font id, marking the
 * item whose code matches the active style as selected. Picking a style sets the active state,
 * stores a copy of the config with the new fontStyle in the Ref wrapper, and passes that config to
 * onUpdateConfig.
 */
package com.calrozo.app.pdp.ui.part.block

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.calrozo.app.pdp.ui.FontConfig
import com.calrozo.app.pdp.ui.model.ViewPersonalisedProductConfig
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributeValue
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributes
import kotlin.jvm.internal.Ref

class FontStyleItems(
  private val personalisedAttributes: ViewProductPersonalisedAttributes,
  private val fontStyleActiveItem: MutableState<ViewProductPersonalisedAttributeValue?>,
  private val config: Ref.ObjectRef<MutableState<ViewPersonalisedProductConfig>>,
  private val onUpdateConfig: (ViewPersonalisedProductConfig) -> Unit,
) {
  @Composable
  operator fun invoke(flowRowScope: FlowRowScope) {
    personalisedAttributes.fontStyleAttribute.allowedValues.forEach {
      // getFontId looks up a nullable id from the style code, and the non-null id is passed on to
      // FontItem.
      val fontId = FontConfig.getFontId(it.code)
      // Styles without a known font are not shown
      if (fontId != null) {
        // The callback reads the config at click time and copy changes only fontStyle. Any other
        // field already written to the same state, such as fontColour, is kept.
        FontItem(
          it,
          it.code == (fontStyleActiveItem.value?.code),
          fontId,
          callback = {
            fontStyleActiveItem.value = it
            config.element.value = config.element.value.copy(fontStyle = it.code)
            onUpdateConfig(config.element.value)
          },
        )
      }
    }
  }
}
