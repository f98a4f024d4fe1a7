// Stand-in for the Klaviyo SDK event metrics (com.klaviyo.analytics.model.EventMetric).
package com.klaviyo.analytics.model

enum class EventMetric { VIEWED_PRODUCT, ADDED_TO_CART, STARTED_CHECKOUT }
