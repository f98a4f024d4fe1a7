/*
 * Supplies coroutine dispatchers from the container. Each instance looks up the Executor bound
 * under one qualifier, chosen by its type code, and wraps it with asCoroutineDispatcher. The
 * companion holds one shared factory per code.
 */
package app.util

import app.components.ComponentFactory
import app.components.QualifiedType
import app.container.ComponentContainer
import app.qualifiers.BackgroundQualifier
import app.qualifiers.BlockingQualifier
import app.qualifiers.LightweightQualifier
import app.qualifiers.UiQualifier
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorFactory(
    val type: Int,
) : ComponentFactory {

    /**
     * Codes 0, 1 and 2 pick the blocking, lightweight and background executors. Any other value,
     * negatives included, falls through to the UI executor. Each call wraps the executor in a new
     * dispatcher.
     */
    override fun create(container: ComponentContainer): Any = when (type) {
        0 -> container.get(QualifiedType(BlockingQualifier::class.java, Executor::class.java)).asCoroutineDispatcher()
        1 -> container.get(QualifiedType(LightweightQualifier::class.java, Executor::class.java)).asCoroutineDispatcher()
        2 -> container.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java)).asCoroutineDispatcher()
        else -> container.get(QualifiedType(UiQualifier::class.java, Executor::class.java)).asCoroutineDispatcher()
    }

    companion object {
        val blockingExecutor = ExecutorFactory(0)
        val lightweightExecutor = ExecutorFactory(1)
        val backgroundExecutor = ExecutorFactory(2)
        val uiExecutor = ExecutorFactory(3)
    }
}
