/*
 * Defers a lookup until invoked. It then casts the stored PickerState to PickerLookup and looks up
 * the stored size, so the state must also implement PickerLookup or a ClassCastException is
 * thrown.
 */
package ui.render;

import kotlin.jvm.functions.Function0;

import app.picker.PickerLookup;
import app.picker.PickerState;

public final class LazyValueProvider implements Function0 {
    public final PickerState state;
    public final long size;

    public LazyValueProvider(final PickerState state, final long size) {
        this.state = state;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        final long size = this.size;
        return ((PickerLookup)this.state).lookup(size);
    }
}
