/*
 * Holds a label's title, default title and color, and implements Parcelable by hand by writing the
 * three strings in one order and reading them back in that same order.
 */
package com.calrozo.app.pdp.ui.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ViewProductLabel
(
		val title: String,
		val defaultTitle: String,
		val color: String
) : Parcelable, Serializable
{
	companion object
	{
		@JvmField val CREATOR: Parcelable.Creator<ViewProductLabel> = Creator()
	}

	class Creator : Parcelable.Creator<ViewProductLabel>
	{
		/**
		 * Reads fields in the order writeToParcel writes them; each !! throws if a read returns
		 * null.
		 */
		override fun createFromParcel(source: Parcel): ViewProductLabel = ViewProductLabel(source.readString()!!,source.readString()!!,source.readString()!!)
		override fun newArray(size: Int): Array<ViewProductLabel?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int)
	{
		dest.writeString(title)
		dest.writeString(defaultTitle)
		dest.writeString(color)
	}
}
