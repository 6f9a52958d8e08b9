/*
 * Creates, checks and serves the SQLite file behind AppDataBase. createOpenHelper gives Room a
 * callback whose delegate has four jobs: it builds the five tables, two views and
 * room_master_table on a new file; it drops them on a destructive migration; after create or
 * migrate it compares each table and view with the expected shape; and on open it stores the
 * database and starts the invalidation tracker. The tracker's view-to-table map tells observers of
 * a view about writes to the tables under it. Each DAO getter builds its implementation once and
 * shares it through a volatile field guarded by this object's lock. clearAllTables empties all
 * five tables in one transaction, then checkpoints and, outside an enclosing transaction, vacuums
 * the file.
 */
package com.melsania.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melsania.data.dao.AllAnnouncementDao;
import com.melsania.data.dao.AllAnnouncementDao_Impl;
import com.melsania.data.dao.AllVacancyDetailsDao;
import com.melsania.data.dao.AllVacancyDetailsDao_Impl;
import com.melsania.data.dao.AnnouncementDao;
import com.melsania.data.dao.AnnouncementDao_Impl;
import com.melsania.data.dao.NgoMasterDao;
import com.melsania.data.dao.NgoMasterDao_Impl;
import com.melsania.data.dao.ReportMasterDao;
import com.melsania.data.dao.ReportMasterDao_Impl;
import com.melsania.data.dao.StateMasterDao;
import com.melsania.data.dao.StateMasterDao_Impl;
import com.melsania.data.dao.VacancyDetailsDao;
import com.melsania.data.dao.VacancyDetailsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDataBase, found by Room.databaseBuilder under the name
 * com.melsania.data.AppDataBase_Impl. It holds the version 3 schema: five tables and the two views
 * that AllVacancyDetailsDao_Impl and AllAnnouncementDao_Impl read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field starts null and is set at most once by its getter. Because the field is
  // volatile, a DAO built under the lock is fully visible to threads that read the field without
  // taking the lock.
  private volatile StateMasterDao _stateMasterDao;

  private volatile NgoMasterDao _ngoMasterDao;

  private volatile VacancyDetailsDao _vacancyDetailsDao;

  private volatile ReportMasterDao _reportMasterDao;

  private volatile AnnouncementDao _announcementDao;

  private volatile AllVacancyDetailsDao _allVacancyDetailsDao;

  private volatile AllAnnouncementDao _allAnnouncementDao;

  // Room calls this while building the database. The helper it returns opens the file only when
  // first asked for it, and then runs the delegate below on create, upgrade and open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares version 3 with the file's user_version. A new file gets createAllTables and an
    // older one runs the registered migrations. With no migration path, Room falls back to
    // dropAllTables only if destructive migration was allowed. The hash passed at the end
    // identifies this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs once on an empty file, inside the transaction that the open helper holds around
      // onCreate, so a failing statement leaves no half-built schema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // vacancy_details and ngo_master are written exactly as MIGRATION_1_2 and MIGRATION_2_3
        // create them, so a new file and a migrated one pass the same check below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vacancy_details` (`vd_id` INTEGER NOT NULL, `vd_ngo_id` INTEGER NOT NULL, `vd_ngo_stm_id` INTEGER NOT NULL, `vd_type_of_volntr` TEXT, `vd_duration` TEXT, `vd_duration_type` TEXT, `vd_periods` TEXT, `vd_condition` TEXT, `vd_loss` TEXT, `vd_ambulatory` TEXT, `vd_bmi` TEXT, `vd_age` TEXT, `vd_amount` TEXT, `vd_period_1` TEXT, `vd_period_2` TEXT, `vd_period_3` TEXT, `vd_period_4` TEXT, `vd_extra_description` TEXT, `vd_insdt` TEXT, PRIMARY KEY(`vd_id`))");
        // ngo_state_id and ngo_status are NOT NULL integers, so an insert without them is
        // rejected. This column list must stay in step with the TableInfo built for ngo_master in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ngo_master` (`ngo_id` INTEGER NOT NULL, `ngo_name` TEXT, `ngo_state_id` INTEGER NOT NULL, `ngo_primary_ctn` TEXT, `ngo_ctn_user_name` TEXT, `ngo_other_ctn_1` TEXT, `ngo_ctn_user_name_1` TEXT, `ngo_other_ctn_2` TEXT, `ngo_ctn_user_name_2` TEXT, `ngo_other_ctn_3` TEXT, `ngo_ctn_user_name_3` TEXT, `ngo_address` TEXT, `ngo_image` TEXT, `ngo_show_date` TEXT, `ngo_status` INTEGER NOT NULL, `ngo_type` TEXT, PRIMARY KEY(`ngo_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `state_master` (`stm_id` INTEGER NOT NULL, `stm_name` TEXT, `stm_image` TEXT, PRIMARY KEY(`stm_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `report_master` (`rm_id` INTEGER NOT NULL, `rm_name_of_volntr` TEXT, `rm_ngo_id` INTEGER NOT NULL, `rm_status` TEXT, `rm_insdt` TEXT, PRIMARY KEY(`rm_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `announcement` (`am_id` INTEGER NOT NULL, `am_content` TEXT, `am_ngo_id` INTEGER NOT NULL, `am_stm_id` INTEGER NOT NULL, `am_insdt` TEXT, PRIMARY KEY(`am_id`))");
        // LEFT JOIN keeps a row whose NGO is not stored yet; its ngoName is then NULL.
        _db.execSQL("CREATE VIEW `AllVacancyDetailsView` AS SELECT vacancy_details.*, ngo_master.ngo_name AS ngoName FROM vacancy_details LEFT JOIN ngo_master ON vacancy_details.vd_ngo_id = ngo_master.ngo_id");
        // Same shape as the vacancy view: every announcement row appears once, with a NULL ngoName
        // when its am_ngo_id has no ngo_master row.
        _db.execSQL("CREATE VIEW `AllAnnouncementView` AS SELECT announcement.*, ngo_master.ngo_name AS ngoName FROM announcement LEFT JOIN ngo_master ON announcement.am_ngo_id = ngo_master.ngo_id");
        // room_master_table holds a single row with the identity hash written by the next
        // statement.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The hash written here must equal the one passed to RoomOpenHelper below. On later opens
        // the two are compared, and a mismatch stops the open with an error instead of using a
        // file of another shape.
        _db.execSQL(RoomMasterTable.createInsertQuery("af2d3dcefc5c4e749f1e19408afaec36"));
      }

      // Used when Room discards the file's data instead of migrating it. RoomOpenHelper runs
      // createAllTables right after, and the registered callbacks hear of the loss through
      // onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `vacancy_details`");
        _db.execSQL("DROP TABLE IF EXISTS `ngo_master`");
        _db.execSQL("DROP TABLE IF EXISTS `state_master`");
        _db.execSQL("DROP TABLE IF EXISTS `report_master`");
        _db.execSQL("DROP TABLE IF EXISTS `announcement`");
        // Views need their own DROP VIEW, because dropping the tables they read does not remove
        // them from the schema.
        _db.execSQL("DROP VIEW IF EXISTS `AllVacancyDetailsView`");
        _db.execSQL("DROP VIEW IF EXISTS `AllAnnouncementView`");
        // mCallbacks may be null when the builder got no callbacks. Listeners run in the order
        // they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so a callback can insert starting rows into the
      // finished schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up on it before the callbacks run, so writes
        // made by an onOpen callback are already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before the migrations run. onPostMigrate recreates none
        // because this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Runs after the migrations. Each table and view must match what createAllTables makes,
        // or Room refuses to open the file.
        final HashMap<String, TableInfo.Column> _columnsVacancyDetails = new HashMap<String, TableInfo.Column>(19);
        // TableInfo.Column takes name, type affinity, NOT NULL, primary-key position and default.
        // vd_id is INTEGER, NOT NULL and at position 1, the only key column; position 0 marks
        // every column outside the key.
        _columnsVacancyDetails.put("vd_id", new TableInfo.Column("vd_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_ngo_id", new TableInfo.Column("vd_ngo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_ngo_stm_id", new TableInfo.Column("vd_ngo_stm_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_type_of_volntr", new TableInfo.Column("vd_type_of_volntr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_duration", new TableInfo.Column("vd_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_duration_type", new TableInfo.Column("vd_duration_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_periods", new TableInfo.Column("vd_periods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_condition", new TableInfo.Column("vd_condition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_loss", new TableInfo.Column("vd_loss", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_ambulatory", new TableInfo.Column("vd_ambulatory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_bmi", new TableInfo.Column("vd_bmi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_age", new TableInfo.Column("vd_age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_amount", new TableInfo.Column("vd_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_period_1", new TableInfo.Column("vd_period_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_period_2", new TableInfo.Column("vd_period_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_period_3", new TableInfo.Column("vd_period_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_period_4", new TableInfo.Column("vd_period_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_extra_description", new TableInfo.Column("vd_extra_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVacancyDetails.put("vd_insdt", new TableInfo.Column("vd_insdt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets say no foreign keys or indices are expected, so one added to the file by
        // a migration also fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVacancyDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVacancyDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVacancyDetails = new TableInfo("vacancy_details", _columnsVacancyDetails, _foreignKeysVacancyDetails, _indicesVacancyDetails);
        final TableInfo _existingVacancyDetails = TableInfo.read(_db, "vacancy_details");
        if (! _infoVacancyDetails.equals(_existingVacancyDetails)) {
          // The first mismatch returns at once, naming the table and its entity and printing both
          // shapes. Room then stops with an error carrying this text, so later tables are not
          // checked.
          return new RoomOpenHelper.ValidationResult(false, "vacancy_details(com.melsania.data.entity.VacancyDetailsEntity).\n"
                  + " Expected:\n" + _infoVacancyDetails + "\n"
                  + " Found:\n" + _existingVacancyDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsNgoMaster = new HashMap<String, TableInfo.Column>(16);
        _columnsNgoMaster.put("ngo_id", new TableInfo.Column("ngo_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_name", new TableInfo.Column("ngo_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_state_id", new TableInfo.Column("ngo_state_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_primary_ctn", new TableInfo.Column("ngo_primary_ctn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_ctn_user_name", new TableInfo.Column("ngo_ctn_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_other_ctn_1", new TableInfo.Column("ngo_other_ctn_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_ctn_user_name_1", new TableInfo.Column("ngo_ctn_user_name_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_other_ctn_2", new TableInfo.Column("ngo_other_ctn_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_ctn_user_name_2", new TableInfo.Column("ngo_ctn_user_name_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_other_ctn_3", new TableInfo.Column("ngo_other_ctn_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_ctn_user_name_3", new TableInfo.Column("ngo_ctn_user_name_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_address", new TableInfo.Column("ngo_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_image", new TableInfo.Column("ngo_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_show_date", new TableInfo.Column("ngo_show_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ngo_status and ngo_state_id must be NOT NULL both here and in createAllTables. Changing
        // only one side makes this check fail for new files and migrated ones alike.
        _columnsNgoMaster.put("ngo_status", new TableInfo.Column("ngo_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNgoMaster.put("ngo_type", new TableInfo.Column("ngo_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNgoMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNgoMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNgoMaster = new TableInfo("ngo_master", _columnsNgoMaster, _foreignKeysNgoMaster, _indicesNgoMaster);
        final TableInfo _existingNgoMaster = TableInfo.read(_db, "ngo_master");
        if (! _infoNgoMaster.equals(_existingNgoMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "ngo_master(com.melsania.data.entity.NgoMasterEntity).\n"
                  + " Expected:\n" + _infoNgoMaster + "\n"
                  + " Found:\n" + _existingNgoMaster);
        }
        final HashMap<String, TableInfo.Column> _columnsStateMaster = new HashMap<String, TableInfo.Column>(3);
        _columnsStateMaster.put("stm_id", new TableInfo.Column("stm_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateMaster.put("stm_name", new TableInfo.Column("stm_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateMaster.put("stm_image", new TableInfo.Column("stm_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStateMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStateMaster = new TableInfo("state_master", _columnsStateMaster, _foreignKeysStateMaster, _indicesStateMaster);
        final TableInfo _existingStateMaster = TableInfo.read(_db, "state_master");
        if (! _infoStateMaster.equals(_existingStateMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "state_master(com.melsania.data.entity.StateMasterEntity).\n"
                  + " Expected:\n" + _infoStateMaster + "\n"
                  + " Found:\n" + _existingStateMaster);
        }
        final HashMap<String, TableInfo.Column> _columnsReportMaster = new HashMap<String, TableInfo.Column>(5);
        _columnsReportMaster.put("rm_id", new TableInfo.Column("rm_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportMaster.put("rm_name_of_volntr", new TableInfo.Column("rm_name_of_volntr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportMaster.put("rm_ngo_id", new TableInfo.Column("rm_ngo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportMaster.put("rm_status", new TableInfo.Column("rm_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportMaster.put("rm_insdt", new TableInfo.Column("rm_insdt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportMaster = new TableInfo("report_master", _columnsReportMaster, _foreignKeysReportMaster, _indicesReportMaster);
        final TableInfo _existingReportMaster = TableInfo.read(_db, "report_master");
        if (! _infoReportMaster.equals(_existingReportMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "report_master(com.melsania.data.entity.ReportMasterEntity).\n"
                  + " Expected:\n" + _infoReportMaster + "\n"
                  + " Found:\n" + _existingReportMaster);
        }
        // announcement needs both am_ngo_id and am_stm_id set. AllAnnouncementView joins on
        // am_ngo_id.
        final HashMap<String, TableInfo.Column> _columnsAnnouncement = new HashMap<String, TableInfo.Column>(5);
        _columnsAnnouncement.put("am_id", new TableInfo.Column("am_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("am_content", new TableInfo.Column("am_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("am_ngo_id", new TableInfo.Column("am_ngo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("am_stm_id", new TableInfo.Column("am_stm_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("am_insdt", new TableInfo.Column("am_insdt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnnouncement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnouncement = new TableInfo("announcement", _columnsAnnouncement, _foreignKeysAnnouncement, _indicesAnnouncement);
        final TableInfo _existingAnnouncement = TableInfo.read(_db, "announcement");
        if (! _infoAnnouncement.equals(_existingAnnouncement)) {
          return new RoomOpenHelper.ValidationResult(false, "announcement(com.melsania.data.entity.AnnouncementEntity).\n"
                  + " Expected:\n" + _infoAnnouncement + "\n"
                  + " Found:\n" + _existingAnnouncement);
        }
        // Views are compared by the text of their CREATE VIEW statement.
        final ViewInfo _infoAllVacancyDetailsView = new ViewInfo("AllVacancyDetailsView", "CREATE VIEW `AllVacancyDetailsView` AS SELECT vacancy_details.*, ngo_master.ngo_name AS ngoName FROM vacancy_details LEFT JOIN ngo_master ON vacancy_details.vd_ngo_id = ngo_master.ngo_id");
        // ViewInfo.read takes the SQL that sqlite_master stored for the view. One differing space
        // or backtick between this string and the one in createAllTables fails the check, even
        // though the view would return the same rows.
        final ViewInfo _existingAllVacancyDetailsView = ViewInfo.read(_db, "AllVacancyDetailsView");
        if (! _infoAllVacancyDetailsView.equals(_existingAllVacancyDetailsView)) {
          return new RoomOpenHelper.ValidationResult(false, "AllVacancyDetailsView(com.melsania.data.entity.AllVacancyDetailsView).\n"
                  + " Expected:\n" + _infoAllVacancyDetailsView + "\n"
                  + " Found:\n" + _existingAllVacancyDetailsView);
        }
        final ViewInfo _infoAllAnnouncementView = new ViewInfo("AllAnnouncementView", "CREATE VIEW `AllAnnouncementView` AS SELECT announcement.*, ngo_master.ngo_name AS ngoName FROM announcement LEFT JOIN ngo_master ON announcement.am_ngo_id = ngo_master.ngo_id");
        final ViewInfo _existingAllAnnouncementView = ViewInfo.read(_db, "AllAnnouncementView");
        if (! _infoAllAnnouncementView.equals(_existingAllAnnouncementView)) {
          return new RoomOpenHelper.ValidationResult(false, "AllAnnouncementView(com.melsania.data.entity.AllAnnouncementView).\n"
                  + " Expected:\n" + _infoAllAnnouncementView + "\n"
                  + " Found:\n" + _existingAllAnnouncementView);
        }
        // Reached only when all five tables and both views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "af2d3dcefc5c4e749f1e19408afaec36");
    // The file name comes from the builder. With a null name the helper keeps the database in
    // memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one set on the builder, which is the framework SQLite helper unless
    // another was supplied.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables, so there are no shadow tables to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Each view maps to the tables it reads, keyed by the lower-case view name, so a write to
    // either table refreshes LiveData and paged lists observing the view.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    // Both views read ngo_master, so a change to an NGO's name invalidates observers of both views
    // at once.
    HashSet<String> _tables = new HashSet<String>(2);
    _tables.add("vacancy_details");
    _tables.add("ngo_master");
    _viewTables.put("allvacancydetailsview", _tables);
    HashSet<String> _tables_1 = new HashSet<String>(2);
    _tables_1.add("announcement");
    _tables_1.add("ngo_master");
    _viewTables.put("allannouncementview", _tables_1);
    // Only these five tables are watched directly. Observers of a view reach them through the view
    // map above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vacancy_details","ngo_master","state_master","report_master","announcement");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since five deletes
    // and a VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes commit together. If one fails, setTransactionSuccessful is never reached
      // and the rest roll back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vacancy_details`");
      _db.execSQL("DELETE FROM `ngo_master`");
      _db.execSQL("DELETE FROM `state_master`");
      _db.execSQL("DELETE FROM `report_master`");
      _db.execSQL("DELETE FROM `announcement`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even after a failed delete. It then forces a full
      // WAL checkpoint so the deletions reach the main database file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. inTransaction stays true when the caller opened
      // one around clearAllTables, and then the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the converter classes it needs. Room checks these against the converters
  // given to the builder when the database is set up.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StateMasterDao.class, StateMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NgoMasterDao.class, NgoMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VacancyDetailsDao.class, VacancyDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportMasterDao.class, ReportMasterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnnouncementDao.class, AnnouncementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllVacancyDetailsDao.class, AllVacancyDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllAnnouncementDao.class, AllAnnouncementDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read serves the common case. The second null check under
  // the lock stops two threads that both saw null from building two instances. The other six
  // getters follow the same pattern.
  @Override
  public StateMasterDao stateMasterDao() {
    if (_stateMasterDao != null) {
      return _stateMasterDao;
    } else {
      synchronized(this) {
        if(_stateMasterDao == null) {
          _stateMasterDao = new StateMasterDao_Impl(this);
        }
        return _stateMasterDao;
      }
    }
  }

  @Override
  public NgoMasterDao ngoMasterDao() {
    if (_ngoMasterDao != null) {
      return _ngoMasterDao;
    } else {
      synchronized(this) {
        if(_ngoMasterDao == null) {
          _ngoMasterDao = new NgoMasterDao_Impl(this);
        }
        return _ngoMasterDao;
      }
    }
  }

  @Override
  public VacancyDetailsDao vacancyDetailsDao() {
    if (_vacancyDetailsDao != null) {
      return _vacancyDetailsDao;
    } else {
      synchronized(this) {
        if(_vacancyDetailsDao == null) {
          _vacancyDetailsDao = new VacancyDetailsDao_Impl(this);
        }
        return _vacancyDetailsDao;
      }
    }
  }

  @Override
  public ReportMasterDao reportMasterDao() {
    if (_reportMasterDao != null) {
      return _reportMasterDao;
    } else {
      synchronized(this) {
        if(_reportMasterDao == null) {
          _reportMasterDao = new ReportMasterDao_Impl(this);
        }
        return _reportMasterDao;
      }
    }
  }

  @Override
  public AnnouncementDao announcementDao() {
    if (_announcementDao != null) {
      return _announcementDao;
    } else {
      synchronized(this) {
        if(_announcementDao == null) {
          _announcementDao = new AnnouncementDao_Impl(this);
        }
        return _announcementDao;
      }
    }
  }

  @Override
  public AllVacancyDetailsDao allVacancyDetailsDao() {
    if (_allVacancyDetailsDao != null) {
      return _allVacancyDetailsDao;
    } else {
      synchronized(this) {
        if(_allVacancyDetailsDao == null) {
          _allVacancyDetailsDao = new AllVacancyDetailsDao_Impl(this);
        }
        return _allVacancyDetailsDao;
      }
    }
  }

  @Override
  public AllAnnouncementDao allAnnouncementDao() {
    if (_allAnnouncementDao != null) {
      return _allAnnouncementDao;
    } else {
      synchronized(this) {
        if(_allAnnouncementDao == null) {
          _allAnnouncementDao = new AllAnnouncementDao_Impl(this);
        }
        return _allAnnouncementDao;
      }
    }
  }
}
