/*
 * Streams the body of an HTTP GET response through an AES counter-mode cipher into a
 * caller-supplied output stream, returned as a cold Flow of DownloadResult values. Chunks read
 * from the response channel are written on the IO dispatcher. Percentage progress is emitted at
 * most about once per second, followed by a Success or Error chosen by the response status.
 */
package com.ralderel.mediaplayer.network.download

import io.ktor.client.HttpClient
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import java.io.OutputStream
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun HttpClient.downloadFile(
    file: OutputStream,
    url: String,
    key: SecretKey,
    ivSpec: IvParameterSpec
): Flow<DownloadResult> = flow {
    try {
        prepareRequest {
            url(url)
            method = HttpMethod.Get
        }.execute { response ->
        val contentLength = response.contentLength()!!
        val buffer = ByteArray(8192)
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
        val decryptedFile = CipherOutputStream(file, cipher)

        var bytesCopied = 0L
        var lastEmitTime = System.currentTimeMillis()
        val content = response.bodyAsChannel()
        var bytesRead = content.readAvailable(buffer, 0, buffer.size)
        while (bytesRead > 0) {
            withContext(Dispatchers.IO) {
                decryptedFile.write(buffer, 0, bytesRead)
            }
            bytesCopied += bytesRead
            // For example, 4096 of 10000 bytes gives 40.96, which rounds to 41.
            val progress = (bytesCopied * 100f / contentLength).roundToInt()
            val t = System.currentTimeMillis()
            // Report progress at most once per second
            if (t > lastEmitTime + 1000) {
                emit(DownloadResult.Progress(progress))
                lastEmitTime = t
            }
            bytesRead = content.readAvailable(buffer, 0, buffer.size)
        }
        // Closing the CipherOutputStream also closes the caller's output stream.
        decryptedFile.flush()
        decryptedFile.close()

        if (response.status.isSuccess()) {
            emit(DownloadResult.Success)
        } else {
            emit(DownloadResult.Error("File not downloaded"))
        }
        }
    } catch (e: TimeoutCancellationException) {
        emit(DownloadResult.Error("Connection timed out", e))
    }
}
