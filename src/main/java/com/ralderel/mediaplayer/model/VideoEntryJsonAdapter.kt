/*
 * Reads and writes VideoEntry as a JSON object with the keys "id" and "files". The list of files
 * is handed to a list adapter that Moshi resolves for List<VideoFile>, so each element is
 * converted by Moshi's own VideoFile adapter. Both keys are required, and unknown keys are
 * skipped.
 */
package com.ralderel.mediaplayer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class VideoEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "files")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "id")

    /**
     * Types.newParameterizedType keeps the VideoFile element type, which List::class.java alone
     * would lose to erasure.
     */
    private val listOfVideoFileAdapter: JsonAdapter<List<VideoFile>> =
            moshi.adapter<List<VideoFile>>(Types.newParameterizedType(List::class.java,
                    VideoFile::class.java), emptySet(), "files")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"VideoEntry"})"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VideoEntry {
        var id: Int? = null
        var files: List<VideoFile>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws unexpectedNull at once, while only a
                // missing key reaches missingProperty below.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> files = listOfVideoFileAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("files", "files", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in order, so when both keys are missing the error names "id".
        return VideoEntry(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                files = files ?: throw Util.missingProperty("files", "files", reader)
        )
    }

    /**
     * Writes "id" then "files". A null value is rejected unless wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: VideoEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("files")
        listOfVideoFileAdapter.toJson(writer, value_.files)
        writer.endObject()
    }
}
