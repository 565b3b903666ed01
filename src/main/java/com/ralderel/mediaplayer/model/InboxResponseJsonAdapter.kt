/*
 * Converts an InboxResponse to and from a JSON object through Moshi. It reads totalCount with an
 * Int adapter and inboxEntries with a List<InboxEntry> adapter. fromJson accepts the two names in
 * any order, skips any other name, and requires both to be present and non-null. toJson writes
 * both names in a fixed order and throws on a null value.
 */
package com.ralderel.mediaplayer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused",
        "UnusedImport", "RedundantExplicitType", "LargeClass", "LocalVariableName", "RedundantSetter",
        "PropertyName", "SpellCheckingInspection")
public class InboxResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InboxResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "inboxEntries")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")

  /**
   * The parameterized type List<InboxEntry> lets Moshi pick the InboxEntry adapter for each
   * element. An empty JSON array gives an empty list.
   */
  private val listOfInboxEntryAdapter: JsonAdapter<List<InboxEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InboxEntry::class.java), emptySet(),
      "inboxEntries")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InboxResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): InboxResponse {
    var totalCount: Int? = null
    var inboxEntries: List<InboxEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is totalCount and 1 is inboxEntries, following their order in options. Any other
      // name yields -1.
      when (reader.selectName(options)) {
        0 -> totalCount = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
        // An explicit JSON null for the list throws. It is not treated as an empty list.
        1 -> inboxEntries = listOfInboxEntryAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("inboxEntries", "inboxEntries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either name never appeared, missingProperty throws. The response is therefore never built
    // with a partial set of fields.
    return InboxResponse(
        totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader),
        inboxEntries ?: throw Util.missingProperty("inboxEntries", "inboxEntries", reader))
  }

  override fun toJson(writer: JsonWriter, value_: InboxResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("inboxEntries")
    listOfInboxEntryAdapter.toJson(writer, value_.inboxEntries)
    writer.endObject()
  }
}
