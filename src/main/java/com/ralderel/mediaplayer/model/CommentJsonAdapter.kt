package com.ralderel.mediaplayer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes Comment by property name. Eleven properties are required and throw when absent
 * or null. type, parentAuthorName, approvalStatus and status may be null or absent, and absent
 * ones take the constructor's defaults.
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

    private val nullableCommentStatusAdapter: JsonAdapter<CommentStatus?> =
        moshi.adapter<CommentStatus?>(CommentStatus::class.java, setOf(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(Comment)"

    override fun fromJson(reader: JsonReader): Comment {
        // Each optional property that was read clears its bit; a cleared bit means "use the given value".
        var mask0 = -1
        var id: Int? = null
        var userId: Int? = null
        var postId: Int? = null
        var authorName: String? = null
        var dateGMT: String? = null
        var content: String? = null
        var karma: Int? = null
        var parentId: Int? = null
        var userAvatar: String? = null
        var replies: List<Comment>? = null
        var type: String? = null
        var parentAuthorName: String? = null
        var memberships: List<Membership>? = null
        var approvalStatus: String? = null
        var status: CommentStatus? = null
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
                3 -> authorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authorName", "authorName", reader)
                4 -> dateGMT = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateGMT",
                        "dateGMT", reader)
                5 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                6 -> karma = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("karma",
                        "karma", reader)
                7 -> parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
                        "parentId", reader)
                8 -> userAvatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userAvatar", "userAvatar", reader)
                9 -> replies = listOfCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "replies", "replies", reader)
                // An explicit null still clears the bit, so a JSON null overrides the default
                // rather than falling back to it.
                10 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    parentAuthorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> memberships = listOfMembershipAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("memberships", "memberships", reader)
                13 -> {
                    approvalStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    status = nullableCommentStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // 0x6C00 is bits 10, 11, 13 and 14, the parameter positions of type, parentAuthorName,
        // approvalStatus and status. If all four were read, those bits are all clear and the
        // primary constructor is used without reflection.
        if (mask0 == 0x6C00.inv()) {
            return Comment(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                    postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
                    authorName = authorName ?: throw Util.missingProperty("authorName", "authorName",
                            reader),
                    dateGMT = dateGMT ?: throw Util.missingProperty("dateGMT", "dateGMT", reader),
                    content = content ?: throw Util.missingProperty("content", "content", reader),
                    karma = karma ?: throw Util.missingProperty("karma", "karma", reader),
                    parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                    userAvatar = userAvatar ?: throw Util.missingProperty("userAvatar", "userAvatar",
                            reader),
                    replies = replies ?: throw Util.missingProperty("replies", "replies", reader),
                    type = type,
                    parentAuthorName = parentAuthorName,
                    memberships = memberships ?: throw Util.missingProperty("memberships",
                            "memberships", reader),
                    approvalStatus = approvalStatus,
                    status = status
                                      )
        }
        // Some optional properties were absent: use the synthetic defaults constructor.
        val localConstructor: Constructor<Comment> = this.constructorRef
                ?: Comment::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, List::class.java, String::class.java, String::class.java,
                        List::class.java, String::class.java, CommentStatus::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Arguments follow the parameter order declared above, then the mask and the marker. For
        // example, with only status read, bits 10, 11 and 13 stay set, so those three take their
        // defaults. Required properties still throw here when absent.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                postId ?: throw Util.missingProperty("postId", "postId", reader),
                authorName ?: throw Util.missingProperty("authorName", "authorName", reader),
                dateGMT ?: throw Util.missingProperty("dateGMT", "dateGMT", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                karma ?: throw Util.missingProperty("karma", "karma", reader),
                parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                userAvatar ?: throw Util.missingProperty("userAvatar", "userAvatar", reader),
                replies ?: throw Util.missingProperty("replies", "replies", reader),
                type,
                parentAuthorName,
                memberships ?: throw Util.missingProperty("memberships", "memberships", reader),
                approvalStatus,
                status,
                mask0,
                null
                                          )
    }

    /**
     * Every property is written, nullable ones included, in the same order as the options.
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
        stringAdapter.toJson(writer, value_.authorName)
        writer.name("dateGMT")
        stringAdapter.toJson(writer, value_.dateGMT)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("karma")
        intAdapter.toJson(writer, value_.karma)
        writer.name("parentId")
        intAdapter.toJson(writer, value_.parentId)
        writer.name("userAvatar")
        stringAdapter.toJson(writer, value_.userAvatar)
        writer.name("replies")
        listOfCommentAdapter.toJson(writer, value_.replies)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("parentAuthorName")
        nullableStringAdapter.toJson(writer, value_.parentAuthorName)
        writer.name("memberships")
        listOfMembershipAdapter.toJson(writer, value_.memberships)
        writer.name("approvalStatus")
        nullableStringAdapter.toJson(writer, value_.approvalStatus)
        writer.name("status")
        nullableCommentStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
