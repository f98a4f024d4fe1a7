/*
 * Paints each item of a TextLayout in list order, stacking the items vertically. After an item
 * paints, the shared path moves down by that item's height, so the next item starts beneath it.
 * When the method returns, the path is still translated by the total height.
 */
package ui.render;

import app.brush.ComposeCatalog;
import app.draw.DrawScope;
import app.picker.ContentFlowSource;
import app.picker.Path;
import app.picker.PickerState;
import app.text.LayoutItem;
import app.text.TextLayout;

import java.util.ArrayList;

public abstract class LayoutRenderer {
    public static final void drawChildren(final TextLayout textLayout, final Path path, final PickerState pickerState, final float n, final ContentFlowSource contentFlowSource, final ComposeCatalog composeCatalog, final DrawScope drawScope) {
        final ArrayList items = textLayout.items;
        // The size is read once, so items added while painting are not drawn.
        for (int size = items.size(), i = 0; i < size; ++i) {
            final LayoutItem layoutItem = (LayoutItem)items.get(i);
            layoutItem.drawable.paint(path, pickerState, n, contentFlowSource, composeCatalog, drawScope);
            path.translate(0.0F, layoutItem.drawable.getHeight());
        }
    }
}
