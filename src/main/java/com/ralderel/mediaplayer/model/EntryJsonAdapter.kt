/*
 * Converts Entry objects to and from JSON with Moshi, reading each key by its position in a fixed
 * name table and writing every property back out. fromJson gathers each field into a local
 * nullable variable and tracks in a bit mask which defaulted constructor parameters the JSON
 * supplied. It then chooses between the plain constructor and a reflectively found defaults
 * constructor, and assigns the last three properties after construction. Delegate adapters, built
 * once per value type from the Moshi instance, do the value-level reading and writing in both
 * directions.
 */
package com.ralderel.mediaplayer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Entry].
 *
 * Field ordering below follows the constructor declaration order of [Entry], which is also the
 * JSON wire field order.
 */
class EntryJsonAdapter(moshi: Moshi) : JsonAdapter<Entry>() {

    // Resolved lazily only when a defaulted parameter was absent from the JSON and must be
    // filled from the constructor's declared default.
    @Volatile
    private var constructorRef: Constructor<Entry>? = null

    /**
     * selectName returns the position of a key in this list, so every when branch in fromJson
     * depends on this exact order, and a key not listed yields -1. Inserting a name shifts the
     * index of every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "postDateGMT",
        "videoDuration",
        "commentCount",
        "votes",
        "images",
        "isOnDemand",
        "synopsis",
        "videoDetail",
        "categoryIDs",
        "link",
        "subscribedToPost",
        "videoData",
        "expiryTimestamp",
        "isFresh",
        "modificationDate",
    )

    /**
     * One delegate is built per distinct type and shared by every field of that type; intAdapter
     * reads id, commentCount and votes, and the trailing name is only the first field it serves.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Serves name, postDateGMT and link, each of which rejects a JSON null in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Requested as MutableMap<String, String>, which is java.util.Map at runtime; fromJson passes
     * its result to the images parameter without a null check.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "images",
        )

    /**
     * Shared by isOnDemand and isFresh.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isOnDemand")

    /**
     * Shared by videoDuration and synopsis, the string fields whose values reach Entry without a
     * null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "synopsis")

    private val nullableVideoDetailAdapter: JsonAdapter<VideoDetail?> =
        moshi.adapter(VideoDetail::class.java, emptySet(), "videoDetail")

    /**
     * Elements are requested as java.lang.Integer because list elements are boxed; the list itself
     * is non-null, so fromJson rejects a JSON null for categoryIDs.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, java.lang.Integer::class.java),
            emptySet(),
            "categoryIDs",
        )

    private val nullableVideoResponseAdapter: JsonAdapter<VideoResponse?> =
        moshi.adapter(VideoResponse::class.java, emptySet(), "videoData")

    /**
     * Shared by expiryTimestamp and modificationDate.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "expiryTimestamp")

    override fun toString(): String = "GeneratedJsonAdapter(${"Entry"})"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Entry {
        // Every field starts as null, so after the loop null means the key never appeared or held
        // an allowed null; required fields are checked only once the whole object has been read.
        var id: Int? = null
        var name: String? = null
        var postDateGMT: String? = null
        var videoDuration: String? = null
        var commentCount: Int? = null
        var votes: Int? = null
        var images: Map<String, String>? = null
        var isOnDemand: Boolean? = null
        var synopsis: String? = null
        var videoDetail: VideoDetail? = null
        var categoryIDs: List<Int>? = null
        var link: String? = null
        var videoData: VideoResponse? = null
        var expiryTimestamp: Long? = null
        var isFresh: Boolean? = null
        var modificationDate: Long? = null

        // Starts with all 32 bits set; a bit is cleared when the JSON supplies the defaulted
        // constructor parameter at that position, counting constructor parameters from 0. Bit
        // positions follow the constructor rather than options: videoData is option 13 but
        // parameter 12, hence 0x1000.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null on a non-null property throws here through unexpectedNull,
                // while a missing key is reported later by missingProperty. A repeated key simply
                // overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> postDateGMT = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postDateGMT", "postDateGMT", reader)

                // videoDuration is nullable without a default: a JSON null or an absent key gives null.
                3 -> videoDuration = nullableStringAdapter.fromJson(reader)

                4 -> commentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentCount", "commentCount", reader)

                5 -> votes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("votes", "votes", reader)

                // Nullable / defaulted — clear its mask bit when the JSON supplied it so the
                // constructor's declared default is not applied.
                6 -> {
                    images = nullableMapOfStringStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the constructor instead of the declared default.
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> isOnDemand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnDemand", "isOnDemand", reader)

                8 -> {
                    synopsis = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    videoDetail = nullableVideoDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    // categoryIDs is defaulted yet non-null: a JSON null throws before the mask
                    // changes, so bit 10 is cleared only once a real list has been read.
                    categoryIDs = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryIDs", "categoryIDs", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)

                // Entry has no subscribedToPost property: the value is skipped.
                12 -> reader.skipValue()

                13 -> {
                    videoData = nullableVideoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                14 -> expiryTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryTimestamp", "expiryTimestamp", reader)

                15 -> isFresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFresh", "isFresh", reader)

                16 -> modificationDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modificationDate", "modificationDate", reader)

                -1 -> {
                    // Unknown JSON name — skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val flags = mask0

        val localResult: Entry
        // -5953 is -1 with bits 6, 8, 9, 10 and 12 cleared: -1 - (0x40 + 0x100 + 0x200 + 0x400 +
        // 0x1000) = -1 - 5952. A match means every defaulted parameter was present in the JSON.
        // Adding or removing a defaulted parameter changes this constant.
        val userCallResolved = (flags == -5953)
        if (userCallResolved) {
            // All defaulted parameters were read from JSON (no defaults left to apply) — call
            // the primary constructor directly with the required-field null checks below.
            val resolvedId = id ?: throw Util.missingProperty("id", "id", reader)
            val resolvedName = name ?: throw Util.missingProperty("name", "name", reader)
            val resolvedPostDateGMT = postDateGMT ?: throw Util.missingProperty("postDateGMT", "postDateGMT", reader)
            val resolvedCommentCount = commentCount ?: throw Util.missingProperty("commentCount", "commentCount", reader)
            val resolvedVotes = votes ?: throw Util.missingProperty("votes", "votes", reader)
            val resolvedIsOnDemand = isOnDemand ?: throw Util.missingProperty("isOnDemand", "isOnDemand", reader)
            val resolvedLink = link ?: throw Util.missingProperty("link", "link", reader)
            // The unchecked cast of categoryIDs holds on this branch, because reaching it means
            // bit 10 was cleared, and that happens only after the read list passed its non-null
            // check.
            localResult =
                Entry(
                    resolvedId,
                    resolvedName,
                    resolvedPostDateGMT,
                    videoDuration,
                    resolvedCommentCount,
                    resolvedVotes,
                    images,
                    resolvedIsOnDemand,
                    synopsis,
                    videoDetail,
                    categoryIDs as List<Int>,
                    resolvedLink,
                    videoData,
                )
        } else {
            // Some defaulted parameters were omitted from the JSON — use the synthetic defaults
            // constructor (13 params + mask + the DEFAULT_CONSTRUCTOR_MARKER sentinel) so Kotlin
            // fills in the omitted defaults.
            @Suppress("UNCHECKED_CAST")
            val ctor =
                constructorRef ?: Entry::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    MutableMap::class.java,
                    java.lang.Boolean.TYPE,
                    java.lang.String::class.java,
                    VideoDetail::class.java,
                    MutableList::class.java,
                    java.lang.String::class.java,
                    VideoResponse::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The thirteen parameters are followed by mask0 and a null marker, and the defaults
            // constructor applies a parameter's default wherever its mask bit is still set.
            // Example: JSON without images and synopsis leaves bits 6 and 8 set, so both take
            // their declared defaults while the rest come from the JSON. For an empty object the
            // id check throws first. ctor is stored in constructorRef after the first lookup and
            // reused on later calls.
            localResult =
                ctor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    postDateGMT ?: throw Util.missingProperty("postDateGMT", "postDateGMT", reader),
                    videoDuration,
                    commentCount ?: throw Util.missingProperty("commentCount", "commentCount", reader),
                    votes ?: throw Util.missingProperty("votes", "votes", reader),
                    images,
                    isOnDemand ?: throw Util.missingProperty("isOnDemand", "isOnDemand", reader),
                    synopsis,
                    videoDetail,
                    categoryIDs,
                    link ?: throw Util.missingProperty("link", "link", reader),
                    videoData,
                    mask0,
                    null,
                )
        }
        // These three properties are not constructor parameters, so they are assigned after
        // construction; a key absent from the JSON leaves whatever value the new instance already
        // holds.
        localResult.expiryTimestamp = expiryTimestamp ?: localResult.expiryTimestamp
        localResult.isFresh = isFresh ?: localResult.isFresh
        localResult.modificationDate = modificationDate ?: localResult.modificationDate
        return localResult
    }

    /**
     * Writes value_ as one JSON object through the same delegates fromJson reads with, so each
     * property is encoded exactly as it is decoded.
     */
    override fun toJson(writer: JsonWriter, value_: Entry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All 16 fields are written on every call, in the same order as options ("subscribedToPost"
        // is only read and skipped, since Entry has no such property).
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("postDateGMT")
        stringAdapter.toJson(writer, value_.postDateGMT)
        writer.name("videoDuration")
        nullableStringAdapter.toJson(writer, value_.videoDuration)
        writer.name("commentCount")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("votes")
        intAdapter.toJson(writer, value_.votes)
        writer.name("images")
        nullableMapOfStringStringAdapter.toJson(writer, value_.images)
        writer.name("isOnDemand")
        booleanAdapter.toJson(writer, value_.isOnDemand)
        writer.name("synopsis")
        nullableStringAdapter.toJson(writer, value_.synopsis)
        writer.name("videoDetail")
        nullableVideoDetailAdapter.toJson(writer, value_.videoDetail)
        writer.name("categoryIDs")
        listOfIntAdapter.toJson(writer, value_.categoryIDs)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("videoData")
        nullableVideoResponseAdapter.toJson(writer, value_.videoData)
        // The last three properties are written like the rest even though fromJson assigns them
        // after construction instead of passing them to the constructor.
        writer.name("expiryTimestamp")
        longAdapter.toJson(writer, value_.expiryTimestamp)
        writer.name("isFresh")
        booleanAdapter.toJson(writer, value_.isFresh)
        writer.name("modificationDate")
        longAdapter.toJson(writer, value_.modificationDate)
        writer.endObject()
    }
}
