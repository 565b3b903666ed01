/*
 * Converts CommentPage objects to and from JSON objects with Moshi. Reading matches each key
 * against a fixed options table by index. It delegates postID, offset and sort to one shared Int
 * adapter and the comment list to a List<Comment> adapter. It builds the CommentPage only after
 * the object closes. Writing emits the four keys in fixed order through the same adapters.
 */
package com.ralderel.mediaplayer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class CommentPageJsonAdapter(moshi: Moshi) : JsonAdapter<CommentPage>() {
    /**
     * The index order here must match the when branches in fromJson: 0 postID, 1 offset, 2 sort, 3
     * comments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postID", "offset", "sort", "comments")

    /**
     * One Int adapter serves postID, offset and sort alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "postID")

    private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Comment::class.java),
            emptySet(),
            "comments"
        )

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CommentPage").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentPage {
        var postID: Int? = null
        var offset: Int? = null
        var sort: Int? = null
        var comments: List<Comment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key outside options, so unknown keys are skipped
            // rather than rejected.
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a JSON null value throws here, so {"postID":null} fails
                    // as an unexpected null rather than as a missing property.
                    postID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postID", "postID", reader
                    )
                }
                1 -> {
                    offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offset", "offset", reader
                    )
                }
                2 -> {
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sort", "sort", reader
                    )
                }
                3 -> {
                    comments = listOfCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "comments", "comments", reader
                    )
                }
                -1 -> {
                    // Unknown property: skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field never seen in the object throws missingProperty; a key that appears twice
        // keeps its last value.
        return CommentPage(
            postID ?: throw Util.missingProperty("postID", "postID", reader),
            offset ?: throw Util.missingProperty("offset", "offset", reader),
            sort ?: throw Util.missingProperty("sort", "sort", reader),
            comments ?: throw Util.missingProperty("comments", "comments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentPage?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("postID")
        intAdapter.toJson(writer, value_!!.postID)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("comments")
        listOfCommentAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }
}
