/*
 * Gives Dagger a new DownloadService, made with no arguments, for each injection.
 */
package com.ralderel.mediaplayer.di

import com.ralderel.mediaplayer.network.download.DownloadService

import dagger.Module
import dagger.Provides

@Module
object ServiceModule {

    @Provides
    fun provideDownloadService(): DownloadService {
        return DownloadService()
    }
}
