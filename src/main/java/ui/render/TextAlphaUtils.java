/*
 * Holds the shared false BooleanState and converts a float opacity to a TextPaint alpha.
 */
package ui.render;

import android.text.TextPaint;

public abstract class TextAlphaUtils {
    public static final BooleanState disabled;

    static {
        disabled = new BooleanState(false);
    }

    /**
     * NaN leaves the paint unchanged. Other values are clamped to [0, 1] and scaled to 0..255, so
     * 0.5 gives round(127.5) = 128 and 2.0 gives 255.
     */
    public static final void applyAlpha(final TextPaint textPaint, final float n) {
        if (!Float.isNaN(n)) {
            float n2 = n;
            if (n < 0.0f) {
                n2 = 0.0f;
            }
            float n3;
            if (n2 > 1.0f) {
                n3 = 1.0f;
            }
            else {
                n3 = n2;
            }
            textPaint.setAlpha(Math.round(n3 * 255));
        }
    }
}
