/*
 * Checks that JSON bodies from the main API decode into the model types, including the properties
 * those types derive. It uses the same Retrofit that NetworkModule builds for the app. Before each
 * test, buildRetrofit assembles the app's chain: a request interceptor made from SecurityService,
 * EventBus and a scope, then an OkHttp client, then Retrofit. read takes that Retrofit's response
 * converter for a type and feeds it a literal body, so no request is ever sent. Each test then
 * asserts on the decoded object.
 */
package com.ralderel.mediaplayer.data

import com.ralderel.mediaplayer.di.NetworkModule
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.model.EventBus
import com.ralderel.mediaplayer.model.HomeLayout
import com.ralderel.mediaplayer.model.MembershipStatus
import com.ralderel.mediaplayer.model.VidQualitySetting
import com.ralderel.mediaplayer.model.login.LoginResponse
import com.ralderel.stubs.keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The JSON the main API answers with, read through the Retrofit that NetworkModule builds. */
@RunWith(RobolectricTestRunner::class)
class ApiJsonTest {
    /**
     * Assigned in buildRetrofit before every test and only read inside tests.
     */
    private lateinit var retrofit: Retrofit

    @Before
    fun buildRetrofit() {
        // Installed before SecurityService is constructed a few lines below, so the keystore
        // provider is registered by the time anything built here needs it.
        AndroidKeyStoreProvider.install()
        val context = RuntimeEnvironment.getApplication()
        // The scope runs on Dispatchers.Unconfined, so work launched in it starts on the calling
        // thread instead of a pool.
        val interceptor = NetworkModule.provideHttpRequestInterceptor(
            SecurityService(context), EventBus(), CoroutineScope(Dispatchers.Unconfined)
        )
        retrofit = NetworkModule.provideRetrofit(context, NetworkModule.provideOkHttpClient(context), interceptor)
    }

    /**
     * The reified T lets T::class.java be passed as the target type. The empty array means no
     * annotations take part in choosing the converter. The !! fails the test if the converter
     * yields null.
     */
    private inline fun <reified T> read(json: String): T =
        retrofit.responseBodyConverter<T>(T::class.java, arrayOf()).convert(json.toResponseBody())!!

    @Test
    fun homeLayoutSectionsCarryEntriesWithTheirVideoFiles() {
        // One latest section with a single post whose videoData lists three files (sd, hd and an
        // hls stream). Shows has one section with no posts, and articles is empty.
        val layout = read<HomeLayout>(
            """{"latest": {"id": 1, "title": "Latest", "categoryParent": 0, "categoryDescription": "New",
                 "posts": [{"id": 7, "name": "Episode 7", "postDateGMT": "2024-01-01 10:00:00",
                   "videoDuration": "00:42:00", "commentCount": 3, "votes": 5, "isOnDemand": true,
                   "categoryIDs": [12], "link": "http://localhost/post/7",
                   "videoData": {"files": [
                     {"quality": "sd", "type": "video/mp4", "link": "http://localhost/7-sd.mp4", "created_time": "2024", "fps": 25, "size": 100, "md5": null},
                     {"quality": "hd", "type": "video/mp4", "link": "http://localhost/7-hd.mp4", "created_time": "2024", "fps": 25, "size": 400, "md5": null},
                     {"quality": "hls", "type": "application/x-mpegURL", "link": "http://localhost/7.m3u8", "created_time": "2024", "fps": null, "size": 0, "md5": null}]}}]},
               "shows": [{"id": 2, "title": "Shows", "categoryParent": 0, "categoryDescription": "All shows", "posts": []}],
               "articles": []}"""
        )
        val entry = layout.latest.posts!!.single()
        assertEquals("Episode 7", entry.name)
        assertEquals(listOf(12), entry.categoryIDs)
        val video = entry.videoData!!
        // hlsFile and hdFile come from the same files list: the hls entry and the hd entry
        // respectively.
        assertEquals("http://localhost/7.m3u8", video.hlsFile!!.link)
        assertEquals("http://localhost/7-hd.mp4", video.hdFile!!.link)
        // Of the three files only sd and hd count as downloadable, so the hls stream drops out.
        // filter keeps the JSON order, which gives exactly sd then hd.
        assertEquals(listOf(VidQualitySetting.sd, VidQualitySetting.hd), video.files.filter { it.isDownloadable }.map { it.quality })
        assertEquals(listOf("Shows"), layout.shows.map { it.title })
    }

    @Test
    fun loginResponseCarriesTheUserAndTheirMemberships() {
        // Two memberships: one active plan and one expired plan named Crew.
        val login = read<LoginResponse>(
            """{"token": "t0k3n", "user": {"id": 4, "revenuecatId": "rc-4", "nicename": "ann", "email": "ann@example.com",
                 "registeredDate": "2023-05-01", "displayname": "Ann", "userAvatar": "http://localhost/a.png",
                 "memberships": [{"planID": 186199, "status": "wcm-active", "name": "Backstage Monthly"},
                                 {"planID": 34064, "status": "wcm-expired", "name": "Crew"}]}}"""
        )
        assertEquals("t0k3n", login.token)
        val user = login.user
        // The raw status strings, with their prefix, map onto MembershipStatus values in list
        // order.
        assertEquals(listOf(MembershipStatus.Active, MembershipStatus.Expired), user.memberships.map { it.status })
        assertTrue(user.hasActiveBackstageMembership)
        // An expired Crew plan makes nobody crew.
        assertFalse(user.isCrewUser)
        // expiredMemberships keeps only the expired plan, so the active one is absent.
        assertEquals(listOf("Crew"), user.expiredMemberships.map { it.name })
    }
}
