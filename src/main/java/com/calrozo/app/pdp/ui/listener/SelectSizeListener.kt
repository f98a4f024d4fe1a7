package com.calrozo.app.pdp.ui.listener

import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.model.ViewProductSize

/**
 * Listener for select size events.
 */
interface SelectSizeListener {
    /**
     * Reload the SelectSizeScreenModel from the selectSizeScreenModelModel param
     */
    fun onReloadSelectSizeModel(
        selectSizeScreenModelModel: SelectSizeScreenModel,
        listener: (Result<SelectSizeScreenModel>) -> Unit
    )

    /**
     * Change SelectSize
     */
    fun onSelectSizeChange(selectSize: ViewProductSize)

    /**
     * Trigger Shop More Sizes
     */
    fun onClickShopMoreSizes(url: String, listener: (SelectSizeScreenModel) -> Unit)

    /**
     * Trigger Email Me When Back In Stock Request
     */
    fun onClickEmailMeWhenBackInStock(productCode: String)
}
