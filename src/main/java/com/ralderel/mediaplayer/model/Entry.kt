/*
 * Models a show or article entry and copies it field by field through an Android Parcel.
 * writeToParcel writes fields in a fixed order, with a 0/1 flag before each nullable object and a
 * count before the map and list. Creator.createFromParcel reads them back in that same order, so
 * any field added or moved must change both sides together.
 */
package com.ralderel.mediaplayer.model

import android.os.Parcel
import android.os.Parcelable
import com.ralderel.mediaplayer.persistence.BaseModel
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.ui.graphics.vector.ImageVector

data class Entry(
    var id: Int,
    var name: String,
    var postDateGMT: String,
    var videoDuration: String?,
    var commentCount: Int,
    var votes: Int,
    var images: Map<String, String>? = null,
    var isOnDemand: Boolean,
    var synopsis: String? = null,
    var videoDetail: VideoDetail? = null,
    var categoryIDs: List<Int> = emptyList(),
    var link: String,
    var videoData: VideoResponse? = null
): BaseModel(), Parcelable {

    /**
     * An entry whose categoryIDs contain 450, such as [12, 450], gets the article icon; any other
     * entry, including one with an empty list, gets the live TV icon.
     */
    val icon: ImageVector get() = when (type) {
        LayoutStyle.SHOWS -> Icons.Filled.LiveTv
        LayoutStyle.ARTICLES -> Icons.AutoMirrored.Filled.Article
    }

    // Drawable resource id of the logo
    val logoId get() = 2131231741;

    // Category 450 marks article entries
    val type get() = if (categoryIDs.contains(450)) LayoutStyle.ARTICLES else LayoutStyle.SHOWS

    override fun describeContents() = 0

    /**
     * Only when videoData is set does this overwrite videoDetail with a Generic detail carrying an
     * empty string; otherwise videoDetail is left as it was.
     */
    fun processSynopsis()
    {
        if (videoData != null)
        {
            videoDetail = VideoDetail(DetailType.Generic, "");
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(postDateGMT);
        parcel.writeString(videoDuration);
        parcel.writeInt(commentCount);
        parcel.writeInt(votes);

        // Copied into a local val so the null check can smart-cast the mutable property.
        val images = this.images
        // Map layout: 0 when absent, else 1, then the size, then each key followed by its value,
        // so a map of s to u writes 1, 1, "s", "u".
        if (images == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            images.let { images ->
                parcel.writeInt(images.size);
                images.entries.forEach { entry ->
                    parcel.writeString(entry.key);
                    parcel.writeString(entry.value);
                }
            }
        }

        // Stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isOnDemand) 1 else 0)

        parcel.writeString(synopsis);

        val videoDetail = this.videoDetail
        if (videoDetail == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            videoDetail.writeToParcel(parcel, flags);
        }

        // The count comes first so the reader knows how many ints follow; an empty list writes
        // only 0.
        parcel.writeInt(categoryIDs.size);
        categoryIDs.forEach { id -> parcel.writeInt(id.toInt()) };

        parcel.writeString(link);

        // writeParcelable also records the class, which createFromParcel resolves with Entry's
        // class loader.
        parcel.writeParcelable(videoData, flags);
    }

    /**
     * Reads must follow writeToParcel's exact order; one skipped or extra read shifts every later
     * value.
     */
    class Creator : Parcelable.Creator<Entry> {
        override fun createFromParcel(parcel: Parcel): Entry
        {
            val id = parcel.readInt();
            val name = parcel.readString();
            val postDateGMT = parcel.readString();
            val videoDuration= parcel.readString();
            val commentCount = parcel.readInt();
            val votes = parcel.readInt();
            val images = if (parcel.readInt() == 0)
            {
                null;
            }
            else
            {
                val imagesLength = parcel.readInt();
                // LinkedHashMap keeps the entries in the order they were written.
                val i = LinkedHashMap<String, String>(imagesLength);
                (0 until imagesLength).forEach { j -> i[parcel.readString()] = parcel.readString(); };
                i;
            }
            val isOnDemand = parcel.readInt() != 0;
            val synopsis = parcel.readString();
            val videoDetail = if (parcel.readInt() == 0)
            {
                null;
            }
            else
            {
                // VideoDetail's creator consumes the fields its own writeToParcel wrote at this
                // position.
                VideoDetail.CREATOR.createFromParcel(parcel)
            };
            val categoryLength = parcel.readInt()
            val categories = ArrayList<Int>(categoryLength)
            (0 until categoryLength).forEach { i -> categories += parcel.readInt(); };
            val link = parcel.readString();
            val videoData = parcel.readParcelable<VideoResponse>(Entry::class.java.classLoader);

            return Entry(
                id,
                name,
                postDateGMT,
                videoDuration,
                commentCount,
                votes,
                images,
                isOnDemand,
                synopsis,
                videoDetail,
                categories,
                link,
                videoData
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Entry?>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Entry> = Creator()
    }
}
