/*
 * Converts a Section to and from JSON, including its nested lists of Entry and Section, which go
 * through list adapters taken from Moshi. fromJson gathers values into nullable locals and records
 * in mask0 whether posts and subCategories appeared. It then calls either the primary constructor
 * or a default-argument constructor found by reflection. Last, it overwrites three properties that
 * are not constructor parameters, but only if their keys were read. toJson writes nine properties
 * in one fixed order and never writes postCount.
 */
package com.ralderel.mediaplayer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Section>() {
  /**
   * Index order here drives the when in fromJson, and postCount (index 5) is matched only so that
   * it can be discarded.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "categoryParent",
      "categoryDescription", "posts", "postCount", "subCategories", "expiryTimestamp", "isFresh",
      "modificationDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Unlike the other adapters, a null result from this adapter is kept instead of throwing,
   * because posts is typed as a nullable list.
   */
  private val nullableListOfEntryAdapter: JsonAdapter<List<Entry>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Entry::class.java), emptySet(),
      "posts")

  private val nullableListOfSectionAdapter: JsonAdapter<List<Section>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Section::class.java), emptySet(),
      "subCategories")

  /**
   * This one adapter reads and writes both expiryTimestamp and modificationDate.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiryTimestamp")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFresh")

  @Volatile
  private var constructorRef: Constructor<Section>? = null

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Section").append(')')
  }

  public override fun fromJson(reader: JsonReader): Section {
    var id: Int? = null
    var title: String? = null
    var categoryParent: Int? = null
    var categoryDescription: String? = null
    var posts: List<Entry>? = null
    var subCategories: List<Section>? = null
    // These three are not constructor parameters, so they are held here and applied to the
    // finished object after construction.
    var tempExpiryTimestamp: Long? = null
    var tempisFresh: Boolean? = null
    var tempModificationDate: Long? = null
    // Each set bit marks a constructor parameter that should take its default, with bit n standing
    // for parameter n. Only posts (bit 4) and subCategories (bit 5) are ever cleared. For example,
    // reading posts but not subCategories leaves 0xffffffef, so subCategories takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> categoryParent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryParent", "categoryParent", reader)
        3 -> categoryDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryDescription", "categoryDescription", reader)
        4 -> {
          // A JSON null still clears the bit, so an explicit null reaches the constructor as null
          // instead of the default.
          posts = nullableListOfEntryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // Section has no postCount property: the value is skipped.
        5 -> reader.skipValue()
        6 -> {
          subCategories = nullableListOfSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        7 -> tempExpiryTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryTimestamp", "expiryTimestamp", reader)
        8 -> tempisFresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFresh", "isFresh", reader)
        9 -> tempModificationDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modificationDate", "modificationDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: Section
    // 0xffffffcf means bits 4 and 5 are both cleared. If only posts was read, the mask is
    // 0xffffffef, which fails this test and takes the reflective branch.
    if (mask0 == 0xffffffcf.toInt()) {
      // Both defaulted parameters were read, so the primary constructor can be called directly.
      result = Section(
        id ?: throw Util.missingProperty("id", "id", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        categoryParent ?: throw Util.missingProperty("categoryParent", "categoryParent", reader),
        categoryDescription ?: throw Util.missingProperty("categoryDescription", "categoryDescription", reader),
        posts,
        subCategories
      )
    } else {
      // The default-argument constructor takes the six values, the mask and a marker argument,
      // which is passed as null. The reflective lookup is cached in a volatile field so other
      // threads see it. Concurrent first calls only repeat the lookup.
      val localConstructor: Constructor<Section> = this.constructorRef ?:
          Section::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The four required values are still checked first, so a missing id or title throws before
      // any reflective call.
      result = localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        categoryParent ?: throw Util.missingProperty("categoryParent", "categoryParent", reader),
        categoryDescription ?: throw Util.missingProperty("categoryDescription", "categoryDescription", reader),
        posts,
        subCategories,
        mask0,
        null,
      )
    }

    // The elvis keeps the value the constructed Section already holds when the key was absent. For
    // example, JSON without isFresh leaves isFresh as the constructor set it.
    result.expiryTimestamp = tempExpiryTimestamp ?: result.expiryTimestamp
    result.isFresh = tempisFresh ?: result.isFresh
    result.modificationDate = tempModificationDate ?: result.modificationDate

    return result
  }

  /**
   * The output always includes posts and subCategories even when they are null, so reading it back
   * never leaves mask bits set and takes the direct-constructor branch.
   */
  public override fun toJson(writer: JsonWriter, value_: Section?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("categoryParent")
    intAdapter.toJson(writer, value_.categoryParent)
    writer.name("categoryDescription")
    stringAdapter.toJson(writer, value_.categoryDescription)
    writer.name("posts")
    nullableListOfEntryAdapter.toJson(writer, value_.posts)
    writer.name("subCategories")
    nullableListOfSectionAdapter.toJson(writer, value_.subCategories)
    writer.name("expiryTimestamp")
    longAdapter.toJson(writer, value_.expiryTimestamp)
    writer.name("isFresh")
    booleanAdapter.toJson(writer, value_.isFresh)
    writer.name("modificationDate")
    longAdapter.toJson(writer, value_.modificationDate)
    writer.endObject()
  }
}
