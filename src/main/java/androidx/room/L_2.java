/*
 * Bridges a cancellable continuation to blocking execution: run builds a K_2 from the three stored
 * fields and drives it with runBlocking on the current thread.
 */
package androidx.room;

import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Runs the block on the calling thread and cancels the continuation if it fails. */
public final class L_2 implements Runnable {
    public final M_2 c;
    public final CancellableContinuationImpl a;
    public final J_2 b;

    public L_2(CancellableContinuationImpl continuation, J_2 supportDatabase, M_2 body) {
        this.a = continuation;
        this.b = supportDatabase;
        this.c = body;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Removing the interceptor key makes runBlocking use its own event loop on this thread
            // instead of dispatching to the continuation's dispatcher.
            BuildersKt.runBlocking(this.a.getContext().minusKey(ContinuationInterceptor.Key), new K_2(this.b, this.a, this.c, null));
        } catch (Throwable th) {
            this.a.cancel(th);
        }
    }
}
