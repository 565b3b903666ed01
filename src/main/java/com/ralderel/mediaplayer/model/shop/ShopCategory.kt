package com.ralderel.mediaplayer.model.shop

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Class that represents the Base Category Objects.
 * Id references a category.
 * Name simply references the category's name.
 * Description will be the details of that category.
 * Parent is the category that this category is a sub category of.
 * ProductCount is the number of products that this category has.
 * Image will be the image displayed for this category.
 * Products is a list of ShopProducts in this category.
 * subCategories is a list of the categories branches
 *
 */
data class ShopCategory(
        var id: Int,
        var name: String,
        var description: String,
        var parent: Int,
        var productCount: Int,
        var image: String? = null,              //nullable & default
        var products: List<ShopProduct>? = null,
        var subCategories: List<ShopCategory>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one must be
     * mirrored in the other.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            readNullableList(parcel, parcelableCreator<ShopProduct>()),
            readNullableList(parcel, CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeInt(parent);
        parcel.writeInt(productCount);
        parcel.writeString(image);
        // Copied to a local so Kotlin can smart-cast the mutable property to non-null.
        val products = this.products
        if (products == null) {
            // Flag 0 marks a null list. An empty list is written as flag 1 and size 0, so null and
            // empty survive the round trip as distinct values.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(products.size);
            // Items are written inline without a class name, so the reader must use
            // parcelableCreator<ShopProduct>() directly.
            products.forEach { it.writeToParcel(parcel, flags) };
        }
        val subCategories = this.subCategories
        if (subCategories == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(subCategories.size);
            // Sub-categories recurse through this same format, so nested trees of any depth
            // round-trip.
            subCategories.forEach { it.writeToParcel(parcel, flags) };
        }
    }

    class Creator : Parcelable.Creator<ShopCategory> {
        override fun newArray(size: Int): Array<ShopCategory?> {
            return arrayOfNulls(size);
        }

        override fun createFromParcel(parcel: Parcel): ShopCategory {
            return ShopCategory(parcel);
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopCategory> = Creator()

        /** Reads a list written as a presence flag, a size and the items, or null when the flag is 0. */
        private fun <T> readNullableList(parcel: Parcel, creator: Parcelable.Creator<T>): List<T>? {
            // Any non-zero flag is treated as present.
            if (parcel.readInt() == 0) {
                return null;
            }
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            for (i in 0 until size) {
                list.add(creator.createFromParcel(parcel));
            }
            return list;
        }
    }

}
