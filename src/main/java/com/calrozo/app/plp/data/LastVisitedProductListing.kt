/*
 * Models a trail of visited listing areas as an array of items. The trail can be rendered as a
 * slash-joined path, extended one step at a time, and rebuilt from a JSON string of schema
 * objects. Equality and hashing compare array contents rather than array identity, so two trails
 * holding equal items match.
 */
package com.calrozo.app.plp.data

import json.asJson

import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.web.js.model.LastVisitedProductListingSchema

data class LastVisitedProductListing(var items: Array<LastVisitedProductListingItem>) {
    constructor(listingName: String, type: String? = null)
            : this(arrayOf(LastVisitedProductListingItem(type = type, area = listingName)))

    fun getListingName(): String {
        // For areas "Men" and "Shoes" this gives "Men/Shoes".
        return items.joinToString(separator = "/", transform = LastVisitedProductListingItem::area)
    }

    fun addListing(listingName: String) {
        runCatching {
            return when {
                // Consecutive "Product panel:" areas: after ["Product panel:A"], adding "Product
                // panel:B" appends it, but a further "Product panel:C" replaces B instead of
                // growing the trail.
                items.last().area.startsWith("Product panel:") && listingName.startsWith(
                    "Product panel:"
                ) -> {
                    if (items.size == 1) {
                        items += LastVisitedProductListingItem(area = listingName)
                    } else {
                        items.last().area = listingName
                    }
                }
                // Any other area is appended unless it equals the last one, so immediate repeats
                // are dropped.
                items.last().area != listingName -> {
                    items += LastVisitedProductListingItem(area = listingName)
                }
                else -> {
                }
            }
        }.getOrElse {
            // Reached when last() throws on an empty array, so the listing becomes the first item.
            items += LastVisitedProductListingItem(area = listingName)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LastVisitedProductListing
        return items.contentEquals(other.items)
    }

    override fun hashCode(): Int {
        return items.contentHashCode()
    }

    companion object {
        @JvmStatic
        fun listingFromString(str: String?): LastVisitedProductListing? {
            // Removes every occurrence of the literal sequence "[", before parsing. Null input,
            // empty input, or input that asJson rejects yields null.
            val data = (str ?: "").replace("\"[\",", "")
            val js = when {
                data.isNotEmpty() -> try {
                    data.asJson()
                } catch (e: Exception) {
                    null
                }
                else -> null
            }
            js?.let {
                return LastVisitedProductListing(
                    JsonHelper.fromJson(it, Array<LastVisitedProductListingSchema>::class.java).map { schema ->
                        LastVisitedProductListingItem(
                            schema.type,
                            schema.area,
                            schema.isStartLastVisitedProducts
                        )
                    }.toTypedArray()
                )
            }
            return null
        }
    }
}
