/*
 * Exercises AppDatabase, as PersistenceModule provides it, through its section and download DAOs.
 * The download DAO is reached by way of DownloadRepository. A new database is opened before each
 * test and closed after it. entry builds a complete Entry for an id, so values read back can be
 * compared with equals against a freshly built one.
 */
package com.ralderel.mediaplayer.persistence

import android.app.Application
import com.ralderel.mediaplayer.di.PersistenceModule
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.EntryProgressSnapshot
import com.ralderel.mediaplayer.model.VideoDownload
import com.ralderel.mediaplayer.repository.DownloadRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var database: AppDatabase

    /**
     * Only the id, the name, the thumbnail and the link vary with the id, so two calls with the
     * same id give equal entries, which the round-trip checks rely on.
     */
    private fun entry(id: Int) = Entry(
        id, "Episode $id", "2024-01-01 10:00:00", "00:42:00", 3, 5,
        mapOf("thumbnail" to "http://localhost/$id.jpg"), false, "Synopsis", null, listOf(12), "http://localhost/post/$id"
    )

    @Before
    fun openDatabase() {
        database = PersistenceModule.provideAppDatabase(RuntimeEnvironment.getApplication() as Application)
    }

    @After
    fun closeDatabase() = database.close()

    @Test
    fun progressSnapshotIsSavedAndReplaced() = runBlocking {
        val sectionDao = PersistenceModule.provideSectionDao(database)

        sectionDao.updateProgressSnapshot(EntryProgressSnapshot(7, entry(7), 42.5f))
        val saved = sectionDao.getProgressSnapshot(7)
        assertEquals(42.5f, saved.progress)
        // The entry goes through the type converters and comes back whole.
        assertEquals(entry(7), saved.entry)

        // Saving again under id 7 replaces the earlier row rather than adding one: the list holds
        // only 60, not 42.5 and 60.
        sectionDao.updateProgressSnapshot(EntryProgressSnapshot(7, entry(7), 60f))
        assertEquals(listOf(60f), sectionDao.getSnapshots().map { it.progress })
    }

    @Test
    fun downloadIsStoredAndItsProgressUpdated() = runBlocking {
        val repository = DownloadRepository(PersistenceModule.provideDownloadDao(database))
        val file = File(RuntimeEnvironment.getApplication().filesDir, "9.grty")

        // Stored at progress 10, then raised to 100 before the download is read back.
        repository.storeDownload(VideoDownload(file.path, 1024L, 9, entry(9), 10))
        repository.updateDownloadProgress(9, 100)

        val download = repository.checkDownload(9)!!
        // The download counts as ready once its progress has been raised from 10 to 100.
        assertTrue(download.isReady())
        // The File is rebuilt from the stored path, so it equals the one created above.
        assertEquals(file, download.file)
        assertEquals(listOf(9), repository.getDownloads().first().map { it.entry.id })
        // Nothing was stored under 10, so the lookup gives null rather than throwing.
        assertNull(repository.checkDownload(10))
    }
}
