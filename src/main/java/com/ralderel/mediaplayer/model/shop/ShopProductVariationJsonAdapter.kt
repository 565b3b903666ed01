/*
 * Converts ShopProductVariation to and from a JSON object with Moshi. fromJson matches each key
 * against the options table and hands its value to a typed adapter; it builds the object only
 * after the closing brace. toJson writes all seventeen properties in a fixed order through the
 * same adapters. The adapter fields are built once in the constructor and used in both directions,
 * so changing a property's type means changing the adapter in both methods. Only isActive and
 * isVisible may be absent or null; any other missing or null property makes reading throw.
 */
package com.ralderel.mediaplayer.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopProductVariationJsonAdapter(moshi: Moshi) : JsonAdapter<ShopProductVariation>() {
  /**
   * selectName returns a key's position in this list, and the branches in fromJson rely on those
   * positions (for example "sku" is 2), so reordering or inserting names means renumbering the
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sku",
      "dimensions", "displayPrice", "displayRegularPrice", "images", "isDownloadable", "isInStock",
      "isSoldIndividually", "isVirtual", "maxQty", "minQty", "isActive", "isVisible", "weight",
      "attributes")

  /**
   * Shared by id, maxQty and minQty; the "id" label only names the property Moshi reports if no
   * adapter can be found.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by name, sku, isSoldIndividually and weight; it is typed nullable, so fromJson rejects
   * a null result itself.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * One Map<String, String> adapter serves dimensions, images and attributes.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "dimensions")

  /**
   * Used for both displayPrice and displayRegularPrice.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "displayPrice")

  /**
   * Serves isDownloadable, isInStock and isVirtual, whose null results fromJson rejects.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDownloadable")

  /**
   * javaObjectType asks for the boxed Boolean adapter, so a JSON null comes back as null instead
   * of failing; used only for isActive and isVisible.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  /**
   * The capacity 42 is only the builder's starting size.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ShopProductVariation").append(')')
    }

  override fun fromJson(reader: JsonReader): ShopProductVariation {
    // A null local means the key has not been read yet; if a key appears twice, the later value
    // overwrites the earlier one.
    var id: Int? = null
    var name: String? = null
    var sku: String? = null
    var dimensions: Map<String, String>? = null
    var displayPrice: Double? = null
    var displayRegularPrice: Double? = null
    var images: Map<String, String>? = null
    var isDownloadable: Boolean? = null
    var isInStock: Boolean? = null
    var isSoldIndividually: String? = null
    var isVirtual: Boolean? = null
    var maxQty: Int? = null
    var minQty: Int? = null
    var isActive: Boolean? = null
    var isVisible: Boolean? = null
    var weight: String? = null
    var attributes: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws here with unexpectedNull, which is a different error
            // from a key that never appears.
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        2 -> {
            sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
        }
        3 -> {
            dimensions = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dimensions",
                "dimensions", reader)
        }
        4 -> {
            displayPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPrice",
                "displayPrice", reader)
        }
        5 -> {
            displayRegularPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayRegularPrice",
                "displayRegularPrice", reader)
        }
        6 -> {
            images = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                "images", reader)
        }
        7 -> {
            isDownloadable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDownloadable",
                "isDownloadable", reader)
        }
        8 -> {
            isInStock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInStock",
                "isInStock", reader)
        }
        9 -> {
            isSoldIndividually = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSoldIndividually",
                "isSoldIndividually", reader)
        }
        10 -> {
            isVirtual = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVirtual",
                "isVirtual", reader)
        }
        11 -> {
            maxQty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxQty", "maxQty",
                reader)
        }
        12 -> {
            minQty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minQty", "minQty",
                reader)
        }
        // isActive and isVisible skip the null check, so an explicit null and an absent key both
        // leave them null.
        13 -> isActive = nullableBooleanAdapter.fromJson(reader)
        14 -> isVisible = nullableBooleanAdapter.fromJson(reader)
        15 -> {
            weight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
                reader)
        }
        16 -> {
            attributes = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
                "attributes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped after the name so the next selectName starts at a key;
          // skipValue also consumes a nested object or array whole.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so a caller reading a list continues from the next element.
    reader.endObject()
    // Keys that never appeared throw missingProperty here, after the whole object has been read;
    // for example JSON without "weight" fails only at this point, while isActive and isVisible
    // pass null through.
    return ShopProductVariation(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
        dimensions = dimensions ?: throw Util.missingProperty("dimensions", "dimensions", reader),
        displayPrice = displayPrice ?: throw Util.missingProperty("displayPrice", "displayPrice",
            reader),
        displayRegularPrice = displayRegularPrice ?: throw Util.missingProperty("displayRegularPrice",
            "displayRegularPrice", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        isDownloadable = isDownloadable ?: throw Util.missingProperty("isDownloadable",
            "isDownloadable", reader),
        isInStock = isInStock ?: throw Util.missingProperty("isInStock", "isInStock", reader),
        isSoldIndividually = isSoldIndividually ?: throw
            Util.missingProperty("isSoldIndividually", "isSoldIndividually", reader),
        isVirtual = isVirtual ?: throw Util.missingProperty("isVirtual", "isVirtual", reader),
        maxQty = maxQty ?: throw Util.missingProperty("maxQty", "maxQty", reader),
        minQty = minQty ?: throw Util.missingProperty("minQty", "minQty", reader),
        isActive = isActive,
        isVisible = isVisible,
        weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  /**
   * Writes keys in the same order as the options table, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: ShopProductVariation?) {
    if (value_ == null) {
      // A null value is refused here, not written as JSON null; the message tells callers to wrap
      // the adapter in nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("dimensions")
    mapOfStringStringAdapter.toJson(writer, value_.dimensions)
    writer.name("displayPrice")
    doubleAdapter.toJson(writer, value_.displayPrice)
    writer.name("displayRegularPrice")
    doubleAdapter.toJson(writer, value_.displayRegularPrice)
    writer.name("images")
    mapOfStringStringAdapter.toJson(writer, value_.images)
    writer.name("isDownloadable")
    booleanAdapter.toJson(writer, value_.isDownloadable)
    writer.name("isInStock")
    booleanAdapter.toJson(writer, value_.isInStock)
    writer.name("isSoldIndividually")
    stringAdapter.toJson(writer, value_.isSoldIndividually)
    writer.name("isVirtual")
    booleanAdapter.toJson(writer, value_.isVirtual)
    writer.name("maxQty")
    intAdapter.toJson(writer, value_.maxQty)
    writer.name("minQty")
    intAdapter.toJson(writer, value_.minQty)
    writer.name("isActive")
    // A null isActive or isVisible goes to the writer as a null value, so whether the key appears
    // at all depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("isVisible")
    nullableBooleanAdapter.toJson(writer, value_.isVisible)
    writer.name("weight")
    stringAdapter.toJson(writer, value_.weight)
    writer.name("attributes")
    mapOfStringStringAdapter.toJson(writer, value_.attributes)
    // Closes the object opened by beginObject above; both calls are needed for the writer to stay
    // balanced.
    writer.endObject()
  }
}
