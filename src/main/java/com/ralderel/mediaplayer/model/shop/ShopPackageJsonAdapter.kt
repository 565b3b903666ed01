/*
 * Converts ShopPackage to and from a JSON object with Moshi. The contents and shippingRates arrays
 * go through list adapters built for ShopPackageItem and ShopPackageShippingRate, and the cost
 * goes through a double adapter. fromJson collects the three fields by name, skips unknown ones
 * and builds the object only after the object closes. toJson writes the fields back in the same
 * order.
 */
package com.ralderel.mediaplayer.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopPackageJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShopPackage>() {

    /**
     * The index of each name here is the case number that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contents", "contentsCost",
            "shippingRates")

    /**
     * Types.newParameterizedType builds the List<ShopPackageItem> type at runtime, so Moshi
     * resolves an element adapter for each item in the array.
     */
    private val listOfShopPackageItemAdapter: JsonAdapter<List<ShopPackageItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ShopPackageItem::class.java),
            emptySet(), "contents")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "contentsCost")


    private val shopShippingRatesAdapter: JsonAdapter<List<ShopPackageShippingRate>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ShopPackageShippingRate::class.java),
        emptySet(), "shippingRates")

    override fun toString(): String {
        // Capacity 33 is the exact length: 21 for the prefix, 11 for ShopPackage and 1 for the
        // parenthesis.
        return StringBuilder(33)
                .append("GeneratedJsonAdapter(").append("ShopPackage").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): ShopPackage {
        // A null marks a field not yet seen, and a repeated name replaces the earlier value.
        var contentsCost: Double? = null
        var contents: List<ShopPackageItem>? = null
        var shippingRates: List<ShopPackageShippingRate>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws immediately, while an empty array is accepted as an empty
                    // list.
                    contents = this.listOfShopPackageItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contents", "contents",
                                    reader)
                }
                1 -> {
                    contentsCost = this.doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentsCost", "contentsCost",
                                    reader)
                }
                2 -> {
                    shippingRates = this.shopShippingRatesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shippingRates", "shippingRates",
                                    reader)
                }
            }
        }
        reader.endObject()
        // All three fields are required and this adapter applies no defaults, so a missing one
        // throws here and no mask or reflected constructor is needed.
        return ShopPackage(
                contents ?: throw Util.missingProperty("contents", "contents", reader),
                contentsCost ?: throw Util.missingProperty("contentsCost", "contentsCost", reader),
                shippingRates ?: throw Util.missingProperty("shippingRates", "shippingRates", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ShopPackage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        this.listOfShopPackageItemAdapter.toJson(writer, value_.contents)
        writer.name("contentsCost")
        this.doubleAdapter.toJson(writer, value_.contentsCost)
        writer.name("shippingRates")
        this.shopShippingRatesAdapter.toJson(writer, value_.shippingRates)
        writer.endObject()
    }

}
