/*
 * Keeps a single list reference in a final field, exactly as passed.
 */
package com.calrozo.app.pdp.ui.part.block;

import java.util.List;

public final class ItemListHolder {
    public final List items;

    public ItemListHolder(List items) {
        this.items = items;
    }
}
