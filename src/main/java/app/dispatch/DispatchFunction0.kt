/*
 * Bundles many unrelated zero-argument actions behind one function type. The constructor stores a
 * target and an integer kind, and invoke switches on the kind, casts the target to the type that
 * branch expects, and runs it. A target of the wrong type fails with ClassCastException only when
 * invoke runs, not when the object is built. Kinds outside 0 to 28 fall to the final branch.
 * Branches run for their effect return Unit, while kinds 24 and 25 return true. Kind 0 is the lazy
 * descriptor initializer of PolymorphicDescriptorSerializer, and it hands DispatchFunction1 kind 0
 * to the descriptor builder as the element-adding lambda.
 */
package app.dispatch

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient

import androidx.compose.foundation.lazy.layout.F_2
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.K0_2
import androidx.lifecycle.s0_2

import app.activityresult.ResultRegistryHolder
import app.compat.ActivityOptionsSupport
import app.contextmenu.ContextMenuSourceNode
import app.descriptors.ContextualDescriptor
import app.descriptors.Descriptor
import app.descriptors.DescriptorImpl
import app.descriptors.PolymorphicKinds
import app.foundation.ScrollAxis
import app.foundation.ScrollContainerNode
import app.geometry.Bounds
import app.input.InputConnectionHost
import app.input.InputMethodHost
import app.lazyvalues.PendingCall
import app.lookup.MenuLookup
import app.menuproviders.TextMenuProvider
import app.menustate.MenuSession
import app.menustate.MenuStates
import app.modifiernodes.AttachableNode
import app.modifiers.TextLayoutNode
import app.modifiers.TextStringNode
import app.nodes.NodeInvalidation
import app.refs.ValueHolder
import app.savedstate.RecreatorObserver
import app.savedstate.SavedStateOwner
import app.serialbuilders.DescriptorBuilders
import app.serializers.DescriptorSupport
import app.sqliteframework.FrameworkOpenHelper
import app.sqliteframework.OpenHelperConfig
import app.storage.DatabaseFactory
import app.textselection.ScrollValueState
import app.textselection.SelectionSource
import app.toggle.ToggleNode
import app.units.PackedValue
import app.units.PackedValueSource
import app.values.ResolvedValue

import com.stripe.android.analytics.SessionSavedStateHandler
import com.stripe.android.core.reactnative.ReactNativeSdkActivityResultRegistryKt

import java.io.File

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

/**
 * A deferred computation without arguments; [kind] selects what is done with [target].
 */
class DispatchFunction0(val target: Any?, val kind: Int) : () -> Any? {
	override fun invoke(): Any? = when (kind) {
		0 -> {
			// Builds an OPEN descriptor with no type parameters, whose elements are added by
			// DispatchFunction1 kind 0, then pairs it with the serializer's base class in a
			// ContextualDescriptor.
			val serializer = target as PolymorphicDescriptorSerializer
			val descriptor = DescriptorBuilders.buildDescriptor(
				"kotlinx.serialization.Polymorphic",
				PolymorphicKinds.OPEN,
				emptyArray<Descriptor>(),
				DispatchFunction1(serializer, 0)
			)
			ContextualDescriptor(descriptor, serializer.baseClass)
		}
		// Does not suspend: it yields the next element, or null when the channel is empty or
		// closed.
		1 -> (target as Channel<*>).tryReceive().getOrNull()
		2 -> (target as ScrollContainerNode).isAttached
		3 -> {
			val descriptor = target as DescriptorImpl
			DescriptorSupport.hashCodeOf(descriptor, descriptor.typeParameters)
		}
		// Returns the third element as an Int; a list shorter than three, or a non-Int at that
		// index, throws.
		4 -> (target as List<*>)[2] as Int
		// ":memory:" is SQLite's name for an in-memory database.
		5 -> (target as DatabaseFactory).open(":memory:")
		6 -> {
			val call = target as PendingCall
			call.receiver.resolve(call.argument)
		}
		7 -> {
			(target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
			Unit
		}
		8 -> target as Bounds
		9 -> {
			val toggle = target as ToggleNode
			// Requests the negated value through the callback instead of writing value directly;
			// for example, value true calls onValueChange(false).
			toggle.onValueChange.invoke(!toggle.value)
			Unit
		}
		10 -> target as ResolvedValue
		11 -> ScrollValueState(target as ScrollAxis, 0f)
		12 -> (target as SelectionSource).current()
		13 -> PackedValue((target as PackedValueSource).packedValue())
		14 -> {
			val owner = target as SavedStateOwner
			owner.lifecycle.a(RecreatorObserver(owner))
			Unit
		}
		15 -> (target as TextMenuProvider).provide()
		16 -> {
			(target as MenuSession).close()
			Unit
		}
		17 -> {
			val actionIntent = (target as RemoteAction).actionIntent
			// From API 34 the intent is sent with an options bundle and a cancelled intent is only
			// logged; on older releases send() is called bare and PendingIntent.CanceledException
			// reaches the caller.
			if (Build.VERSION.SDK_INT >= 34) {
				try {
					actionIntent.send(ActivityOptionsSupport.configure(ActivityOptions.makeBasic()).toBundle())
				} catch (e: PendingIntent.CanceledException) {
					Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
				}
			} else {
				actionIntent.send()
			}
			Unit
		}
		18 -> {
			val config = target as OpenHelperConfig
			val name = config.name
			val helper: SQLiteOpenHelper
			// Databases flagged for it live in the no-backup directory.
			if (name != null && config.useNoBackupDirectory) {
				val file = File(config.context.noBackupFilesDir, name)
				helper = FrameworkOpenHelper(
					config.context,
					file.absolutePath,
					ValueHolder(14, 0.toByte()),
					config.callback,
					config.allowDataLossOnRecovery
				)
			} else {
				// Otherwise the name is passed unchanged, including when it is null.
				helper = FrameworkOpenHelper(
					config.context,
					config.name,
					ValueHolder(14, 0.toByte()),
					config.callback,
					config.allowDataLossOnRecovery
				)
			}
			// Write-ahead logging is applied after construction to whichever helper was built, so
			// both paths honour the flag.
			helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
			helper
		}
		19 -> SessionSavedStateHandler.a(target as s0_2)
		20 -> {
			val node: AttachableNode = target as ContextMenuSourceNode
			// A detached node yields MenuStates.EMPTY without calling MenuLookup.
			if (node.isAttached) MenuLookup.resolve(node) else MenuStates.EMPTY
		}
		21 -> ReactNativeSdkActivityResultRegistryKt.a(target as ResultRegistryHolder)
		22 -> {
			// "input_method" is the Context.INPUT_METHOD_SERVICE key; the host's view must be an
			// android.view.View or the cast throws.
			val systemService = ((target as InputMethodHost).view as View).context.getSystemService("input_method")
			systemService as InputMethodManager
		}
		// The false flag asks BaseInputConnection for a connection without full editor support.
		23 -> BaseInputConnection((target as InputConnectionHost).view, false)
		24 -> {
			val node = target as TextLayoutNode
			// Kinds 24 and 25 do the same reset for two node types: the cached layout is cleared,
			// then semantics, measurement and draw are invalidated in that order.
			node.cachedLayout = null
			NodeInvalidation.invalidateSemantics(node)
			NodeInvalidation.invalidateMeasurement(node)
			NodeInvalidation.invalidateDraw(node)
			true
		}
		25 -> {
			val node = target as TextStringNode
			node.cachedLayout = null
			NodeInvalidation.invalidateSemantics(node)
			NodeInvalidation.invalidateMeasurement(node)
			NodeInvalidation.invalidateDraw(node)
			true
		}
		26 -> {
			val node = (target as F_2).j
			// Draw is invalidated only when the held value is non-null.
			if (node != null) {
				NodeInvalidation.invalidateDraw(node)
			}
			Unit
		}
		27 -> {
			val recomposer = target as Recomposer
			// Fetching the awaiter and checking the state share one synchronized block, so the
			// check sees the state at the moment the awaiter is taken; the resume happens after
			// the lock is released.
			val continuation = synchronized(recomposer.b) {
				val awaiter = recomposer.w()
				// Enum order is compared, so any state at or before ShuttingDown throws; the cause
				// passed is the cancellation that the final branch of DispatchFunction1 stores
				// when no job is present.
				if ((recomposer.t.value as Recomposer.State) <= Recomposer.State.ShuttingDown) {
					throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
				}
				awaiter
			}
			// A null awaiter means nothing is waiting, so nothing is resumed.
			continuation?.resumeWith(Result.success(Unit))
			Unit
		}
		28 -> {
			(target as androidx.lifecycle.k).b = null
			Unit
		}
		else -> androidx.lifecycle.v0_2.j(target as K0_2)
	}
}
