/*
 * Plays AES/CTR encrypted files by decrypting them as the player reads. The factory gives each
 * source a new Cipher. open() seeks the file, sets the cipher's counter for the block under the
 * requested position and fixes how many bytes to serve. read() decrypts file bytes straight into
 * the player's buffer, and close() releases the file and reports the end of the transfer.
 */
package com.ralderel.mediaplayer.encryption

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.DataSpec
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.math.BigInteger
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min

/**
 * Makes the sources that PlaybackService plays a downloaded, AES/CTR encrypted file through. The
 * player may open several sources at once, so each one gets a cipher of its own, of the same
 * transformation as [cipher], set up from the key and IV the file was encrypted with.
 */
class EncryptedFileDataSourceFactory(
    private val cipher: Cipher,
    private val secretKeySpec: SecretKeySpec,
    private val ivParameterSpec: IvParameterSpec
) : DataSource.Factory {

    override fun createDataSource(): DataSource =
        EncryptedFileDataSource(Cipher.getInstance(cipher.algorithm), secretKeySpec, ivParameterSpec)
}

/**
 * Reads a local file that was encrypted with AES/CTR and returns the plain bytes, decrypting as it
 * reads. CTR encrypts block n of the file with the counter IV + n, so a read can start anywhere:
 * open() starts the cipher at the block that holds the requested position and drops the bytes of
 * that block that come before it. The plain stream is as long as the file.
 */
class EncryptedFileDataSource(
    private val cipher: Cipher,
    private val secretKeySpec: SecretKeySpec,
    private val ivParameterSpec: IvParameterSpec
) : BaseDataSource(false) {

    private var file: RandomAccessFile? = null
    private var uri: Uri? = null
    private var bytesRemaining = 0L
    private var opened = false
    private var encrypted = ByteArray(0)

    override fun open(dataSpec: DataSpec): Long {
        uri = dataSpec.uri
        transferInitializing(dataSpec)
        try {
            val path = dataSpec.uri.path ?: throw FileNotFoundException("No file path in ${dataSpec.uri}")
            val file = RandomAccessFile(path, "r").also { this.file = it }
            val fileLength = file.length()
            // A position equal to the length is allowed; with no length set it leaves zero bytes
            // to read.
            if (dataSpec.position > fileLength) {
                throw DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE)
            }
            file.seek(dataSpec.position)

            // position / 16 picks the block, so position 40 starts the counter at IV + 2.
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(counterAt(dataSpec.position / BLOCK_SIZE)))
            val skipped = (dataSpec.position % BLOCK_SIZE).toInt()
            if (skipped > 0) {
                // For position 40, 8 zero bytes go through the cipher and their output is dropped.
                // This moves the key stream to byte 8 of block 2, so the next decrypted byte is
                // byte 40 of the file.
                cipher.update(ByteArray(skipped))
            }

            // A requested length is taken as given; otherwise the source serves everything from
            // position to the end of the file.
            bytesRemaining = if (dataSpec.length != C.LENGTH_UNSET.toLong()) {
                dataSpec.length
            } else {
                fileLength - dataSpec.position
            }
        } catch (e: DataSourceException) {
            throw e
        } catch (e: FileNotFoundException) {
            throw DataSourceException(e, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND)
        } catch (e: SecurityException) {
            throw DataSourceException(e, PlaybackException.ERROR_CODE_IO_NO_PERMISSION)
        } catch (e: IOException) {
            throw DataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED)
        } catch (e: GeneralSecurityException) {
            throw DataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED)
        }

        // Set only after a successful open, so close() reports transferEnded only for a transfer
        // that started.
        opened = true
        transferStarted(dataSpec)
        return bytesRemaining
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        // A zero length must return 0, not end of input.
        if (length == 0) {
            return 0
        }
        if (bytesRemaining == 0L) {
            return C.RESULT_END_OF_INPUT
        }
        val file = file ?: throw DataSourceException(PlaybackException.ERROR_CODE_IO_UNSPECIFIED)

        // Never more than the caller's Int length, so the conversion cannot overflow.
        val toRead = min(bytesRemaining, length.toLong()).toInt()
        if (encrypted.size < toRead) {
            encrypted = ByteArray(toRead)
        }
        try {
            val bytesRead = file.read(encrypted, 0, toRead)
            // -1 means the file ended before bytesRemaining ran out.
            if (bytesRead == -1) {
                return C.RESULT_END_OF_INPUT
            }
            // CTR is a stream mode: every byte read gives one plain byte at once.
            val decrypted = cipher.update(encrypted, 0, bytesRead, buffer, offset)
            bytesRemaining -= bytesRead
            bytesTransferred(bytesRead)
            return decrypted
        } catch (e: IOException) {
            throw DataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED)
        } catch (e: GeneralSecurityException) {
            throw DataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED)
        }
    }

    override fun getUri(): Uri? = uri

    override fun close() {
        uri = null
        try {
            file?.close()
        } catch (e: IOException) {
            throw DataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED)
        } finally {
            // finally clears the file and reports the end even when closing throws.
            file = null
            if (opened) {
                opened = false
                transferEnded()
            }
        }
    }

    /**
     * The counter of the given block: the IV read as a 128-bit big-endian number, plus the block
     * index, wrapping at 2^128 as the cipher's own counter does.
     */
    private fun counterAt(block: Long): ByteArray {
        // BigInteger(1, iv) reads the IV as unsigned, and toByteArray may come out shorter than 16
        // bytes or with a leading sign byte, so the low bytes are right-aligned below. An IV of 15
        // zero bytes then 0xff, at block 1, gives 0x100, whose two bytes 01 00 land in the last
        // two positions.
        val counter = BigInteger(1, ivParameterSpec.iv).add(BigInteger.valueOf(block)).toByteArray()
        val bytes = ByteArray(BLOCK_SIZE)
        val count = min(counter.size, BLOCK_SIZE)
        // Keeping only the low 16 bytes drops a carry past 2^128, which gives the wrap.
        System.arraycopy(counter, counter.size - count, bytes, BLOCK_SIZE - count, count)
        return bytes
    }

    private companion object {
        /**
         * The AES block length in bytes; the counter rises once per block.
         */
        const val BLOCK_SIZE = 16
    }
}
