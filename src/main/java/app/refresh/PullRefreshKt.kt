/*
 * Builds and remembers one SliderState per coroutine scope for pull-to-refresh. It converts the
 * default threshold and refreshing offset from dp to pixels with the current density. After each
 * successful composition it pushes the latest refreshing flag and those pixel values into the
 * state.
 */
package app.refresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
public fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit
): SliderState {
    require(RefreshDefaults.threshold > 0.dp) { "The refresh trigger must be greater than zero!" }
    val scope = rememberCoroutineScope()
    // Wrapping onRefresh in updated state lets the remembered SliderState call the newest callback
    // without being rebuilt when the lambda changes.
    val onRefreshState = rememberUpdatedState(onRefresh)
    val refreshingOffsetPx: Float
    val thresholdPx: Float
    with(LocalDensity.current) {
        thresholdPx = RefreshDefaults.threshold.toPx()
        refreshingOffsetPx = RefreshDefaults.refreshingOffset.toPx()
    }
    // The key is only the scope, so density changes are not handled by recreating the state; the
    // SideEffect passes the freshly computed pixels instead.
    val state = remember(scope) {
        SliderState(scope, onRefreshState, refreshingOffsetPx, thresholdPx)
    }
    SideEffect {
        state.setRefreshing(refreshing)
        state.calculateProgress(thresholdPx, refreshingOffsetPx)
    }
    return state
}
