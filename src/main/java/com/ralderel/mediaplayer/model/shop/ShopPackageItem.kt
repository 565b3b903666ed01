/*
 * Holds one package line (product, optional variation, quantity, totals) and flattens it into an
 * Android Parcel; createFromParcel must read fields in the exact order writeToParcel writes them.
 */
package com.ralderel.mediaplayer.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopPackageItem(
    var key: String,
    var product_id: Int,
    var variation_id: Int? = null,
    var quantity: Int,
    var line_subtotal: Double,
    var line_subtotal_tax: Double,
    var line_total: Double,
    var line_tax: Double
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ShopPackageItem> {
        override fun createFromParcel(parcel: Parcel): ShopPackageItem {
            // The Parcel has no field names, so each read takes the next value in write order.
            return ShopPackageItem(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ShopPackageItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Prefers the variation: variation_id 42 with product_id 7 gives 42, and a null variation
     * gives 7.
     */
    fun getResolvedID(): Int {
        return variation_id ?: product_id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeInt(product_id)
        if (variation_id == null) {
            out.writeInt(0)
        } else {
            // Presence marker followed by the value
            out.writeInt(1)
            out.writeInt(variation_id!!)
        }
        out.writeInt(quantity)
        out.writeDouble(line_subtotal)
        out.writeDouble(line_subtotal_tax)
        out.writeDouble(line_total)
        out.writeDouble(line_tax)
    }
}
