/*
 * Scans the set held in entries.value and passes each entry to navigator.b().b when it is found
 * neither in that state's e list nor in keptEntries.
 */
package app.compose.callbacks

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class StaleEntryRemover(
    @JvmField val entries: androidx.compose.runtime.j0_2,
    @JvmField val navigator: DialogNavigator,
    @JvmField val keptEntries: SnapshotStateList<y3.m_2>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (entries.value as Set<y3.m_2>).forEach { entry ->
            val state = navigator.b()
            if (!(state.e.value as List<*>).contains(entry) && !keptEntries.contains(entry)) {
                state.b(entry)
            }
        }
    }
}
