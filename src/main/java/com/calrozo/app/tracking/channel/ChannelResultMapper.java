/*
 * Builds a function object whose single argument handler is chosen once, by the kind passed to the
 * constructor, so one class can serve as three different callbacks.
 */
package com.calrozo.app.tracking.channel;

import com.valvilio.attribution.sdk.Result;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/* Routes a callback argument to the Rakuten or recommendation handler selected by kind. */
public final class ChannelResultMapper implements Function1 {
    public final int kind;

    public ChannelResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return RakutenChannel$resolveLink$1.onResolveResult((Result) p1);
            case 1:
                return RakutenChannel$trackSuccessPurchasePage$2.onSendEventResult((Result) p1);
            // Every kind other than 0 or 1, negatives included, lands here, so the argument must
            // be a Pair or the cast throws ClassCastException.
            default:
                return RecommendChannel.toQueryParam((Pair) p1);
        }
    }
}
