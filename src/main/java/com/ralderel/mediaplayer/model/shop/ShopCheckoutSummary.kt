/*
 * Carries a checkout cart summary across a Parcel by writing fields in a fixed order and reading
 * them back in that same order. writeToParcel writes each list as a size followed by its items
 * inline, then the destination, then the three price strings. The private parcel constructor
 * rebuilds the summary from that stream through readList and the concrete creators, so the write
 * and read sides must change together. Only cartSubtotal may be null.
 */
package com.ralderel.mediaplayer.model.shop

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Cart summary for checkout:
 * packages of products, virtual items, the shipping destination,
 * and the cart subtotal, shipping total and cart total.
 */
data class ShopCheckoutSummary(
        var packages: List<ShopPackage>,
        var virtualItems: List<ShopProduct>,
        var destination: ShopAddress,
        var cartSubtotal: String? = null,
        var cartTotal: String,
        var cartShippingTotal: String) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Items are written without a class name, so each list is rebuilt with the creator of its
     * concrete type rather than a generic lookup.
     */
    private constructor(parcel: Parcel) : this(
            readList(parcel, ShopPackage.CREATOR),
            readList(parcel, parcelableCreator<ShopProduct>()),
            ShopAddress.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so readList knows how many items follow; an empty list writes just
        // 0.
        parcel.writeInt(packages.size)
        packages
                .forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(virtualItems.size)
        virtualItems
                .forEach { it.writeToParcel(parcel, flags) };
        destination.writeToParcel(parcel, flags)
        // A null subtotal comes back as null from readString, while cartTotal and
        // cartShippingTotal are read with !! because their types never allow null.
        parcel.writeString(cartSubtotal)
        parcel.writeString(cartTotal)
        parcel.writeString(cartShippingTotal)
    }

    class Creator : Parcelable.Creator<ShopCheckoutSummary> {
        override fun newArray(size: Int): Array<ShopCheckoutSummary?> {
            return arrayOfNulls(size);
        }

        override fun createFromParcel(parcel: Parcel): ShopCheckoutSummary {
            return ShopCheckoutSummary(parcel);
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopCheckoutSummary> = Creator()

        /** Reads a list written as its size followed by the items. */
        private fun <T> readList(parcel: Parcel, creator: Parcelable.Creator<T>): List<T> {
            // For example, a stream holding 2 and then two packages yields a two-item list, and a
            // size of 0 yields an empty list, never null.
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            for (i in 0 until size) {
                list.add(creator.createFromParcel(parcel))
            }
            return list
        }
    }
}
