/*
 * Wraps a DefaultHttpDataSource and forwards every HttpDataSource call to it unchanged, except
 * open. After a successful connection, open also reports the resolved URL and the response headers
 * to the PlayerLogController. Reads, header and URI queries, request properties and close all act
 * on the single wrapped source, so they reflect whatever connection open last made.
 */
package com.ralderel.mediaplayer.ui.player

import android.net.Uri
import android.util.Log
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.TransferListener

class CustomHttpDataSource(
    private val playerLogController: PlayerLogController,
    private val dataSource: DefaultHttpDataSource
) : HttpDataSource {

    override fun addTransferListener(transferListener: TransferListener) =
        dataSource.addTransferListener(transferListener)

    override fun clearAllRequestProperties() = dataSource.clearAllRequestProperties()

    override fun clearRequestProperty(name: String) = dataSource.clearRequestProperty(name)

    @Throws(HttpDataSourceException::class)
    override fun close() = dataSource.close()

    // -1 when there is no connection or no valid response code yet
    override fun getResponseCode(): Int = dataSource.responseCode

    override fun getResponseHeaders(): Map<String, List<String>> = dataSource.responseHeaders

    override fun getUri(): Uri? = dataSource.uri

    @Throws(HttpDataSourceException::class)
    override fun open(dataSpec: DataSpec): Long {
        return try {
            // The returned length is passed back unchanged, so the player sees exactly what the
            // wrapped source reported.
            val result = dataSource.open(dataSpec)

            // The header entries are copied into a separate map before being given to the logger.
            val responseHeaders = mutableMapOf<String, List<String>>()
            responseHeaders.putAll(dataSource.responseHeaders)

            // Logs the URL when the wrapped source has one, otherwise a placeholder message.
            dataSource.uri?.toString()?.let { url -> playerLogController.logString(url) }
                ?: playerLogController.logString("No URL provided")

            playerLogController.logHeaders(responseHeaders)

            result
        } catch (cause: HttpDataSourceException) {
            Log.e("CustomHttpDataSource", "Error opening data source", cause)
            throw cause
        }
    }

    @Throws(HttpDataSourceException::class)
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int =
        dataSource.read(buffer, offset, readLength)

    override fun setRequestProperty(name: String, value: String) =
        dataSource.setRequestProperty(name, value)
}
