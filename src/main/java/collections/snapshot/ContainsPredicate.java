/*
 * Wraps a collection as a one-argument function chosen by kind: kinds 0 and 1 test whether the
 * argument is in the collection, and any other kind passes the collection and the argument to
 * SnapshotStateList.b.
 */
package collections.snapshot;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContainsPredicate implements Function1 {
    public final int kind;
    public final Collection elements;

    public ContainsPredicate(final Collection elements, final int kind) {
        this.kind = kind;
        this.elements = elements;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                return this.elements.contains(o);
            }
            case 1: {
                return this.elements.contains(o);
            }
            default: {
                // Casts the argument to List, so a non-List argument throws ClassCastException
                // here.
                return SnapshotStateList.b(this.elements, (List)o);
            }
        }
    }
}
