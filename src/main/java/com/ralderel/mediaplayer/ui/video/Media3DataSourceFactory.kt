/*
 * An adapter from ExoPlayer 2's DataSource.Factory to a Media3 one. Every ExoPlayer source wraps
 * its own Media3 source and forwards open, read, getUri and close to it.
 */
package com.ralderel.mediaplayer.ui.video

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener

/**
 * Lets PlayerService's ExoPlayer 2 read through a Media3 data source factory, such as the app's
 * EncryptedFileDataSourceFactory: each open is handed on with the same uri, position and length.
 */
class Media3DataSourceFactory(private val factory: androidx.media3.datasource.DataSource.Factory) : DataSource.Factory {

    override fun createDataSource(): DataSource = object : DataSource {
        // The Media3 source is made once, when this wrapper is created, so the two are opened and
        // closed together.
        private val source = factory.createDataSource()

        override fun addTransferListener(transferListener: TransferListener) {}

        // Both libraries use -1 for an unknown length, so an open-ended spec stays open-ended. The
        // result is the Media3 source's byte count for the range.
        override fun open(dataSpec: DataSpec): Long = source.open(
            androidx.media3.datasource.DataSpec.Builder()
                .setUri(dataSpec.uri)
                .setPosition(dataSpec.position)
                .setLength(dataSpec.length)
                .build()
        )

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int = source.read(buffer, offset, length)

        override fun getUri(): Uri? = source.uri

        override fun close() = source.close()
    }
}
