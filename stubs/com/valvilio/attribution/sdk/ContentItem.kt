// Stand-in for the attribution SDK (no registry serves it): one item of an order sent with an event.
package com.valvilio.attribution.sdk

data class ContentItem(val sku: String, val price: Double, val description: String, val quantity: Int)
