/*
 * Immutable holder that exposes a fixed boolean through v1_2.getValue, boxed as a Boolean.
 */
package ui.render;

import androidx.compose.runtime.v1_2;

public final class BooleanState implements v1_2 {
    public final boolean value;

    public BooleanState(final boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
