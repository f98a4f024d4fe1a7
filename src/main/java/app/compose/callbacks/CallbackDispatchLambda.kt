/*
 * Runs one of 29 numbered single-argument callbacks, plus a fallback, from one Function1 class.
 * The constructor stores a captured object and a case number, and each invoke casts the captured
 * object and the argument to the types that case expects. Cases cover restoring a route
 * controller, drawing layers and vector groups, ending input sessions, completing futures,
 * building serializer descriptors, setting semantics properties and converting sizes to pixels.
 * The two fields never change after construction, and no case keeps state between calls beyond
 * them. A case number outside 0 to 28 falls to the toString branch.
 */
package app.compose.callbacks

import accessibility.NodeResolver
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.CancellationSignal
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.work.n_2
import canvas.DrawRestore
import collection.ItemVector
import com.google.android.gms.auth.api.signin.internal.h_2
import descriptors.DescriptorBuilder
import drawing.DrawArea
import drawing.DrawContext
import effects.DisposableLambda
import entries.EntryHost
import entries.EntryLambda
import futures.ResultFuture
import geometry.Sizes
import graphics.LayerScope
import graphics.LayerScopeImpl
import graphics.OutlinePath
import hosting.RouteControllers
import input.PendingInput
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import layers.RenderLayer
import material.SwipeDefaults
import material.SwipeState
import node.LayoutElement
import painting.PaintSource
import payload.PayloadSerializer
import platform.DrawLayerHost
import platform.FrameScheduler
import platform.InputServiceHost
import platform.PlatformHost
import platform.SemanticsText
import refresh.RefreshState
import routing.RouteEntry
import semantics.PropertyReceiver
import semantics.RoleValue
import semantics.SemanticProps
import semantics.SemanticsEntry
import storage.JournalStore
import tasks.TaskFuture
import textinput.InputSession
import ui.ModifierElement
import units.ScreenDensity
import util.Bytes
import vectors.PathScope
import vectors.VectorGroup

/**
 * Single-argument callbacks sharing one class; [caseIndex] selects the body.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
class CallbackDispatchLambda(captured: Any?, caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Fixed at construction, so one instance always runs the same body.
     */
    @JvmField
    val caseIndex: Int = caseIndex

    /**
     * Every branch reads this object and casts it to its own type, so pairing it with the wrong
     * caseIndex throws ClassCastException on the first call.
     */
    @JvmField
    val captured: Any? = captured

    /**
     * Returns Unit for side-effect cases, true for the list-adding cases 7 and 21, and a built or
     * computed value otherwise. Cases 6, 10, 11, 17, 18, 19 and 23 ignore p1, and p1 may be null
     * in 5, 14, 22 and the toString branches.
     */
    override fun invoke(p1: Any?): Any? {
        // Returned by the toString branches when the argument is the captured object itself.
        val selfText = "(this)"
        // Used only by case 13, where it ends as the session's position or -1.
        var index = 0
        when (caseIndex) {
            0 -> {
                val bundle = p1 as Bundle
                // The controller is built from the captured Context and restored from the saved
                // Bundle before it is returned, so callers get it already holding the restored
                // state.
                val controller = RouteControllers.create(captured as Context)
                controller.restoreState(bundle)
                return controller
            }
            1 -> {
                val entry = p1 as RouteEntry
                return EntryLambda(0, captured as EntryHost, entry)
            }
            2 -> {
                val scope = p1 as DrawArea
                val layer = captured as RenderLayer
                val outline: OutlinePath? = layer.outline
                // Clipping needs all three conditions: clip set, hasOutline true and a non-null
                // outline. If any one fails, the layer draws unclipped.
                if (layer.clip && layer.hasOutline && outline != null) {
                    // Clip to the outline while drawing, then restore the previous canvas state.
                    val context: DrawContext = scope.context()
                    // Read before save so it can be handed to DrawRestore afterwards.
                    val previousSize = context.size()
                    context.canvas().save()
                    try {
                        ((context.transform as h_2).b as DrawContext).canvas().clipPath(outline)
                        layer.draw(scope)
                    } finally {
                        // In finally, so the restore still runs when layer.draw throws.
                        DrawRestore.restore(context, previousSize)
                    }
                } else {
                    layer.draw(scope)
                }
                return Unit
            }
            3 -> {
                (captured as PaintSource).onDraw(p1 as DrawArea)
                return Unit
            }
            4 -> {
                val scope = p1 as PathScope
                val group = captured as VectorGroup
                // The group's own data is applied first, and the optional listener then sees the
                // same scope.
                group.applyTo(scope)
                val listener = group.listener
                if (listener != null) {
                    listener.invoke(scope)
                }
                return Unit
            }
            5 -> {
                // May be null and is passed to cancel unchanged.
                val error = p1 as Throwable?
                val pending = captured as PendingInput
                val continuation = pending.continuation
                if (continuation != null) {
                    continuation.cancel(error)
                }
                // Cleared whether or not a continuation existed, so a repeated call finds null and
                // cancels nothing again.
                pending.continuation = null
                return Unit
            }
            6 -> {
                val store = captured as JournalStore
                val empty = Bytes.empty
                // Only marks the store as having errors.
                store.hasErrors = true
                return Unit
            }
            7 -> {
                val element = p1 as ModifierElement
                (captured as ItemVector).add(element)
                // Returns true unconditionally after the add.
                return true
            }
            8 -> {
                val entry = p1 as SemanticsEntry
                // Resolution uses the entry's config, not the entry itself.
                return (captured as NodeResolver).resolve(entry.config)
            }
            9 -> return SemanticsText.describe(p1 as SemanticsEntry, captured as Resources)
            10 -> {
                // Each call returns a new DisposableLambda for the captured host with the constant
                // 2.
                return DisposableLambda(captured as PlatformHost, 2)
            }
            11 -> {
                // Only the first call sends the signal.
                if (FrameScheduler.scheduled.compareAndSet(false, true)) {
                    (captured as Channel<Unit>).trySend(Unit)
                }
                return Unit
            }
            12 -> {
                val scope = p1 as DrawArea
                val host = captured as DrawLayerHost
                val surface = scope.context().canvas()
                // When drawBlock is null nothing is drawn. The layer taken from the draw context
                // must be a RenderLayer.
                val block = host.drawBlock
                if (block != null) {
                    block.invoke(surface, scope.context().layer as RenderLayer)
                }
                return Unit
            }
            13 -> {
                val session = p1 as InputSession
                // A pending command is dispatched and cleared before the session is removed, so it
                // still runs for a session that is going away.
                val pendingCommand = session.pending
                if (pendingCommand != null) {
                    session.dispatch(pendingCommand)
                    session.pending = null
                }
                val host = captured as InputServiceHost
                val sessions = host.sessions
                val content = sessions.content
                // size is read once, and content is compared by equality from index 0, so only the
                // first match is removed. For example, with sessions a, b, s the loop stops at 2,
                // s is removed and size drops to 2.
                val size = sessions.size
                // Find the finished session and drop it from the active ones.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (content[index] == session) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    sessions.removeAt(index)
                }
                // Checked after every removal attempt, so onEmpty also runs when the session was
                // not in an already empty list.
                if (sessions.size == 0) {
                    host.onEmpty.invoke()
                }
                return Unit
            }
            14 -> {
                // A null argument leaves the signal untouched.
                if (p1 != null) {
                    (captured as CancellationSignal).cancel()
                }
                return Unit
            }
            15 -> {
                val builder = p1 as DescriptorBuilder
                // Cases 15 and 16 differ only in the element name, payloads versus payload. Both
                // use the element serializer's descriptor.
                DescriptorBuilder.element(builder, "payloads", (captured as PayloadSerializer).elementSerializer.descriptor)
                return Unit
            }
            16 -> {
                val builder = p1 as DescriptorBuilder
                DescriptorBuilder.element(builder, "payload", (captured as PayloadSerializer).elementSerializer.descriptor)
                return Unit
            }
            17 -> {
                // Converts SwipeDefaults.distance to pixels using the density taken from the
                // captured state.
                return SwipeState.densityOf(captured as SwipeState).toPx(SwipeDefaults.distance)
            }
            18 -> {
                (captured as Function0<*>).invoke()
                return Unit
            }
            19 -> {
                return (captured as ScreenDensity).toPx(androidx.compose.material.a_2.a)
            }
            20 -> {
                SemanticProps.setRole(p1 as PropertyReceiver, (captured as RoleValue).value)
                return Unit
            }
            21 -> {
                (p1 as MutableList<Any?>).add((captured as g0_2).invoke())
                return true
            }
            22 -> {
                val error = p1 as Throwable?
                val request = captured as n_2
                // A null error means success, so the future must already be done. Otherwise an
                // IllegalArgumentException with the message Failed requirement. is thrown.
                if (error == null) {
                    if (!(request.c as ResultFuture).isDone()) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else if (error is CancellationException) {
                    (request.c as ResultFuture).cancel(true)
                } else {
                    // Any error other than cancellation fails the future with its cause when one
                    // exists, else with the error itself. For example, a wrapper holding an
                    // IOException fails the future with the IOException.
                    val future = request.c as ResultFuture
                    val cause = error.cause
                    future.fail(if (cause != null) cause else error)
                }
                return Unit
            }
            23 -> {
                (captured as TaskFuture).cancel(false)
                return Unit
            }
            24 -> {
                val scope = p1 as LayerScope
                val position = (captured as RefreshState).position.floatValue
                val impl = scope as LayerScopeImpl
                // The offset is position minus layer height. With position 40 and height 100 the
                // layer moves up by 60, and the offset reaches 0 once position equals the height.
                impl.setOffsetY(position - Sizes.height(impl.size))
                return Unit
            }
            25 -> {
                // The pair's first element must be a String, or a ClassCastException is thrown;
                // the second element is not read.
                SemanticProps.setLabel(p1 as PropertyReceiver, (captured as Pair<*, *>).first as String)
                return Unit
            }
            26 -> {
                val density = p1 as ScreenDensity
                (captured as LayoutElement).setDensity(density)
                return Unit
            }
            // Collections print themselves as "(this)" when they contain themselves.
            27 -> return if (p1 !== captured) p1.toString() else selfText
            // Case 28 and the else branch repeat case 27. Any other object, even an equal one, is
            // printed with toString, and a null argument gives the text null.
            28 -> return if (p1 !== captured) p1.toString() else selfText
            else -> return if (p1 !== captured) p1.toString() else selfText
        }
    }
}
