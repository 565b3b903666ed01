package com.ralderel.mediaplayer.extensions

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Reads the given asset file into a [String] by concatenating its lines.
 * @param context [Context] Caller context allowing to access the assets folder.
 * @param path [String] Path relative to the assets folder to the JSON file that is to be read.
 * @return [String] The file contents, or an empty string if reading failed.
 */
fun ReadJSONFromAssets(context: Context, path: String): String {
    val builder = StringBuilder()
    val reader: BufferedReader

    // The open is kept apart so that a missing asset returns "" before any reading starts.
    try {
        reader = BufferedReader(InputStreamReader(context.assets.open(path)))
    } catch(e: Exception) {
        e.printStackTrace()
        // Callers get "" both on failure and for an empty file.
        return ""
    }

    // forEachLine closes the reader when done.
    try {
        // Line breaks are dropped. JSON strings cannot hold raw newlines, so joining lines keeps
        // the data intact.
        reader.forEachLine { line ->
            builder.append(line)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }

    return builder.toString()
}
