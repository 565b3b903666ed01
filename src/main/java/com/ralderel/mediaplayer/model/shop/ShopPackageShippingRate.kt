/*
 * Holds one shipping option for a package and moves it through an Android Parcel. The reads in
 * createFromParcel follow the same fixed order as the writes in writeToParcel.
 */
package com.ralderel.mediaplayer.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopPackageShippingRate(
    var id: String,
    var methodID: String,
    var instanceID: Int,
    var label: String,
    var cost: String,
    var isChosenMethod: Boolean
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ShopPackageShippingRate> {
        override fun createFromParcel(parcel: Parcel): ShopPackageShippingRate {
            return ShopPackageShippingRate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ShopPackageShippingRate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(methodID)
        out.writeInt(instanceID)
        out.writeString(label)
        out.writeString(cost)
        out.writeInt(if (isChosenMethod) 1 else 0)
    }
}
