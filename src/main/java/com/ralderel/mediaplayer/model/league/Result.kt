package com.ralderel.mediaplayer.model.league

import com.google.gson.annotations.SerializedName as b_2

enum class Result(private val value: Int) {

    @b_2("0") WIN(0),
    @b_2("1") LOSS(1),
    @b_2("2") DRAW(2);

    fun getValue()
    = value

    companion object {
        /**
         * Returns null for any value with no matching constant, such as 3 or a negative.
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
