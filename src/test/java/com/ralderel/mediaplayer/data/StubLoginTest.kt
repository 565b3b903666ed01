/*
 * Runs a login and a home-layout fetch through the app's real network stack against the local
 * StubApi. The stub is started as the test instance's context is created. The Retrofit client and
 * AccountRepository are built once per test instance from NetworkModule. The test logs in, opens
 * the app database through PersistenceModule to give EntryRepository its section DAO, fetches the
 * home layout and closes the database.
 */
package com.ralderel.mediaplayer.data

import com.ralderel.mediaplayer.StubApi
import com.ralderel.mediaplayer.di.NetworkModule
import com.ralderel.mediaplayer.di.PersistenceModule
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.model.EventBus
import com.ralderel.mediaplayer.repository.AccountRepository
import com.ralderel.mediaplayer.repository.EntryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own Retrofit (di/NetworkModule) against the local API replacement in stubs/. */
@RunWith(RobolectricTestRunner::class)
class StubLoginTest {
    /**
     * StubApi.start() runs inside also, so the stub is up before the fields below build clients
     * against it.
     */
    private val context = RuntimeEnvironment.getApplication().also { StubApi.start() }
    private val retrofit = NetworkModule.provideRetrofit(
        context,
        NetworkModule.provideOkHttpClient(context),
        NetworkModule.provideHttpRequestInterceptor(SecurityService(context), EventBus(), CoroutineScope(Dispatchers.Unconfined))
    )
    private val accounts = AccountRepository(NetworkModule.provideClientApi(retrofit), NetworkModule.provideLeagueApiV2(retrofit))

    @Test
    fun logsInAndReadsTheHomeLayout() = runBlocking {
        val login = accounts.login("ann@example.com", "backstage1", "robolectric")
        assertEquals("Ann Avery", login.user.displayname)
        assertTrue(login.user.hasActiveBackstageMembership)

        // Needed only for the section DAO that EntryRepository takes; the database is closed at
        // the end of the block.
        val database = PersistenceModule.provideAppDatabase(context)
        val home = EntryRepository(NetworkModule.provideClientApi(retrofit), database.sectionDao()).fetchHomeLayout()
        assertEquals("Latest", home.latest.title)
        // At least one latest post must carry a non-empty files list, not merely appear in the
        // section.
        assertTrue(home.latest.posts!!.any { it.videoData?.files?.isNotEmpty() == true })
        // The show titles must come back exactly, and in this order.
        assertEquals(listOf("Battle Reports", "Painting"), home.shows.map { it.title })
        database.close()
    }
}
