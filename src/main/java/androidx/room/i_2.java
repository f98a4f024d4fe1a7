/*
 * A Function0 over the captured l whose tag a selects one of three branches.
 */
package androidx.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0 {
    public final int a;
    public final l b;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // Calling getClass here only forces a NullPointerException when b is null.
                this.b.getClass();
                return Unit.INSTANCE;
            case 1:
                this.b.getClass();
                return Unit.INSTANCE;
            default:
                l owner = this.b;
                // Returns true when owner.a is not in compatibility mode, or when it is and
                // isOpenInternal reports true.
                return Boolean.valueOf(!owner.a.inCompatibilityMode() || owner.a.isOpenInternal$room_runtime());
        }
    }

    public i_2(l holder, int i) {
        this.a = i;
        this.b = holder;
    }
}
