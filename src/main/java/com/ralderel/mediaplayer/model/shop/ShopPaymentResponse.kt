/*
 * Holds a payment reply: a message, whether a further step is needed, and an optional client
 * secret. It passes through an Android Parcel in a fixed field order.
 */
package com.ralderel.mediaplayer.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopPaymentResponse(
    var message: String,
    var nextActionRequired: Boolean,
    var clientSecret: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ShopPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): ShopPaymentResponse {
            return ShopPaymentResponse(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ShopPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeInt(if (nextActionRequired) 1 else 0)
        out.writeString(clientSecret)
    }
}
