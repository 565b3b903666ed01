/*
 * Converts a Membership to and from a JSON object with the keys planID, status and name, handing
 * each value to an adapter taken from the given Moshi instance. fromJson reads the keys in any
 * order into nullable locals and builds the Membership only after the object is closed, so a key
 * that is absent or holds JSON null fails with an exception naming that property. toJson always
 * writes all three keys in one fixed order.
 */
package com.ralderel.mediaplayer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MembershipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Membership>() {
  /**
   * selectName returns the index of the matched name in this list, or -1 for any other name, so
   * the order here must match the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("planID",
      "status",
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "planID")

  private val membershipStatusAdapter: JsonAdapter<MembershipStatus> =
      moshi.adapter(MembershipStatus::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Membership").append(')')
  }

  public override fun fromJson(reader: JsonReader): Membership {
    var planID: Int? = null
    var status: MembershipStatus? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once instead of leaving planID unset, so an explicit null and an
        // absent key give different errors.
        0 -> planID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planID", "planID",
            reader)
        1 -> status = membershipStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, because each branch above only reassigns its
    // local.
    return Membership(
      planID = planID ?: throw Util.missingProperty("planID", "planID", reader),
      status = status ?: throw Util.missingProperty("status", "status", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Membership?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("planID")
    intAdapter.toJson(writer, value_.planID)
    writer.name("status")
    membershipStatusAdapter.toJson(writer, value_.status)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
