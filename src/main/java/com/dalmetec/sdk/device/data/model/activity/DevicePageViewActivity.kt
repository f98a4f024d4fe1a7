/*
 * Models a page view event, copying the url, page type and title into the payload.
 */
package com.dalmetec.sdk.device.data.model.activity

import com.dalmetec.sdk.device.data.model.activity.data.DevicePageViewActivityData

class DevicePageViewActivity(
    url: String,
    pageType: String,
    queryParameters: String,
    title: String,
) : BaseActivity {
    override val type: String
        get() = TYPE

    /**
     * The queryParameters argument is stored in the payload's referrer field.
     */
    override val data = DevicePageViewActivityData(
        url = url,
        pageType = pageType,
        referrer = queryParameters,
        title = title
    )

    companion object {
        const val TYPE = "pageview"
    }
}
