/*
 * Holds one shared lazy-list item lambda that draws a 2 dp divider in a resource color, so it is
 * created once rather than on each use.
 */
package com.calrozo.app.menu.ui.part

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

object ComposableSingletonsMenuUIPartsKt {
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(color = colorResource(id = 2131100314), thickness = 2.dp)
    }
}
