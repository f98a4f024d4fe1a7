/*
 * Maps a network product label straight into the view model, skipping any domain type, and copies
 * title, default title and colour as they are.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkProductLabel
import com.calrozo.app.pdp.ui.model.ViewProductLabel

class ProductLabelMapper : Mapper<NetworkProductLabel, ViewProductLabel> {
    override fun map(input: NetworkProductLabel): ViewProductLabel {
        return ViewProductLabel(
            title = input.title,
            defaultTitle = input.defaultTitle,
            color = input.color
        )
    }
}
