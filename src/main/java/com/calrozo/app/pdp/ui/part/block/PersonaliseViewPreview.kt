/*
 * Preview wrapper that shows PDPPersonaliseView for the given attributes in its loading state. It
 * uses a newly constructed ProductDetailFragment and config-update and dismiss callbacks that do
 * nothing.
 */
package com.calrozo.app.pdp.ui.part.block

import androidx.compose.runtime.Composable
import com.calrozo.app.pdp.ui.ProductDetailFragment
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributes

class PersonaliseViewPreview(private val personalisedAttributes: ViewProductPersonalisedAttributes) {
  @Composable
  operator fun invoke() {
    PDPPersonaliseView(
      personalisedAttributes = personalisedAttributes,
      fragment = ProductDetailFragment(),
      isLoading = true,
      onUpdateConfig = {
      },
      onDismiss = {
      },
    )
  }
}
