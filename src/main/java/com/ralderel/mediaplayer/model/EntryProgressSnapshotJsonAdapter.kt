/*
 * Converts an EntryProgressSnapshot to and from a JSON object through Moshi, handing each field to
 * a per-type adapter that is looked up once from the Moshi instance when the adapter is built.
 * fromJson collects the names it knows into nullable locals, in any order, and skips names it does
 * not know. It then builds the object from id, entry and progress, and overlays expiryTimestamp,
 * isFresh and modificationDate only when the JSON had them. toJson always writes all six names in
 * a fixed order and throws on a null value.
 */
package com.ralderel.mediaplayer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused",
        "UnusedImport", "RedundantExplicitType", "LargeClass", "LocalVariableName", "RedundantSetter",
        "PropertyName", "SpellCheckingInspection")
public class EntryProgressSnapshotJsonAdapter(moshi: Moshi) : JsonAdapter<EntryProgressSnapshot>() {
  /**
   * The position of each name here is the index selectName returns, so 0 is id and 5 is
   * modificationDate. The branches in fromJson depend on this order, so reordering the names would
   * send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entry", "progress", "expiryTimestamp",
      "isFresh", "modificationDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val entryAdapter: JsonAdapter<Entry> = moshi.adapter(Entry::class.java, emptySet(), "entry")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "progress")

  /**
   * This one adapter serves both expiryTimestamp and modificationDate, for reading and for
   * writing.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "expiryTimestamp")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFresh")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EntryProgressSnapshot").append(')')
  }

  override fun fromJson(reader: JsonReader): EntryProgressSnapshot {
    // Each local stays null until its name is read. If a name appears twice, the later value
    // overwrites the earlier one.
    var id: Int? = null
    var entry: Entry? = null
    var progress: Float? = null
    var expiryTimestamp: Long? = null
    var isFresh: Boolean? = null
    var modificationDate: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A name that is present with a JSON null throws here. It does not fall back to a default.
        0 -> id = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> entry = entryAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("entry", "entry", reader)
        2 -> progress = floatAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("progress", "progress", reader)
        3 -> expiryTimestamp = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("expiryTimestamp", "expiryTimestamp", reader)
        4 -> isFresh = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isFresh", "isFresh", reader)
        5 -> modificationDate = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("modificationDate", "modificationDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id, entry and progress are required constructor arguments. If any of them never appeared,
    // missingProperty throws instead of building the object.
    return EntryProgressSnapshot(
        id ?: throw Util.missingProperty("id", "id", reader),
        entry ?: throw Util.missingProperty("entry", "entry", reader),
        progress ?: throw Util.missingProperty("progress", "progress", reader)).apply {
      // When a field is absent, the right side of the elvis is the value the new object already
      // holds, so that value is kept. For example, JSON without isFresh leaves isFresh as
      // EntryProgressSnapshot itself sets it.
      this.expiryTimestamp = expiryTimestamp ?: this.expiryTimestamp
      this.isFresh = isFresh ?: this.isFresh
      this.modificationDate = modificationDate ?: this.modificationDate
    }
  }

  override fun toJson(writer: JsonWriter, value_: EntryProgressSnapshot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("entry")
    entryAdapter.toJson(writer, value_.entry)
    writer.name("progress")
    floatAdapter.toJson(writer, value_.progress)
    writer.name("expiryTimestamp")
    longAdapter.toJson(writer, value_.expiryTimestamp)
    writer.name("isFresh")
    booleanAdapter.toJson(writer, value_.isFresh)
    writer.name("modificationDate")
    longAdapter.toJson(writer, value_.modificationDate)
    writer.endObject()
  }
}
