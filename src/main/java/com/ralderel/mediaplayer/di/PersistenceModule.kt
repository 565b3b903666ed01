/*
 * Provides the application context, a single Room database and the DAOs taken from it. The
 * database opens the file "RaldeRel.db" and knows two hand-written migrations, version 1 to 2 and
 * 2 to 3, which Room runs in sequence when upgrading an older file. Every DAO provider asks for
 * the same singleton database, so all DAOs share one connection pool.
 */
package com.ralderel.mediaplayer.di

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

import android.app.Application
import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.ralderel.mediaplayer.persistence.AppDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PersistenceModule {

    /**
     * Exposes the application context as an unqualified Context, so injections without the
     * qualifier receive the application context.
     */
    @Provides
    fun provideApplicationContext(@ApplicationContext context: Context) : Context {
        return context
    }

    /**
     * Scoped as a singleton, so the database is built once and every DAO provider below reuses it.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(application: Application): AppDatabase {
        // Renames the Vimeo tables and then rebuilds VideoFile with link as its primary key; the
        // rebuild goes through a temporary table because SQLite cannot change a primary key in
        // place.
        val renameVimeoMigration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE VimeoEntry RENAME TO VideoEntry")
                database.execSQL("ALTER TABLE VimeoFile RENAME TO VideoFile")
                // The new column allows NULL, so existing Entry rows get NULL for videoData.
                database.execSQL("ALTER TABLE Entry ADD COLUMN videoData TEXT")

                val videoFileTableCreate = "CREATE TABLE IF NOT EXISTS VideoFileTmp " +
                        "(`quality` TEXT NOT NULL, " +
                        "`type` TEXT NOT NULL, " +
                        "`width` INTEGER, " +
                        "`height` INTEGER, " +
                        "`link` TEXT NOT NULL, " +
                        "`created_time` TEXT NOT NULL, " +
                        "`fps` INTEGER, " +
                        "`size` INTEGER NOT NULL, " +
                        "`md5` TEXT, " +
                        "PRIMARY KEY(`link`))"

                database.execSQL(videoFileTableCreate)
                // Copies every row; rows sharing the same link violate the new primary key, and
                // the migration then fails.
                database.execSQL("INSERT INTO VideoFileTmp (quality, type, width ,height, link, created_time, fps, size, md5) SELECT quality, type, width ,height, link, created_time, fps, size, md5 FROM VideoFile ")
                // The old table must be dropped before the temporary one can take its name.
                database.execSQL("DROP TABLE VideoFile")
                database.execSQL("ALTER TABLE VideoFileTmp RENAME TO VideoFile")
            }
        }

        // Adds the UserReport table, which holds only an integer id key.
        val addUserReportMigration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS UserReport (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        // No destructive fallback is configured, so opening a file whose version has no migration
        // path here makes Room throw instead of recreating the database.
        return Room
            .databaseBuilder(application, AppDatabase::class.java, "RaldeRel.db")
            .addMigrations(renameVimeoMigration)
            .addMigrations(addUserReportMigration)
            .build()
    }
    @Provides
    fun provideDownloadDao(appDatabase: AppDatabase) = appDatabase.downloadDao()

    @Provides
    fun provideSectionDao(appDatabase: AppDatabase) = appDatabase.sectionDao()

    @Provides
    fun provideEntryDao(appDatabase: AppDatabase) = appDatabase.entryDao()

    @Provides
    fun provideVideoDao(appDatabase: AppDatabase) = appDatabase.videoDao()

    @Provides
    fun provideUserReportDao(appDatabase: AppDatabase) = appDatabase.userReportDao()

    abstract class SectionDatabase : RoomDatabase() {

        class SectionEntryAutoMigration : AutoMigrationSpec {
            override fun onPostMigrate(db: SupportSQLiteDatabase) {
                // Nothing to do after the automatic migration.
            }
        }
    }

}
