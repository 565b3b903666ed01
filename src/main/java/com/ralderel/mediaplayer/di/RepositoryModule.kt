/*
 * Tells Dagger to build SectionRepository from the injected SectionClient and SectionDao; with no
 * scope annotation, each injection gets a new repository.
 */
package com.ralderel.mediaplayer.di

import com.ralderel.mediaplayer.network.SectionClient
import com.ralderel.mediaplayer.persistence.SectionDao
import com.ralderel.mediaplayer.repository.SectionRepository

import dagger.Module
import dagger.Provides

@Module
object RepositoryModule {

    @Provides
    fun provideMainRepository(sectionClient: SectionClient, sectionDao: SectionDao): SectionRepository {
        return SectionRepository(sectionClient, sectionDao)
    }
}
