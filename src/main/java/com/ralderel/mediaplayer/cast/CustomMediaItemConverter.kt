/*
 * Maps media3 items to cast queue items as buffered movie streams, copying the title and the
 * artwork, and maps them back from the same fields. The link serves as both content id and content
 * URL. On the way back the URL is preferred, with the content id as fallback. Either direction
 * throws IllegalStateException when the uri or the media is missing.
 */
package com.ralderel.mediaplayer.cast

import android.net.Uri
import androidx.media3.cast.MediaItemConverter
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.images.WebImage
import java.io.File
import java.util.Locale
import com.google.android.gms.cast.MediaMetadata as CastMediaMetadata

/**
 * Turns the items that ExoPlayerViewModel hands to the CastPlayer into cast queue items and back.
 * The content id is the video link itself, which is what handleCastStateChange compares with the
 * post's cast file. The items carry the unknown-video MIME type, so the content type sent to the
 * receiver is worked out from the link's extension, as the local player does: "m3u8" is HLS and
 * "mp4" is MP4; anything else keeps the item's own type.
 */
class CustomMediaItemConverter : MediaItemConverter {

    override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
        val localConfiguration = checkNotNull(mediaItem.localConfiguration) { "The media item has no uri" }
        val link = localConfiguration.uri.toString()

        val metadata = CastMediaMetadata(CastMediaMetadata.MEDIA_TYPE_MOVIE)
        // The title and the artwork are optional, and each one that is absent is left out of the
        // cast metadata.
        mediaItem.mediaMetadata.title?.let { metadata.putString(CastMediaMetadata.KEY_TITLE, it.toString()) }
        mediaItem.mediaMetadata.artworkUri?.let { metadata.addImage(WebImage(it)) }

        // The link serves as the content id, so two items with the same link share an id.
        val mediaInfo = MediaInfo.Builder(link)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(contentType(link, localConfiguration.mimeType))
            .setContentUrl(link)
            .setMetadata(metadata)
            .build()

        return MediaQueueItem.Builder(mediaInfo).build()
    }

    override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem {
        val mediaInfo = checkNotNull(mediaQueueItem.media) { "The queue item has no media" }
        val castMetadata = mediaInfo.metadata

        val metadata = MediaMetadata.Builder()
        castMetadata?.getString(CastMediaMetadata.KEY_TITLE)?.let { metadata.setTitle(it) }
        // Only the first cast image becomes the artwork; any further images are dropped.
        castMetadata?.images?.firstOrNull()?.let { metadata.setArtworkUri(it.url) }

        return MediaItem.Builder()
            .setUri(Uri.parse(mediaInfo.contentUrl ?: mediaInfo.contentId))
            .setMediaId(mediaInfo.contentId)
            .setMimeType(mediaInfo.contentType)
            .setMediaMetadata(metadata.build())
            .build()
    }

    /**
     * Reads the extension from the uri's path, so a query string is ignored. For example, a path
     * ending in index.M3U8, followed by a query, lowercases to m3u8 and gives HLS. When the path
     * cannot be parsed, the whole link is used. A link without a known extension returns the given
     * MIME type, which may be null.
     */
    private fun contentType(link: String, mimeType: String?): String? =
        when (File(Uri.parse(link).path ?: link).extension.lowercase(Locale.ROOT)) {
            "m3u8" -> MimeTypes.APPLICATION_M3U8
            "mp4" -> MimeTypes.VIDEO_MP4
            else -> mimeType
        }
}
