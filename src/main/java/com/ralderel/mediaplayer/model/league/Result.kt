/*
 * Result maps match outcomes to integer codes, with Gson reading them from "0", "1" and "2".
 */
package com.ralderel.mediaplayer.model.league

import com.google.gson.annotations.SerializedName

enum class Result(private val value: Int) {

    @SerializedName("0") WIN(0),
    @SerializedName("1") LOSS(1),
    @SerializedName("2") DRAW(2);

    fun getValue()
    = value

    companion object {
        /**
         * Scans the constants in order, returning null for any code other than 0, 1 or 2.
         */
        fun fromValue(value: Int): Result? {
            for (result in values()) {
                if (result.getValue() == value) {
                    return result
                }
            }
            return null
        }
    }
}
