/*
 * Builds a tab row from one class whose mode selects its role. Mode 1 composes a SubcomposeLayout
 * whose measure block is a remembered mode 0 instance. Mode 0 measures the Tabs slot into
 * equal-width cells and hands placement to TabIndicatorPlacementLambda, which subcomposes the
 * Divider and Indicator slots. Any other mode composes a column instead: a weighted box holding
 * tabsContent, then a box that provides theme and color values around TrailingContentLambda. Both
 * composable modes bypass composition with R() when the low two bits of the int argument equal 2
 * and the composer's A() returns true.
 */
package app.ui.sheet

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.b_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import checks.ArgumentChecks
import composables.ComposableBlock
import composables.ComposableBlocks
import containers.Arrangements
import containers.BoxPolicies
import containers.ColumnPolicies
import containers.ColumnScopeImpl
import hashing.KeyHashUpdater
import layout.MeasurableItem
import layout.MeasureResults
import layout.PlacedItem
import layout.SubcomposeLayouts
import layout.SubcomposeScope
import node.NodeOps
import providers.StyleProviders
import theme.ColorResolvers
import theme.SlotPaddings
import theme.ThemeLocals
import theme.ThemeValues
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import units.ConstraintsValue

/**
 * Every mode captures all three slots. In mode 0, tabsContent fills the Tabs slot,
 * indicatorContent the Divider slot and trailingContent the Indicator slot.
 */
class TabRowLambda(
    val tabsContent: ComposableBlock,
    val indicatorContent: Function2<*, *, *>,
    val trailingContent: ComposableBlock,
    val mode: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The arguments are untyped. Mode 0 expects a SubcomposeScope and a ConstraintsValue, and the
     * other modes expect a composer and a Number; a wrong pairing fails with ClassCastException.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (mode) {
            0 -> {
                val measure = first as SubcomposeScope
                val constraints = (second as ConstraintsValue).value
                val maxWidth = ConstraintsValue.maxWidth(constraints)
                val divider =
                    measure.subcompose(
                        TabRowSlot.Tabs,
                        tabsContent
                    )
                val tabCount = divider.size
                // This is integer division: 1000 px over 3 tabs gives 333 each, and the 1 px
                // remainder is left empty at the right end. An empty Tabs slot makes tabCount 0,
                // and the division throws ArithmeticException.
                val availableWidth = maxWidth / tabCount
                val mapped = ArrayList<PlacedItem>(divider.size)
                for (i in divider.indices) {
                    // Every tab gets the same constraints derived from availableWidth, whatever
                    // its content.
                    val fixedConstraints =
                        ConstraintsValue.copy(
                            availableWidth,
                            availableWidth,
                            0,
                            0,
                            12,
                            constraints
                        )
                    mapped.add((divider[i] as MeasurableItem).measure(fixedConstraints))
                }
                // The row is as tall as its tallest tab, and this height also sets the divider
                // position and the indicator height.
                val maxHeight = mapped.maxOfOrNull { it.height } ?: 0
                val placeables = ArrayList<TabOffset>(tabCount)
                // One TabOffset per tab, in dp. If toDp(availableWidth) is 120, tab 2 gets offset
                // 240 and width 120.
                for (i in 0 until tabCount) {
                    placeables.add(
                        TabOffset(
                            measure.toDp(availableWidth) * i,
                            measure.toDp(availableWidth)
                        )
                    )
                }
                // The row size is maxWidth by maxHeight. Arguments are wired by position:
                // availableWidth becomes spacing, trailingContent becomes the placed indicator,
                // the offsets become indicatorList and maxWidth becomes indicatorSize.
                MeasureResults.layout(
                    measure,
                    maxWidth,
                    maxHeight,
                    TabIndicatorPlacementLambda(
                        mapped,
                        measure,
                        indicatorContent,
                        availableWidth,
                        constraints,
                        maxHeight,
                        trailingContent,
                        placeables,
                        maxWidth
                    )
                )
            }

            1 -> {
                val composer = first as p_2
                if (((second as Number).toInt() and 3) == 2 && (composer as u_2).A()) {
                    (composer as u_2).R()
                } else {
                    // fillWidth is d_2.c applied to BaseModifier.instance with 1f, and it becomes
                    // the SubcomposeLayout modifier.
                    val fillWidth =
                        androidx.compose.foundation.layout.d_2.c(
                            BaseModifier.instance,
                            1f
                        )
                    val composerImpl = composer as u_2
                    // Kotlin's or on Booleans does not short-circuit, so f() is called for all
                    // three slots, in order, on every pass.
                    val changed = composerImpl.f(tabsContent) or composerImpl.f(indicatorContent) or
                        composerImpl.f(trailingContent)
                    var combinedContent = composerImpl.L()
                    // Reuse the remembered measure block unless one of the slots changed.
                    if (changed || combinedContent === androidx.compose.runtime.o_2.a) {
                        // The new mode 0 instance captures the current slots and is handed to i0.
                        combinedContent = TabRowLambda(
                            tabsContent,
                            indicatorContent,
                            trailingContent,
                            0
                        )
                        composerImpl.i0(combinedContent)
                    }
                    SubcomposeLayouts.subcomposeLayout(
                        fillWidth,
                        combinedContent as Function2<*, *, *>,
                        composerImpl,
                        6,
                        0
                    )
                }
                Unit
            }

            else -> {
                val composer = first as p_2
                if (((second as Number).toInt() and 3) == 2 && (composer as u_2).A()) {
                    (composer as u_2).R()
                } else {
                    // Column: weighted tab box on top, trailing content box below.
                    val alignment = Alignments.columnAlignment
                    // The column policy is built from Arrangements.vertical and
                    // Alignments.columnAlignment.
                    val hash = ColumnPolicies.columnPolicy(
                        Arrangements.vertical,
                        alignment,
                        composer,
                        6
                    )
                    // Each of the three nodes below repeats one sequence. It gets a key hash from
                    // b_2.k, a local map from l() and a materialized modifier, then calls b0() and
                    // either k(createNode) when S is true or l0() otherwise. The measure policy,
                    // local map, key hash and modifier setters follow.
                    val compositeKeyHash = b_2.k(composer)
                    val composerImpl = composer as u_2
                    val localMap = composerImpl.l()
                    val modifiedMeasure = ModifierMaterializer.materialize(composer, BaseModifier.instance)
                    val steps = NodeOps.createNode
                    composerImpl.b0()
                    if (composerImpl.S) composerImpl.k(steps)
                    else composerImpl.l0()
                    val InitializeRoot = NodeOps.setMeasurePolicy
                    b_2.w(composer, hash, InitializeRoot)
                    val Initialize = NodeOps.setLocalMap
                    b_2.w(composer, localMap, Initialize)
                    val extraSetup = NodeOps.setCompositeKeyHash
                    // The key hash setter runs only when S is true or L() differs from the
                    // computed hash; with S false and an equal value, the update is skipped.
                    if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
                        KeyHashUpdater.update(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            extraSetup
                        )
                    }
                    val setModifier = NodeOps.setModifier
                    b_2.w(composer, modifiedMeasure, setModifier)
                    // boxScopeInstance is ColumnScopeImpl.instance, and it is the scope that
                    // tabsContent receives inside the weighted box.
                    val boxScopeInstance = ColumnScopeImpl.instance
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    // Weight 1f, capped at Float.MAX_VALUE, with fill false marks the tabs box as
                    // the weighted child of the column.
                    val layoutWeightElement =
                        LayoutWeightElement(
                            1f.coerceAtMost(Float.MAX_VALUE),
                            false
                        )
                    val hash2 = Alignments.boxAlignment
                    val hash3 = BoxPolicies.boxPolicy(
                        hash2,
                        false
                    )
                    val compositeKeyHash2 = b_2.k(composer)
                    val localMap2 = composerImpl.l()
                    val modifiedMeasure2 = ModifierMaterializer.materialize(composer, layoutWeightElement)
                    composerImpl.b0()
                    if (composerImpl.S) composerImpl.k(steps)
                    else composerImpl.l0()
                    b_2.w(composer, hash3, InitializeRoot)
                    b_2.w(composer, localMap2, Initialize)
                    if (composerImpl.S || composerImpl.L() != compositeKeyHash2) {
                        KeyHashUpdater.update(
                            compositeKeyHash2,
                            composerImpl,
                            compositeKeyHash2,
                            extraSetup
                        )
                    }
                    b_2.w(composer, modifiedMeasure2, setModifier)
                    // tabsContent is invoked directly as the only child of the weighted box.
                    tabsContent.invoke(
                        boxScopeInstance,
                        composer,
                        6
                    )
                    // The three b0() calls in this branch are matched by three q(true) calls. This
                    // one follows the tabs box, and the last two follow the trailing box and then
                    // the column.
                    composerImpl.q(true)
                    // The trailing box modifier is a HorizontalAlignElement with
                    // Alignments.horizontalAlignment, combined by a_2.l with
                    // SlotPaddings.defaultPadding.
                    val horizontalAlignElement =
                        androidx.compose.foundation.layout.a_2.l(
                            HorizontalAlignElement(Alignments.horizontalAlignment),
                            SlotPaddings.defaultPadding
                        )
                    val hash4 = BoxPolicies.boxPolicy(
                        hash2,
                        false
                    )
                    val compositeKeyHash3 = b_2.k(composer)
                    val localMap3 = composerImpl.l()
                    val modifiedMeasure3 = ModifierMaterializer.materialize(composer, horizontalAlignElement)
                    composerImpl.b0()
                    if (composerImpl.S) composerImpl.k(steps)
                    else composerImpl.l0()
                    b_2.w(composer, hash4, InitializeRoot)
                    b_2.w(composer, localMap3, Initialize)
                    if (composerImpl.S || composerImpl.L() != compositeKeyHash3) {
                        KeyHashUpdater.update(
                            compositeKeyHash3,
                            composerImpl,
                            compositeKeyHash3,
                            extraSetup
                        )
                    }
                    b_2.w(composer, modifiedMeasure3, setModifier)
                    // Provides a value selected from the current ThemeValues and a resolved color
                    // around a remembered TrailingContentLambda, which receives indicatorContent
                    // and trailingContent.
                    StyleProviders.provide(
                        ThemeLocals.select(
                            composerImpl.j(ThemeLocals.localValues) as ThemeValues,
                            26
                        ),
                        ColorResolvers.resolve(
                            composer,
                            10
                        ),
                        ComposableBlocks.remember(
                            642347978,
                            TrailingContentLambda(indicatorContent, trailingContent, 3),
                            composer
                        ),
                        composer,
                        384
                    )
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                // The composable modes return Unit; only mode 0 returns the result of
                // MeasureResults.layout.
                Unit
            }
        }
}
