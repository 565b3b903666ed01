/*
 * Converts a ShopPackageShippingRate to and from a JSON object with six fields, using Moshi's
 * string, int and boolean adapters for the values. Reading matches each key against a fixed
 * options table and keeps each value in a nullable local. It builds the object only after the
 * whole JSON object is consumed. Writing emits the same six keys in the same order.
 */
package com.ralderel.mediaplayer.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for reading and writing a [ShopPackageShippingRate] object in json format.
 */
class ShopPackageShippingRateJsonAdapter(moshi: Moshi)  : JsonAdapter<ShopPackageShippingRate>() {
    /**
     * Options ("Keys") for this object.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "methodID" , "instanceID", "label", "cost", "isChosenMethod"
    )

    /**
     * Retrieves the adapter for a String.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Retrieves the adapter for an Int.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "instanceID")

    /**
     * Retrieves the adapter for a Boolean.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isChosenMethod")

    /**
     * The starting capacity of 45 only sizes the builder's buffer; the result is
     * "GeneratedJsonAdapter(ShopPackageShippingRate)".
     */
    override fun toString(): String = StringBuilder(45).apply {
        append("GeneratedJsonAdapter(").append("ShopPackageShippingRate").append(')')
    }.toString()


    /**
     * Keys may come in any order, and a key that appears twice keeps its last value. An explicit
     * JSON null for a known key throws at once, while a key never seen throws missingProperty only
     * after the object is closed.
     */
    override fun fromJson(reader: JsonReader): ShopPackageShippingRate {
        var _id: String? = null
        var _methodID: String? = null
        var _instanceID: Int? = null
        var _label : String? = null
        var _cost: String? = null
        var _isChosenMethod : Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so cases 0 to 5 must follow the order
            // of the names listed there; any other key gives -1.
            when (reader.selectName(options)) {
                0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> _methodID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methodID", "methodID", reader)
                2 -> _instanceID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instanceID", "instanceID", reader)
                3 -> _label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                4 -> _cost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost", reader)
                5 -> _isChosenMethod = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChosenMethod", "isChosenMethod", reader)
                -1 -> { /* Unknown name, skip */
                    // The name is skipped before its value, so unknown keys are dropped without
                    // failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Arguments are passed by position, so they must follow the constructor's parameter order.
        return ShopPackageShippingRate(
            _id ?: throw Util.missingProperty("id", "id", reader),
            _methodID ?: throw Util.missingProperty("methodID", "methodID", reader),
            _instanceID ?: throw Util.missingProperty("instanceID", "instanceID", reader),
            _label ?: throw Util.missingProperty("label", "label", reader),
            _cost ?: throw Util.missingProperty("cost", "cost", reader),
            _isChosenMethod ?: throw Util.missingProperty("isChosenMethod", "isChosenMethod", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShopPackageShippingRate?) {
        // A null rate is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are always written, even though reading tolerates them in any order.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("methodID")
        stringAdapter.toJson(writer, value.methodID)
        writer.name("instanceID")
        intAdapter.toJson(writer, value.instanceID)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("cost")
        stringAdapter.toJson(writer, value.cost)
        writer.name("isChosenMethod")
        booleanAdapter.toJson(writer, value.isChosenMethod)

        writer.endObject()
    }
}
