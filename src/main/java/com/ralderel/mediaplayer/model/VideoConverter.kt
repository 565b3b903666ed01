package com.ralderel.mediaplayer.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

//Class for converting objects to and from strings
class VideoConverter {
    //Converts the Video quality settings enum into a JSON string
    @TypeConverter
    fun toString(list: VidQualitySetting): String {
        // Gson writes the enum as its quoted constant name, so hd is stored as "hd" and
        // toVidQuality reads it back.
        return Gson().toJson(list, object : TypeToken<VidQualitySetting>() {}.type)
    }

    //Conversion from String to VideoFile List; decodes the JSON into the list
    @TypeConverter
    fun toVideoFiles(list: String): List<VideoFile> {
        // Room picks these converters by parameter and return type. The two toString overloads
        // differ only in their parameter.
        return Gson().fromJson(list, object : TypeToken<List<VideoFile>>() {}.type)
    }

    //Conversion from String to VidQuality; decodes the JSON into the enum
    @TypeConverter
    fun toVidQuality(list: String): VidQualitySetting {
        return Gson().fromJson(list, object : TypeToken<VidQualitySetting>() {}.type)
    }

    //Conversion from Video File List to String, encoding the data as JSON
    @TypeConverter
    fun toString(list: List<VideoFile>): String {
        return Gson().toJson(list, object : TypeToken<List<VideoFile>>() {}.type)
    }
}
