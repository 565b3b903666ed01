/*
 * A parcelable shipping line whose three fields go through a parcel in the order they are
 * declared.
 */
package com.ralderel.mediaplayer.model.shop

import android.os.Parcel
import android.os.Parcelable

/**
 * One shipping line of a ShopOrder: the shipping method's instance id, its name and its total.
 */
data class OrderShippingItem(
    var instanceID: Int,
    var name: String,
    var total: String
) : Parcelable {

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads them back in this order: the int first, then name, then total.
        parcel.writeInt(instanceID)
        parcel.writeString(name)
        parcel.writeString(total)
    }

    companion object CREATOR : Parcelable.Creator<OrderShippingItem> {
        override fun createFromParcel(parcel: Parcel): OrderShippingItem {
            // Order mirrors writeToParcel; the strings were written from non-null properties.
            return OrderShippingItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Parcel uses this for typed array reads; every slot starts as null.
         */
        override fun newArray(size: Int): Array<OrderShippingItem?> {
            return arrayOfNulls(size)
        }
    }
}
