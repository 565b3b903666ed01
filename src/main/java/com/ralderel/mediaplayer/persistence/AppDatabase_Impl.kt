/*
 * Backs the AppDatabase with Room. createOpenHelper wraps a RoomOpenHelper delegate in a
 * SupportSQLiteOpenHelper built by the configured factory. On a fresh file the delegate creates
 * eight tables, and on later opens it checks each table against what SQLite reports. onOpen stores
 * the database and starts the invalidation tracker before user callbacks run, and the five DAO
 * accessors hand out lazily built instances bound to this database. The table list appears in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * and all five must stay in step when a table is added or renamed.
 */
package com.ralderel.mediaplayer.persistence

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls build one SectionDao_Impl and
   * every later call gets that same instance; passing this lets the DAO use this database's open
   * helper and transactions.
   */
  private val _sectionDao: Lazy<SectionDao> = lazy {
    SectionDao_Impl(this)
  }

  /**
   * Built on the first entryDao() call and reused afterwards, the same way as the section DAO.
   */
  private val _entryDao: Lazy<EntryDao> = lazy {
    EntryDao_Impl(this)
  }

  private val _videoDao: Lazy<VideoDao> = lazy {
    VideoDao_Impl(this)
  }

  /**
   * Built on the first downloadDao() call and shared by all callers afterwards.
   */
  private val _downloadDao: Lazy<DownloadDao> = lazy {
    DownloadDao_Impl(this)
  }

  private val _userReportDao: Lazy<UserReportDao> = lazy {
    UserReportDao_Impl(this)
  }

  /**
   * Builds the helper but does not open the file; the delegate methods below run only when a
   * readable or writable database is first requested through the returned helper.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The number passed to Delegate is the schema version RoomOpenHelper compares with the file's
    // version. An older file goes through the available migrations, including getAutoMigrations
    // below, or through dropAllTables then createAllTables when a destructive fallback is allowed.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(5) {
      // Runs on a new file. IF NOT EXISTS keeps a repeat run harmless, and every NOT NULL here
      // must agree with the notNull flag given for the same column in onValidateSchema.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Layout has one row per style value, because style alone is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Layout` (`style` INTEGER NOT NULL, `sections` TEXT NOT NULL, `modification_date` INTEGER NOT NULL, `isFresh` INTEGER NOT NULL, `expiryTimestamp` INTEGER NOT NULL, PRIMARY KEY(`style`))")
        // Section's primary key is title, not id, so two rows may share an id but never a title;
        // validation marks title as key position 1 to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Section` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `categoryParent` INTEGER NOT NULL, `categoryDescription` TEXT NOT NULL, `posts` TEXT, `subCategories` TEXT, `modification_date` INTEGER NOT NULL, `isFresh` INTEGER NOT NULL, `expiryTimestamp` INTEGER NOT NULL, PRIMARY KEY(`title`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Entry` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `postDateGMT` TEXT NOT NULL, `videoDuration` TEXT, `commentCount` INTEGER NOT NULL, `votes` INTEGER NOT NULL, `images` TEXT, `isOnDemand` INTEGER NOT NULL, `synopsis` TEXT, `videoDetail` TEXT, `categoryIDs` TEXT NOT NULL, `link` TEXT NOT NULL, `videoData` TEXT, `modification_date` INTEGER NOT NULL, `isFresh` INTEGER NOT NULL, `expiryTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `EntryProgressSnapshot` (`id` INTEGER NOT NULL, `entry` TEXT NOT NULL, `progress` REAL NOT NULL, `modification_date` INTEGER NOT NULL, `isFresh` INTEGER NOT NULL, `expiryTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // VideoFile is keyed by link and, unlike most tables here, has no modification_date,
        // isFresh or expiryTimestamp columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoFile` (`quality` TEXT NOT NULL, `type` TEXT NOT NULL, `width` INTEGER, `height` INTEGER, `link` TEXT NOT NULL, `created_time` TEXT NOT NULL, `fps` INTEGER, `size` INTEGER NOT NULL, `md5` TEXT, PRIMARY KEY(`link`))")
        // VideoDownload is keyed by url; entryId may be null while entry must not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoDownload` (`url` TEXT NOT NULL, `size` INTEGER NOT NULL, `entryId` INTEGER, `entry` TEXT NOT NULL, `progress` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, `isFresh` INTEGER NOT NULL, `expiryTimestamp` INTEGER NOT NULL, PRIMARY KEY(`url`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoEntry` (`id` INTEGER NOT NULL, `files` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // UserReport holds only its integer key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserReport` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // RoomOpenHelper reads this table on open to compare the stored hash with the first hash
        // argument given to it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This string is identical to the first hash passed with the delegate; if the two ever
        // differ, opening an existing file fails the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90cef3d3262ddc2bc3071a6f454a1975')")
      }

      // Called for a destructive migration, before createAllTables rebuilds the schema; callbacks
      // hear onDestructiveMigration only after all eight tables are gone.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Layout`")
        db.execSQL("DROP TABLE IF EXISTS `Section`")
        db.execSQL("DROP TABLE IF EXISTS `Entry`")
        db.execSQL("DROP TABLE IF EXISTS `EntryProgressSnapshot`")
        db.execSQL("DROP TABLE IF EXISTS `VideoFile`")
        db.execSQL("DROP TABLE IF EXISTS `VideoDownload`")
        db.execSQL("DROP TABLE IF EXISTS `VideoEntry`")
        db.execSQL("DROP TABLE IF EXISTS `UserReport`")
        // mCallbacks is null when the builder registered no callbacks, so the loop is skipped
        // instead of failing.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a brand-new file, so callbacks can seed rows into tables
      // that already exist.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      // The order matters: mDatabase and the invalidation tracker are set up before user onOpen
      // callbacks, so a callback that queries or writes sees a usable database and its changes are
      // tracked.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      // Clears any FTS content-sync triggers before migrations change tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Left empty because no FTS tables or views are declared; the shadow-table and view maps in
      // createInvalidationTracker are both empty.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Each table follows the same pattern: build the expected TableInfo by hand, read the real
      // one with read(db, name), and return on the first mismatch. Tables are checked in the order
      // Layout, Section, Entry, EntryProgressSnapshot, VideoFile, VideoDownload, VideoEntry,
      // UserReport, so only the first bad table is reported.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
        // The capacity of 5 equals Layout's column count.
        val _columnsLayout: MutableMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        // The Column arguments are name, declared type, notNull, primary-key position, default
        // value and origin. A position of 1 marks style as the first and only key column; 0 means
        // the column is not part of the key.
        _columnsLayout.put("style", TableInfo.Column("style", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLayout.put("sections", TableInfo.Column("sections", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLayout.put("modification_date", TableInfo.Column("modification_date", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLayout.put("isFresh", TableInfo.Column("isFresh", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLayout.put("expiryTimestamp", TableInfo.Column("expiryTimestamp", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty, so Layout is expected to have no foreign keys and no indices; an
        // index created on the file by other means would make the comparison fail.
        val _foreignKeysLayout: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLayout: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLayout: TableInfo = TableInfo("Layout", _columnsLayout, _foreignKeysLayout,
            _indicesLayout)
        // read asks SQLite for the table's actual columns, keys and indices, so this reflects the
        // file as it exists on disk.
        val _existingLayout: TableInfo = read(db, "Layout")
        if (!_infoLayout.equals(_existingLayout)) {
          // The result carries a message with the entity class, the expected TableInfo and the
          // found TableInfo; trimMargin removes the leading bars and indentation from each text
          // line.
          return ValidationResult(false, """
              |Layout(com.ralderel.mediaplayer.model.Layout).
              | Expected:
              |""".trimMargin() + _infoLayout + """
              |
              | Found:
              |""".trimMargin() + _existingLayout)
        }
        // Nine columns; title, not id, is given key position 1, mirroring the CREATE statement.
        val _columnsSection: MutableMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(9)
        _columnsSection.put("id", TableInfo.Column("id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("title", TableInfo.Column("title", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("categoryParent", TableInfo.Column("categoryParent", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("categoryDescription", TableInfo.Column("categoryDescription", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // posts and subCategories are marked nullable (notNull false), matching the columns
        // declared without NOT NULL.
        _columnsSection.put("posts", TableInfo.Column("posts", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("subCategories", TableInfo.Column("subCategories", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("modification_date", TableInfo.Column("modification_date", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("isFresh", TableInfo.Column("isFresh", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSection.put("expiryTimestamp", TableInfo.Column("expiryTimestamp", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSection: MutableSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesSection: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSection: TableInfo = TableInfo("Section", _columnsSection, _foreignKeysSection,
            _indicesSection)
        val _existingSection: TableInfo = read(db, "Section")
        if (!_infoSection.equals(_existingSection)) {
          return ValidationResult(false, """
              |Section(com.ralderel.mediaplayer.model.Section).
              | Expected:
              |""".trimMargin() + _infoSection + """
              |
              | Found:
              |""".trimMargin() + _existingSection)
        }
        // Entry has sixteen columns keyed by id; the five TEXT columns declared without NOT NULL
        // are the ones marked nullable below.
        val _columnsEntry: MutableMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(16)
        _columnsEntry.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("postDateGMT", TableInfo.Column("postDateGMT", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("videoDuration", TableInfo.Column("videoDuration", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("commentCount", TableInfo.Column("commentCount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("votes", TableInfo.Column("votes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("images", TableInfo.Column("images", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("isOnDemand", TableInfo.Column("isOnDemand", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("synopsis", TableInfo.Column("synopsis", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("videoDetail", TableInfo.Column("videoDetail", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("categoryIDs", TableInfo.Column("categoryIDs", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("link", TableInfo.Column("link", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("videoData", TableInfo.Column("videoData", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("modification_date", TableInfo.Column("modification_date", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("isFresh", TableInfo.Column("isFresh", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntry.put("expiryTimestamp", TableInfo.Column("expiryTimestamp", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Entry is expected to have no foreign keys and no indices.
        val _foreignKeysEntry: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesEntry: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoEntry: TableInfo = TableInfo("Entry", _columnsEntry, _foreignKeysEntry,
            _indicesEntry)
        val _existingEntry: TableInfo = read(db, "Entry")
        if (!_infoEntry.equals(_existingEntry)) {
          return ValidationResult(false, """
              |Entry(com.ralderel.mediaplayer.model.Entry).
              | Expected:
              |""".trimMargin() + _infoEntry + """
              |
              | Found:
              |""".trimMargin() + _existingEntry)
        }
        // EntryProgressSnapshot is keyed by its integer id.
        val _columnsEntryProgressSnapshot: MutableMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(6)
        _columnsEntryProgressSnapshot.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntryProgressSnapshot.put("entry", TableInfo.Column("entry", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // progress is declared REAL here, whereas VideoDownload's progress column is INTEGER; a
        // type change in either place must be made in both the CREATE statement and this map.
        _columnsEntryProgressSnapshot.put("progress", TableInfo.Column("progress", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntryProgressSnapshot.put("modification_date", TableInfo.Column(
            "modification_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntryProgressSnapshot.put("isFresh", TableInfo.Column("isFresh", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntryProgressSnapshot.put("expiryTimestamp", TableInfo.Column("expiryTimestamp",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEntryProgressSnapshot: MutableSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesEntryProgressSnapshot: MutableSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoEntryProgressSnapshot: TableInfo = TableInfo("EntryProgressSnapshot",
            _columnsEntryProgressSnapshot, _foreignKeysEntryProgressSnapshot,
            _indicesEntryProgressSnapshot)
        val _existingEntryProgressSnapshot: TableInfo = read(db, "EntryProgressSnapshot")
        if (!_infoEntryProgressSnapshot.equals(_existingEntryProgressSnapshot)) {
          return ValidationResult(false, """
              |EntryProgressSnapshot(com.ralderel.mediaplayer.model.EntryProgressSnapshot).
              | Expected:
              |""".trimMargin() + _infoEntryProgressSnapshot + """
              |
              | Found:
              |""".trimMargin() + _existingEntryProgressSnapshot)
        }
        // VideoFile has nine columns with link as the single key column.
        val _columnsVideoFile: MutableMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(9)
        _columnsVideoFile.put("quality", TableInfo.Column("quality", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoFile.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // width, height, fps and md5 are the only nullable VideoFile columns.
        _columnsVideoFile.put("width", TableInfo.Column("width", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoFile.put("height", TableInfo.Column("height", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoFile.put("link", TableInfo.Column("link", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoFile.put("created_time", TableInfo.Column("created_time", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoFile.put("fps", TableInfo.Column("fps", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoFile.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoFile.put("md5", TableInfo.Column("md5", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideoFile: MutableSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesVideoFile: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVideoFile: TableInfo = TableInfo("VideoFile", _columnsVideoFile,
            _foreignKeysVideoFile, _indicesVideoFile)
        val _existingVideoFile: TableInfo = read(db, "VideoFile")
        if (!_infoVideoFile.equals(_existingVideoFile)) {
          return ValidationResult(false, """
              |VideoFile(com.ralderel.mediaplayer.model.VideoFile).
              | Expected:
              |""".trimMargin() + _infoVideoFile + """
              |
              | Found:
              |""".trimMargin() + _existingVideoFile)
        }
        // VideoDownload is validated with url as key position 1 and entryId as its only nullable
        // column.
        val _columnsVideoDownload: MutableMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(8)
        _columnsVideoDownload.put("url", TableInfo.Column("url", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoDownload.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoDownload.put("entryId", TableInfo.Column("entryId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoDownload.put("entry", TableInfo.Column("entry", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoDownload.put("progress", TableInfo.Column("progress", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoDownload.put("modification_date", TableInfo.Column("modification_date",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoDownload.put("isFresh", TableInfo.Column("isFresh", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoDownload.put("expiryTimestamp", TableInfo.Column("expiryTimestamp", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideoDownload: MutableSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesVideoDownload: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVideoDownload: TableInfo = TableInfo("VideoDownload", _columnsVideoDownload,
            _foreignKeysVideoDownload, _indicesVideoDownload)
        val _existingVideoDownload: TableInfo = read(db, "VideoDownload")
        if (!_infoVideoDownload.equals(_existingVideoDownload)) {
          return ValidationResult(false, """
              |VideoDownload(com.ralderel.mediaplayer.model.VideoDownload).
              | Expected:
              |""".trimMargin() + _infoVideoDownload + """
              |
              | Found:
              |""".trimMargin() + _existingVideoDownload)
        }
        // VideoEntry has just id as the key and a non-null files column.
        val _columnsVideoEntry: MutableMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(2)
        _columnsVideoEntry.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoEntry.put("files", TableInfo.Column("files", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideoEntry: MutableSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesVideoEntry: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVideoEntry: TableInfo = TableInfo("VideoEntry", _columnsVideoEntry,
            _foreignKeysVideoEntry, _indicesVideoEntry)
        val _existingVideoEntry: TableInfo = read(db, "VideoEntry")
        if (!_infoVideoEntry.equals(_existingVideoEntry)) {
          return ValidationResult(false, """
              |VideoEntry(com.ralderel.mediaplayer.model.VideoEntry).
              | Expected:
              |""".trimMargin() + _infoVideoEntry + """
              |
              | Found:
              |""".trimMargin() + _existingVideoEntry)
        }
        // UserReport is checked for exactly one column, the integer id key.
        val _columnsUserReport: MutableMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(1)
        _columnsUserReport.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserReport: MutableSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserReport: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserReport: TableInfo = TableInfo("UserReport", _columnsUserReport,
            _foreignKeysUserReport, _indicesUserReport)
        val _existingUserReport: TableInfo = read(db, "UserReport")
        if (!_infoUserReport.equals(_existingUserReport)) {
          return ValidationResult(false, """
              |UserReport(com.ralderel.mediaplayer.model.UserReport).
              | Expected:
              |""".trimMargin() + _infoUserReport + """
              |
              | Found:
              |""".trimMargin() + _existingUserReport)
        }
        // Reached only when all eight tables matched exactly, so no message is attached.
        return ValidationResult(true, null)
      }
    }, "90cef3d3262ddc2bc3071a6f454a1975", "7820e906c184005ec0c38f5418e42e7d")
    // The callback attached here is what drives the delegate methods above; the context and file
    // name come straight from the Room configuration.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory comes from the configuration, so the SQLite implementation in use is whichever
    // the builder supplied.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Registers the eight table names so observers of a table are notified when writes touch it.
   * Both maps are empty because there are no FTS shadow tables and no views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Layout", "Section", "Entry",
        "EntryProgressSnapshot", "VideoFile", "VideoDownload", "VideoEntry", "UserReport")
  }

  /**
   * Empties every table but keeps the schema and the room_master_table row, so the next open still
   * passes the identity and schema checks.
   */
  public override fun clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      // All eight deletes share one transaction, so a failure part-way rolls back and leaves every
      // table as it was. No foreign keys are declared, so the order of the deletes does not
      // matter.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Layout`")
      _db.execSQL("DELETE FROM `Section`")
      _db.execSQL("DELETE FROM `Entry`")
      _db.execSQL("DELETE FROM `EntryProgressSnapshot`")
      _db.execSQL("DELETE FROM `VideoFile`")
      _db.execSQL("DELETE FROM `VideoDownload`")
      _db.execSQL("DELETE FROM `VideoEntry`")
      _db.execSQL("DELETE FROM `UserReport`")
      super.setTransactionSuccessful()
    } finally {
      // If setTransactionSuccessful was not reached, ending the transaction rolls the deletes
      // back; the checkpoint and vacuum still run afterwards.
      super.endTransaction()
      // A FULL checkpoint copies pending write-ahead-log pages into the main file before the
      // vacuum.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction; if clearAllTables was called while an outer
      // transaction is still open, the tables are emptied but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check
   * at build time that the converters were supplied to the builder.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: MutableMap<Class<out Any>, List<Class<out Any>>> =
        HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(SectionDao::class.java, SectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EntryDao::class.java, EntryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VideoDao::class.java, VideoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloadDao::class.java, DownloadDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserReportDao::class.java, UserReportDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no auto-migration here needs a spec class.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Supplies one automatic migration, constructed without any spec from the given map; Room uses
   * it alongside migrations from the configuration when the file's version is older.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    _autoMigrations.add(AppDatabase_AutoMigration_3_5_Impl())
    return _autoMigrations
  }

  /**
   * Each call returns the cached DAO; only the first call for each DAO constructs an
   * implementation.
   */
  public override fun sectionDao(): SectionDao = _sectionDao.value

  public override fun entryDao(): EntryDao = _entryDao.value

  public override fun videoDao(): VideoDao = _videoDao.value

  public override fun downloadDao(): DownloadDao = _downloadDao.value

  public override fun userReportDao(): UserReportDao = _userReportDao.value
}
