/*
 * Holds a postal address as nine JSON-named fields, checks that the required ones are filled in,
 * and passes the address through a parcel field by field in declaration order. Only company and
 * address_2 can be null; the other fields default to empty strings, which isValid counts as
 * missing. Because it is a data class, two addresses are equal when all nine fields match.
 */
package com.ralderel.mediaplayer.model.shop

import android.os.Parcel
import android.os.Parcelable

/**
 * A postal address, used as the billing address and as the shipping destination.
 * The property names are the JSON keys. Every parameter has a default, so ShopAddress() gives an
 * empty address that two-way bound fields can write into.
 */
data class ShopAddress(
    var first_name: String = "",
    var last_name: String = "",
    var company: String? = null,
    var address_1: String = "",
    var address_2: String? = null,
    var city: String = "",
    var postcode: String = "",
    var country: String = "",
    var state: String = ""
) : Parcelable {

    /**
     * True when every required field is filled in: first and last name, the first address line,
     * city, postcode and country. Company, the second address line and the state are optional.
     */
    fun isValid(): Boolean {
        // isNotBlank also rejects whitespace, so a city of "  " fails just as an empty one does.
        // An empty state still passes, even though state is non-null.
        return first_name.isNotBlank() &&
                last_name.isNotBlank() &&
                address_1.isNotBlank() &&
                city.isNotBlank() &&
                postcode.isNotBlank() &&
                country.isNotBlank()
    }

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: createFromParcel reads the same fields in the same
     * sequence, so any change must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        // writeString accepts null, so the nullable company and address_2 need no marker.
        parcel.writeString(company)
        parcel.writeString(address_1)
        parcel.writeString(address_2)
        parcel.writeString(city)
        parcel.writeString(postcode)
        parcel.writeString(country)
        // state is written last, so the final read in createFromParcel takes it.
        parcel.writeString(state)
    }

    companion object CREATOR : Parcelable.Creator<ShopAddress> {
        override fun createFromParcel(parcel: Parcel): ShopAddress {
            // The non-null fields were written from non-null properties, so the !! assertions
            // hold for a parcel produced by writeToParcel.
            return ShopAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size, for Parcel's typed array reads.
         */
        override fun newArray(size: Int): Array<ShopAddress?> {
            return arrayOfNulls(size)
        }
    }
}
