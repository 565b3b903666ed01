/*
 * Converts ShopOrder objects to and from JSON objects with thirteen named keys, handing each value
 * to a Moshi adapter chosen by its type and nullability. Writing emits every key in one fixed
 * order. Reading collects values into locals, tracks which optional keys appeared in a bitmask,
 * and then builds the order. When all six optional keys were seen it calls the primary constructor
 * directly; otherwise it calls a reflective default-filling constructor that is looked up once and
 * cached.
 */
package com.ralderel.mediaplayer.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShopOrder>() {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches in fromJson depend on this exact order.
     */
    private val options = JsonReader.Options.of(
        "id", "status", "currency", "dateCreated", "dateModified",
        "shippingTotal", "total",
        "billing", "shipping", "paymentMethodTitle", "paymentMethod",
        "items", "shippingItems",
    )

    /**
     * The trailing string names the property, so errors raised by Moshi can identify the field
     * being read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "id")
    private val shopOrderStatusAdapter: JsonAdapter<ShopOrderStatus> = moshi.adapter(ShopOrderStatus::class.java, emptySet<Annotation>(), "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "currency")
    /**
     * Billing and shipping share this adapter, and it may yield null.
     */
    private val nullableShopAddressAdapter: JsonAdapter<ShopAddress?> = moshi.adapter(ShopAddress::class.java, emptySet<Annotation>(), "billing")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "paymentMethodTitle")
    private val nullableListOfOrderItemAdapter = moshi.adapter<List<OrderItem>>(
        Types.newParameterizedType(List::class.java, OrderItem::class.java),
        emptySet<Annotation>(), "items",
    )
    private val nullableListOfOrderShippingItemAdapter = moshi.adapter<List<OrderShippingItem>>(
        Types.newParameterizedType(List::class.java, OrderShippingItem::class.java),
        emptySet<Annotation>(), "shippingItems",
    )

    /**
     * Lookup happens at most once per successful race; two threads might both resolve the
     * constructor, which only repeats the same lookup before one result is stored.
     */
    @Volatile private var constructorRef: Constructor<ShopOrder>? = null

    /**
     * Fails on a null order rather than writing JSON null; wrapping with nullSafe is what allows
     * null to be written.
     */
    override fun toJson(writer: JsonWriter, value_: ShopOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("status"); shopOrderStatusAdapter.toJson(writer, value_.status)
        writer.name("currency"); stringAdapter.toJson(writer, value_.currency)
        writer.name("dateCreated"); stringAdapter.toJson(writer, value_.dateCreated)
        writer.name("dateModified"); stringAdapter.toJson(writer, value_.dateModified)
        writer.name("shippingTotal"); stringAdapter.toJson(writer, value_.shippingTotal)
        writer.name("total"); stringAdapter.toJson(writer, value_.total)
        // Nullable properties are still written with their key; how a null value appears in the
        // output is left to the writer.
        writer.name("billing"); nullableShopAddressAdapter.toJson(writer, value_.billing)
        writer.name("shipping"); nullableShopAddressAdapter.toJson(writer, value_.shipping)
        writer.name("paymentMethodTitle"); nullableStringAdapter.toJson(writer, value_.paymentMethodTitle)
        writer.name("paymentMethod"); nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("items"); nullableListOfOrderItemAdapter.toJson(writer, value_.items)
        writer.name("shippingItems"); nullableListOfOrderShippingItemAdapter.toJson(writer, value_.shippingItems)
        writer.endObject()
    }

    /**
     * Seven required keys (id through total) reject an explicit JSON null with unexpectedNull and,
     * when absent, fail later with missingProperty. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ShopOrder {
        var id: Int? = null
        var status: ShopOrderStatus? = null
        var currency: String? = null
        var dateCreated: String? = null
        var dateModified: String? = null
        var shippingTotal: String? = null
        var total: String? = null
        var billing: ShopAddress? = null
        var shipping: ShopAddress? = null
        var paymentMethodTitle: String? = null
        var paymentMethod: String? = null
        var items: List<OrderItem>? = null
        var shippingItems: List<OrderShippingItem>? = null
        // Starts with every bit set; bits 7 to 12 stand for billing through shippingItems, and a
        // set bit means the key was never seen.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    status = shopOrderStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                }
                3 -> {
                    dateCreated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreated", "dateCreated", reader)
                }
                4 -> {
                    dateModified = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateModified", "dateModified", reader)
                }
                5 -> {
                    shippingTotal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingTotal", "shippingTotal", reader)
                }
                6 -> {
                    total = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                }
                7 -> {
                    billing = nullableShopAddressAdapter.fromJson(reader)
                    // Clearing the bit happens even when the value is null, so an explicit JSON
                    // null is passed through instead of the property's default.
                    mask = mask and 0b10000000.inv()
                }
                8 -> {
                    shipping = nullableShopAddressAdapter.fromJson(reader)
                    mask = mask and 0b100000000.inv()
                }
                9 -> {
                    paymentMethodTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1000000000.inv()
                }
                10 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b10000000000.inv()
                }
                11 -> {
                    items = nullableListOfOrderItemAdapter.fromJson(reader)
                    mask = mask and 0b100000000000.inv()
                }
                12 -> {
                    shippingItems = nullableListOfOrderShippingItemAdapter.fromJson(reader)
                    mask = mask and 0b1000000000000.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used.
        if (mask == 0b1111110000000.inv()) {
            return ShopOrder(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                dateCreated = dateCreated ?: throw Util.missingProperty("dateCreated", "dateCreated", reader),
                dateModified = dateModified ?: throw Util.missingProperty("dateModified", "dateModified", reader),
                shippingTotal = shippingTotal ?: throw Util.missingProperty("shippingTotal", "shippingTotal", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                billing = billing,
                shipping = shipping,
                paymentMethodTitle = paymentMethodTitle,
                paymentMethod = paymentMethod,
                items = items,
                shippingItems = shippingItems,
            )
        }
        // The parameter list is the thirteen properties in declaration order, then an int carrying
        // the mask, then a marker type that separates this constructor from the primary one.
        val localConstructor = this.constructorRef
            ?: ShopOrder::class.java.getDeclaredConstructor(
                Integer.TYPE,
                ShopOrderStatus::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ShopAddress::class.java,
                ShopAddress::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                @Suppress("UNCHECKED_CAST")
                constructorRef = it as Constructor<ShopOrder>
            }
        // A set bit in the mask tells the constructor to use the default for that parameter and
        // ignore the value passed; with billing absent, bit 7 is set and the null billing argument
        // is replaced by its default. Required values are still checked here because the mask
        // covers only the optional ones.
        @Suppress("UNCHECKED_CAST")
        val instance = localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            currency ?: throw Util.missingProperty("currency", "currency", reader),
            dateCreated ?: throw Util.missingProperty("dateCreated", "dateCreated", reader),
            dateModified ?: throw Util.missingProperty("dateModified", "dateModified", reader),
            shippingTotal ?: throw Util.missingProperty("shippingTotal", "shippingTotal", reader),
            total ?: throw Util.missingProperty("total", "total", reader),
            billing, shipping, paymentMethodTitle, paymentMethod, items, shippingItems,
            mask, null,
        )
        // The cast is unchecked, but the constructor was taken from ShopOrder itself.
        return instance as ShopOrder
    }

    /**
     * The initial capacity of 31 fits the fixed text exactly, so the builder never grows.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ShopOrder").append(')')
    }
}
