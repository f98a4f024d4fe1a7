/*
 * Reads a value from a j0_2 object on demand, with the selector fixed at construction deciding how
 * the value becomes the result. Selectors 0 and 1 wrap a Function1 value as list or grid interval
 * content. Selector 2 returns the value as a List, and 3 returns it as a Boolean. Selectors 4 to 6
 * return a LayoutSnapshot and fail when it is null. Any other selector invokes a stored Function0
 * and returns its result.
 */
package app.compose;

import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.v1_2;

import app.errors.Failures;
import app.grid.GridIntervalContent;
import app.measure.LayoutSnapshot;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueSupplier implements Function0 {
    // Chooses how the state's value is turned into the result.
    public final int selector;
    public final j0_2 state;

    /**
     * The int comes second here and becomes the selector, unlike the selector-first field order.
     */
    public StateValueSupplier(j0_2 state, int i) {
        this.selector = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // A new ListIntervalContent is created on every call, from whatever Function1 the
                // state holds at that moment.
                return new ListIntervalContent((Function1) this.state.getValue());
            case 1:
                return new GridIntervalContent((Function1) this.state.getValue());
            case 2:
                v1_2 state = this.state;
                // Returns null when the field is null, and also when its value is null.
                return state != null ? (List) state.getValue() : null;
            case 3:
                Boolean bool = (Boolean) this.state.getValue();
                // Unboxing throws NullPointerException if the value is null, so this branch never
                // returns null.
                bool.booleanValue();
                return bool;
            case 4:
                LayoutSnapshot snapshot = (LayoutSnapshot) this.state.getValue();
                if (snapshot != null) {
                    return snapshot;
                }
                // If Failures.fail returns, the throw still ends the branch without a value; the
                // same holds in cases 5 and 6.
                Failures.fail("Required value was null.");
                throw new KotlinNothingValueException();
            case 5:
                LayoutSnapshot snapshot2 = (LayoutSnapshot) this.state.getValue();
                if (snapshot2 != null) {
                    return snapshot2;
                }
                Failures.fail("Required value was null.");
                throw new KotlinNothingValueException();
            case 6:
                LayoutSnapshot snapshot3 = (LayoutSnapshot) this.state.getValue();
                if (snapshot3 != null) {
                    return snapshot3;
                }
                Failures.fail("Required value was null.");
                throw new KotlinNothingValueException();
            default:
                // Each call invokes the stored Function0 again, so its result is not cached here.
                return (androidx.compose.foundation.lazy.layout.J_2) ((Function0) this.state.getValue()).invoke();
        }
    }
}
