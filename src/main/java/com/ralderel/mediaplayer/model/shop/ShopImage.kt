/*
 * Holds up to six image URL strings, any of which may be null, and passes them through a Parcel.
 * writeToParcel writes the six strings in declaration order, and the private constructor reads
 * them back positionally in that same order. Reordering either side would silently swap URLs
 * between sizes instead of failing.
 */
package com.ralderel.mediaplayer.model.shop

import android.os.Parcel
import android.os.Parcelable

/**
 * Urls of a shop image in its different sizes.
 */
data class ShopImage(
        var full: String? = null,
        var medium: String? = null,
        var thumbnail: String? = null,
        var shop_thumbnail: String? = null,
        var shop_Catalog: String? = null,
        var shop_single: String? = null) : Parcelable {
    /**
     * readString returns null for a string written as null, so missing sizes stay null after the
     * round trip.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(full)
        parcel.writeString(medium)
        parcel.writeString(thumbnail)
        parcel.writeString(shop_thumbnail)
        parcel.writeString(shop_Catalog)
        parcel.writeString(shop_single)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShopImage> {
        override fun createFromParcel(parcel: Parcel): ShopImage {
            return ShopImage(parcel)
        }

        override fun newArray(size: Int): Array<ShopImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopImage> = Creator()
    }
}
