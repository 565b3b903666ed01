/*
 * Dagger module that builds the networking stack as app-wide singletons. The security service
 * feeds the request interceptor, which goes into the OkHttp client, which backs Retrofit. Retrofit
 * creates one TabletopService, which the section, account and notification clients share.
 */
package com.skydoves.pokedex.di

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.network.AccountClient
import com.ralderel.mediaplayer.data.source.remote.LegacyHttpRequestInterceptor
import com.ralderel.mediaplayer.network.NotificationClient
import com.ralderel.mediaplayer.network.SectionClient
import com.ralderel.mediaplayer.network.TabletopService
import dagger.Module
import dagger.Provides
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetworkModule {

  @Provides
  @Singleton
  fun provideOkHttpClient(
    interceptor: LegacyHttpRequestInterceptor
  ): OkHttpClient {
    // Cookies from any host are accepted and kept in this CookieManager's store, so session
    // cookies set by responses are sent on later requests.
    val cookieManager = CookieManager()
    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
    // The read timeout is 30 seconds, and the interceptor runs on every request made through this
    // client.
    return OkHttpClient.Builder()
      .readTimeout(30, TimeUnit.SECONDS)
      .addInterceptor(interceptor)
      .cookieJar(JavaNetCookieJar(cookieManager))
      .build()
  }

  @Provides
  @Singleton
  fun provideHttpRequestInterceptor(
    securityService: SecurityService,
  ): LegacyHttpRequestInterceptor {
    return LegacyHttpRequestInterceptor(
      securityService
    )
  }

  @Provides
  @Singleton
  fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
      .client(okHttpClient)
      .baseUrl("https://www.media-portal.example/")
      .addConverterFactory(MoshiConverterFactory.create())
      .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
      .build()
  }

  @Provides
  @Singleton
  fun provideSectionService(retrofit: Retrofit): TabletopService =
    retrofit.create(TabletopService::class.java)

  @Provides
  @Singleton
  fun provideSectionClient(tabletopService: TabletopService) = SectionClient(tabletopService)

  @Provides
  @Singleton
  fun provideAccountClient(tabletopService: TabletopService) = AccountClient(tabletopService)

  @Provides
  @Singleton
  fun provideNotificationClient(tabletopService: TabletopService) = NotificationClient(tabletopService)
}
