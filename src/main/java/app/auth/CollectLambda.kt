package app.auth

import androidx.compose.runtime.b_2
import androidx.compose.runtime.v1_2
import animation.ColorAnimationState
import kotlinx.coroutines.CoroutineScope

/** Collects the flow built from [owner] and hands each value to [holder]. */
class CollectLambda(
  val owner: v1_2,
  val holder: ColorAnimationState,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val flow = b_2.x(ContentFlowSource(owner, 1))
    // Kind 0 animates holder toward each collected color, using scope to launch animations without
    // blocking collection.
    flow.collect(FlowDispatcher(0, holder, scope))
  }
}
