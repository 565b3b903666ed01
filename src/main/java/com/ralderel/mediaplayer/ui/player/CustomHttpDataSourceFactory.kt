/*
 * Creates a new CustomHttpDataSource for each request, each wrapping a fresh DefaultHttpDataSource
 * with 8000 ms connect and read timeouts and the default request properties most recently set.
 */
package com.ralderel.mediaplayer.ui.player

import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource

/**
 * Creates a [CustomHttpDataSource] that intercepts HTTP responses and forwards
 * headers to the [PlayerLogController].
 */
class CustomHttpDataSourceFactory(
    private val playerLogController: PlayerLogController
) : HttpDataSource.Factory {
    /**
     * Starts empty, so sources created before any setDefaultRequestProperties call get no extra
     * default properties.
     */
    private var defaultRequestProperties = mapOf<String, String>()

    override fun createDataSource(): HttpDataSource {
        return CustomHttpDataSource(
            playerLogController,
            DefaultHttpDataSource
                .Factory()
                .setConnectTimeoutMs(8000)
                .setReadTimeoutMs(8000)
                .setDefaultRequestProperties(defaultRequestProperties)
                .createDataSource()
        )
    }

    /**
     * Replaces the previous map rather than merging with it, and only affects sources created
     * afterwards.
     */
    override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): HttpDataSource.Factory {
        this.defaultRequestProperties = defaultRequestProperties
        return this
    }
}
