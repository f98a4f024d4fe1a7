/*
 * A single class whose behaviour is picked by the tag a at construction, with b holding the state
 * for that behaviour. Each method casts b to the type it expects, so a method only works on an
 * instance built by the matching constructor; any other pairing fails with a ClassCastException.
 * Data enters through a constructor, which fills b with a JSON object, a stored sign-in record, a
 * keyboard control, a Parcel, a map or a type. Later calls read or change that same b. The
 * companion keeps one shared tag-0 instance, built on first request from the application context.
 */
package com.google.android.gms.auth.api.signin.internal

import adapters.CallbackAdapter
import adapters.DelegateAdapter

import android.content.Context
import android.graphics.Region
import android.os.Build
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.appcompat.app.E_2
import androidx.appcompat.widget.p_2
import androidx.coordinatorlayout.widget.CoordinatorLayout

import animation.AnimationStates
import animation.DecaySpec

import boundary.BoundaryCasts
import boundary.DelegatingHandler

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.g_2
import com.google.android.gms.common.internal.c_2

import completion.CancelOnCompletion

import crypto.CryptoSettings

import drawing.DrawTarget

import drm.SessionError
import drm.SessionEvents

import gestures.ScrollReceiver

import graphics.Checks

import http.CallFuture
import http.HttpCall
import http.HttpCallAdapter
import http.HttpCallback
import http.HttpResponse
import http.RealHttpCall

import insets.InsetsListener
import insets.InsetsSnapshot
import insets.KeyboardControl
import insets.KeyboardControl30

import java.lang.reflect.Type
import java.util.Objects
import java.util.TreeMap
import java.util.UUID

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred

import media.MediaConstants

import menu.MenuCallback
import menu.MenuModel

import migration.SchemaMigration

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import snapping.DecayFling
import snapping.FlingApproach
import snapping.FlingContinuation

import startup.StartupCallback

import store.ValueStore

import text.TextUnits
import text.UnitTypes

import webprovider.ProviderFactory

/**
 * Implementing all these interfaces lets one instance be passed wherever any of them is expected,
 * but only the methods matching its b will run.
 */
class h_2 : FlingApproach, HttpCallback, MenuCallback, p_2, InsetsListener, ProviderFactory, HttpCallAdapter,
    c_2 {

    // selects which of the behaviours below this instance carries; b holds that behaviour's state
    @JvmField
    val a: Int

    /**
     * Stays null for the (Int, Boolean) constructor, so such an instance can only use methods that
     * never read b, such as d, l, o, p, r and s.
     */
    @JvmField
    var b: Any? = null

    constructor(i: Int, z: Boolean) {
        a = i
    }

    /**
     * The caller supplies b directly and must match it to later calls, for example a CallFuture
     * with tag 26 before onResponse or onFailure.
     */
    constructor(o: Any?, i: Int) {
        a = i
        b = o
    }

    constructor(context: Context, i: Int) {
        a = i
        // Tag 8 builds a JSON variable set; every other tag, including the 0 used by x, loads the
        // stored sign-in record instead.
        when (i) {
            8 -> {
                val vars = JSONObject()
                // b must be assigned before the g calls below, because g writes into b.
                b = vars
                g(0, "autoplay")
                g(0, "mute")
                g(0, "controls")
                g(1, "enablejsapi")
                g(0, "fs")
                val origin = "https://" + context.packageName
                try {
                    vars.put("origin", origin)
                } catch (e: JSONException) {
                    throw RuntimeException("Illegal JSON value origin: $origin")
                }
                g(0, "rel")
                g(3, "iv_load_policy")
                g(0, "cc_load_policy")
            }
            else -> {
                // y later clears this same object under its lock, so it is kept in b.
                val storage = a_2.a(context)
                b = storage
                storage.b()
                val accountId = storage.c("defaultGoogleSignInAccount")
                // TextUtils.isEmpty is true for both null and "", so no options lookup happens
                // without a default account id.
                if (!TextUtils.isEmpty(accountId)) {
                    val options = storage.c(a_2.e("googleSignInOptions", accountId))
                    if (options != null) {
                        try {
                            // The parsed result is discarded, and a parse failure is caught, so
                            // neither leaves any trace on this instance.
                            GoogleSignInOptions.zab(options)
                        } catch (e: JSONException) {
                            // stored options that fail to parse are ignored
                        }
                    }
                }
            }
        }
    }

    constructor(view: View) {
        a = 11
        // On API 30 and above the newer control is used, and its hostView is set to the same view;
        // below that the older control is used. Both get tag 11.
        if (Build.VERSION.SDK_INT >= 30) {
            val control = KeyboardControl30(view)
            control.hostView = view
            b = control
        } else {
            b = KeyboardControl(view)
        }
    }

    constructor(i: Int) {
        a = i
        // Tag 22 and any unlisted tag both get an empty LinkedHashMap, the shape h expects for
        // migrations.
        b = when (i) {
            15 -> androidx.compose.runtime.b_2.p(false)
            16 -> Region()
            22 -> LinkedHashMap<Any?, Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    constructor(store: ValueStore) {
        a = 4
        // toMutableMap makes a new map, so later edits through b do not change store.values.
        b = store.values.toMutableMap()
    }

    constructor(responseType: Type) {
        a = 12
        b = responseType
    }

    constructor(encoded: String) {
        a = 5
        // A pooled Parcel becomes b, and j and k then read values from it in order.
        val parcel = Parcel.obtain()
        b = parcel
        val bytes = Base64.decode(encoded, 0)
        parcel.unmarshall(bytes, 0, bytes.size)
        // Unmarshalling leaves the position at the end, so without this reset the first j or k
        // read would run past the data.
        parcel.setDataPosition(0)
    }

    override fun a(config: h_2, callback: StartupCallback) {
        // The config and the callback are each wrapped in an adapter and then a DelegatingHandler
        // before crossing into the factory.
        val factory = b as WebViewProviderFactoryBoundaryInterface
        val configAdapter = DelegateAdapter(config, 25)
        val configHandler = DelegatingHandler(configAdapter)
        val callbackAdapter = CallbackAdapter(callback, 25)
        factory.startUpWebView(configHandler, DelegatingHandler(callbackAdapter))
    }

    override fun adapt(call: HttpCall): Any {
        // The deferred is returned at once and completed later by the enqueued callback; the
        // completion handler is attached before enqueue, so it is in place before any result can
        // arrive.
        val deferred = CompletableDeferred<Any?>()
        val realCall = call as RealHttpCall
        deferred.invokeOnCompletion(CancelOnCompletion(deferred, realCall, 1))
        realCall.enqueue(DelegateAdapter(deferred, 13))
        return deferred
    }

    override fun b(menu: MenuModel?, allMenusAreClosing: Boolean) {
        (b as E_2).u(menu)
    }

    override fun c(): Array<String> {
        return (b as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    fun d(events: SessionEvents?) {}

    override fun e(result: ConnectionResult?) {
        (b as g_2).e(result)
    }

    override fun f(
        scope: ScrollReceiver,
        offset: Float,
        velocity: Float,
        onUpdate: Function1<Float, Unit>,
        continuation: FlingContinuation
    ): Any? {
        // The decay starts at value 0 with the given velocity and uses the DecaySpec held in b.
        return DecayFling.animate(
            scope,
            offset,
            AnimationStates.create(0.0f, velocity, 28),
            b as DecaySpec,
            onUpdate,
            continuation
        )
    }

    /**
     * Writes one int entry into the JSON object in b; a JSONException is rethrown unchecked with
     * the key and value in the message.
     */
    fun g(value: Int, name: String) {
        try {
            (b as JSONObject).put(name, value)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $name: $value")
        }
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (b as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryCasts.castTo(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (b as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * Migrations are indexed by start version, then end version. A second 1→2 migration logs a
     * warning and replaces the first in map[1][2].
     */
    fun h(migration: SchemaMigration) {
        val start = migration.startVersion
        val end = migration.endVersion
        @Suppress("UNCHECKED_CAST")
        val migrations = b as LinkedHashMap<Int, TreeMap<Int, SchemaMigration>>
        var targets = migrations[start]
        if (targets == null) {
            // A TreeMap keeps each start version's end versions in ascending order.
            targets = TreeMap()
            migrations[start] = targets
        }
        if (targets.containsKey(end)) {
            Log.w("ROOM", "Overriding migration " + targets[end] + " with " + migration)
        }
        targets[end] = migration
    }

    fun i(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (b as DrawTarget).canvas().clipRect(left, top, right, bottom, clipOp)
    }

    fun j(): Long {
        val bits = (b as Parcel).readLong()
        // low six bits hold an id; ids from 16 on are stored one lower
        val id = 0x3fL and bits
        // The upper bits are kept and only the six-bit id is replaced. Stored low bits 20 come
        // back as 21, and 15 comes back unchanged.
        return if (id >= 16L) bits and 0x3fL.inv() or (id + 1L) else bits
    }

    fun k(): Long {
        val parcel = b as Parcel
        // The float is read only when the unit byte maps to a nonzero type, so a byte of 0 (or any
        // value but 1 or 2) consumes just one byte.
        val unitType = parcel.readByte().toInt()
        val type = when (unitType) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        if (UnitTypes.equal(type, 0L)) {
            return TextUnits.UNSPECIFIED
        }
        return com.google.android.material.sidesheet.a_2.J(type, parcel.readFloat())
    }

    fun l(): CryptoSettings? {
        return null
    }

    /**
     * Always reports the menu as handled, whether or not a callback is set.
     */
    override fun m(menu: MenuModel): Boolean {
        val callback = (b as E_2).l.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    fun n(): SessionError {
        return b as SessionError
    }

    fun o(): UUID {
        return MediaConstants.NIL_UUID
    }

    override fun onFailure(call: HttpCall?, t: Throwable) {
        // Tag 26 fails the CallFuture; every other tag treats b as a coroutine continuation and
        // resumes it with the throwable.
        when (a) {
            26 -> (b as CallFuture).completeExceptionally(t)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = b as CancellableContinuation<HttpResponse?>
                continuation.resumeWith(Result.failure(t))
            }
        }
    }

    override fun onResponse(call: HttpCall?, response: HttpResponse?) {
        // Mirrors onFailure: tag 26 completes the future, and any other tag resumes the
        // continuation with the response, which may be null.
        when (a) {
            26 -> (b as CallFuture).complete(response)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = b as CancellableContinuation<HttpResponse?>
                continuation.resumeWith(Result.success(response))
            }
        }
    }

    fun p(): Int {
        return 1
    }

    /**
     * Shrinks the target by the insets and moves the origin to the inset corner. A 100×50 size
     * with insets 10, 5, 10, 5 becomes 80×40, followed by translate(10, 5).
     */
    fun q(left: Float, top: Float, right: Float, bottom: Float) {
        val target = b as DrawTarget
        val canvas = target.canvas()
        // sizes pack width in the high and height in the low 32 bits
        val width = Float.fromBits((target.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((target.size() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // A negative width or height calls Checks.fail before setSize.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f
                    && Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)) {
            Checks.fail("Width and height must be greater than or equal to zero")
        }
        target.setSize(newSize)
        canvas.translate(left, top)
    }

    fun r(events: SessionEvents?) {}

    override fun responseType(): Type {
        return b as Type
    }

    fun s(mimeType: String?): Boolean {
        return false
    }

    override fun t(view: View?, insets: InsetsSnapshot): InsetsSnapshot {
        val impl = insets.impl
        var result = insets
        val layout = b as CoordinatorLayout
        // Work happens only when the insets differ from the last ones stored in n, so repeating
        // the same insets changes nothing.
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            val hasTopInset = insets.systemWindowInsetTop() > 0
            layout.o = hasTopInset
            // The layout skips drawing only when there is no top inset and no background.
            layout.setWillNotDraw(!hasTopInset && layout.background == null)
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                var i = 0
                while (i < childCount) {
                    val child = layout.getChildAt(i)
                    // Each child's behavior comes from its layout params; children without one, or
                    // not fitting system windows, are passed over.
                    val behavior = (child.layoutParams as androidx.coordinatorlayout.widget.d_2).a
                    if (child.fitsSystemWindows && behavior != null) {
                        // The behavior applies the insets; once they are consumed, later children
                        // are skipped.
                        result = behavior.onApplyWindowInsets(layout, child, result)
                        if (result.impl.isConsumed()) {
                            break
                        }
                    }
                    i++
                }
            }
            // Any change in insets triggers a relayout, even when the insets arrive already
            // consumed.
            layout.requestLayout()
        }
        return result
    }

    /**
     * Rotates around the pivot by moving it to the origin, rotating, and moving back. Pivot (10,
     * 20) gives translate(10, 20), rotate, translate(-10, -20).
     */
    fun u(pivot: Long, degrees: Float) {
        val canvas = (b as DrawTarget).canvas()
        // the pivot packs x in the high and y in the low 32 bits
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /**
     * Scales around the pivot using the same translate, transform and translate-back steps as u.
     */
    fun v(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (b as DrawTarget).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun w(dx: Float, dy: Float) {
        (b as DrawTarget).canvas().translate(dx, dy)
    }

    /**
     * Holds both this instance's monitor and the storage's own lock while all stored entries are
     * cleared; the finally block releases the lock even if clearing throws.
     */
    @Synchronized
    fun y() {
        val storage = b as a_2
        val lock = storage.a
        lock.lock()
        try {
            storage.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    companion object {
        /**
         * The shared instance built by x; it is a public field, so other code can read or replace
         * it.
         */
        @JvmField
        var c: h_2? = null

        @JvmStatic
        @Synchronized
        fun x(context: Context): h_2 {
            // Only the application context is passed on, and later calls with a different context
            // still return the first instance.
            val applicationContext = context.applicationContext
            synchronized(h_2::class.java) {
                var instance = c
                if (instance == null) {
                    instance = h_2(applicationContext, 0)
                    c = instance
                }
                return instance
            }
        }
    }
}
