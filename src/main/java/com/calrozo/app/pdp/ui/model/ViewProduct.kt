/*
 * Holds a product for the UI, moves it through Android Parcels and converts it back to the domain
 * Product. writeToParcel and CREATOR.createFromParcel share one field order, so they must change
 * together. Booleans travel as 0/1 ints. The optional label travels as a presence flag followed by
 * its own fields, and the return and delivery details travel as Serializable objects.
 */
package com.calrozo.app.pdp.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.calrozo.app.pdp.domain.model.DeliveryMethod
import com.calrozo.app.pdp.domain.model.Product
import com.calrozo.app.pdp.domain.model.ReturnInformation
import java.io.Serializable

/**
 * Properties declared var, such as the display prices and isAddedToWishlist, can change after
 * construction; the values held when writeToParcel runs are what the receiving side reads.
 */
class ViewProduct(
    var code: String,
    var name: String,
    var defaultName: String,
    var brand: String,
    var badgeCode: String?,
    var badgeLabel: String?,
    var url: String,
    var imageUrl: String?,
    var smallImageUrl: String?,
    var mediumImageUrl: String?,
    var largeImageUrl: String?,
    val price: Double,
    var displayPrice: Double,
    val salePrice: Double,
    var displaySalePrice: Double,
    val currency: String,
    val displayCurrency: String,
    var isSale: Boolean,
    var isAddedToWishlist: Boolean,
    val isAddToWishlistAllowed: Boolean,
    val hasRegionalDelivery: Boolean,
    val regionalDeliveryLabel: String?,
    val label: ViewProductLabel?,
    val returnInformation: ReturnInformation?,
    val deliveryMethod: DeliveryMethod?,
    val preOrderSaleable: Boolean,
    val isFullCellImage: Boolean,
    val preOrderStockArrivalDate: String?,
    val badgeColorHexCode: String?,
    val isExclusiveProductDisallowed: Boolean,
    val saleRatio: Int

) : Parcelable, Serializable {

    companion object CREATOR : Parcelable.Creator<ViewProduct> {

        /**
         * Each read must match the write at the same position, since a Parcel carries no field
         * names. The seven reads ending in !! throw NullPointerException if a null string was
         * written there. Any nonzero int decodes as true, so isSale written as 1 reads back as 1
         * != 0, true.
         */
        override fun createFromParcel(parcel: Parcel) = ViewProduct(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else ViewProductLabel.CREATOR.createFromParcel(parcel) },
            parcel.readSerializable() as ReturnInformation?,
            parcel.readSerializable() as DeliveryMethod?,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt()
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<ViewProduct>(size)
    }

    override fun describeContents() = 0
    /**
     * isAddedToWishlist is the only property not passed here, so it survives a Parcel round trip
     * but not conversion to Product.
     */
    fun toProduct() : Product
    {
        return Product(
            code,
            name,
            defaultName,
            brand,
            badgeCode,
            badgeLabel,
            url,
            imageUrl,
            smallImageUrl,
            mediumImageUrl,
            largeImageUrl,
            price,
            displayPrice,
            salePrice,
            displaySalePrice,
            currency,
            displayCurrency,
            isSale,
            isAddToWishlistAllowed,
            hasRegionalDelivery,
            regionalDeliveryLabel,
            label,
            returnInformation,
            deliveryMethod,
            preOrderSaleable,
            isFullCellImage,
            preOrderStockArrivalDate,
            badgeColorHexCode,
            isExclusiveProductDisallowed,
            saleRatio
        )
    }
    /**
     * The write order here defines the layout createFromParcel expects, so adding or moving a
     * field means editing both methods at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(defaultName)
        dest.writeString(brand)
        dest.writeString(badgeCode)
        dest.writeString(badgeLabel)
        dest.writeString(url)
        dest.writeString(imageUrl)
        dest.writeString(smallImageUrl)
        dest.writeString(mediumImageUrl)
        dest.writeString(largeImageUrl)
        dest.writeDouble(price)
        dest.writeDouble(displayPrice)
        dest.writeDouble(salePrice)
        dest.writeDouble(displaySalePrice)
        dest.writeString(currency)
        dest.writeString(displayCurrency)
        dest.writeInt(if (isSale) 1 else 0)
        dest.writeInt(if (isAddedToWishlist) 1 else 0)
        dest.writeInt(if (isAddToWishlistAllowed) 1 else 0)
        dest.writeInt(if (hasRegionalDelivery) 1 else 0)
        dest.writeString(regionalDeliveryLabel)
        // Writes 0 for a missing label, or 1 followed by the label's own fields inline. The reader
        // checks that int and calls ViewProductLabel.CREATOR only after a 1, so the label data
        // sits between regionalDeliveryLabel and returnInformation.
        label.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // Both objects go through Java serialization and are read back with a nullable cast, so a
        // null value comes back as null.
        dest.writeSerializable(returnInformation)
        dest.writeSerializable(deliveryMethod)
        dest.writeInt(if (preOrderSaleable) 1 else 0)
        dest.writeInt(if (isFullCellImage) 1 else 0)
        dest.writeString(preOrderStockArrivalDate)
        dest.writeString(badgeColorHexCode)
        dest.writeInt(if (isExclusiveProductDisallowed) 1 else 0)
        // saleRatio is the last value in the layout and is read by the final readInt in
        // createFromParcel.
        dest.writeInt(saleRatio)
    }

}
