/*
 * Part of the local API replacement (see ApiServer.kt): the media files that the seeded posts
 * point at, made here: GET /media/{name}. A name ending in .png is a plain grey placeholder
 * picture; any other name is a ten-second WAV tone at a low sample rate, so that players and
 * downloads have a real, small file to fetch, and a few seconds of play can be saved.
 */
package com.ralderel.stubs.api

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.Deflater
import kotlin.math.PI
import kotlin.math.sin

/**
 * Builds one tone and one picture once, when the routes are registered, and serves those same
 * bytes for every requested name, choosing only by whether the name ends in .png.
 */
fun ApiServer.media() {
    val wav = tone(seconds = 10, hertz = 440.0)
    val png = picture(160, 90, 0x9e9e9e)
    route("GET", "media/{name}") { call ->
        if (call.param("name").endsWith(".png")) ApiServer.Media(png, "image/png") else ApiServer.Media(wav, "audio/wav")
    }
}

private fun picture(width: Int, height: Int, rgb: Int): ByteArray {
    val row = ByteArray(1 + width * 3) { i -> if (i == 0) 0 else (rgb shr (8 * (2 - (i - 1) % 3))).toByte() }
    val raw = ByteArrayOutputStream().apply { repeat(height) { write(row) } }.toByteArray()
    val deflater = Deflater().apply { setInput(raw); finish() }
    val compressed = ByteArrayOutputStream().apply {
        val buffer = ByteArray(4096)
        while (!deflater.finished()) write(buffer, 0, deflater.deflate(buffer))
    }.toByteArray()
    val out = ByteArrayOutputStream()
    val data = DataOutputStream(out)
    fun chunk(type: String, body: ByteArray) {
        data.writeInt(body.size); data.writeBytes(type); data.write(body)
        data.writeInt(CRC32().apply { update(type.toByteArray()); update(body) }.value.toInt())
    }
    data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    chunk("IHDR", ByteArrayOutputStream().apply {
        DataOutputStream(this).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
    }.toByteArray())
    chunk("IDAT", compressed)
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

private fun tone(seconds: Int, hertz: Double, rate: Int = 8000): ByteArray {
    val samples = rate * seconds
    val pcm = ByteArray(samples * 2)
    for (i in 0 until samples) {
        val v = (sin(2 * PI * hertz * i / rate) * 8000).toInt()
        pcm[2 * i] = v.toByte()
        pcm[2 * i + 1] = (v shr 8).toByte()
    }
    val out = ByteArrayOutputStream()
    DataOutputStream(out).apply {
        fun le32(v: Int) = writeInt(Integer.reverseBytes(v))
        fun le16(v: Int) = writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
        writeBytes("RIFF"); le32(36 + pcm.size); writeBytes("WAVE")
        writeBytes("fmt "); le32(16); le16(1); le16(1); le32(rate); le32(rate * 2); le16(2); le16(16)
        writeBytes("data"); le32(pcm.size); write(pcm)
    }
    return out.toByteArray()
}
