/*
 * Builds a MediaItem from display fields. Title, description and artwork go into its
 * MediaMetadata. The uri is set on the item and also in its RequestMetadata, and the mime type is
 * always an unknown video type.
 */
package com.ralderel.mediaplayer.ui.player

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaItem.RequestMetadata
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes

internal fun buildMediaItem(
    title: String,
    description: String,
    mediaId: String,
    isPlayable: Boolean,
    uri: Uri? = null,
    artworkData: ByteArray?
): MediaItem = MediaItem.Builder()
    .apply {
        setMediaMetadata(
            MediaMetadata.Builder()
                .apply {
                    setDescription(description)
                    setDisplayTitle(title)
                    setTitle(title)
                    // Every item gets this fixed artist, whatever the arguments are.
                    setArtist("Tabletop Tactics")
                    setIsPlayable(isPlayable)
                    // Artwork is added only when bytes are given, and it is tagged as the front
                    // cover.
                    artworkData?.let { setArtworkData(it, MediaMetadata.PICTURE_TYPE_FRONT_COVER) }
                }
                .build()
        )
        setRequestMetadata(
            RequestMetadata.Builder()
                .setMediaUri(uri)
                .build()
        )
        setMediaId(mediaId)
        // When uri is left null, the item has no playback location.
        setUri(uri)
        setMimeType(MimeTypes.VIDEO_UNKNOWN)
    }
    .build()
