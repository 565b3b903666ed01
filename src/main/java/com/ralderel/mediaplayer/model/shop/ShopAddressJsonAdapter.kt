/*
 * Converts ShopAddress to and from a JSON object with nine snake_case keys, where company and
 * address_2 may be null and the other seven reject null. While reading, fromJson records in a
 * bitmask which keys appeared. When all nine are present it calls the primary constructor
 * directly. Otherwise it passes the values and the mask to ShopAddress's defaults constructor,
 * which is looked up by reflection once and cached, so absent keys take the class's default
 * values. toJson writes all nine keys every time, including nulls for the two nullable ones.
 */
package com.ralderel.mediaplayer.model.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class ShopAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ShopAddress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
            "company", "address_1", "address_2", "city", "postcode", "country", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "first_name")

  /**
   * This is the same String adapter, typed as nullable, so fromJson keeps its null results for
   * company and address_2 instead of rejecting them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "company")

  @Volatile
  private var constructorRef: Constructor<ShopAddress>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ShopAddress").append(')') }

  override fun fromJson(reader: JsonReader): ShopAddress {
    var first_name: String? = null
    var last_name: String? = null
    var company: String? = null
    var address_1: String? = null
    var address_2: String? = null
    var city: String? = null
    var postcode: String? = null
    var country: String? = null
    var state: String? = null
    // One bit per property; a bit is cleared once its property has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          first_name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("first_name",
              "first_name", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          last_name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("last_name",
              "last_name", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // An explicit null still clears bit 0x4, so the constructor receives null rather than
          // company's default. Only a key that is absent keeps its default, and the same holds for
          // address_2 and bit 0x10.
          company = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          address_1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("address_1",
              "address_1", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          address_2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "city", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          postcode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("postcode",
              "postcode", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          country = stringAdapter.fromJson(reader) ?: throw unexpectedNull("country", "country",
              reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          state = stringAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state",
              reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 8 start set and the upper 23 bits are never touched, so clearing all nine leaves
    // 0xFFFFFE00, which is -512. If only company was absent, bit 0x4 stays set and mask0 is -508,
    // which sends the read to the defaults constructor instead. The casts below succeed because
    // each required bit is cleared only after a non-null value was stored.
    if (mask0 == -512) {
      // Every property was present: use the primary constructor.
      return ShopAddress(
          first_name = first_name as String,
          last_name = last_name as String,
          company = company,
          address_1 = address_1 as String,
          address_2 = address_2,
          city = city as String,
          postcode = postcode as String,
          country = country as String,
          state = state as String
      )
    }
    // Missing properties take their defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<ShopAddress> = this.constructorRef
        ?: ShopAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Each set bit in mask0 tells the defaults constructor to replace that argument with its
    // default. The trailing null fills the marker parameter. A required key that was absent is
    // passed here as null along with its set bit.
    return localConstructor.newInstance(first_name, last_name, company, address_1, address_2,
        city, postcode, country, state, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ShopAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.first_name)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.last_name)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.name("address_1")
    stringAdapter.toJson(writer, value_.address_1)
    writer.name("address_2")
    nullableStringAdapter.toJson(writer, value_.address_2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
