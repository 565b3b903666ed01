/*
 * Room auto-migration that takes a schema at version 3 straight to version 5 in one pass. It adds
 * a nullable entryId column to VideoDownload, then rebuilds Section and Entry by copy and swap.
 * For each table it creates a _new_ copy, copies every listed column, drops the old table and
 * renames the copy. SQLite's ALTER TABLE cannot change key or column constraints in place, hence
 * the swap. The spec's onPostMigrate runs last, on the final tables.
 */
package com.ralderel.mediaplayer.persistence;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralderel.mediaplayer.di.PersistenceModule;

final class AppDatabase_AutoMigration_3_5_Impl extends Migration {

    private final AutoMigrationSpec callback = new PersistenceModule.SectionDatabase.SectionEntryAutoMigration();

    public AppDatabase_AutoMigration_3_5_Impl() {
        // Room picks this migration only for a database at version 3 that must reach version 5.
        super(3, 5);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase database) {
        // Rows already in VideoDownload get NULL for entryId, because the column default is NULL.
        database.execSQL("ALTER TABLE `VideoDownload` ADD COLUMN `entryId` INTEGER DEFAULT NULL");
        // The new Section table is keyed on title rather than id, so two rows with the same title
        // would break the copy that follows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_Section` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `categoryParent` INTEGER NOT NULL, `categoryDescription` TEXT NOT NULL, `posts` TEXT, `subCategories` TEXT, `modification_date` INTEGER NOT NULL, `isFresh` INTEGER NOT NULL, `expiryTimestamp` INTEGER NOT NULL, PRIMARY KEY(`title`))");
        database.execSQL("INSERT INTO `_new_Section` (`id`,`title`,`categoryParent`,`categoryDescription`,`posts`,`subCategories`,`modification_date`,`isFresh`,`expiryTimestamp`) SELECT `id`,`title`,`categoryParent`,`categoryDescription`,`posts`,`subCategories`,`modification_date`,`isFresh`,`expiryTimestamp` FROM `Section`");
        // The old table is dropped only after its rows are copied; the rename needs the Section
        // name to be free.
        database.execSQL("DROP TABLE `Section`");
        database.execSQL("ALTER TABLE `_new_Section` RENAME TO `Section`");
        // Entry keeps id as its primary key. Its rows are copied column by column in the same
        // order as for Section.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_Entry` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `postDateGMT` TEXT NOT NULL, `videoDuration` TEXT, `commentCount` INTEGER NOT NULL, `votes` INTEGER NOT NULL, `images` TEXT, `isOnDemand` INTEGER NOT NULL, `synopsis` TEXT, `videoDetail` TEXT, `categoryIDs` TEXT NOT NULL, `link` TEXT NOT NULL, `videoData` TEXT, `modification_date` INTEGER NOT NULL, `isFresh` INTEGER NOT NULL, `expiryTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("INSERT INTO `_new_Entry` (`id`,`name`,`postDateGMT`,`videoDuration`,`commentCount`,`votes`,`images`,`isOnDemand`,`synopsis`,`videoDetail`,`categoryIDs`,`link`,`videoData`,`modification_date`,`isFresh`,`expiryTimestamp`) SELECT `id`,`name`,`postDateGMT`,`videoDuration`,`commentCount`,`votes`,`images`,`isOnDemand`,`synopsis`,`videoDetail`,`categoryIDs`,`link`,`videoData`,`modification_date`,`isFresh`,`expiryTimestamp` FROM `Entry`");
        database.execSQL("DROP TABLE `Entry`");
        database.execSQL("ALTER TABLE `_new_Entry` RENAME TO `Entry`");
        // Runs after every schema change, so the callback sees the final Section and Entry tables.
        callback.onPostMigrate(database);
    }
}
