/*
 * Converts CartItem to and from a JSON object with the keys count, product and selectedVariation,
 * and all three are required and non-null. The Moshi instance passed in supplies the adapters. One
 * Int adapter serves both numeric keys, and the ShopProduct adapter Moshi resolves reads and
 * writes the nested product object.
 */
package com.ralderel.mediaplayer.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION", "unused")
class CartItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartItem>() {
    /**
     * Order matters here, because selectName returns a key's index in this list and fromJson
     * dispatches on those indexes 0 to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "product",
            "selectedVariation")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  private val shopProductAdapter: JsonAdapter<ShopProduct> =
      moshi.adapter(ShopProduct::class.java, emptySet(), "product")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CartItem").append(')') }

  override fun fromJson(reader: JsonReader): CartItem {
    reader.beginObject()
    var count: Int? = null
    var product: ShopProduct? = null
    var selectedVariation: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one. An explicit JSON null
        // throws at once instead of being treated as absent.
        0 -> count = intAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
        1 -> product = shopProductAdapter.fromJson(reader) ?: throw unexpectedNull("product",
            "product", reader)
        2 -> selectedVariation = intAdapter.fromJson(reader) ?: throw unexpectedNull(
            "selectedVariation", "selectedVariation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that throws here because there is no
    // default to fall back on. The checks run in parameter order, so when several keys are absent
    // the error names count first.
    return CartItem(
        count = count ?: throw missingProperty("count", "count", reader),
        product = product ?: throw missingProperty("product", "product", reader),
        selectedVariation = selectedVariation ?: throw missingProperty("selectedVariation",
            "selectedVariation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CartItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("product")
    shopProductAdapter.toJson(writer, value_.product)
    writer.name("selectedVariation")
    intAdapter.toJson(writer, value_.selectedVariation)
    writer.endObject()
  }
}
