/*
 * Pairs a CSPriceFilterBlock with its PriceFilterBlockBinding so the two travel together. The
 * holder only stores the two references and adds no behavior of its own.
 */
package com.calrozo.app.plp.ui.part.block.filters.priceFilter;

import com.calrozo.app.databinding.PriceFilterBlockBinding;

public final class PriceFilterBlockHolder {

    public final CSPriceFilterBlock block;

    public final PriceFilterBlockBinding binding;

    public PriceFilterBlockHolder(CSPriceFilterBlock cSPriceFilterBlock, PriceFilterBlockBinding priceFilterBlockBinding) {
        this.block = cSPriceFilterBlock;
        this.binding = priceFilterBlockBinding;
    }
}
