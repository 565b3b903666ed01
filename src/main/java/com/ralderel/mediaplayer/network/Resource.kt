/*
 * Pairs a Status with optional data and a message; each factory fixes the status, and only error
 * sets a message.
 */
package com.ralderel.mediaplayer.network

import com.ralderel.mediaplayer.network.Status.*

/**
 * A generic class that contains data and status about loading this data.
 */
data class Resource<T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(SUCCESS, data, null)
        }

        /**
         * error and loading still accept data alongside the new status.
         */
        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(ERROR, data, message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(LOADING, data, null)
        }
    }
}
