/*
 * Adapts a two-argument Kotlin function into one of two composable renderers that each take eleven
 * arguments: FreeProductPopupKt.renderPromotion or SimpleDialogElementUIKt.a. Each constructor
 * fixes kind and stores its values in shared fields. Several of those fields are typed Object so
 * that one layout can hold either set. invoke casts them back to the types its branch expects and
 * appends the two invoke arguments.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.calrozo.app.pdp.ui.model.ViewPromotion;
import com.stripe.android.ui.core.elements.SimpleDialogElementUIKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class PromotionLambda implements Function2 {
    public final int kind;
    /**
     * Holds a ViewPromotion when kind is 0 and a String when kind is 1. The same split applies to
     * items, label and flow.
     */
    public final Object item;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final boolean enabled;
    public final Object items;
    public final Object label;
    public final Object flow;
    public final int flags;
    public final int count;

    /**
     * Sets kind 0 and stores a List in items, a Function0 in label and a SharedFlow in flow.
     */
    public PromotionLambda(ViewPromotion item, Function0 onDismiss, Function0 onConfirm, boolean enabled, List items, Function0 label, SharedFlow flow, int flags, int count) {
        this.kind = 0;
        this.item = item;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.items = items;
        this.label = label;
        this.flow = flow;
        this.flags = flags;
        this.count = count;
    }

    /**
     * Sets kind 1. The four strings land in item, label, items and flow, and invoke passes them to
     * SimpleDialogElementUIKt.a in that order.
     */
    public PromotionLambda(String item, String label, String items, String flow, boolean enabled, Function0 onDismiss, Function0 onConfirm, int flags, int count) {
        this.kind = 1;
        this.item = item;
        this.label = label;
        this.items = items;
        this.flow = flow;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object this_runInLayout, Object oldState) {
        // kind is final and set only by the constructors, so it holds only 0 or 1. Each branch's
        // field casts match the parameter types of the constructor that chose that kind.
        switch (kind) {
            case 0:
                ViewPromotion item = (ViewPromotion) this.item;
                List items = (List) this.items;
                Function0 label = (Function0) this.label;
                SharedFlow flow = (SharedFlow) this.flow;
                androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) this_runInLayout;
                int $changed = (Integer) oldState;
                // Argument order differs between the branches. renderPromotion takes the two
                // callbacks right after the item, while the dialog renderer takes the four strings
                // first and the callbacks after enabled.
                return FreeProductPopupKt.renderPromotion(item, onDismiss, onConfirm, enabled, items, label, flow, flags, count, composer, $changed);
            default:
                String item2 = (String) this.item;
                String label2 = (String) this.label;
                String items2 = (String) this.items;
                String flow2 = (String) this.flow;
                androidx.compose.runtime.p_2 composer2 = (androidx.compose.runtime.p_2) this_runInLayout;
                int $changed2 = (Integer) oldState;
                return SimpleDialogElementUIKt.a(item2, label2, items2, flow2, enabled, onDismiss, onConfirm, flags, count, composer2, $changed2);
        }
    }
}
