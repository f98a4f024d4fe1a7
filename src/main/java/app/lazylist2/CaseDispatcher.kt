/*
 * A function object whose branch is fixed by the `cases` value given at construction, so each
 * instance always runs one branch. Every call casts its argument to the type that branch expects,
 * and a wrong type makes the cast throw. Some branches only cast and return Unit. Others compute
 * code-point distances around an offset packed into `W_2.f`, build small values from lists or
 * packed bits, query text-processing activities, or hand the argument to a helper. Any `cases`
 * outside 0 to 28, negatives included, falls to the packed-float branch.
 */
package app.lazylist2

import B.v0_2

import N.P0_2
import N.f0_2

import Y.W_2

import app.text.I_2
import app.text.N_2
import app.text.e_2
import app.text.n_2

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

import com.calrozo.app.cart.domain.model.ProductListings
import com.calrozo.app.pdp.ui.model.ViewCategory
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.plp.data.LastVisitedProductListingItem
import com.calrozo.app.tracking.channel.klaviyo.KlaviyoChannel
import com.stripe.android.common.analytics.AnalyticsKtxKt
import com.stripe.android.financialconnections.lite.di.Di
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentsheet.PaymentSheet

class CaseDispatcher(val cases: Int) : (Any?) -> Any? {
    /**
     * Most branches yield their last expression, but the `return` in case 15 leaves invoke
     * directly with its two-item list.
     */
    override operator fun invoke(arg1: Any?): Any? {
        return when (cases) {
            // Cast-only branches (0, 2 to 7, 26, 27) act as type checks. Their nullable casts let
            // null through, and any other wrong type throws before Unit is returned.
            0 -> {
                arg1 as P0.e0_2?
                Unit
            }

            // Cases 1 and 16 differ only in the `Z0.w_2` value passed to `e`, and both return
            // Unit.
            1 -> {
                (arg1 as Z0.l).e(Z0.w_2.e, Unit)
                Unit
            }

            2 -> {
                arg1 as N_2?
                Unit
            }

            3 -> {
                arg1 as N_2?
                Unit
            }

            4 -> {
                arg1 as N_2?
                Unit
            }

            5 -> {
                arg1 as P0.e0_2?
                Unit
            }

            6 -> {
                arg1 as P0.e0_2?
                Unit
            }

            7 -> {
                arg1 as h1.x_2?
                Unit
            }

            8 -> {
                arg1 as W_2
                val text = arg1.g.b
                // Only the low 32 bits of `f` are used as the offset, so a packed value of
                // 0x0000000500000003 gives end 3.
                val end = (arg1.f and 0xffffffffL).toInt()
                // Without an iterator, "ab" with end 2 gives previous offset 1. With "a" followed
                // by one surrogate-pair character and end 3, it gives 1, so the pair counts as one
                // step.
                val previousOffset = if (end > 0) {
                    val iterator = f0_2.v()
                    if (iterator == null) {
                        if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else {
                        val offset = iterator.b(end - 1, text)
                        // A negative answer from the iterator is treated like having no iterator,
                        // and the code falls back to stepping back one code point.
                        if (offset < 0) {
                            if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        } else {
                            offset
                        }
                    }
                } else {
                    -1
                }
                if (previousOffset != -1) {
                    // The distance back to the previous boundary goes in the first argument and 0
                    // in the second. With end 3 and previous offset 1, this calls `h1.e_2(2, 0)`.
                    h1.e_2((arg1.f and 0xffffffffL).toInt() - previousOffset, 0)
                } else {
                    null
                }
            }

            9 -> {
                arg1 as W_2
                val text = arg1.g.b
                // `f0_2.r` returns -1 when there is no next offset, and the branch then yields
                // null. Otherwise the forward distance goes in the second argument.
                val nextOffset = f0_2.r((arg1.f and 0xffffffffL).toInt(), text)
                if (nextOffset != -1) {
                    h1.e_2(0, nextOffset - (arg1.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }

            10 -> {
                arg1 as W_2
                // Cases 10 to 13 follow one pattern: a null offset yields null. Cases 10 and 12
                // pass the backward distance (end minus offset) first, and cases 11 and 13 pass
                // the forward distance (offset minus end) second.
                val offset = arg1.e()
                if (offset != null) {
                    h1.e_2((0xffffffffL and arg1.f).toInt() - offset.toInt(), 0)
                } else {
                    null
                }
            }

            11 -> {
                arg1 as W_2
                val offset = arg1.d()
                if (offset != null) {
                    h1.e_2(0, offset.toInt() - (0xffffffffL and arg1.f).toInt())
                } else {
                    null
                }
            }

            12 -> {
                arg1 as W_2
                val offset = arg1.c()
                if (offset != null) {
                    h1.e_2((0xffffffffL and arg1.f).toInt() - offset.toInt(), 0)
                } else {
                    null
                }
            }

            13 -> {
                arg1 as W_2
                val offset = arg1.b()
                if (offset != null) {
                    h1.e_2(0, offset.toInt() - (0xffffffffL and arg1.f).toInt())
                } else {
                    null
                }
            }

            14 -> {
                arg1 as kotlin.collections.List<*>
                // The list must hold a Float at index 0 and a Boolean at index 1. For example,
                // [3f, true] gives P0_2(Vertical, 3f) and [3f, false] gives P0_2(Horizontal, 3f).
                P0_2(
                    if (arg1[1] as Boolean) {
                        v0_2.Vertical
                    } else {
                        v0_2.Horizontal
                    }, arg1[0] as Float
                )
            }

            15 -> {
                arg1 as e_2
                val item = arg1.a
                if (item is n_2) {
                    val styles = item.b()
                    // The second entry is only added when `b()` is non-null and at least one of
                    // its fields a to d is set. When a is null, the fixed default I_2 is used, and
                    // the new entry keeps the original b and c.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        return arrayListOf(
                            arg1,
                            e_2(
                                (arg1.a as n_2).b()?.a
                                    ?: I_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535),
                                arg1.b,
                                arg1.c
                            )
                        )
                    }
                }
                // If the item is not an n_2, or it has no styles, the input is returned alone in a
                // one-item list.
                arrayListOf(arg1)
            }

            16 -> {
                (arg1 as Z0.l).e(Z0.w_2.z, Unit)
                Unit
            }

            17 -> {
                arg1 as Context
                // This lists activities that accept the PROCESS_TEXT action for plain text, with
                // query flags 0, and keeps them in query order.
                arg1.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0
                )
                    .let {
                        ArrayList<ResolveInfo>(it.size)
                            .apply {
                                for (info in it) {
                                    // Activities in the caller's own package are kept without
                                    // checking whether they are exported or need a permission.
                                    if (arg1.packageName == info.activityInfo.packageName) {
                                        this.add(info)
                                    } else {
                                        if (info.activityInfo.exported) {
                                            // A null permission makes the `let` yield null, and
                                            // null is not false, so the activity is kept. A set
                                            // permission is kept only when `checkSelfPermission`
                                            // returns 0 (granted).
                                            if (info.activityInfo.permission?.let { permission ->
                                                    arg1.checkSelfPermission(permission) == 0
                                                } != false) {
                                                this.add(info)
                                            }
                                        }
                                    }
                                }
                            }
                    }
            }

            // Cases 18 to 24 and 28 only cast the argument and return the helper's result
            // unchanged.
            18 -> {
                LastVisitedProductListing.classificationName(arg1 as LastVisitedProductListingItem)
            }

            19 -> {
                KlaviyoChannel.viewCategoryName(arg1 as ViewCategory)
            }

            20 -> {
                KlaviyoChannel.productListingNames(arg1 as ProductListings)
            }

            21 -> {
                KlaviyoChannel.variantListingNames(arg1 as ProductListings)
            }

            22 -> {
                KlaviyoChannel.parentListingNames(arg1 as ProductListings)
            }

            23 -> {
                AnalyticsKtxKt.a(arg1 as PaymentSheet.CustomPaymentMethod)
            }

            24 -> {
                AnalyticsKtxKt.b(arg1 as CardBrand)
            }

            25 -> {
                // This cast is non-nullable, unlike the other cast-only branches, so null is
                // rejected with an exception.
                arg1 as Long
                Unit
            }

            26 -> {
                arg1 as kotlin.collections.List<*>?
                Unit
            }

            27 -> {
                arg1 as h1.k?
                Unit
            }

            28 -> {
                Di.a(arg1 as Fb.h_2)
            }

            else -> {
                // Both halves of the packed long are read as Float bit patterns: the high 32 bits
                // become the first value and the low 32 bits the second.
                arg1 as y0.a_2
                val packed = arg1.a
                // The mask clears the top bit of each 32-bit half, so a half that differs only in
                // that bit still matches the constant.
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    x.p_2(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((arg1.a and 0xffffffffL).toInt())
                    )
                } else {
                    // When the masked value equals the constant, no floats are unpacked and the
                    // shared `Y.Q_2.a` value is returned.
                    Y.Q_2.a
                }
            }
        }
    }
}
