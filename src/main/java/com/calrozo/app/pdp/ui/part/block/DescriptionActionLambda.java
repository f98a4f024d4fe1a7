package com.calrozo.app.pdp.ui.part.block;

import kotlin.jvm.functions.Function0;

/**
 * Action notifying the description listener; {@code variant} selects the notification.
 */
public final class DescriptionActionLambda implements Function0 {

    public final int variant;
    public final Description.DescriptionListener l1;
    public final Description l2;

    /**
     * Variant 0 reports expansion and any other value reports collapse. Both pass the captured
     * listener and description.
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
                return Description.notifyExpanded(l1, l2);
            default:
                return Description.notifyCollapsed(l1, l2);
        }
    }
}
