/*
 * Returns a value from one of six static lambda accessors, chosen by the kind given at
 * construction. Each invoke simply fetches that value again, and kind is the only state.
 */
package com.calrozo.app.pdp.ui.part.block;

import kotlin.jvm.functions.Function0;

/** Supplier that forwards to the composable singleton selected by {@code kind}. */
public final class ComposableSingletonSupplier implements Function0 {
    public final int kind;

    public ComposableSingletonSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 are matched exactly. Kind 5 and every other value, negatives included,
        // return the PDPPersonaliseViewPreview1 value. Kinds 2 to 4 all read from the same holder
        // class through different accessors.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CompleteTheLookButtonKt$1.m4076lambda$587500271$0();
            case 1:
                return ComposableSingletons$CompleteTheLookButtonKt$2.m4077lambda$1813586470$0();
            case 2:
                return ComposableSingletons$FreeProductPopupKt$1.m4087lambda$1584331025$0();
            case 3:
                return ComposableSingletons$FreeProductPopupKt$1.m4088lambda$1901628678$0();
            case 4:
                return ComposableSingletons$FreeProductPopupKt$1.m4089lambda$2047382365$0();
            default:
                return PDPPersonaliseViewKt$PDPPersonaliseViewPreview1$1.m4653lambda$783478020$0();
        }
    }
}
