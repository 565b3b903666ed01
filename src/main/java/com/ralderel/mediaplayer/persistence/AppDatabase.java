/*
 * Room database root with one abstract DAO accessor per stored area. Room generates the code that
 * returns each DAO.
 */
package com.ralderel.mediaplayer.persistence;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract SectionDao sectionDao();

    public abstract EntryDao entryDao();

    public abstract VideoDao videoDao();

    public abstract DownloadDao downloadDao();

    public abstract UserReportDao userReportDao();

}
