/*
 * Supplies the app's HTTP stack through Hilt: an OkHttp builder, two request interceptors,
 * Retrofit instances and the API interfaces created from them. provideOkHttpClient returns a fresh
 * builder on each request but always attaches the one shared response cache. provideRetrofit and
 * provideLegacyClientApi each take such a builder, set their own timeouts and interceptor, build
 * the client and wrap it in Retrofit with a Gson converter and a base URL read from string
 * resources. None of these providers is scoped, so each consumer triggers a new builder, client
 * and Retrofit, while the cache stays shared.
 */
package com.ralderel.mediaplayer.di

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import com.google.gson.Gson

import android.content.Context

import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.data.source.remote.HttpRequestInterceptor
import com.ralderel.mediaplayer.data.source.remote.LegacyHttpRequestInterceptor
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.data.source.remote.RaldeRelLegacyApi
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.extensions.NetworkStatusMonitor
import com.ralderel.mediaplayer.model.EventBus
import com.ralderel.mediaplayer.ui.shop.WebviewCookieHandler

import kotlinx.coroutines.CoroutineScope

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Holds the single Cache created on first use, so every client built here shares one cache
     * object on the same directory instead of each opening its own.
     */
    private var sharedCache: Cache? = null

    @Provides
    fun provideNetworkStatusMonitor(@ApplicationContext applicationContext: Context): NetworkStatusMonitor {
        return NetworkStatusMonitor(applicationContext)
    }

    @Provides
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient.Builder {
        // Each builder gets its own cookie handler instance.
        val cookieManager = WebviewCookieHandler()
        val cacheDir = context.cacheDir
        // Responses are cached under the app cache directory, which the system may clear at any
        // time. It holds up to 10 MiB.
        val cache = synchronized(this) {
            // The lock makes creation happen at most once: the first call creates the cache and
            // stores it, and later calls reuse the stored one.
            sharedCache ?: Cache(cacheDir, 10L * 1024 * 1024).also { sharedCache = it }
        }

        val builder = OkHttpClient.Builder()
        builder.cache(cache)
        builder.cookieJar(cookieManager)
        return builder
    }

    @Provides
    fun provideLegacyHttpRequestInterceptor(securityService: SecurityService): LegacyHttpRequestInterceptor {
        return LegacyHttpRequestInterceptor(securityService)
    }

    @Provides
    fun provideHttpRequestInterceptor(
        securityService: SecurityService,
        eventBus: EventBus,
        externalScope: CoroutineScope
    ): HttpRequestInterceptor {
        return HttpRequestInterceptor(securityService, eventBus, externalScope)
    }

    @Provides
    fun provideRetrofit(
        @ApplicationContext context: Context,
        okHttpClientBuilder: OkHttpClient.Builder,
        interceptor: HttpRequestInterceptor
    ): Retrofit {
        val unit = TimeUnit.SECONDS
        // Only the read timeout changes here; connect and write timeouts keep the builder
        // defaults.
        okHttpClientBuilder.readTimeout(20L, unit)
        // Added as an application interceptor on this call's own builder, so it is registered once
        // per client and is never stacked onto the legacy client.
        okHttpClientBuilder.interceptors().add(interceptor)
        val okHttpClient = okHttpClientBuilder.build()

        val builder = Retrofit.Builder()
        // JSON bodies are converted with a default Gson instance.
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        builder.client(okHttpClient)
        builder.baseUrl(context.resources.getString(R.string.api_base_url))
        return builder.build()
    }

    /**
     * Retrofit is unscoped, so each API provided here triggers provideRetrofit again and gets its
     * own client and Retrofit instance.
     */
    @Provides
    fun provideLeagueApi(retrofit: Retrofit): RaldeRelApi.LeagueApi {
        return retrofit.create(RaldeRelApi.LeagueApi::class.java)
    }

    @Provides
    fun provideLeagueApiV2(retrofit: Retrofit): RaldeRelApi.LeagueApiV2 {
        return retrofit.create(RaldeRelApi.LeagueApiV2::class.java)
    }

    @Provides
    fun provideClientApi(retrofit: Retrofit): RaldeRelApi {
        return retrofit.create(RaldeRelApi::class.java)
    }

    /**
     * The legacy API has a separate client and Retrofit, with 60-second read, connect and write
     * timeouts and the legacy interceptor instead of HttpRequestInterceptor.
     */
    @Provides
    fun provideLegacyClientApi(
        @ApplicationContext context: Context,
        okHttpClientBuilder: OkHttpClient.Builder,
        interceptor: LegacyHttpRequestInterceptor
    ): RaldeRelLegacyApi {
        val unit = TimeUnit.SECONDS
        okHttpClientBuilder.readTimeout(60L, unit)
        okHttpClientBuilder.connectTimeout(60L, unit)
        okHttpClientBuilder.writeTimeout(60L, unit)
        okHttpClientBuilder.interceptors().add(interceptor)
        val okHttpClient = okHttpClientBuilder.build()

        val builder = Retrofit.Builder()
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        builder.client(okHttpClient)
        // The base URL comes from a string resource referenced directly by its numeric id.
        builder.baseUrl(context.resources.getString(2132017400))
        val retrofit = builder.build()
        return retrofit.create(RaldeRelLegacyApi::class.java)
    }

}
