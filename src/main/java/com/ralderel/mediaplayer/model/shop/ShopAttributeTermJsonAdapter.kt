/*
 * Converts ShopAttributeTerm to and from a JSON object with the keys term_id, name, slug and
 * taxonomy, and all four are required and non-null. fromJson collects each known key into a
 * nullable local and skips any other key. It builds the object only after the closing brace, so a
 * missing or null key fails with an exception rather than producing a partial result. toJson
 * writes the same four keys in a fixed order.
 */
package com.ralderel.mediaplayer.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION", "unused")
class ShopAttributeTermJsonAdapter(moshi: Moshi) : JsonAdapter<ShopAttributeTerm>() {
    /**
     * Each key's index here is the case number used in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("term_id", "name", "slug",
            "taxonomy")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "term_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ShopAttributeTerm").append(')') }

  override fun fromJson(reader: JsonReader): ShopAttributeTerm {
    var term_id: Int? = null
    var name: String? = null
    var slug: String? = null
    var taxonomy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> term_id = intAdapter.fromJson(reader) ?: throw unexpectedNull("term_id", "term_id",
            reader)
        // One String adapter serves name, slug and taxonomy. If a key repeats, the later value
        // replaces the earlier one.
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> slug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slug", "slug", reader)
        3 -> taxonomy = stringAdapter.fromJson(reader) ?: throw unexpectedNull("taxonomy",
            "taxonomy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The locals are checked in parameter order, so when several keys are absent the error names
    // term_id first.
    return ShopAttributeTerm(
        term_id = term_id ?: throw missingProperty("term_id", "term_id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        slug = slug ?: throw missingProperty("slug", "slug", reader),
        taxonomy = taxonomy ?: throw missingProperty("taxonomy", "taxonomy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopAttributeTerm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("term_id")
    intAdapter.toJson(writer, value_.term_id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("taxonomy")
    stringAdapter.toJson(writer, value_.taxonomy)
    writer.endObject()
  }
}
