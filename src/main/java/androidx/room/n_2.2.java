/*
 * Intercepts collection of the upstream flow b by wrapping the downstream collector. The wrapper
 * type depends on tag a, and c supplies its extra argument: c must be a String array for tag 0 and
 * a FlowProvider for any other tag.
 */
package androidx.room;

import collector.FlowCollectorWrapper;
import app.auth.FlowDispatcher;
import provider.FlowProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects {@code b} through a collector chosen by {@code a} and built with {@code c}. */
public final class n_2 implements Flow {
    public final int a;
    public final Flow b;
    public final Object c;

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.a) {
            case 0:
                FlowDispatcher flowDispatcher = new FlowDispatcher(1, flowCollector, (String[]) this.c);
                Object objCollect = this.b.collect(flowDispatcher, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // completion value is replaced with Unit, since collect yields nothing else.
                if (objCollect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            default:
                Object collect = this.b.collect(new FlowCollectorWrapper(flowCollector, (FlowProvider) this.c), continuation);
                if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect = Unit.INSTANCE;
                }
                return collect;
        }
    }

    /**
     * Arguments come in the order flow, extra value, tag; a mismatched c fails with
     * ClassCastException only once collect is called.
     */
    public n_2(Flow flow, Object obj, int i) {
        this.a = i;
        this.b = flow;
        this.c = obj;
    }
}
