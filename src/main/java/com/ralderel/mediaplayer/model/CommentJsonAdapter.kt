package com.ralderel.mediaplayer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes Comment by property name. Ten properties are required and throw when absent
 * or null. userAvatar, replies, memberships and parentAuthorName may be absent and then take the
 * constructor's defaults; userAvatar and parentAuthorName may also be null. "status" is read and
 * skipped, since Comment has no such property.
 */
class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {
    /**
     * Caches the defaults constructor found by reflection. It is volatile so a reference set by
     * one thread is seen by others; two threads may both look it up, which only repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Comment>? = null

    /**
     * Each name's position is the index matched in fromJson, so reordering here must be matched by
     * the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "userId", "postId", "authorName", "dateGMT", "content", "karma", "parentId",
            "userAvatar", "replies", "type", "parentAuthorName", "memberships",
            "approvalStatus", "status")

    /**
     * One adapter is shared by every Int property, and likewise for the other adapters below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(),
            "authorName")

    private val listOfCommentAdapter: JsonAdapter<List<Comment>> = moshi.adapter<List<Comment>>(
            Types.newParameterizedType(List::class.java, Comment::class.java), setOf(), "replies")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            setOf(), "type")

    private val listOfMembershipAdapter: JsonAdapter<List<Membership>> = moshi.adapter<List<Membership>>(
            Types.newParameterizedType(List::class.java, Membership::class.java), setOf(),
            "memberships")

    override fun toString(): String = "GeneratedJsonAdapter(Comment)"

    override fun fromJson(reader: JsonReader): Comment {
        // Each optional property that was read clears its bit; a cleared bit means "use the given value".
        var mask0 = -1
        var id: Int? = null
        var userId: Int? = null
        var postId: Int? = null
        var author: String? = null
        var dateGmt: String? = null
        var content: String? = null
        var karma: Int? = null
        var parent: Int? = null
        var avatarUrl: String? = null
        var replies: List<Comment>? = null
        var type: String? = null
        var parentAuthorName: String? = null
        var memberships: List<Membership>? = null
        var approvalStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property fails here. An absent one fails
                // only after the whole object is read.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                2 -> postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId",
                        "postId", reader)
                3 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "author", "authorName", reader)
                4 -> dateGmt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateGmt",
                        "dateGMT", reader)
                5 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                6 -> karma = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("karma",
                        "karma", reader)
                7 -> parent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parent",
                        "parentId", reader)
                // An explicit null still clears the bit, so a JSON null overrides the default
                // rather than falling back to it.
                8 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                9 -> {
                    replies = listOfCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "replies", "replies", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                10 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                11 -> {
                    parentAuthorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                12 -> {
                    memberships = listOfMembershipAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("memberships", "memberships", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                13 -> approvalStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "approvalStatus", "approvalStatus", reader)
                // Comment has no status property: the value is skipped.
                14 -> reader.skipValue()
            }
        }
        reader.endObject()
        // 0x5C00 is bits 10, 11, 12 and 14, the parameter positions of avatarUrl, memberships,
        // replies and parentAuthorName. If all four were read, those bits are all clear and the
        // primary constructor is used without reflection (expanded and blocked, which are never
        // read, take their defaults).
        if (mask0 == 0x5C00.inv()) {
            return Comment(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                    postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
                    author = author ?: throw Util.missingProperty("author", "authorName", reader),
                    dateGmt = dateGmt ?: throw Util.missingProperty("dateGmt", "dateGMT", reader),
                    content = content ?: throw Util.missingProperty("content", "content", reader),
                    karma = karma ?: throw Util.missingProperty("karma", "karma", reader),
                    parent = parent ?: throw Util.missingProperty("parent", "parentId", reader),
                    avatarUrl = avatarUrl,
                    replies = replies as List<Comment>,
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    parentAuthorName = parentAuthorName,
                    memberships = memberships as List<Membership>,
                    approvalStatus = approvalStatus ?: throw Util.missingProperty("approvalStatus",
                            "approvalStatus", reader)
                                      )
        }
        // Some optional properties were absent: use the synthetic defaults constructor.
        val localConstructor: Constructor<Comment> = this.constructorRef
                ?: Comment::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, List::class.java, List::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Arguments follow the parameter order declared above, then the mask and the marker. For
        // example, with only parentAuthorName read, bits 10, 11 and 12 stay set, so avatarUrl,
        // memberships and replies take their defaults. expanded and blocked (bits 13 and 15) are
        // never read, so their bits stay set and the false passed for them is ignored. Required
        // properties still throw here when absent.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                postId ?: throw Util.missingProperty("postId", "postId", reader),
                author ?: throw Util.missingProperty("author", "authorName", reader),
                dateGmt ?: throw Util.missingProperty("dateGmt", "dateGMT", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                karma ?: throw Util.missingProperty("karma", "karma", reader),
                approvalStatus ?: throw Util.missingProperty("approvalStatus", "approvalStatus", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                parent ?: throw Util.missingProperty("parent", "parentId", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                avatarUrl,
                memberships,
                replies,
                false,
                parentAuthorName,
                false,
                mask0,
                null
                                          )
    }

    /**
     * Every property is written, nullable ones included, in the same order as the options (except
     * "status", which Comment does not have; expanded and blocked are not written).
     */
    override fun toJson(writer: JsonWriter, value_: Comment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("postId")
        intAdapter.toJson(writer, value_.postId)
        writer.name("authorName")
        stringAdapter.toJson(writer, value_.author)
        writer.name("dateGMT")
        stringAdapter.toJson(writer, value_.dateGmt)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("karma")
        intAdapter.toJson(writer, value_.karma)
        writer.name("parentId")
        intAdapter.toJson(writer, value_.parent)
        writer.name("userAvatar")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("replies")
        listOfCommentAdapter.toJson(writer, value_.replies)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("parentAuthorName")
        nullableStringAdapter.toJson(writer, value_.parentAuthorName)
        writer.name("memberships")
        listOfMembershipAdapter.toJson(writer, value_.memberships)
        writer.name("approvalStatus")
        stringAdapter.toJson(writer, value_.approvalStatus)
        writer.endObject()
    }
}
