/*
 * Runs a block as a queue mutation at a caller-chosen priority and passes it the consumer,
 * following the same install, lock and clear order as MutationQueue.mutate.
 */
package mutation

import app.bridge.DeltaConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

suspend fun <T> CoroutineScope.runMutation(
    priority: MutationPriority,
    queue: MutationQueue,
    block: suspend (DeltaConsumer) -> T,
    consumer: DeltaConsumer,
): T {
    val token = MutationToken(priority = priority, job = coroutineContext[Job]!!)
    // Installed before waiting on the mutex, so a lower priority throws at once and a higher one
    // cancels the running job.
    queue.install(token)

    return queue.mutex.withLock {
        try {
            block(consumer)
        } finally {
            // Clears only while still current, so a newer token installed meanwhile stays.
            queue.clear(token)
        }
    }
}
