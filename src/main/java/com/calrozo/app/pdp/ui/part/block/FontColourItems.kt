/*
 * Renders one ColorItem per allowed font colour value and marks as selected the one whose code
 * matches the active item. Picking a colour first sets the shared active-item state. It then
 * replaces the config inside the Ref wrapper with a copy carrying the new fontColour, and finally
 * hands that new config to onUpdateConfig.
 */
package com.calrozo.app.pdp.ui.part.block

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.calrozo.app.pdp.ui.model.ViewPersonalisedProductConfig
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributeValue
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributes
import kotlin.jvm.internal.Ref

class FontColourItems(
  private val personalisedAttributes: ViewProductPersonalisedAttributes,
  private val fontColorActiveItem: MutableState<ViewProductPersonalisedAttributeValue?>,
  private val config: Ref.ObjectRef<MutableState<ViewPersonalisedProductConfig>>,
  private val onUpdateConfig: (ViewPersonalisedProductConfig) -> Unit,
) {
  @Composable
  operator fun invoke(flowRowScope: FlowRowScope) {
    personalisedAttributes.fontColourAttribute.allowedValues.forEach {
      // Selection is compared by code, so a null active item leaves every colour unselected. The
      // callback reads config.element.value after writing it, so onUpdateConfig gets the updated
      // copy.
      ColorItem(
        it,
        it.code == (fontColorActiveItem.value?.code),
        callback = {
          fontColorActiveItem.value = it
          config.element.value = config.element.value.copy(fontColour = it.code)
          onUpdateConfig(config.element.value)
        },
      )
    }
  }
}
