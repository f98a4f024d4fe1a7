/*
 * Places the children of a tab row during the layout pass that TabRowLambda mode 0 sets up. Tabs
 * that were measured earlier are placed side by side. The Divider slot is then subcomposed,
 * measured and aligned to the bottom. Last, the Indicator slot is subcomposed with the list of
 * TabOffset values and measured from indicatorSize and maxHeight. Both subcompose calls happen
 * inside placement, after the tab heights are already known.
 */
package app.ui.sheet

import app.compose.callbacks.ComposeLambdaWrapper
import composables.ComposableBlock
import layout.MeasurableItem
import layout.PlacedItem
import layout.Placer
import layout.SubcomposeScope
import units.ConstraintChecks
import units.ConstraintsBuilder
import units.ConstraintsValue

class TabIndicatorPlacementLambda(
    val placeables: ArrayList<PlacedItem>,
    val measureScope: SubcomposeScope,
    val indicatorContent: Function2<*, *, *>,
    val spacing: Int,
    val constraints: Long,
    val maxHeight: Int,
    val indicator: ComposableBlock,
    val indicatorList: ArrayList<TabOffset>,
    val indicatorSize: Int,
) : (Placer) -> Unit {
    override fun invoke(layout: Placer) {
        // Each tab goes at x = spacing * i and y 0; with spacing 360, the third tab (i 2) lands at
        // x 720.
        for (i in placeables.indices) {
            val placeable = placeables[i]
            Placer.place(
                layout,
                placeable,
                spacing * i,
                0
            )
        }

        // indicatorContent fills the Divider slot. Each divider item is measured against
        // constraints derived from the row constraints through ConstraintsValue.copy.
        val divider =
            measureScope.subcompose(
                TabRowSlot.Divider,
                indicatorContent
            )
        for (i in divider.indices) {
            val measured =
                (divider[i] as MeasurableItem)
                    .measure(
                        ConstraintsValue.copy(
                            0,
                            0,
                            0,
                            0,
                            11,
                            constraints
                        )
                    )
            // Bottom-aligns each divider against the tallest tab; maxHeight 48 and a divider 2
            // tall give y 46.
            Placer.place(
                layout,
                measured,
                0,
                maxHeight - measured.height
            )
        }

        // The indicator composable is paired with indicatorList, the per-tab offsets built by
        // TabRowLambda, before it is subcomposed.
        val wrappedIndicator =
            ComposeLambdaWrapper(
                11,
                indicator,
                indicatorList
            )
        val measurableList =
            measureScope.subcompose(
                TabRowSlot.Indicator,
                ComposableBlock(
                    wrappedIndicator,
                    true,
                    -641946361
                )
            )
        for (i in measurableList.indices) {
            // The sizes are checked before constraints are built from them; TabRowLambda passes
            // its maxWidth as indicatorSize.
            if (!((indicatorSize >= 0) and (maxHeight >= 0))) {
                ConstraintChecks.fail("width and height must be >= 0")
            }
            // indicatorSize and maxHeight are each given twice, so the indicator does not choose
            // its own size.
            val measured =
                (measurableList[i] as MeasurableItem)
                    .measure(
                        ConstraintsBuilder.build(
                            indicatorSize,
                            indicatorSize,
                            maxHeight,
                            maxHeight
                        )
                    )
            Placer.place(
                layout,
                measured,
                0,
                0
            )
        }
    }
}
