/*
 * Converts Account objects to and from JSON objects using Moshi. Each field goes through an Int,
 * String or List<Membership> adapter, and these adapters are fetched from the Moshi instance once,
 * at construction. Reading collects the values in nullable locals and builds the Account only
 * after the whole object has been consumed, so the order of keys in the input does not matter.
 * Writing always emits the same seven keys in a fixed order.
 */
package com.ralderel.mediaplayer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Account>() {
  /**
   * selectName returns the position of the matched name in this list, so the order here must match
   * branches 0 to 6 in fromJson, or values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "nicename", "email",
      "registeredDate", "displayname", "userAvatar", "memberships")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * This single String adapter serves all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nicename")

  private val listOfMembershipAdapter: JsonAdapter<List<Membership>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Membership::class.java),
      emptySet(), "memberships")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Account").append(')') }

  override fun fromJson(reader: JsonReader): Account {
    var id: Int? = null
    var nicename: String? = null
    var email: String? = null
    var registeredDate: String? = null
    var displayname: String? = null
    var userAvatar: String? = null
    var memberships: List<Membership>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for a known key throws at once, while a key that never appears is only
      // reported when the Account is built; if a key appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> nicename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nicename",
            "nicename", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        3 -> registeredDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "registeredDate", "registeredDate", reader)
        4 -> displayname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayname",
            "displayname", reader)
        5 -> userAvatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAvatar",
            "userAvatar", reader)
        6 -> memberships = listOfMembershipAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("memberships", "memberships", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so extra keys in the input are ignored
          // instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Account.CREATOR.run {
      // Every field is required, so the first absent one, in this argument order, throws a
      // missing-property error.
      Account(
          id ?: throw Util.missingProperty("id", "id", reader),
          nicename ?: throw Util.missingProperty("nicename", "nicename", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          registeredDate ?: throw Util.missingProperty("registeredDate", "registeredDate",
              reader),
          displayname ?: throw Util.missingProperty("displayname", "displayname", reader),
          userAvatar ?: throw Util.missingProperty("userAvatar", "userAvatar", reader),
          memberships ?: throw Util.missingProperty("memberships", "memberships", reader)
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Account?) {
    if (value_ == null) {
      // A null Account is rejected here, and the message points to nullSafe() for writing nullable
      // values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("nicename")
    stringAdapter.toJson(writer, value_.nicename)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("registeredDate")
    stringAdapter.toJson(writer, value_.registeredDate)
    writer.name("displayname")
    stringAdapter.toJson(writer, value_.displayname)
    writer.name("userAvatar")
    stringAdapter.toJson(writer, value_.userAvatar)
    writer.name("memberships")
    listOfMembershipAdapter.toJson(writer, value_.memberships)
    writer.endObject()
  }
}
