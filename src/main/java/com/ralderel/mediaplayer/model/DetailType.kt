/*
 * Names the kinds of detail source by their string keys; invoke returns the matching entry, such
 * as Vimeo for "vimeo", or null.
 */
package com.ralderel.mediaplayer.model

enum class DetailType(val rawValue: kotlin.String) {

    Youtube(rawValue = "youtube"),

    Vimeo(rawValue = "vimeo"),

    Generic(rawValue = "generic"),

    Unknown(rawValue = "unknown");

    companion object { operator fun invoke(rawValue: kotlin.String) = values().firstOrNull { it.rawValue == rawValue } }
}
