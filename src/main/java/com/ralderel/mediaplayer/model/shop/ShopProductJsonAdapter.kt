/*
 * Converts ShopProduct objects to and from JSON objects with Moshi, handing each property to an
 * adapter obtained from the Moshi instance. fromJson walks the object's keys and keeps each value
 * in a local. It also records in a bit mask which optional properties appeared, and requires every
 * required property to be present and non-null. When every optional key was seen it calls the
 * constructor directly; otherwise it calls Kotlin's synthetic default-argument constructor, found
 * by reflection once and cached, so absent properties take their declared defaults. toJson writes
 * all fifteen properties in a fixed order.
 */
package com.ralderel.mediaplayer.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs a Moshi able to build adapters for ShopImage, ShopProductVariation and
 * ShopProductAttribute; every delegate adapter is resolved once, when this adapter is constructed.
 */
class ShopProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShopProduct>() {

    /**
     * selectName returns a key's position in this list, so this order fixes the branch numbers in
     * fromJson; for example "date_gmt" is index 1 and "categoryIDs" is 14.
     */
    private val options: JsonReader.Options =
    JsonReader.Options.of("id", "date_gmt", "title", "content", "regularPrice",
        "salePrice", "price", "isInStock", "type", "image", "galleryImages",
        "variations", "attributes", "sizeChart", "categoryIDs")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")
    /**
     * One adapter per type is shared, so stringAdapter also reads and writes title, regularPrice,
     * salePrice, price and type, all of which reject null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "date_gmt")
    /**
     * Shared by content and sizeChart; unlike stringAdapter it may yield null, which both nullable
     * properties accept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isInStock")
    private val nullableShopImageAdapter: JsonAdapter<ShopImage?> =
            moshi.adapter(ShopImage::class.java, emptySet(), "image")
    private val nullableListOfShopImageAdapter: JsonAdapter<List<ShopImage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ShopImage::class.java), emptySet(), "galleryImages")
    private val nullableListOfShopProductVariationAdapter: JsonAdapter<List<ShopProductVariation>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ShopProductVariation::class.java), emptySet(), "variations")
    private val nullableListOfShopProductAttributeAdapter: JsonAdapter<List<ShopProductAttribute>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ShopProductAttribute::class.java), emptySet(), "attributes")
    /**
     * The element type is the boxed Integer because a List cannot hold primitive int values.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        Int::class.javaObjectType), emptySet(), "categoryIDs")

    @Volatile
    private var constructorRef: Constructor<ShopProduct>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ShopProduct"})"
    }

    /**
     * A required key that is absent raises missingProperty after the object ends; a required key
     * present with a JSON null raises unexpectedNull as soon as it is read.
     */
    override fun fromJson(reader: JsonReader): ShopProduct {
        // Each local stays null until its key is read, so a null required value here means its key
        // never appeared.
        var id: Int? = null
        var date_gmt: String? = null
        var title: String? = null
        var content: String? = null
        var regularPrice: String? = null
        var salePrice: String? = null
        var price: String? = null
        var isInStock: Boolean? = null
        var type: String? = null
        var image: ShopImage? = null
        var galleryImages: List<ShopImage>? = null
        var variations: List<ShopProductVariation>? = null
        var attributes: List<ShopProductAttribute>? = null
        var sizeChart: String? = null
        var categoryIDs: List<Int>? = null
        // Bit i set means constructor parameter i should take its default; starting at -1 marks
        // every parameter, and each optional branch clears its own bit (content is parameter 3, so
        // 0x8 = 1 shl 3).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers must equal positions in options; a key not in the list yields -1.
            when (reader.selectName(this.options)) {
                // /!\ Do not change the order of these constants
                0 -> id = this.intAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> date_gmt = this.stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("date_gmt", "date_gmt", reader)
                }

                2 -> title = this.stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("title", "title", reader)
                }

                3 -> { // content
                    content = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // overrides the declared default rather than falling back to it.
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> regularPrice = this.stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("regularPrice", "regularPrice", reader)
                }

                5 -> salePrice = this.stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("salePrice", "salePrice", reader)
                }

                6 -> price = this.stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("price", "price", reader)
                }

                7 -> isInStock = this.booleanAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("isInStock", "isInStock",
                            reader)
                }

                8 -> type = this.stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("type", "type", reader)
                }

                9 -> { // image
                    image = this.nullableShopImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> { // galleryImages
                    galleryImages = this.nullableListOfShopImageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> { // variations
                    variations = this.nullableListOfShopProductVariationAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> { // attributes
                    attributes = this.nullableListOfShopProductAttributeAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> { // sizeChart
                    // sizeChart reuses nullableStringAdapter; its bit 0x2000 is 1 shl 13, matching
                    // its position as parameter 13.
                    sizeChart = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> { // categoryIDs
                    categoryIDs = this.nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName then skipValue discard both halves of the unrecognised pair, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff81f7 is -1 with bits 3 and 9 through 14 cleared, which happens only when all seven
        // optional keys were read; then every argument is known and the plain constructor can be
        // called.
        if (mask0 == 0xffff81f7.toInt()) {

            @Suppress("UNCHECKED_CAST")
            return ShopProduct(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                date_gmt = date_gmt ?: throw Util.missingProperty("date_gmt",
                        "date_gmt", reader),
                title = title ?: throw Util.missingProperty("title", "title",
                        reader),
                content = content,
                regularPrice = regularPrice ?: throw Util.missingProperty("regularPrice",
                        "regularPrice", reader),
                salePrice = salePrice ?: throw Util.missingProperty("salePrice",
                        "salePrice", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                isInStock = isInStock ?: throw Util.missingProperty("isInStock",
                        "isInStock", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                image = image,
                galleryImages = galleryImages,
                variations = variations,
                attributes = attributes,
                sizeChart = sizeChart,
                categoryIDs = categoryIDs)
        }
        // The parameter list mirrors the primary constructor, followed by the int mask and the
        // marker slot of Kotlin's default-argument constructor; MutableList::class.java is
        // java.util.List, matching the erased list parameters.
        val localConstructor: Constructor<ShopProduct> =
            this.constructorRef ?: ShopProduct::class.java.getDeclaredConstructor(
                Integer.TYPE, // 1 int
                String::class.java, // 2 string
                String::class.java, // 3 string
                String::class.java, // 4 string
                String::class.java, // 5 string
                String::class.java, // 6 string
                String::class.java, // 7 string
                java.lang.Boolean.TYPE, // 8 boolean
                String::class.java, // 9 string
                ShopImage::class.java, // 10 image
                MutableList::class.java, // 11 m list<image>
                MutableList::class.java, // 12 m list<variations>
                MutableList::class.java, // 13 m list<attributes>
                String::class.java, // 14 string
                MutableList::class.java, // 15 m list<catIDs>
                java.lang.Integer.TYPE, // 16 mask
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the looked-up constructor so later calls skip the reflective lookup.
                    this.constructorRef = it
            }
        // Passes the mask so every parameter whose bit is still set gets its default; the null
        // passed for such an absent key is ignored, and the final null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader), // 1 int
            date_gmt ?: throw Util.missingProperty("date_gmt", "date_gmt",
                reader), // 2 string
            title ?: throw Util.missingProperty("title", "title", reader), // 3 string
            content, // 4 string
            regularPrice ?: throw Util.missingProperty("regularPrice",
                    "regularPrice", reader), // 5 string
            salePrice ?: throw Util.missingProperty("salePrice", "salePrice",
                    reader), // 6 string
            price ?: throw Util.missingProperty("price", "price", reader), // 7 string
            isInStock ?: throw Util.missingProperty("isInStock", "isInStock",
                    reader), // 8 boolean
            type ?: throw Util.missingProperty("type", "type", reader), // 9 string
            image, // 10 image
            galleryImages, // 11 m list<image>
            variations, // 12 m list<variations>
            attributes, // 13 m list<attributes>
            sizeChart, // 14 string
            categoryIDs, // 15 m list<catIDs>
            mask0, // 16 mask0
            null) // 17 default constructor marker

    }

    override fun toJson(writer: JsonWriter, value: ShopProduct?) {
        // Only non-null values are accepted; to write a null ShopProduct, callers wrap this
        // adapter with nullSafe(), as the message states.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling as options, so output read back by fromJson
        // reaches the same branches; a null nullable property goes through its adapter, and
        // whether "key": null appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("date_gmt")
        this.stringAdapter.toJson(writer, value.date_gmt)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value.content)
        writer.name("regularPrice")
        this.stringAdapter.toJson(writer, value.regularPrice)
        writer.name("salePrice")
        this.stringAdapter.toJson(writer, value.salePrice)
        writer.name("price")
        this.stringAdapter.toJson(writer, value.price)
        writer.name("isInStock")
        this.booleanAdapter.toJson(writer, value.isInStock)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name(
            "image"
        )
        this.nullableShopImageAdapter.toJson(writer, value.image)
        writer.name("galleryImages")
        this.nullableListOfShopImageAdapter.toJson(writer, value.galleryImages)
        writer.name("variations")
        this.nullableListOfShopProductVariationAdapter.toJson(writer,
            value.variations)
        writer.name("attributes")
        this.nullableListOfShopProductAttributeAdapter.toJson(writer,
            value.attributes)
        writer.name("sizeChart")
        this.nullableStringAdapter.toJson(writer, value.sizeChart)
        writer.name("categoryIDs")
        this.nullableListOfIntAdapter.toJson(writer, value.categoryIDs)
        writer.endObject()
    }
}
