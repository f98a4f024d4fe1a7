/*
 * Holds eleven prebuilt item lambdas of type Function3<LazyItemScope, Composer, Int, Unit>, each
 * passed to ComposeEffects together with false and a number that matches its own field name. Ten
 * of them make the same g_2.a call and differ only in its third argument: 2f, 16f or 32f. The
 * remaining one builds a text item from the ambient text style. No state is shared between the
 * lambdas, and none of them reads its LazyItemScope argument.
 */
package com.calrozo.app.menu.ui

import android.support.v4.media.session.g_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.bumptech.glide.c_2
import app.compose.internal.ComposeEffects
import modifiers.ModifierCompanion
import styling.Tween
import textstyle.TextStyling
import textui.TextComposables
import kotlin.jvm.functions.Function3

// Lambdas for the items of the menu list; each skips its body when the composer allows it.
@OptIn(InternalComposeApi::class)
object `ComposableSingletons$MenuScreenKt` {
    /**
     * The key -684946119 passed last to ComposeEffects matches the field name, with its leading
     * underscore read as a minus sign; the same pairing holds for every field below.
     */
    internal val `lambda$_684946119`: Function3<LazyItemScope, Composer, Int, Unit> =
    ComposeEffects(
        { item: LazyItemScope, composer: Composer, i: Int ->
            if (((i and 17) == 16) && composer.skipping) {
                // On this path the body's arguments, including the c_2.g lookup, are never
                // evaluated, so whatever the group emitted before is left as it was.
                composer.skipToGroupEnd()
            } else {
                // Passes 2f as the third argument, as the items at the two 2f fields further down
                // do; every other argument is the same in all ten calls.
                g_2.a(null, c_2.g(composer, 2131100314), 2f, 0f, composer, 384, 9)
            }
        },
        false,
        -684946119
    )

    internal val `lambda$582553904`: Function3<LazyItemScope, Composer, Int, Unit> =
    ComposeEffects(
        { item: LazyItemScope, composer: Composer, i: Int ->
            if (((i and 17) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                g_2.a(null, c_2.g(composer, 2131100314), 16f, 0f, composer, 384, 9)
            }
        },
        false,
        582553904
    )

    internal val `lambda$1088863125`: Function3<LazyItemScope, Composer, Int, Unit> =
    ComposeEffects(
        { item: LazyItemScope, composer: Composer, i: Int ->
            if (((i and 17) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                g_2.a(null, c_2.g(composer, 2131100314), 16f, 0f, composer, 384, 9)
            }
        },
        false,
        1088863125
    )

    internal val `lambda$1753244747`: Function3<LazyItemScope, Composer, Int, Unit> =
    ComposeEffects(
        { item: LazyItemScope, composer: Composer, i: Int ->
            if (((i and 17) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                g_2.a(null, c_2.g(composer, 2131100314), 16f, 0f, composer, 384, 9)
            }
        },
        false,
        1753244747
    )

    internal val `lambda$_862917620`: Function3<LazyItemScope, Composer, Int, Unit> =
    ComposeEffects(
        { item: LazyItemScope, composer: Composer, i: Int ->
            if (((i and 17) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // This is the only item in the object that passes 32f as the third argument.
                g_2.a(null, c_2.g(composer, 2131100314), 32f, 0f, composer, 384, 9)
            }
        },
        false,
        -862917620
    )

    internal val `lambda$_2034152653`: Function3<LazyItemScope, Composer, Int, Unit> =
    ComposeEffects(
        { item: LazyItemScope, composer: Composer, i: Int ->
            if (((i and 17) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                g_2.a(null, c_2.g(composer, 2131100314), 16f, 0f, composer, 384, 9)
            }
        },
        false,
        -2034152653
    )

    internal val `lambda$_1916515884`: Function3<LazyItemScope, Composer, Int, Unit> =
    ComposeEffects(
        { item: LazyItemScope, composer: Composer, i: Int ->
            if (((i and 17) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                g_2.a(null, c_2.g(composer, 2131100314), 16f, 0f, composer, 384, 9)
            }
        },
        false,
        -1916515884
    )

    internal val `lambda$_1070302869`: Function3<LazyItemScope, Composer, Int, Unit> =
    ComposeEffects(
        { item: LazyItemScope, composer: Composer, i: Int ->
            if (((i and 17) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                g_2.a(null, c_2.g(composer, 2131100314), 2f, 0f, composer, 384, 9)
            }
        },
        false,
        -1070302869
    )

    internal val `lambda$1962093912`: Function3<LazyItemScope, Composer, Int, Unit> =
    ComposeEffects(
        { item: LazyItemScope, composer: Composer, i: Int ->
            if (((i and 17) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                g_2.a(null, c_2.g(composer, 2131100314), 2f, 0f, composer, 384, 9)
            }
        },
        false,
        1962093912
    )

    // App version label
    internal val `lambda$_723968515`: Function3<LazyItemScope, Composer, Int, Unit> =
    ComposeEffects(
        { item: LazyItemScope, composer: Composer, i: Int ->
            if (((i and 17) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Starts from ModifierCompanion with 20f and 10f as the first two float values, 0f
                // for the other two, and 12 as the trailing Int.
                val modifier = androidx.compose.foundation.layout.a_2.q(
                    ModifierCompanion,
                    20f, 10f, 0f, 0f, 12
                )
                // Reads the value currently provided through TextComposables.localTextStyling at
                // this point in the composition, so the label starts from whatever style an
                // enclosing composable supplies. A value of another type would make the cast throw
                // ClassCastException.
                val textStyle = composer.consume(TextComposables.localTextStyling) as TextStyling
                // The result of C(14) becomes the third argument of copyWith, after the base style
                // and the c_2.g lookup, and the Tween(300) below becomes the fourth.
                val fontSize = com.google.android.material.sidesheet.a_2.C(14)
                val weight = Tween(300)
                // The string goes first, the modifier second and the copied style seventeenth; 0,
                // 0 and 65532 follow composer as trailing Int arguments.
                TextComposables.text(
                    "3.16.5 (393)", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyling.copyWith(
                        textStyle, c_2.g(composer, 2131100319), fontSize, weight, null, 0L, null, null, 0, 0L,
                        null, null, 16777208
                    ),
                    composer, 0, 0, 65532
                )
            }
        },
        false,
        -723968515
    )

    internal val `lambda$655816798`: Function3<LazyItemScope, Composer, Int, Unit> =
    ComposeEffects(
        { item: LazyItemScope, composer: Composer, i: Int ->
            if (((i and 17) == 16) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Repeats the 16f form of the call, which six of the ten g_2.a items use.
                g_2.a(null, c_2.g(composer, 2131100314), 16f, 0f, composer, 384, 9)
            }
        },
        false,
        655816798
    )
}
