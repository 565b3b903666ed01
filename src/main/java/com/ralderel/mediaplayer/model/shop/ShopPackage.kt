/*
 * Holds a package's contents, their cost and its shipping rates. The chosen rate is marked only by
 * the isChosenMethod flag on each rate, so getChosenShippingMethod and setChosenShippingMethod
 * both work by scanning that list. The package parcels its two lists as a count followed by the
 * elements, with the cost written between them.
 */
package com.ralderel.mediaplayer.model.shop

import android.os.Parcel
import android.os.Parcelable

/**
 * A shop package: its contents, the cost of those contents and the
 * shipping rates available for it, one of which may be chosen.
 */
data class ShopPackage(
    var contents: List<ShopPackageItem>,
    var contentsCost: Double,
    var shippingRates: List<ShopPackageShippingRate>
): Parcelable {

    /**
     * Returns the first rate whose flag is set. It returns null for an empty list or when no rate
     * is chosen.
     */
    fun getChosenShippingMethod(): ShopPackageShippingRate?{
        for (rate in shippingRates) {
            if (rate.isChosenMethod) {
                return rate
            }
        }
        return null
    }

    /**
     * Sets the flag on every rate with a matching id and clears it on all others. An unknown id
     * leaves no rate chosen, and duplicate ids leave several chosen, of which the getter returns
     * the first.
     */
    fun setChosenShippingMethod(methodID: String) {
        for (rate in shippingRates) {
            rate.isChosenMethod = rate.id == methodID
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are non-null, so there is no presence flag, and an empty list writes only a 0
     * count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contents.size)
        contents.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeDouble(contentsCost)
        parcel.writeInt(shippingRates.size)
        shippingRates.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR: Parcelable.Creator<ShopPackage> {
        /**
         * Reads in the exact order written: the contents count and items, then the cost, then the
         * rates count and rates.
         */
        override fun createFromParcel(parcel: Parcel): ShopPackage {
            var contentsListSize = parcel.readInt()
            var contentsListVal = ArrayList<ShopPackageItem>(contentsListSize)
            for (position in 0 until contentsListSize) {
                contentsListVal.add(ShopPackageItem.CREATOR.createFromParcel(parcel))
            }
            var contentsCostVal = parcel.readDouble()
            var shippingRatesListSize = parcel.readInt()
            var shippingRatesListVal = ArrayList<ShopPackageShippingRate>(shippingRatesListSize)
            for (position in 0 until shippingRatesListSize) {
                shippingRatesListVal.add(ShopPackageShippingRate.CREATOR.createFromParcel(parcel))
            }
            return ShopPackage(contentsListVal, contentsCostVal, shippingRatesListVal)
        }

        override fun newArray(size: Int): Array<ShopPackage?> {
            return arrayOfNulls(size)
        }
    }
}
