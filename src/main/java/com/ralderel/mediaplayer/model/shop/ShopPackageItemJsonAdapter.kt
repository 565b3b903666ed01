/*
 * Converts ShopPackageItem to and from a JSON object with Moshi. fromJson matches each name
 * against a fixed options table and reads its value with one of four delegate adapters. It also
 * records in a bit mask whether variation_id appeared. Once the object closes, it calls either the
 * primary constructor or, through a cached reflected constructor, the Kotlin default-argument
 * constructor. toJson writes all eight fields in a fixed order with the same delegates.
 */
package com.ralderel.mediaplayer.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopPackageItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShopPackageItem>() {
    /**
     * selectName returns the position of the matched name in this list, so this order fixes the
     * case numbers 0 to 7 in fromJson; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "product_id",
            "variation_id", "quantity", "line_subtotal", "line_subtotal_tax", "line_total",
            "line_tax")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "key")

    /**
     * Both product_id and quantity share this one adapter, even though it is requested under the
     * product_id name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "product_id")

    /**
     * The boxed Integer type lets variation_id carry a JSON null through to the constructor.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "variation_id")

    /**
     * One adapter serves all four line_* amounts.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "line_subtotal")

    @Volatile
    private var constructorRef: Constructor<ShopPackageItem>? = null

    override fun toString(): String {
        // Capacity 37 is the exact length: 21 characters for the prefix, 15 for ShopPackageItem
        // and 1 for the closing parenthesis.
        return StringBuilder(37)
            .append("GeneratedJsonAdapter(").append("ShopPackageItem").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ShopPackageItem {
        // All 32 bits start set, and each set bit tells the default-argument constructor to use
        // that parameter's default. Only bit 2 (value 4), the position of variation_id, is ever
        // cleared here.
        var mask0 = -1
        // Every field starts null, so after the loop a null means the name never appeared; a
        // repeated name overwrites the earlier value.
        var productId: Int? = null
        var quantity: Int? = null
        var key: String? = null
        var variationId: Int? = null
        var line_subtotal: Double? = null
        var line_subtotal_tax: Double? = null
        var line_total: Double? = null
        var line_tax: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails here at once with unexpectedNull,
                    // while an absent field fails later with missingProperty.
                    key = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("key", "key", reader)
                }
                1 -> {
                    productId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("product_id", "product_id", reader)
                }
                2 -> {
                    // An explicit JSON null is accepted and still clears the bit, so the item gets
                    // null rather than the constructor's default.
                    variationId = nullableIntAdapter.fromJson(reader)
                    // clear the 0x4 bit: variation_id was present, so its default is not used
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    quantity = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
                4 -> {
                    line_subtotal = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("line_subtotal", "line_subtotal", reader)
                }
                5 -> {
                    line_subtotal_tax = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("line_subtotal_tax", "line_subtotal_tax",
                                    reader)
                }
                6 -> {
                    line_total = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("line_total", "line_total", reader)
                }
                7 -> {
                    line_tax = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("line_tax", "line_tax", reader)
                }
            }
        }
        reader.endObject()
        // Example: -1 is 0xFFFFFFFF, and clearing 4 gives 0xFFFFFFFB, which is -5, so this branch
        // runs exactly when variation_id appeared at least once.
        when {
            mask0 == -5 -> {
                // Every other field is still checked here, because mask0 only records
                // variation_id.
                val nonNullKey = key
                        ?: throw Util.missingProperty("key", "key", reader)
                val nonNullProductId = productId
                        ?: throw Util.missingProperty("product_id", "product_id", reader)
                val nonNullQuantity = quantity
                        ?: throw Util.missingProperty("quantity", "quantity", reader)
                val nonNullLine_subtotal = line_subtotal
                        ?: throw Util.missingProperty("line_subtotal", "line_subtotal", reader)
                val nonNullLine_subtotal_tax = line_subtotal_tax
                        ?: throw Util.missingProperty("line_subtotal_tax", "line_subtotal_tax", reader)
                val nonNullLine_total = line_total
                        ?: throw Util.missingProperty("line_total", "line_total", reader)
                val nonNullLine_tax = line_tax
                        ?: throw Util.missingProperty("line_tax", "line_tax", reader)
                return ShopPackageItem(nonNullKey, nonNullProductId, variationId, nonNullQuantity,
                        nonNullLine_subtotal, nonNullLine_subtotal_tax, nonNullLine_total,
                        nonNullLine_tax)
            }
            else -> {
                // Reflection call through the synthetic defaults constructor, used when variation_id was absent.
                val localConstructorRef = this.constructorRef

                val localConstructorRef2 = if (localConstructorRef == null) {
                    // getDeclaredConstructor needs the exact parameter list: the eight properties
                    // in order, then the int mask and the marker class.
                    this.constructorRef = ShopPackageItem::class.java
                            .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER)

                    this.constructorRef!!
                } else {
                    localConstructorRef
                }

                // In this branch variationId is null and bit 2 is still set, so the constructor's
                // default replaces it. Any exception the constructor throws comes back wrapped in
                // InvocationTargetException.
                return localConstructorRef2.newInstance(
                        key ?: throw Util.missingProperty("key", "key", reader), // 0
                        productId ?: throw Util.missingProperty("product_id", "product_id", reader), // 1
                        variationId, // 2
                        quantity ?: throw Util.missingProperty("quantity", "quantity", reader), // 3
                        line_subtotal ?: throw Util.missingProperty("line_subtotal", "line_subtotal", reader), // 4
                        line_subtotal_tax ?: throw Util.missingProperty("line_subtotal_tax", "line_subtotal_tax", reader), // 5
                        line_total ?: throw Util.missingProperty("line_total", "line_total", reader), // 6
                        line_tax ?: throw Util.missingProperty("line_tax", "line_tax", reader), // 7
                        mask0, // 8
                        null) // 9
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShopPackageItem?) {
        // Writes all eight names in the same order the options list uses. A null item throws
        // instead of producing JSON null.
        @Suppress("NAME_SHADOWING")
        val value_ = value_ ?:
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        this.stringAdapter.toJson(writer, value_.key)
        writer.name("product_id")
        this.intAdapter.toJson(writer, value_.product_id)
        writer.name("variation_id")
        this.nullableIntAdapter.toJson(writer, value_.variation_id)
        writer.name("quantity")
        this.intAdapter.toJson(writer, value_.quantity)
        writer.name("line_subtotal")
        this.doubleAdapter.toJson(writer, value_.line_subtotal)
        writer.name("line_subtotal_tax")
        this.doubleAdapter.toJson(writer, value_.line_subtotal_tax)
        writer.name("line_total")
        this.doubleAdapter.toJson(writer, value_.line_total)
        writer.name("line_tax")
        this.doubleAdapter.toJson(writer, value_.line_tax)
        writer.endObject()
    }
}
