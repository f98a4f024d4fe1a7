/*
 * Forwards touch events on a button to the handleTouch helper of CTAButton or CTAButtonWhite,
 * chosen by kind, and returns that helper's result, which Android reads as whether the event was
 * consumed.
 */
package com.calrozo.app.core.ui.part;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public final class CtaTouchListener implements View.OnTouchListener {

    public final int kind;

    public final Button button;

    public CtaTouchListener(final Button button, final int kind) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                return CTAButton.handleTouch((CTAButton)this.button, view, motionEvent);
            }
            // Any kind other than 0 casts to CTAButtonWhite, so a plain CTAButton stored with such
            // a kind throws ClassCastException on its first touch.
            default: {
                return CTAButtonWhite.handleTouch((CTAButtonWhite)this.button, view, motionEvent);
            }
        }
    }
}
