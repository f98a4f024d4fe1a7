package mutation

import app.bridge.MutationInterruptedException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutationQueue {
    private val current = AtomicReference<MutationToken?>(null)
    val mutex = Mutex()

    // Makes the token the current mutation and cancels the previous one,
    // unless the previous one has a higher priority.
    fun install(token: MutationToken) {
        // Retry when another install changes current between get and compareAndSet.
        while (true) {
            val previous = current.get()
            // Only a strictly lower priority is rejected; an equal one replaces the previous
            // mutation.
            if (previous != null && token.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, token)) {
                // Cancel only after the swap succeeds, so a failed attempt never cancels anything.
                previous?.job?.cancel(MutationInterruptedException("Mutation interrupted", 0))
                return
            }
        }
    }

    // Resets the current mutation, but only while it is still this token.
    fun clear(token: MutationToken) {
        while (true) {
            if (current.compareAndSet(token, null)) {
                return
            }
            // Stop once a newer token has replaced this one, so it is never cleared.
            if (current.get() !== token) {
                return
            }
        }
    }

    suspend fun <T> mutate(block: suspend () -> T): T = coroutineScope {
        val token = MutationToken(priority = MutationPriority.Default, job = coroutineContext[Job]!!)
        install(token)

        // The install above runs before waiting on the lock, so a queued mutation can cancel the
        // running one.
        mutex.withLock {
            try {
                block()
            } finally {
                // Reset even when the block throws or is cancelled.
                clear(token)
            }
        }
    }
}
