/*
 * Describes one shop product variation and lets it travel through Android's Parcel mechanism.
 * writeToParcel writes every field in a fixed order, and the nested Creator, exposed as CREATOR,
 * rebuilds the object by reading them back in that same order. Maps are written as an entry count
 * followed by key/value pairs. Nullable booleans get a presence flag first. getDimensionsString
 * builds a display string from the dimensions map.
 */
package com.ralderel.mediaplayer.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopProductVariation(
    var id: Int,
    val name: String,
    val sku: String,
    val dimensions: Map<String, String>,
    val displayPrice: Double,
    val displayRegularPrice: Double,
    val images: Map<String, String>,
    val isDownloadable: Boolean,
    val isInStock: Boolean,
    val isSoldIndividually: String,
    val isVirtual: Boolean,
    val maxQty: Int,
    val minQty: Int,
    val isActive: Boolean?,
    val isVisible: Boolean?,
    val weight: String,
    var attributes: Map<String, String>
) : Parcelable {

    /**
     * Returns the three measurements as "l x w x h cm" only when all three keys hold non-empty
     * values. For example, length "10", width "5" and height "2" give "10 x 5 x 2 cm", while a
     * missing or empty height gives "_".
     */
    fun getDimensionsString(): String {
        val l = dimensions["length"]
        val w = dimensions["width"]
        val h = dimensions["height"]
        return if (l.isNullOrEmpty() || w.isNullOrEmpty() || h.isNullOrEmpty()) "_" else "$l x $w x $h cm"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format that createFromParcel reads back, so adding,
     * removing or reordering a write needs the same change there. Plain booleans are stored as
     * ints, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeInt(dimensions.size)
        dimensions.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
        parcel.writeDouble(displayPrice)
        parcel.writeDouble(displayRegularPrice)
        parcel.writeInt(images.size)
        images.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
        parcel.writeInt(if (isDownloadable) 1 else 0)
        parcel.writeInt(if (isInStock) 1 else 0)
        parcel.writeString(isSoldIndividually)
        parcel.writeInt(if (isVirtual) 1 else 0)
        parcel.writeInt(maxQty)
        parcel.writeInt(minQty)
        // Nullable booleans take one or two ints. Null writes a single 0, false writes 1 then 0,
        // and true writes 1 then 1, so the reader checks the flag before it reads a value.
        if (isActive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        if (isVisible == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVisible) 1 else 0)
        }
        parcel.writeString(weight)
        parcel.writeInt(attributes.size)
        attributes.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
    }

    class Creator : Parcelable.Creator<ShopProductVariation> {
        /**
         * Arguments are read in constructor order, which matches the write order above. Each !!
         * throws if the parcel holds a null string where a non-null field is expected.
         */
        override fun createFromParcel(parcel: Parcel): ShopProductVariation {
            return ShopProductVariation(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                mutableMapOf<String, String>().also {
                    // The count read first sets how many pairs follow. A count of 3 reads three
                    // key/value pairs, and zero or a negative count reads none and leaves the map
                    // empty.
                    for (i in parcel.readInt() downTo 1) {
                        it[parcel.readString()!!] = parcel.readString()!!
                    }
                },
                parcel.readDouble(),
                parcel.readDouble(),
                mutableMapOf<String, String>().also {
                    for (i in parcel.readInt() downTo 1) {
                        it[parcel.readString()!!] = parcel.readString()!!
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()!!,
                mutableMapOf<String, String>().also {
                    for (i in parcel.readInt() downTo 1) {
                        it[parcel.readString()!!] = parcel.readString()!!
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ShopProductVariation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopProductVariation> = Creator()
    }
}
