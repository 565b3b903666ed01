/*
 * Holds four Parcelable payload classes that each carry a username and password plus their own
 * data. These are an order with optional billing address, an address update, a list of shipping
 * methods, and a map of items with integer counts. Each class writes its fields in a fixed order
 * and reads them back the same way through its nested Creator, published as CREATOR.
 * AddressUpdateBody hands its address to ShopAddress's own parceling code.
 */
package com.ralderel.mediaplayer.model.shop

import android.os.Parcel
import android.os.Parcelable

class ShopRequestBody {
    class PlaceOrderBody(var username: String, var password: String, var paymentToken: String, var billingAddress: Map<String, String>? = null) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(username)
            parcel.writeString(password)
            parcel.writeString(paymentToken)
            // A leading 0 or 1 records whether an address exists. A null address writes a lone 0,
            // and a present one writes 1, then its size, then each key and value.
            if (billingAddress == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(billingAddress!!.size)
                billingAddress!!.forEach { (k, v) ->
                    parcel.writeString(k)
                    parcel.writeString(v)
                }
            }
        }

        class Creator : Parcelable.Creator<PlaceOrderBody> {
            override fun createFromParcel(parcel: Parcel): PlaceOrderBody {
                return PlaceOrderBody(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) mutableMapOf<String, String>().also {
                        for (i in parcel.readInt() downTo 1) {
                            it[parcel.readString()!!] = parcel.readString()!!
                        }
                    } else null
                )
            }

            override fun newArray(size: Int): Array<PlaceOrderBody?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlaceOrderBody> = Creator()
        }
    }
    class AddressUpdateBody(var username: String, var password: String, var destination: ShopAddress) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(username)
            parcel.writeString(password)
            // The address is written inline with no class marker before it. Because of that, the
            // Creator must call ShopAddress.CREATOR directly at this exact point in the read
            // order.
            destination.writeToParcel(parcel, flags)
        }

        class Creator : Parcelable.Creator<AddressUpdateBody> {
            override fun createFromParcel(parcel: Parcel): AddressUpdateBody {
                return AddressUpdateBody(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ShopAddress.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AddressUpdateBody?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddressUpdateBody> = Creator()
        }
    }
    class ShippingUpdateBody(var username: String, var password: String, var shippingMethods: List<String>) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(username)
            parcel.writeString(password)
            // writeStringList stores the element count and then each string, and
            // createStringArrayList rebuilds an ArrayList from that. The !! throws if the stored
            // list is null.
            parcel.writeStringList(shippingMethods)
        }

        class Creator : Parcelable.Creator<ShippingUpdateBody> {
            override fun createFromParcel(parcel: Parcel): ShippingUpdateBody {
                return ShippingUpdateBody(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<ShippingUpdateBody?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShippingUpdateBody> = Creator()
        }
    }
    class CheckoutBody(var username: String, var password: String, var items: Map<String, Int>) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(username)
            parcel.writeString(password)
            // Entries go out as a count, then a string key and an int value for each entry. For
            // example, a map holding one entry "a" to 2 writes 1, "a", 2.
            parcel.writeInt(items.size)
            items.forEach { (k, v) ->
                parcel.writeString(k)
                parcel.writeInt(v)
            }
        }

        class Creator : Parcelable.Creator<CheckoutBody> {
            override fun createFromParcel(parcel: Parcel): CheckoutBody {
                return CheckoutBody(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    mutableMapOf<String, Int>().also {
                        // The loop runs once for each entry counted above. A zero or negative
                        // count gives an empty map.
                        for (i in parcel.readInt() downTo 1) {
                            it[parcel.readString()!!] = parcel.readInt()
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CheckoutBody?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckoutBody> = Creator()
        }
    }
}
