/*
 * Converts VideoDownload objects to and from JSON objects through Moshi. Each field's value is
 * passed to a per-type adapter that is looked up once from the Moshi instance at construction.
 * fromJson collects keys, in any order, into local nullable variables. It then builds the object
 * from the four required values and entryId, and overlays the three settable fields only when
 * their keys were present. toJson writes every key in a fixed order and rejects a null value
 * outright.
 */
package com.ralderel.mediaplayer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class VideoDownloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoDownload>() {
    /**
     * Index order here must match the when branches in fromJson ("url" is 0 through
     * "entryId" at 7); reordering names without renumbering sends values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "size", "entry", "progress",
            "expiryTimestamp", "isFresh", "modificationDate", "entryId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "url")

    /**
     * Shared by size, expiryTimestamp and modificationDate, because all three are Long values.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.java,
            emptySet(), "size")

    private val entryAdapter: JsonAdapter<Entry?> = moshi.adapter<Entry?>(Entry::class.java,
            emptySet(), "entry")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.java, emptySet(),
            "progress")

    /**
     * Looked up with the boxed Integer class rather than primitive int, which is what lets entryId
     * accept a JSON null instead of failing the way progress does.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "entryId")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.java,
            emptySet(), "isFresh")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"VideoDownload"})"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VideoDownload {
        var url: String? = null
        var size: Long? = null
        var entry: Entry? = null
        var progress: Int? = null
        var expiryTimestamp: Long? = null
        var isFresh: Boolean? = null
        var modificationDate: Long? = null
        var entryId: Int? = null

        reader.beginObject()
        // Keys may come in any order, and a key that repeats overwrites the earlier value, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws for every field but entryId, the three optional ones
                // included; only a missing key falls back.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                1 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                        reader)
                2 -> entry = entryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry", "entry",
                        reader)
                3 -> progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
                        "progress", reader)
                4 -> expiryTimestamp = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expiryTimestamp", "expiryTimestamp", reader)
                5 -> isFresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFresh",
                        "isFresh", reader)
                6 -> modificationDate = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("modificationDate", "modificationDate", reader)
                // A JSON null here simply leaves entryId null, with no error raised.
                7 -> entryId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, or the next
                    // hasNext/selectName would land on the unknown key's value instead of the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject, and any of these four missing throws
        // missingProperty. A missing entryId stays null.
        return VideoDownload(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                size = size ?: throw Util.missingProperty("size", "size", reader),
                entryId = entryId,
                entry = entry ?: throw Util.missingProperty("entry", "entry", reader),
                progress = progress ?: throw Util.missingProperty("progress", "progress", reader)
        ).apply {
            // When the key was absent, the local is null and the field keeps whatever value the
            // freshly built object already holds. For example, JSON without "isFresh" leaves
            // isFresh at the constructor's value.
            this.expiryTimestamp = expiryTimestamp ?: this.expiryTimestamp
            this.isFresh = isFresh ?: this.isFresh
            this.modificationDate = modificationDate ?: this.modificationDate
        }
    }

    /**
     * Non-null input only: a null value is rejected here, and nullable output needs the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: VideoDownload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("size")
        longAdapter.toJson(writer, value_.size)
        writer.name("entry")
        entryAdapter.toJson(writer, value_.entry)
        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)
        // Optional fields are always written too, so the output always carries all eight keys.
        writer.name("expiryTimestamp")
        longAdapter.toJson(writer, value_.expiryTimestamp)
        writer.name("isFresh")
        booleanAdapter.toJson(writer, value_.isFresh)
        writer.name("modificationDate")
        longAdapter.toJson(writer, value_.modificationDate)
        writer.name("entryId")
        // Written through the boxed adapter, so a null entryId goes to the writer as a JSON null
        // rather than throwing.
        nullableIntAdapter.toJson(writer, value_.entryId)
        writer.endObject()
    }
}
