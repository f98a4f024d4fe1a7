package com.calrozo.app.pdp.ui.part.block;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action notifying the description listener; {@code variant} selects the notification.
 */
public final class DescriptionActionLambda implements Function0 {

    public final int variant;
    public final Description.DescriptionListener l1;
    public final Description l2;

    /**
     * Variant 0 reports expansion and any other value reports collapse. Both tell the captured
     * listener, passing it the captured description.
     */
    public DescriptionActionLambda(final Description.DescriptionListener listener, final Description description, final int variant) {
        super();
        this.variant = variant;
        this.l1 = listener;
        this.l2 = description;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                l1.onExpandCollapse(true, l2);
                return Unit.INSTANCE;
            default:
                l1.onExpandCollapse(false, l2);
                return Unit.INSTANCE;
        }
    }
}
