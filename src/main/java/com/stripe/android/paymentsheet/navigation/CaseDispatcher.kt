/*
 * Wraps a target object and an integer case index as a no-argument function, so work can be
 * deferred and later run by calling invoke. Each call casts target to the type its case expects,
 * runs that case's work, and returns the result, or Unit for cases that only mutate state. Most
 * cases forward to one static helper. The inline cases read a size state, save a value, build a
 * state bundle, drain observer scopes under a lock, decode an image into a drawable with sampling
 * and orientation handling, and refresh node fields. The dispatcher keeps no state beyond the two
 * constructor values.
 */
package com.stripe.android.paymentsheet.navigation

import C4.k

import D4.h_2

import Jb.c_2

import M6.f_2

import R0.q

import S0.T0_2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import b2.g_2

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import com.stripe.android.paymentsheet.verticalmode.DisplayablePaymentMethod
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.NewPaymentMethodRowButtonKt
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.shoppay.ShopPayViewModel
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetKeyboardHandler
import com.stripe.android.uicore.image.DrawablePainter
import com.stripe.android.uicore.navigation.KeyboardController
import com.stripe.android.uicore.navigation.KeyboardControllerKt
import com.stripe.android.uicore.utils.StateFlowsComposeKt
import com.stripe.android.view.BecsDebitWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CardWidgetViewModel
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.PaymentAuthWebViewActivityViewModel
import com.stripe.android.view.PaymentAuthWebViewClient
import com.stripe.attestation.IntegrityStandardRequestManager
import com.stripe.hcaptcha.HCaptcha
import com.stripe.hcaptcha.config.HCaptchaConfig
import com.stripe.hcaptcha.webview.HCaptchaJSInterface

import kotlin.NoWhenBranchMatchedException
import kotlin.math.roundToInt
import kotlin.time.AbstractLongTimeSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import p0.i_2

import q0.r_2

import s4.m_2

import t4.A_2
import t4.l

import x.h0_2
import x.r0_2

import y0.d_2

import mutation.A0_2
import mutation.s_2
import mutation.t0_2
import mutation.t_2

/**
 * Runs one of several deferred actions on [target], selected by [caseIndex].
 */
class CaseDispatcher(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
) : () -> Any? {

    /**
     * The casts are unchecked until they run, so a target of the wrong type for its index fails
     * here with ClassCastException. Any index outside 0 to 28, negative ones included, falls to
     * the final else branch and is treated as an A0_2 node.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> PaymentSheetScreen.SelectSavedPaymentMethods.s(target as PaymentSheetScreen.SelectSavedPaymentMethods)
        1 -> ManageScreenInteractor.State.b(target as ManageScreenInteractor)
        2 -> ManageScreenInteractor.State.a(target as ManageScreenInteractor.State)
        3 -> NewPaymentMethodRowButtonKt.c(target as DisplayablePaymentMethod)
        4 -> BaseSheetViewModel.d(target as BaseSheetViewModel)
        5 -> ShopPayViewModel.b(target as ShopPayViewModel)
        6 -> StripeBottomSheetKeyboardHandler.a(target as StripeBottomSheetKeyboardHandler)
        7 -> DrawablePainter.a(target as DrawablePainter)
        8 -> KeyboardController.a(target as KeyboardController)
        9 -> KeyboardControllerKt.c(target as T0_2)
        10 -> StateFlowsComposeKt.a(target as StateFlow<*>)
        11 -> BecsDebitWidget.a(target as BecsDebitWidget)
        12 -> CardNumberEditText.h(target as CardNumberEditText)
        13 -> CardWidgetViewModel.Factory.b(target as CardWidgetViewModel.Factory)
        14 -> PaymentAuthWebViewActivity.j(target as PaymentAuthWebViewClient)
        15 -> PaymentAuthWebViewActivityViewModel.a(target as PaymentAuthWebViewActivityViewModel)
        16 -> IntegrityStandardRequestManager.a(target as IntegrityStandardRequestManager)
        17 -> HCaptcha.b(target as HCaptcha)
        18 -> HCaptchaJSInterface.d(target as HCaptchaConfig)
        19 -> FormArguments.a(target as FormArguments)
        20 -> AbstractLongTimeSource.a(target as AbstractLongTimeSource)
        21 -> {
            val holder = target as m1.b_2
            val sizeState = holder.c
            // 9205357640488583168L is the packed "unspecified" size
            if ((sizeState.value as d_2).a == 9205357640488583168L || d_2.e((sizeState.value as d_2).a)) {
                null
            } else {
                // The result is also null when d_2.e rejects the packed size, so holder.a.b only
                // ever receives a usable size.
                holder.a.b((sizeState.value as d_2).a)
            }
        }
        22 -> {
            val holder = target as p0.b_2
            val saver = holder.a
            // holder.d must be set before this case runs; a null value throws instead of passing
            // null to the saver.
            val value = holder.d ?: throw IllegalArgumentException("Value should be initialized")
            saver.c(holder, value)
        }
        23 -> {
            val registry = target as i_2
            val map = emptyMap<String, Any?>()
            // The map is empty here, so pairs is an empty array and f_2.i receives no entries.
            val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                arrayOf()
            } else {
                val list = ArrayList<Pair<String, Any?>>(map.size)
                for ((key, value) in map) {
                    list.add(key to value)
                }
                list.toTypedArray()
            }
            val bundle = f_2.i(*pairs)
            registry.b.b(bundle)
            // The bundle is filled only by registry.b.b, and it is returned only if that call
            // added something; an empty bundle becomes null.
            if (bundle.isEmpty) null else bundle
        }
        24 -> {
            val observer = target as q0.s_2
            do {
                // The lock on observer.g and the flag c together keep a second pass from starting
                // while one is already walking the scopes on this object.
                synchronized(observer.g) {
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val scopes = observer.f
                            val content = scopes.a
                            val size = scopes.c
                            // Only the first scopes.c entries of scopes.a are visited, because the
                            // backing array can be larger than the live count.
                            for (i in 0 until size) {
                                val scope = content[i] as r_2
                                val changed = scope.g
                                val onChanged = scope.a
                                val elements = changed.b
                                val metadata = changed.a
                                // Each long in metadata packs eight one-byte slot markers.
                                // lastIndex points at the last group that is scanned, so a
                                // metadata array of size 3 scans groups 0 and 1.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var groupIndex = 0
                                    // walk the hash set's control bytes group by group and report each full slot
                                    while (true) {
                                        var word = metadata[groupIndex]
                                        // A group that fails this mask test holds no slot to
                                        // report and is skipped whole, without a per-byte check.
                                        if (((word.inv() shl 7) and word and (-9187201950435737472L)) != -9187201950435737472L) {
                                            // Every group before lastIndex yields 8 slots, and the
                                            // group at lastIndex yields 7. For groupIndex 1 and
                                            // lastIndex 1 the difference is 0, its inverse is -1,
                                            // the shift gives 1, and count is 7.
                                            val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                            for (slot in 0 until count) {
                                                // A low byte below 128 marks a filled slot. Its
                                                // element sits at groupIndex times 8 plus slot, for
                                                // example groupIndex 2 and slot 3 gives index 19.
                                                if ((word and 0xFFL) < 128L) {
                                                    onChanged(elements[(groupIndex shl 3) + slot])
                                                }
                                                word = word shr 8
                                            }
                                            // A short count is only produced for the last group,
                                            // so this ends the scan early after it.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (groupIndex == lastIndex) {
                                            break
                                        }
                                        groupIndex++
                                    }
                                }
                                // changed.e runs after each scope has reported its elements, so
                                // the same changes are not reported again on the next pass.
                                changed.e()
                            }
                        } finally {
                            // Clearing the flag in finally lets a later pass run even when an
                            // onChanged callback throws.
                            observer.c = false
                        }
                    }
                }
            } while (observer.c())
            Unit
        }
        25 -> (target as m_2).n.value as k
        26 -> {
            val decoder = target as t4.d_2
            val options = BitmapFactory.Options()
            val decodeOptions = decoder.b
            val source = decoder.a
            val rawSource = source.B()
            val safeSource = c_2(rawSource)
            // The wrapper c_2 stores a read failure in its field c rather than throwing it, so c
            // is checked after every pass that reads from the stream.
            val buffered = Zb.b_2.c(safeSource)

            // read only the image bounds first
            options.inJustDecodeBounds = true
            // peek reads ahead without using up the buffered data, so the bounds pass, the
            // orientation read and the final decode all begin from the start of the image.
            val peeked = buffered.peek()
            BitmapFactory.decodeStream(Zb.i_2(peeked, 1), null, options)
            val boundsError = safeSource.c as Exception?
            if (boundsError != null) {
                throw boundsError
            }
            options.inJustDecodeBounds = false

            val paint = l.a
            val mimeType = options.outMimeType
            val policy = decoder.d
            val supportedMimeTypes = t4.m_2.a
            // policy ordinal 0 never reads orientation. Ordinal 1 reads it only for a non-null
            // mime type in supportedMimeTypes, and ordinal 2 always reads it.
            val exifData = when (policy.ordinal) {
                0 -> t4.j_2.c
                1, 2 -> if (policy.ordinal == 1 && (mimeType == null || !supportedMimeTypes.contains(mimeType))) {
                    t4.j_2.c
                } else {
                    val exifStream = Zb.i_2(buffered.peek(), 1)
                    val exif = g_2(B5.a_2(exifStream))
                    val orientation = exif.c()
                    // Orientation values 2, 4, 5 and 7 mirror the image. For example, 7 gives a
                    // flip together with a 90 degree rotation, and 3 gives a 180 degree rotation
                    // with no flip.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exif.c()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    t4.j_2(isFlipped, rotation)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val rotationDegrees = exifData.b
            val isFlipped = exifData.a
            val exifError = safeSource.c as Exception?
            if (exifError != null) {
                throw exifError
            }

            options.inMutable = false
            val colorSpace = decodeOptions.c
            val context = decodeOptions.a
            val size = decodeOptions.d
            if (colorSpace != null) {
                options.inPreferredColorSpace = colorSpace
            }
            options.inPremultiplied = decodeOptions.h
            // Orientation is worked out before the config is picked because a flip or rotation
            // decides whether a hardware config can be kept.
            var config = decodeOptions.b
            // a transformed bitmap has to be drawn into, so it cannot be a hardware one
            if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // When decodeOptions.g is set, a JPEG that would decode as ARGB_8888 uses RGB_565
            // instead.
            if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            val outConfig = options.outConfig
            val highPrecision = Bitmap.Config.RGBA_F16
            // A source whose bounds pass reported RGBA_F16 keeps that config unless the chosen
            // config is HARDWARE.
            options.inPreferredConfig = if (outConfig == highPrecision && config != Bitmap.Config.HARDWARE) highPrecision else config

            val metadata = source.x()
            // For an A_2 source with size equal to h_2.c, scaling follows the density stored in
            // metadata.e against the screen density, and no subsampling is applied.
            if (metadata is A_2 && size == h_2.c) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.e
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                if (outWidth > 0 && options.outHeight > 0) {
                    val outHeight = options.outHeight
                    val rotated = rotationDegrees == 90 || rotationDegrees == 270
                    // For a 90 or 270 degree rotation, width and height are swapped so they are
                    // compared with the target in its displayed orientation.
                    val srcWidth = if (rotated) outHeight else outWidth
                    val srcHeight = if (rotated) outWidth else outHeight
                    val scale = decodeOptions.e
                    val originalSize = h_2.c
                    val dstWidth = if (size == originalSize) srcWidth else H4.h_2.e(size.a, scale)
                    val dstHeight = if (size == originalSize) srcHeight else H4.h_2.e(size.b, scale)
                    // Integer division and highestOneBit round each ratio down to a power of two.
                    // A 4000 by 3000 source with a 1000 by 1000 target gives 4 for width and 2 for
                    // height. Scale ordinal 0 takes the minimum, so the sample is 2. A ratio of 0
                    // becomes 1 through coerceAtLeast.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    val sample = when (scale.ordinal) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    options.inSampleSize = sample.coerceAtLeast(1)
                    val sampleSize = options.inSampleSize.toDouble()
                    // After sampling, the leftover scale is computed per axis. Continuing the
                    // example, width gives 1000 / 2000 = 0.5 and height gives 1000 / 1500 ≈ 0.667.
                    // Ordinal 0 picks the larger value, 0.667.
                    val widthPercent = dstWidth / (srcWidth / sampleSize)
                    val heightPercent = dstHeight / (srcHeight / sampleSize)
                    var multiplier = when (scale.ordinal) {
                        0 -> Math.max(widthPercent, heightPercent)
                        1 -> Math.min(widthPercent, heightPercent)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // When decodeOptions.f is set, the multiplier is capped at 1.0, so the decode
                    // can shrink the image but never enlarge it.
                    if (decodeOptions.f) {
                        multiplier = multiplier.coerceAtMost(1.0)
                    }
                    val isExact = multiplier == 1.0
                    options.inScaled = !isExact
                    if (!isExact) {
                        if (multiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Keeping one
                            // side at Int.MAX_VALUE and deriving the other makes that ratio equal
                            // multiplier with little rounding loss; 0.667 gives a target density
                            // of about two thirds of Int.MAX_VALUE.
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }

            // use closes the buffered source after this final decode, which is why it comes after
            // every peek.
            var bitmap = buffered.use { BitmapFactory.decodeStream(Zb.i_2(it, 1), null, options) }
            val decodeError = safeSource.c as Exception?
            if (decodeError != null) {
                throw decodeError
            }
            if (bitmap == null) {
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            // The density is set to the screen value so the drawable's size is not adjusted again
            // for the scaled densities used while decoding.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // apply the EXIF flip and rotation
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                // The flip is added before the rotation, and both pivot on the bitmap's centre.
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                // Mapping the bounds shows where the transformed image lands. The translation
                // shifts it back to the origin so it fits the new bitmap.
                matrix.mapRect(bounds)
                val left = bounds.left
                if (left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-left, -bounds.top)
                }
                // A 90 or 270 degree rotation swaps the output width and height; 0 or 180 keeps
                // them.
                val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, paint)
                // The decoded bitmap is recycled once it has been drawn into transformed, so only
                // the transformed bitmap stays in use.
                bitmap.recycle()
                bitmap = transformed
            }

            val drawable = BitmapDrawable(context.resources, bitmap)
            // The result is marked as sampled when subsampling or density scaling was applied
            // during decode.
            val isSampled = options.inSampleSize > 1 || options.inScaled
            t4.g_2(drawable, isSampled)
        }
        27 -> r0_2.h((target as CoroutineScope).coroutineContext)
        28 -> {
            val state = target as h0_2
            val source = state.f
            // state.g holds the long value of source.l, or 0 when state.f is null.
            state.g = if (source != null) (source.l.value as Number).toLong() else 0L
            Unit
        }
        else -> {
            val node = target as A0_2
            // node.A and node.B_3 are always set together. B_3 is built from the four fields of
            // the configuration found by q.e, and becomes null when none is found.
            val configuration = q.e(node, t0_2.a) as t_2?
            node.A = configuration
            node.B_3 = if (configuration != null) {
                s_2(configuration.a, configuration.b, configuration.c, configuration.d)
            } else {
                null
            }
            Unit
        }
    }
}
