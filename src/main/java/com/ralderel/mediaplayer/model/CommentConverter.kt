/*
 * Turns a list of Comment into a JSON string and back with Gson.
 */
package com.ralderel.mediaplayer.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CommentConverter {
    fun toComments(value: String?): List<Comment> {
        // The anonymous TypeToken subclass keeps the List<Comment> element type for Gson.
        val listType = object : TypeToken<List<Comment>>() {}.type
        return Gson().fromJson(value, listType)
    }

    fun toString(comments: List<Comment>?): String {
        val listType = object : TypeToken<List<Comment>>() {}.type
        return Gson().toJson(comments, listType)
    }
}
