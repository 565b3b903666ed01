/*
 * Keeps an append-only text log of request headers and free-form strings in the app's private data
 * directory, reads it back capped at its last 10 MB, and can attach that text to an outgoing
 * email. logHeaders and logString append to the file. getLoggedHeaders reads it, and when the file
 * is over the limit it returns only the tail and may rewrite the file down to that tail through
 * trimFileContent. clearLog empties the file. contactSupportWithLogs writes the read-back text to
 * a shareable file and opens a send chooser. File errors are logged and swallowed everywhere
 * except when building the attachment.
 */
package com.ralderel.mediaplayer.ui.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.RandomAccessFile

class PlayerLogController(private val context: Context) {
    companion object {
        private const val FILE_SIZE_LIMIT = 10 * 1024 * 1024 // 10 MB
        /**
         * Used as slack before trimming. A file of 10.5 MB is read as its last 10 MB but left
         * whole, while an 11.5 MB file is cut down to 10 MB.
         */
        private const val BUFFER_SIZE = 1024 * 1024
    }
    fun logHeaders(headers: Map<String, List<String>>) {
        try {
            // Opens in append mode. Each entry becomes "key: v1, v2", and a blank line closes the
            // group, so an empty map still writes one blank line.
            FileWriter(getLogFile(), true).use { writer ->
                headers.forEach { (key, value) ->
                    writer.write("$key: ${value.joinToString(", ")}\n")
                }
                writer.write("\n")
            }
        } catch (e: IOException) {
            Log.e("HeaderLoggerController", "Error writing headers to file", e)
        }
    }

    fun logString(string: String) {
        try {
            FileWriter(getLogFile(), true).use { writer ->
                writer.write(string)
                writer.write("\n")
            }
        } catch (e: IOException) {
            Log.e("HeaderLoggerController", "Error writing string to file", e)
        }
    }

    /**
     * Returns an empty string when the file is missing or cannot be read.
     */
    fun getLoggedHeaders(): String {
        val logFile = getLogFile()
        if (!logFile.exists()) return ""
        return try {
            val fileLength = logFile.length()
            if (fileLength > FILE_SIZE_LIMIT) {
                // Read the last FILE_SIZE_LIMIT bytes of the file
                val logContent = RandomAccessFile(logFile, "r").use { file ->
                    file.seek(fileLength - FILE_SIZE_LIMIT)
                    // The seek leaves exactly FILE_SIZE_LIMIT bytes before end of file, so
                    // readFully fills this buffer completely.
                    val buffer = ByteArray(FILE_SIZE_LIMIT)
                    file.readFully(buffer)
                    trimFileContent(fileLength) // Trim the file to reduce its size if needed
                    String(buffer)
                }
                logContent
            } else {
                // File is within the limit, read the entire content
                logFile.readText()
            }
        } catch (e: IOException) {
            Log.e("HeaderLoggerController", "Error reading headers file", e)
            ""
        }
    }

    private fun trimFileContent(fileLength: Long) {
        // The temp file is written only when the excess beyond FILE_SIZE_LIMIT exceeds
        // BUFFER_SIZE, which keeps small overruns from causing a rewrite on every read.
        if (fileLength > FILE_SIZE_LIMIT + BUFFER_SIZE) {
            try {
                // Create a temporary file to hold the trimmed content
                val originalFile = getLogFile()
                // Placed beside the log so the later rename stays within one directory.
                val tempFile = File(originalFile.parent, "temp_log_file.txt")
                RandomAccessFile(originalFile, "r").use { original ->
                    RandomAccessFile(tempFile, "rw").use { temp ->
                        // Skip to the position of the data we want to keep
                        val skipBytes = fileLength - FILE_SIZE_LIMIT
                        original.seek(skipBytes)

                        // Copy the remaining content to the temp file
                        val buffer = ByteArray(8 * 1024) // 8 KB buffer
                        var bytesRead: Int
                        // Copies in 8 KB chunks from the seek point to end of file, so the temp
                        // file ends up holding the last FILE_SIZE_LIMIT bytes.
                        while (original.read(buffer).also { bytesRead = it } != -1) {
                            temp.write(buffer, 0, bytesRead)
                        }
                    }
                }
                // Delete the original file and rename the temp file
                if (originalFile.delete()) {
                    // The temp file replaces the log only after the delete succeeds. Otherwise the
                    // original log stays as it was.
                    tempFile.renameTo(originalFile)
                } else {
                    Log.e("HeaderLoggerController", "Error deleting original file")
                }
            } catch (e: IOException) {
                Log.e("HeaderLoggerController", "Error trimming headers file", e)
            }
        }
    }

    fun clearLog() {
        try {
            // Without the append flag, FileWriter truncates the file to zero length, or creates it
            // empty if it is absent.
            FileWriter(getLogFile()).use { writer ->
                // Write empty string to clear file contents
                writer.write("")
            }
        } catch (e: IOException) {
            Log.e("HeaderLoggerController", "Error clearing headers file", e)
        }
    }

    fun getLogFile(): File {
        // Every method resolves this same path, so they all share one log file.
        return File(context.applicationInfo.dataDir, "player_logs.txt")
    }

    fun contactSupportWithLogs(context: Context){
        // Reading through getLoggedHeaders means the attachment holds at most the last 10 MB, and
        // sending may also trim the stored log.
        val uri = createLogAttachableLogFile(context, getLoggedHeaders(), "PlaybackReport.log")
        val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
            type = "vnd.android.cursor.dir/email"
            putExtra(Intent.EXTRA_EMAIL, arrayOf<String>("support@playback-reports.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Playback bug report [Android ${Build.VERSION.RELEASE}] [App: 2.3.010 (242)]")
            putExtra(Intent.EXTRA_TEXT, "[Please let us know what is wrong in as much detail as possible]")
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        // Lets the app that receives the intent open the content URI of the attached file.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // Any failure to start the chooser is reported with a toast instead of propagating.
            context.startActivity(Intent.createChooser(sendIntent, "Send email..."))
        } catch (e: Exception) {
            Toast.makeText(context, "No email client installed", Toast.LENGTH_SHORT).show()
        }
    }
    private fun createLogAttachableLogFile(context: Context, contents: String, fileName: String): Uri {
        try {
            // Create a file in the app's external files directory
            val file = File(context.getExternalFilesDir(null), fileName)
            // Write contents to the file
            FileOutputStream(file).use { output ->
                output.write(contents.toByteArray())
            }
            // Get the content URI for the file
            return FileProvider.getUriForFile(context, context.packageName + ".provider", file)

        } catch (e: Exception){
            throw e
        }
    }
}
