/*
 * Bundles many two-argument callbacks into one class. The integer kind picks which branch of
 * invoke runs, and first and second hold the values that branch captured, cast to the types it
 * expects. Most branches take p1 as a composer and p2 as an Int of flags, and they call only R()
 * when the low two bits equal 2 and A() returns true. Branches 14, 15 and the fallback emit a
 * layout node in a fixed order: create or l0, then measure policy, local map, key hash and
 * modifier, then child content. Branches 5, 12, 13 and 19 instead draw or register semantics, and
 * a kind paired with wrongly typed fields fails with a ClassCastException at the first cast.
 */
package app.compose.callbacks

import androidx.compose.runtime.b_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import changelist.GroupOperations
import app.compose.internal.ComposeEffects
import app.compose.internal.ComposeUtils
import content.ContentModel
import dialogs.DialogHost
import drawing.ComposeHost
import app.util.SdkUtils
import geometry.PackedSize
import graphics.Path
import imaging.ImageDrawNode
import kotlin.jvm.internal.Lambda
import layer.DrawLayer
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.ContentPadding
import material.ChildContent
import material.ContentLambda
import material.ContentSlot
import material.PairedContent
import material.StyledContent
import material.TextStyles
import material.ThemeLocals
import material3.ColorStateValue
import material3.ComponentSizes
import material3.PickerColors
import material3.PickerDefaults
import material3.PickerPaddings
import material3.PickerState
import material3.PickerStateImpl
import material3.Spacing
import material3.TextComposables
import material3.TypeScale
import measure.LayoutPolicy
import measure.SubcompositionSlot
import modifier.AlignmentCompanion
import modifier.ComposeModifier
import modifier.ModifierComposer
import modifier.ModifierCompanion
import navgraph.ItemKey
import node.ComposeNodeFunctions
import node.LayerDrawBlock
import node.LayoutCoordinator
import node.NodeOwners
import painting.PaintSource
import platform.AccessibilityDelegate
import platform.AndroidViewsHost
import popup.DialogFooter
import popup.PopupLambdas
import popup.PopupMeasurePolicy
import popup.PopupPositionLambda
import registry.SaveableStateRegistry
import semantics.SemanticsEntry
import semantics.SemanticsModifiers
import state.ProvidedState
import titles.TitleSemantics
import transitions.TransitionScope
import updates.ComposeNodeUpdater

/**
 * The Lambda arity is 2 to match invoke; kind must name a listed branch or fall through to the
 * fallback, and first and second must already hold the types that branch casts them to.
 */
class ComposeLambdaWrapper(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    // The second number is not used; only the third one selects the branch
    constructor(first: Any?, variant: Int, kind: Int, second: Any?) : this(kind, first, second)

    /**
     * Builds kind 12 with the function as first and the painter as second; the node argument is
     * not stored.
     */
    constructor(
        function: Function5<*, *, *, *, *, *>,
        painter: PaintSource,
        node: ImageDrawNode,
    ) : this(12, function, painter)

    /**
     * Builds kind 3 with the argument order swapped: scope goes to first and entry to second,
     * matching the casts in branch 3.
     */
    constructor(entry: ItemKey, scope: TransitionScope) : this(3, scope, entry)

    /**
     * Both parameters are untyped, so one class serves composable callbacks (composer, flags) as
     * well as draw and registration callbacks; each branch casts them itself.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            19 -> {
                // Here p1 is a numeric id rather than a composer, and p2 is the semantics entry to
                // register under that id.
                val id = (p1 as Number).toInt()
                val node = p2 as SemanticsEntry
                val registry = second as SaveableStateRegistry
                // Registration and the Unit sent to registry.updates happen only when the delegate
                // does not list node.id as excluded, so an excluded node sends no update signal.
                if (!(first as AccessibilityDelegate).excludedNodes.contains(node.id)) {
                    registry.register(id, node)
                    registry.updates.trySend(Unit)
                }
            }

            14 -> {
                val c = p1 as p_2
                // Example: flags 6 give 6 and 3 = 2, so if A() is true only R() runs; flags 7 give
                // 3 and the body is composed.
                if (((p2 as Number).toInt() and 0x3) == 0x2 && (c as u_2).A()) {
                    c.R()
                } else {
                    // The looked-up string l is both the title text and the key that decides
                    // whether the remembered semantics below is rebuilt.
                    val l = BundleUtils.getString(c, 2132017473)
                    val m = androidx.compose.foundation.layout.d_2.o(
                        first as ComposeModifier,
                        Spacing.screenPadding,
                        0.0f,
                        Spacing.itemPadding,
                        10,
                    )
                    c as u_2
                    val leftRight = c.f(l)
                    var rememberedValue = c.L()
                    // TitleSemantics is rebuilt and stored with i0 when f(l) reports true or L()
                    // returned the o_2.a marker; otherwise the value from L() is reused.
                    if (leftRight || rememberedValue === o_2.a) {
                        rememberedValue = TitleSemantics(l, 4)
                        c.i0(rememberedValue)
                    }
                    val semantics = SemanticsModifiers.applySemantics(
                        ModifierCompanion.instance,
                        false,
                        rememberedValue as Function1<Any?, Unit>,
                    )
                    // The padding from m comes first and the title semantics is appended after it
                    // by then.
                    val topBar = m.then(semantics)
                    val n = second as ComposeEffects
                    // The box policy is created on each run rather than read from L().
                    val r = BoxPolicies.boxPolicy(AlignmentCompanion.boxAlignment, true)
                    // p4 is the hash of c.T; it is compared with L() below so that the key hash
                    // setter runs only when S is set or the stored value differs.
                    val p4 = java.lang.Long.hashCode(c.T)
                    val currentCompositionLocalMap = c.l()
                    val materializedTopBar = ModifierComposer.materialize(c, topBar)
                    val constructor = ComposeNodeFunctions.nodeFactory
                    // When S is set the node is created from nodeFactory with k, otherwise l0 is
                    // called; the four setters after it rely on this step coming first.
                    c.b0()
                    if (c.S) c.k(constructor)
                    else c.l0()
                    b_2.w(c, r, ComposeNodeFunctions.setMeasurePolicy)
                    b_2.w(c, currentCompositionLocalMap, ComposeNodeFunctions.setLocalMap)
                    val valueBlock = ComposeNodeFunctions.setCompositeKeyHash
                    if (c.S || c.L() != p4) {
                        ComposeNodeUpdater.updateKeyHash(p4, c, p4, valueBlock)
                    }
                    b_2.w(c, materializedTopBar, ComposeNodeFunctions.setModifier)
                    // Child content runs only after the modifier is set, and q(true) then ends the
                    // node.
                    n.invoke(c, 0)
                    c.q(true)
                }
            }

            15 -> {
                val c = p1 as p_2
                if (((p2 as Number).toInt() and 0x3) == 0x2 && (c as u_2).A()) {
                    c.R()
                } else {
                    // Same node emission as branch 14, but with a fixed width and height, padding
                    // from first, and a column policy instead of a box policy.
                    val width = ComponentSizes.width
                    val height = ComponentSizes.height
                    val from = androidx.compose.foundation.layout.d_2.a(ModifierCompanion.instance, width, height)
                    val body = androidx.compose.foundation.layout.a_2.l(from, first as ContentPadding)
                    val vertical = Arrangements.vertical
                    val content = second as ComposeEffects
                    // Vertical arrangement and column alignment are combined with the composer and
                    // flags 54.
                    val col = ColumnPolicies.columnPolicy(vertical, AlignmentCompanion.columnAlignment, c, 54)
                    // Unlike branch 14, the key hash comes from b_2.k(c) rather than from hashing
                    // c.T.
                    val p4 = b_2.k(c)
                    c as u_2
                    val currentCompositionLocalMap = c.l()
                    val materializedBody = ModifierComposer.materialize(c, body)
                    val constructor = ComposeNodeFunctions.nodeFactory
                    c.b0()
                    if (c.S) c.k(constructor)
                    else c.l0()
                    b_2.w(c, col, ComposeNodeFunctions.setMeasurePolicy)
                    b_2.w(c, currentCompositionLocalMap, ComposeNodeFunctions.setLocalMap)
                    val valueBlock = ComposeNodeFunctions.setCompositeKeyHash
                    if (c.S || c.L() != p4) {
                        ComposeNodeUpdater.updateKeyHash(p4, c, p4, valueBlock)
                    }
                    b_2.w(c, materializedBody, ComposeNodeFunctions.setModifier)
                    // The content receives the shared ColumnContentScope.instance and flags 6.
                    content.invoke(ColumnContentScope.instance, c, 6)
                    c.q(true)
                }
            }

            3 -> {
                val a = p1 as p_2
                val entry = second as ItemKey
                if (((p2 as Number).toInt() and 0x3) == 0x2 && (a as u_2).A()) {
                    a.R()
                } else {
                    (entry.destination as ComposableDestination).content.invoke(first as TransitionScope, entry, a, 0)
                }
            }

            17 -> {
                val composer = p1 as p_2
                val state = first as PickerState
                if (((p2 as Number).toInt() and 0x3) == 0x2 && (composer as u_2).A()) {
                    composer.R()
                } else {
                    // The picker state must be a PickerStateImpl; its selection and the color held
                    // in displayState are read on each run.
                    val stateImpl = state as PickerStateImpl
                    PickerDefaults.shared.content(
                        stateImpl.selection(),
                        (stateImpl.displayState.value as ColorStateValue).color,
                        second as PickerColors,
                        androidx.compose.foundation.layout.a_2.l(ModifierCompanion.instance, PickerPaddings.headerPadding),
                        composer,
                        0x6c00,
                    )
                }
            }

            16 -> {
                val composer = p1 as p_2
                val secondText = second as String
                if (((p2 as Number).toInt() and 0x3) == 0x2 && (composer as u_2).A()) {
                    composer.R()
                } else {
                    val textValue = first as String
                    composer as u_2
                    // The remembered semantics is keyed on both strings; or does not
                    // short-circuit, so f runs for both strings on every pass.
                    val leftRight = composer.f(textValue) or composer.f(secondText)
                    var rememberedValue = composer.L()
                    if (leftRight || rememberedValue === o_2.a) {
                        // ComposeUnaryLambda kind 19 captures both strings and becomes the
                        // semantics block for the text.
                        rememberedValue = ComposeUnaryLambda(19, textValue, secondText)
                        composer.i0(rememberedValue)
                    }
                    // Only the text and the semantics modifier are set; the other arguments are
                    // zeros or nulls.
                    TextComposables.text(
                        textValue,
                        SemanticsModifiers.applySemantics(
                            ModifierCompanion.instance,
                            false,
                            rememberedValue as Function1<Any?, Unit>,
                        ),
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        0x1fffc,
                    )
                }
            }

            // No skip check here; p2 is ignored and the callee receives b_2.B(1) instead.
            6 -> AndroidCompositionLocals_androidKt.a(
                first as AndroidViewsHost,
                second as Function2<p_2, Int, Unit>,
                p1 as p_2,
                b_2.B(1),
            )

            18 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0x3) == 0x2 && (composer as u_2).A()) {
                    composer.R()
                } else {
                    // Wraps the content in second with the style taken from the TypeScale in
                    // first.
                    TextComposables.provideStyle(
                        (first as TypeScale).style,
                        second as Function2<p_2, Int, Unit>,
                        composer,
                        0,
                    )
                }
            }

            5 -> {
                val path = p1 as Path
                val c = p2 as DrawLayer
                val l0 = first as LayoutCoordinator
                val n = l0.layoutNode
                // Only an attached node records path and layer and observes reads; a detached node
                // sets drawSkipped to true and keeps its earlier currentPath and currentLayer.
                if (n.isAttached()) {
                    l0.currentPath = path
                    l0.currentLayer = c
                    (NodeOwners.requireOwner(n) as AndroidViewsHost).snapshotObserver
                        .observeReads(l0, LayoutCoordinator.layerInvalidation, second as LayerDrawBlock)
                    // drawSkipped is reset only after observeReads returns.
                    l0.drawSkipped = false
                } else l0.drawSkipped = true
            }

            0 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0x3) == 0x2 && (composer as u_2).A()) {
                    composer.R()
                } else {
                    (first as EntryContentHolder).content.invoke(second as ItemKey, composer, 0)
                }
            }

            // No skip check; p2 is ignored and b_2.B(0x7) is passed instead.
            7 -> PairedContent.show(
                first as Function2<p_2, Int, Unit>,
                second as Function2<p_2, Int, Unit>,
                p1 as p_2,
                b_2.B(0x7),
            )

            8 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0x3) == 0x2 && (composer as u_2).A()) {
                    composer.R()
                } else {
                    // The content in second is wrapped in a ContentLambda and passed through
                    // rememberLambda under a fixed key, so it is not rebuilt as a fresh lambda
                    // object each pass.
                    StyledContent.provide(
                        (first as TextStyles).style,
                        ComposeUtils.rememberLambda(
                            181426554,
                            ContentLambda(second as Function2<p_2, Int, Unit>, 5, 0.toByte()),
                            composer,
                        ),
                        composer,
                        0x30,
                    )
                }
            }

            9 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0x3) == 0x2 && (composer as u_2).A()) {
                    composer.R()
                } else {
                    (first as Function3<Any?, Any?, Int, Unit>).invoke((second as ContentSlot).scope, composer, 0x0)
                }
            }

            10 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0x3) == 0x2 && (composer as u_2).A()) {
                    composer.R()
                } else {
                    // Provides the state in first as the value of ThemeLocals.local while second
                    // is composed.
                    b_2.a(
                        ThemeLocals.local.provides(first as ProvidedState),
                        second as Function2<p_2, Int, Unit>,
                        composer,
                        0x8,
                    )
                }
            }

            11 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0x3) == 0x2 && (composer as u_2).A()) {
                    composer.R()
                } else {
                    (first as ComposeEffects).invoke(second as ArrayList<*>, composer, 0)
                }
            }

            // No skip check; p2 is ignored and b_2.B(0x1) is passed instead.
            1 -> DialogHost.show(
                first as List<Function1<Any?, Unit>>,
                second as Collection<Any?>,
                p1 as p_2,
                b_2.B(0x1),
            )

            2 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 0x3) == 0x2 && (composer as u_2).A()) {
                    composer.R()
                } else {
                    // Renders the model in first with the effect in second.
                    BundleUtils.render(first as ContentModel, second as ComposeEffects, composer, 0)
                }
            }

            12 -> {
                // This draw step paints nothing
                p1 as ComposeHost
                // Both casts still run, so wrong argument types fail here even though nothing is
                // drawn.
                p2 as PackedSize
            }

            13 -> {
                val scope = p1 as ComposeHost
                val size = p2 as PackedSize
                val node = first as ImageDrawNode
                (second as PaintSource).draw(scope, size, node.alpha, node.colorFilter)
            }

            4 -> {
                val composer = p1 as p_2
                val flags = (p2 as Number).toInt()
                composer as u_2
                // O receives the low bit of flags and whether the low two bits differ from 2; when
                // it returns false, only R() runs.
                if (composer.O(flags and 0x1, (flags and 0x3) != 0x2)) {
                    // active is read from the slot state at composition time and decides between
                    // composing the content and deactivating its group.
                    val active = (first as SubcompositionSlot).active.value as Boolean
                    val content = second as Function2<p_2, Int, Unit>
                    composer.a0(active)
                    // z, the result of g(active), decides for a composer without S between Q() and
                    // the deactivation path.
                    val z = composer.g(active)
                    if (active) content.invoke(composer, 0x0)
                    else {
                        // The content is inactive: its group is deactivated instead of being composed
                        if (composer.l_2 != 0) {
                            v_2.c("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        if (!composer.S) {
                            if (!z) composer.Q()
                            else {
                                // The reader's g and h give the group bounds; the writer is
                                // prepared, GroupOperations.deactivate is pushed, s and the bounds
                                // go to v_2.a, and the reader then moves on with t().
                                val reader = composer.G
                                val groupStart = reader.g
                                val groupEnd = reader.h
                                val writer = composer.M
                                writer.prepare(false)
                                writer.changeList.operations.push(GroupOperations.deactivate)
                                v_2.a(composer.s, groupStart, groupEnd)
                                composer.G.t()
                            }
                        }
                    }
                    // Once the reader's i reaches z, z is reset to -1 and y is cleared.
                    if (composer.y && composer.G.i == composer.z) {
                        composer.z = -0x1
                        composer.y = false
                    }
                    // q(false) closes the group on both the active and the inactive path.
                    composer.q(false)
                } else composer.R()
            }

            else -> {
                // Fallback for every kind not matched above; first must be a DialogFooter and
                // second a j0_2 whose value is the content.
                val composer = p1 as p_2
                val flags = (p2 as Number).toInt()
                val footer = first as DialogFooter
                composer as u_2
                if (composer.O(flags and 0x1, (flags and 0x3) != 0x2)) {
                    // Three values are read with L() in a fixed order: semantics block, position
                    // block, measure policy, and each is stored with i0 when replaced.
                    var semanticsBlock = composer.L()
                    val empty = o_2.a
                    if (semanticsBlock === empty) {
                        semanticsBlock = PopupLambdas.semanticsBlock
                        composer.i0(semanticsBlock)
                    }
                    val semantics = SemanticsModifiers.applySemantics(
                        ModifierCompanion.instance,
                        false,
                        semanticsBlock as Function1<Any?, Unit>,
                    )
                    // Only the position block is keyed on the footer through h; the semantics
                    // block and the measure policy are stored once, when L() returns the o_2.a
                    // marker.
                    val changed = composer.h(footer)
                    var positionBlock = composer.L()
                    if (changed || positionBlock === empty) {
                        positionBlock = PopupPositionLambda(footer, 1)
                        composer.i0(positionBlock)
                    }
                    // Stays invisible until the position can be calculated
                    val placed = SdkUtils.withAlpha(
                        androidx.compose.ui.layout.a_2.e(semantics, positionBlock as Function1<Any?, Unit>),
                        if (footer.canCalculatePosition) 1.0f else 0.0f,
                    )
                    // The content is read from the j0_2 value on each run.
                    val content = (second as j0_2<*>).value as Function2<p_2, Int, Unit>
                    var measurePolicy = composer.L()
                    if (measurePolicy === empty) {
                        measurePolicy = PopupMeasurePolicy.instance
                        composer.i0(measurePolicy)
                    }
                    val policy = measurePolicy as LayoutPolicy
                    // The key hash comes from c.T, the same way as in branch 14.
                    val p4 = java.lang.Long.hashCode(composer.T)
                    val currentCompositionLocalMap = composer.l()
                    val materialized = ModifierComposer.materialize(composer, placed)
                    val constructor = ComposeNodeFunctions.nodeFactory
                    composer.b0()
                    if (composer.S) composer.k(constructor)
                    else composer.l0()
                    b_2.w(composer, policy, ComposeNodeFunctions.setMeasurePolicy)
                    b_2.w(composer, currentCompositionLocalMap, ComposeNodeFunctions.setLocalMap)
                    val valueBlock = ComposeNodeFunctions.setCompositeKeyHash
                    if (composer.S || composer.L() != p4) {
                        ComposeNodeUpdater.updateKeyHash(p4, composer, p4, valueBlock)
                    }
                    b_2.w(composer, materialized, ComposeNodeFunctions.setModifier)
                    // The content is emitted as the node's child with true, after the same setter
                    // order as the other node branches.
                    ChildContent.emit(0, content, composer, true)
                } else composer.R()
            }
        }
    }
}
