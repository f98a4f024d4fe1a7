/*
 * Passes each scroll delta to the scroll state's onDelta function and returns the amount it
 * reports as consumed.
 */
package app.bridge;

public final class DeltaConsumer implements DeltaFunction {

    public final ScrollState state;

    public DeltaConsumer(ScrollState scrollState) {
        this.state = scrollState;
    }

    @Override
    public final float applyDelta(float delta) {
        // A NaN delta consumes nothing
        float consumed = 0.0f;
        if (!Float.isNaN(delta)) {
            ScrollState scrollState = this.state;
            float result = ((Number) scrollState.onDelta.invoke(delta)).floatValue();
            // Both direction flags are rewritten on each non-NaN call, so a zero result clears
            // both.
            scrollState.lastScrollForward.setValue(result > 0.0f);
            scrollState.lastScrollBackward.setValue(result < 0.0f);
            consumed = result;
        }
        return consumed;
    }
}
