/*
 * Holds the composable content callbacks of several screens in one two-argument class. The
 * constructors store up to three captured values and a case number, and invoke casts them per
 * case. Most cases receive a composer and a changed-flags integer, then either delegate to a
 * screen or layout helper or emit a column or box node directly. Case 1 instead receives a number
 * and starts a coroutine. Cases 4, 7 and the else branch repeat one node emission sequence and
 * differ only in measure policy, modifier and the content they run.
 */
package app.compose.callbacks

import androidx.compose.runtime.b_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import composable.ContentLambda
import composable.ContentLambdas
import graphics.ColorValue
import helpers.KeyHashes
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.ContentColors
import material.ContentFrame
import material.FieldDefaults
import material.PaddedContentLambda
import material.SlotLambda
import material.TwoSlotLayout
import motion.OffsetState
import node.NodeOwner
import node.NodeUpdaters
import platform.ComposeHostView
import platform.LinkHandler
import platform.LocalsProvider
import platform.PlatformState
import references.StatePropertyRef
import routing.RouteEntry
import saving.StateHolder
import screens.RouteScreens
import scroll.ScrollPosition
import stack.Arrangements
import stack.Boxes
import stack.ColumnScopes
import stack.Columns
import stack.Padding
import stack.SizeMode
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import ui.UiModifier
import widgets.WidgetDefaults

/**
 * Composable content callbacks sharing one class; [caseIndex] selects the body.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED_PARAMETER")
class ComposeContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * The third and fourth constructors fix this at 1 and 5; the first two take it as a parameter.
     */
    @JvmField
    val caseIndex: Int

    /**
     * captured1 to captured3 mean different things per case, and each case casts them itself. A
     * slot that does not match caseIndex throws ClassCastException when invoked.
     */
    @JvmField
    val captured1: Any?

    @JvmField
    val captured2: Any?

    @JvmField
    val captured3: Any?

    constructor(captured1: Any?, captured2: Any?, function: Function<*>, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = function
    }

    constructor(captured1: Any?, captured2: Any?, function: Function2<*, *, *>, flags: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = function
    }

    constructor(scope: CoroutineScope, state: OffsetState, entry: RouteEntry) : super(2) {
        // Stores the values in the slots case 1 reads: entry in captured1, scope in captured2 and
        // offset state in captured3.
        caseIndex = 1
        captured2 = scope
        captured3 = state
        captured1 = entry
    }

    constructor(content: ContentLambda, modifier: UiModifier, slot: ContentLambda, changed: Int) : super(2) {
        // Slots follow case 5's call, ContentFrame.render(captured3, captured1, captured2), which
        // means content, modifier, slot.
        caseIndex = 5
        captured3 = content
        captured1 = modifier
        captured2 = slot
    }

    /**
     * p1 is a composer in every case except 1, where it is the offset number. p2 is read only by
     * cases 2, 4, 6, 7 and the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once per call; start is used by the column cases 4 and 7, and emptyModifier by case
        // 4 and the else branch.
        val start = Alignments.start
        val emptyModifier = EmptyModifier.instance
        when (caseIndex) {
            0 -> {
                RouteScreens.showEntry(captured1 as RouteEntry, captured2 as StateHolder, captured3 as ContentLambda, p1 as p_2, b_2.B(385))
                return Unit
            }
            1 -> {
                // Launches OffsetSettleLambda in the captured scope and returns without waiting
                // for it to finish.
                val offset = (p1 as Number).toFloat()
                (captured2 as CoroutineScope).launch(
                    block = OffsetSettleLambda(offset, captured3 as OffsetState, captured1 as RouteEntry, null) as suspend CoroutineScope.() -> Unit,
                )
                return Unit
            }
            2 -> {
                val composer = p1 as p_2
                val changed = (p2 as Number).toInt()
                // Worked values: changed 2 gives parametersChanged false and flag 0; changed 3
                // gives true and 1; changed 5 gives true and 1. The result of O with both values
                // picks between providing the view locals and calling R.
                val parametersChanged = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as u_2
                if (impl.O(flag, parametersChanged)) {
                    LocalsProvider.provideViewLocals(captured1 as ComposeHostView, captured2 as PlatformState, captured3 as Function2<*, *, *>, impl, 0)
                } else {
                    impl.R()
                }
                return Unit
            }
            3 -> {
                LocalsProvider.provideOwnerLocals(captured1 as NodeOwner, captured2 as LinkHandler, captured3 as Function2<*, *, *>, p1 as p_2, b_2.B(1))
                return Unit
            }
            4 -> {
                val composer = p1 as p_2
                // R is called instead of emitting only when the low two bits of p2 equal 2 and A()
                // is true. For example, p2 of 1 fails the bit test, so the column is emitted
                // without consulting A.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as u_2).A()) {
                    (composer as u_2).R()
                } else {
                    val title = captured1 as Function2<*, *, *>?
                    val action = captured2 as Function2<*, *, *>?
                    val content = captured3 as ContentLambda
                    // Emit a column node holding the optional title and action slots, then the content.
                    val policy = Columns.measurePolicy(Arrangements.vertical, start, composer, 0)
                    val keyHash = b_2.k(composer)
                    val impl = composer as u_2
                    val locals = impl.l()
                    val modifier = Modifiers.materialize(composer, emptyModifier)
                    val factory = NodeUpdaters.create
                    impl.b0()
                    // When S is set the factory is passed to k; otherwise l0 is called. The
                    // updates below run on both paths.
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.l0()
                    }
                    b_2.w(composer, policy, NodeUpdaters.setMeasurePolicy)
                    b_2.w(composer, locals, NodeUpdaters.setLocals)
                    val keySetter = NodeUpdaters.setKeyHash
                    // The key hash is written only when S is set or L() differs from it, so an
                    // unchanged hash skips the update.
                    if (impl.S || impl.L() != keyHash) {
                        KeyHashes.update(keyHash, impl, keyHash, keySetter)
                    }
                    b_2.w(composer, modifier, NodeUpdaters.setModifier)
                    val titleSlot: ContentLambda?
                    if (title == null) {
                        impl.X(-373537744)
                        impl.q(false)
                        titleSlot = null
                    } else {
                        impl.X(-373537743)
                        // Wrapped in SlotLambda and remembered under a fixed key before reaching
                        // TwoSlotLayout.
                        titleSlot = ContentLambdas.remember(620104160, SlotLambda(title, 1, 0.toByte()), composer)
                        impl.q(false)
                    }
                    val actionSlot: ContentLambda?
                    if (action == null) {
                        impl.X(-373164163)
                        impl.q(false)
                        actionSlot = null
                    } else {
                        impl.X(-373164162)
                        actionSlot = ContentLambdas.remember(1965858367, SlotLambda(action, 3, 0.toByte()), composer)
                        impl.q(false)
                    }
                    // The title and action slots are rendered first, then the content.
                    TwoSlotLayout.render(titleSlot, actionSlot, composer, 6)
                    content.invoke(composer, 0)
                    // Comes after the content, as in case 7 and the else branch, and ends the
                    // sequence that began with b0.
                    impl.q(true)
                }
                return Unit
            }
            5 -> {
                ContentFrame.render(captured3 as ContentLambda, captured1 as UiModifier, captured2 as ContentLambda, p1 as p_2, b_2.B(391))
                return Unit
            }
            6 -> {
                val composer = p1 as p_2
                // Same skip test as case 4.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as u_2).A()) {
                    (composer as u_2).R()
                } else {
                    // Provide the current color from the captured state to the padded content.
                    b_2.a(
                        ContentColors.localContentColor.b(ColorValue.box(((captured1 as j0_2<*>).value as ColorValue).value)),
                        ContentLambdas.remember(-1699085201, PaddedContentLambda(captured2 as Padding, captured3 as Function3<*, *, *, *>, 1), composer),
                        composer,
                        56,
                    )
                }
                return Unit
            }
            7 -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as u_2).A()) {
                    (composer as u_2).R()
                } else {
                    // The captured modifier is extended with FieldDefaults.minHeight and then with
                    // the captured ScrollPosition, with true, before it is materialized.
                    val sized = androidx.compose.foundation.layout.a_2.o(captured1 as UiModifier, 0.0f, FieldDefaults.minHeight, 1)
                    val sizeMode = SizeMode.Min
                    val scrolled = android.support.v4.media.session.g_2.G(
                        androidx.compose.foundation.layout.a_2.r(sized),
                        captured2 as ScrollPosition,
                        true,
                    )
                    val content = captured3 as ContentLambda
                    // Emit a scrollable column node and run the content in its column scope.
                    val policy = Columns.measurePolicy(Arrangements.vertical, start, composer, 0)
                    val keyHash = b_2.k(composer)
                    val impl = composer as u_2
                    val locals = impl.l()
                    val modifier = Modifiers.materialize(composer, scrolled)
                    val factory = NodeUpdaters.create
                    impl.b0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.l0()
                    }
                    b_2.w(composer, policy, NodeUpdaters.setMeasurePolicy)
                    b_2.w(composer, locals, NodeUpdaters.setLocals)
                    val keySetter = NodeUpdaters.setKeyHash
                    if (impl.S || impl.L() != keyHash) {
                        KeyHashes.update(keyHash, impl, keyHash, keySetter)
                    }
                    b_2.w(composer, modifier, NodeUpdaters.setModifier)
                    // Unlike case 4 and the else branch, this content receives
                    // ColumnScopes.instance as its scope and 6 as its flags.
                    content.invoke(ColumnScopes.instance, composer, 6)
                    impl.q(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as p_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as u_2).A()) {
                    (composer as u_2).R()
                } else {
                    val layoutModifier = androidx.compose.ui.layout.a_2.c(emptyModifier, "Container")
                    // A property reference to the captured state's value is passed rather than the
                    // current value, so DrawBehindLambda holds the state itself instead of a value
                    // read here.
                    val valueRef = StatePropertyRef(captured1 as j0_2<*>, j0_2::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    val padding = captured2 as Padding
                    val elevation = WidgetDefaults.elevation
                    val drawModifier = androidx.compose.ui.draw.a_2.c(layoutModifier, DrawBehindLambda(21, valueRef, padding))
                    val content = captured3 as ContentLambda
                    // Emit a box node around the content.
                    val policy = Boxes.measurePolicy(Alignments.topStart, true)
                    val keyHash = b_2.k(composer)
                    val impl = composer as u_2
                    val locals = impl.l()
                    val modifier = Modifiers.materialize(composer, drawModifier)
                    val factory = NodeUpdaters.create
                    impl.b0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.l0()
                    }
                    b_2.w(composer, policy, NodeUpdaters.setMeasurePolicy)
                    b_2.w(composer, locals, NodeUpdaters.setLocals)
                    val keySetter = NodeUpdaters.setKeyHash
                    if (impl.S || impl.L() != keyHash) {
                        KeyHashes.update(keyHash, impl, keyHash, keySetter)
                    }
                    b_2.w(composer, modifier, NodeUpdaters.setModifier)
                    // The content gets flags 0, as in case 4.
                    content.invoke(composer, 0)
                    impl.q(true)
                }
                return Unit
            }
        }
    }
}
