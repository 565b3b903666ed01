package com.ralderel.mediaplayer.model

import android.os.Parcel
import android.os.Parcelable
import com.ralderel.mediaplayer.persistence.BaseModel
import java.io.File

//Video download with its local file path, size and progress
data class VideoDownload(
    var url: String,
    var size: Long,
    var entryId: Int?,
    var entry: com.ralderel.mediaplayer.model.Entry,
    var progress: Int
) : BaseModel(), Parcelable {

    /**
     * The order matches writeToParcel: url, size, flagged entryId, entry, then progress. The entry
     * is never null, so it has no flag.
     */
    constructor(parcel: Parcel) : this(
        //Read the url
        parcel.readString()!!,
        //Read the size
        parcel.readLong(),
        //Read the optional entry id
        if(parcel.readInt() == 0) null else parcel.readInt(),
        //Read the entry itself from the data
        Entry.CREATOR.createFromParcel(parcel),
        //read the progress from the data
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeLong(size)
        // The 0/1 flag lets the reader tell a missing id apart from an id of 0.
        if (entryId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(entryId!!) }
        entry.writeToParcel(parcel, flags)
        parcel.writeInt(progress)
    }

    override fun describeContents(): Int {
        return 0;
    }

    val file: File get() {
        // The url is treated as a local file path, and checkIfExists relies on that.
        return File(url)
    }

    //A download without an entry id counts as encrypted
    fun isEncrypted(): Boolean {
        return entryId == null
    }

    //Confirmation the download is done
    fun isReady(): Boolean {
        // Progress is a percentage. 99, or any value above 100, reports not ready.
        return progress == 100;
    }

    //Check whether the downloaded file exists
    fun checkIfExists(): Boolean {
        return file.exists()
    }

    companion object CREATOR : Parcelable.Creator<VideoDownload> {
        override fun createFromParcel(parcel: Parcel): VideoDownload {
            return VideoDownload(parcel)
        }

        override fun newArray(size: Int): Array<VideoDownload?> {
            return arrayOfNulls(size)
        }
    }

}
