/*
 * Turns the extras of a tapped notification into a typed action. The Type enum matches the raw
 * "type" string, and getNotificationData checks the type and id before it builds the data class.
 */
package com.ralderel.mediaplayer.download.notifications

import android.os.Bundle

/**
 * What a tapped push notification asks the app to do. When the app is in the background, FCM
 * shows the notification itself and, on a tap, starts MainActivity with the message's data
 * payload as intent extras (every value a string); getNotificationData reads this back from them.
 * The payload keys are "type" ("new_post"), "id" (the post id) and "is_on_demand" ("true" or "1"
 * for an on-demand post).
 */
data class TTNotificationAction(
    val type: Type,
    val id: Int,
    val onDemand: Boolean
) {
    enum class Type(val rawValue: String) {
        NewPost("new_post");

        companion object {
            /**
             * Null for a missing or unrecognised type, which makes getNotificationData return
             * null.
             */
            fun from(rawValue: String?): Type? = values().find { it.rawValue == rawValue }
        }
    }

    /**
     * On-demand posts are opened only for members with an active Backstage membership.
     */
    fun isOnDemand(): Boolean = onDemand

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_ID = "id"
        const val KEY_ON_DEMAND = "is_on_demand"
    }
}

/**
 * The notification action in these intent extras, or null when they hold none: no known type, or
 * no numeric id.
 */
fun Bundle.getNotificationData(): TTNotificationAction? {
    val type = TTNotificationAction.Type.from(getString(TTNotificationAction.KEY_TYPE)) ?: return null
    // "42" gives 42, while a missing id or one such as "abc" makes the whole action null.
    val id = getString(TTNotificationAction.KEY_ID)?.toIntOrNull() ?: return null
    // A missing value is null and null.toBoolean() is false; "1", "true" and "TRUE" give true, and
    // "0" gives false.
    val onDemand = getString(TTNotificationAction.KEY_ON_DEMAND).let { it == "1" || it.toBoolean() }
    return TTNotificationAction(type, id, onDemand)
}
