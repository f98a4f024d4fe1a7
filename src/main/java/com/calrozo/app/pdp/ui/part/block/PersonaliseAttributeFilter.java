/*
 * Acts as a one-argument Kotlin predicate that checks text against a limit held in the product's
 * personalised attributes. Kind picks the name check or the message check, and the boolean result
 * is boxed because the generic function must return an object.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributes;

import kotlin.jvm.functions.Function1;

public final class PersonaliseAttributeFilter implements Function1 {
    /** 0 checks the name limit, any other value the message limit. */
    public final int kind;
    public final ViewProductPersonalisedAttributes attributes;

    public PersonaliseAttributeFilter(ViewProductPersonalisedAttributes attributes, int kind) {
        this.kind = kind;
        this.attributes = attributes;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isMessageWithinLimit;
        switch (kind) {
            case 0:
                // The argument is cast to String, so an input of another type throws
                // ClassCastException before any check runs.
                isMessageWithinLimit = PDPPersonaliseViewKt.isNameWithinLimit(this.attributes, (String) obj);
                break;
            default:
                isMessageWithinLimit = PDPPersonaliseViewKt.isMessageWithinLimit(this.attributes, (String) obj);
                break;
        }
        // Boxed because Function1 returns Object; callers have to cast the result back to Boolean.
        return Boolean.valueOf(isMessageWithinLimit);
    }
}
