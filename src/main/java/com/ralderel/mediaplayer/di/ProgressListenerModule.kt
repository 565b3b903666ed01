/*
 * Supplies a new ProgressListener, backed by the entry repository, to every consumer that asks for
 * one.
 */
package com.ralderel.mediaplayer.di

import com.ralderel.mediaplayer.repository.EntryRepository
import com.ralderel.mediaplayer.ui.player.ProgressListener

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ProgressListenerModule {
    @Provides
    fun provideProgressListener(entryRepository: EntryRepository): ProgressListener {
        return ProgressListener(entryRepository)
    }

}
