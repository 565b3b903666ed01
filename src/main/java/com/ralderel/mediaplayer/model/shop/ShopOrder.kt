/*
 * Holds one shop order and converts it to and from an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and createFromParcel reads them back in that same order, so both
 * methods must change together. Each nullable address or list is preceded by an int flag, 0 when
 * it is absent and 1 when it is present. Each list also carries its size before its elements.
 * Status travels as its enum constant name.
 */
package com.ralderel.mediaplayer.model.shop

import android.os.Parcel
import android.os.Parcelable

/**
 * POJO container for a ShopOrder object.
 */
data class ShopOrder(
    var id: Int,
    var status: ShopOrderStatus,
    var currency:String,
    var dateCreated: String,
    var dateModified: String,
    var shippingTotal: String,
    var total: String,
    var billing: ShopAddress? = null,
    var shipping: ShopAddress? = null,
    var paymentMethodTitle: String? = null,
    var paymentMethod: String? = null,
    var items: List<OrderItem>? = null,
    var shippingItems: List<OrderShippingItem>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel, so a new field must go at the
     * same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Status is stored by name. If a constant is renamed, ShopOrderStatus.valueOf throws
        // IllegalArgumentException when it reads a parcel that holds the old name.
        parcel.writeString(status.name)
        parcel.writeString(currency)
        parcel.writeString(dateCreated)
        parcel.writeString(dateModified)
        parcel.writeString(shippingTotal)
        parcel.writeString(total)
        // A 0 flag means nothing else is written for billing. A 1 flag means the address's own
        // fields follow.
        if (billing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billing!!.writeToParcel(parcel, flags)
        }
        if (shipping == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shipping!!.writeToParcel(parcel, flags)
        }
        // writeString accepts null, so these nullable strings need no presence flag.
        parcel.writeString(paymentMethodTitle)
        parcel.writeString(paymentMethod)
        // Two items are written as 1, 2 and then each item. An empty list is written as 1, 0,
        // which stays distinct from null, written as a single 0.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            // presence marker, then size, then the elements
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (shippingItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shippingItems!!.size)
            shippingItems!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR: Parcelable.Creator<ShopOrder> {
        override fun createFromParcel(parcel: Parcel): ShopOrder {
            var idVal = parcel.readInt()
            // The writer never writes null for these non-null fields, so a null here only comes
            // from a malformed parcel and throws NullPointerException.
            var statusVal = ShopOrderStatus.valueOf(parcel.readString()!!)
            var currencyVal = parcel.readString()!!
            var dateCreatedVal = parcel.readString()!!
            var dateModifiedVal = parcel.readString()!!
            var shippingTotalVal = parcel.readString()!!
            var totalVal = parcel.readString()!!
            var billingVal: ShopAddress? = null
            // Any nonzero flag counts as present, which matches the 1 the writer uses.
            if (parcel.readInt() != 0) {
                billingVal = ShopAddress.CREATOR.createFromParcel(parcel)
            }
            var shippingVal: ShopAddress? = null
            if (parcel.readInt() != 0) {
                shippingVal = ShopAddress.CREATOR.createFromParcel(parcel)
            }
            // These may come back null, mirroring the unflagged writeString calls.
            var paymentMethodTitleVal = parcel.readString()
            var paymentMethodVal = parcel.readString()
            var itemsVal: List<OrderItem>? = null
            if (parcel.readInt() != 0) {
                var listSize = parcel.readInt()
                // The list is presized to the count read from the parcel, and exactly that many
                // items are read.
                var listDest = ArrayList<OrderItem>(listSize)

                for (position in 0 until listSize) {
                    listDest.add(OrderItem.CREATOR.createFromParcel(parcel))
                }
                itemsVal = listDest
            }
            var shippingItemsVal: List<OrderShippingItem>? = null
            if (parcel.readInt() != 0) {
                var listSize = parcel.readInt()
                var listDest = ArrayList<OrderShippingItem>(listSize)

                for (position in 0 until listSize) {
                    listDest.add(OrderShippingItem.CREATOR.createFromParcel(parcel))
                }
                shippingItemsVal = listDest
            }
            return ShopOrder(idVal, statusVal, currencyVal, dateCreatedVal, dateModifiedVal,
                shippingTotalVal, totalVal, billingVal, shippingVal, paymentMethodTitleVal, paymentMethodVal, itemsVal, shippingItemsVal)
        }

        override fun newArray(size: Int): Array<ShopOrder?> {
            return arrayOfNulls(size)
        }
    }
}
