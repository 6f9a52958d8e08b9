/*
 * Stores and reads rows of the vacancy_details table for the VacancyDetailsDao interface on top of
 * Room. The constructor builds the insert, delete and update adapters and the two shared DELETE
 * statements once, and every write method reuses them inside its own transaction on the shared
 * RoomDatabase. Read methods return LiveData whose Callable maps each cursor row, column by
 * column, onto a VacancyDetailsEntity. Single-row insert aborts on a conflict, while list insert
 * replaces the conflicting row, so the two insert paths treat a repeated vd_id differently. Every
 * query registers the vacancy_details table with the invalidation tracker, so a committed change
 * to that table makes active observers run their query again.
 */
package com.melsania.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melsania.data.entity.VacancyDetailsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each DAO method with plain SQL and explicit parameter binding, with no type
 * converters. The unchecked-warning suppression covers the generic adapter and Callable instances
 * created below. All members share one RoomDatabase, so their transactions and invalidation
 * notifications go through the same connection pool and tracker.
 */
@SuppressWarnings("unchecked")
public final class VacancyDetailsDao_Impl implements VacancyDetailsDao {
  /**
   * Database that owns every adapter and statement below; it supplies transactions, the
   * invalidation tracker used by the LiveData queries, and the connection that statements compile
   * against.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for INSERT OR ABORT; used only by the single-entity insert, so inserting a vd_id that
   * already exists throws a constraint exception instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter<VacancyDetailsEntity> __insertionAdapterOfVacancyDetailsEntity;

  /**
   * Adapter for INSERT OR REPLACE; used only by the list insert, so an entity whose vd_id is
   * already stored replaces that row instead of failing the whole batch.
   */
  private final EntityInsertionAdapter<VacancyDetailsEntity> __insertionAdapterOfVacancyDetailsEntity_1;

  /**
   * Adapter that deletes by vd_id alone; every other field of the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<VacancyDetailsEntity> __deletionAdapterOfVacancyDetailsEntity;

  /**
   * Adapter that rewrites all nineteen columns of the row whose vd_id matches the entity's vd_id.
   */
  private final EntityDeletionOrUpdateAdapter<VacancyDetailsEntity> __updateAdapterOfVacancyDetailsEntity;

  /**
   * Reusable compiled statement that empties the whole table; it is acquired and released around
   * each call so one compiled instance can serve repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVacancyDetails;

  /**
   * Reusable compiled statement that deletes by vd_ngo_stm_id; its single parameter is bound fresh
   * on each call after acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVacancyDetailsWhereStateId;

  /**
   * Builds every adapter and shared statement against the given database; none of them compiles
   * SQL here, because each createQuery runs only when its statement is first needed.
   */
  public VacancyDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVacancyDetailsEntity = new EntityInsertionAdapter<VacancyDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // Column list and the nineteen placeholders must stay in the same order as the bind
        // indexes below; adding a column means adding a name, a question mark and a bind call at
        // the matching index.
        return "INSERT OR ABORT INTO `vacancy_details` (`vd_id`,`vd_ngo_id`,`vd_ngo_stm_id`,`vd_type_of_volntr`,`vd_duration`,`vd_duration_type`,`vd_periods`,`vd_condition`,`vd_loss`,`vd_ambulatory`,`vd_bmi`,`vd_age`,`vd_amount`,`vd_period_1`,`vd_period_2`,`vd_period_3`,`vd_period_4`,`vd_extra_description`,`vd_insdt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacancyDetailsEntity value) {
        // The three integer fields are bound with bindLong, which widens each int, so an id of 42
        // is stored as the integer 42.
        stmt.bindLong(1, value.getVd_id());
        stmt.bindLong(2, value.getVd_ngo_id());
        stmt.bindLong(3, value.getVd_ngo_stm_id());
        // Every String field follows this pattern: a null getter result is written as SQL NULL,
        // anything else as text, so an empty string and null stay distinct in the table.
        if (value.getVd_type_of_volntr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVd_type_of_volntr());
        }
        if (value.getVd_duration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVd_duration());
        }
        if (value.getVd_duration_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVd_duration_type());
        }
        if (value.getVd_periods() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVd_periods());
        }
        if (value.getVd_condition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVd_condition());
        }
        if (value.getVd_loss() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVd_loss());
        }
        if (value.getVd_ambulatory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVd_ambulatory());
        }
        if (value.getVd_bmi() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVd_bmi());
        }
        if (value.getVd_age() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVd_age());
        }
        // The amount is bound as text, so a value such as "1500" is stored as the string, and
        // sorting or comparing on this column in SQL would be textual.
        if (value.getVd_amount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVd_amount());
        }
        if (value.getVd_period_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVd_period_1());
        }
        if (value.getVd_period_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVd_period_2());
        }
        if (value.getVd_period_3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVd_period_3());
        }
        if (value.getVd_period_4() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVd_period_4());
        }
        if (value.getVd_extra_description() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVd_extra_description());
        }
        // Index 19 is the last placeholder; a bind index beyond the placeholder count would fail
        // when the statement is executed.
        if (value.getVd_insdt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVd_insdt());
        }
      }
    };
    this.__insertionAdapterOfVacancyDetailsEntity_1 = new EntityInsertionAdapter<VacancyDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the abort insert, but OR REPLACE makes SQLite delete the conflicting
        // row and insert the new one, so a stored row with vd_id 5 is fully replaced by an
        // incoming entity with vd_id 5.
        return "INSERT OR REPLACE INTO `vacancy_details` (`vd_id`,`vd_ngo_id`,`vd_ngo_stm_id`,`vd_type_of_volntr`,`vd_duration`,`vd_duration_type`,`vd_periods`,`vd_condition`,`vd_loss`,`vd_ambulatory`,`vd_bmi`,`vd_age`,`vd_amount`,`vd_period_1`,`vd_period_2`,`vd_period_3`,`vd_period_4`,`vd_extra_description`,`vd_insdt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacancyDetailsEntity value) {
        // Binding is identical to the abort adapter, index for index; a change to one bind method
        // has to be mirrored in the other or the two insert paths would store different values.
        stmt.bindLong(1, value.getVd_id());
        stmt.bindLong(2, value.getVd_ngo_id());
        stmt.bindLong(3, value.getVd_ngo_stm_id());
        if (value.getVd_type_of_volntr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVd_type_of_volntr());
        }
        if (value.getVd_duration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVd_duration());
        }
        if (value.getVd_duration_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVd_duration_type());
        }
        if (value.getVd_periods() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVd_periods());
        }
        if (value.getVd_condition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVd_condition());
        }
        if (value.getVd_loss() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVd_loss());
        }
        if (value.getVd_ambulatory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVd_ambulatory());
        }
        if (value.getVd_bmi() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVd_bmi());
        }
        if (value.getVd_age() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVd_age());
        }
        if (value.getVd_amount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVd_amount());
        }
        if (value.getVd_period_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVd_period_1());
        }
        if (value.getVd_period_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVd_period_2());
        }
        if (value.getVd_period_3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVd_period_3());
        }
        if (value.getVd_period_4() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVd_period_4());
        }
        if (value.getVd_extra_description() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVd_extra_description());
        }
        if (value.getVd_insdt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVd_insdt());
        }
      }
    };
    this.__deletionAdapterOfVacancyDetailsEntity = new EntityDeletionOrUpdateAdapter<VacancyDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // The delete key is vd_id only, so deleting an entity whose vd_id matches no row changes
        // nothing and raises no error.
        return "DELETE FROM `vacancy_details` WHERE `vd_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacancyDetailsEntity value) {
        // Only the identifying field is bound; an entity built with just vd_id set is enough to
        // remove its row.
        stmt.bindLong(1, value.getVd_id());
      }
    };
    this.__updateAdapterOfVacancyDetailsEntity = new EntityDeletionOrUpdateAdapter<VacancyDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders: nineteen for SET and one for the WHERE clause, and vd_id appears in
        // both, so the row keeps its id while all other columns are overwritten, null fields
        // included.
        return "UPDATE OR REPLACE `vacancy_details` SET `vd_id` = ?,`vd_ngo_id` = ?,`vd_ngo_stm_id` = ?,`vd_type_of_volntr` = ?,`vd_duration` = ?,`vd_duration_type` = ?,`vd_periods` = ?,`vd_condition` = ?,`vd_loss` = ?,`vd_ambulatory` = ?,`vd_bmi` = ?,`vd_age` = ?,`vd_amount` = ?,`vd_period_1` = ?,`vd_period_2` = ?,`vd_period_3` = ?,`vd_period_4` = ?,`vd_extra_description` = ?,`vd_insdt` = ? WHERE `vd_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacancyDetailsEntity value) {
        // Indexes 1 to 19 follow the same column order as the insert adapters, so the SET list and
        // this binding must change together.
        stmt.bindLong(1, value.getVd_id());
        stmt.bindLong(2, value.getVd_ngo_id());
        stmt.bindLong(3, value.getVd_ngo_stm_id());
        if (value.getVd_type_of_volntr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVd_type_of_volntr());
        }
        if (value.getVd_duration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVd_duration());
        }
        if (value.getVd_duration_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVd_duration_type());
        }
        if (value.getVd_periods() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVd_periods());
        }
        if (value.getVd_condition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVd_condition());
        }
        if (value.getVd_loss() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVd_loss());
        }
        if (value.getVd_ambulatory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVd_ambulatory());
        }
        if (value.getVd_bmi() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVd_bmi());
        }
        if (value.getVd_age() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVd_age());
        }
        if (value.getVd_amount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVd_amount());
        }
        if (value.getVd_period_1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVd_period_1());
        }
        if (value.getVd_period_2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVd_period_2());
        }
        if (value.getVd_period_3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVd_period_3());
        }
        if (value.getVd_period_4() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVd_period_4());
        }
        if (value.getVd_extra_description() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVd_extra_description());
        }
        if (value.getVd_insdt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVd_insdt());
        }
        // The twentieth placeholder is the WHERE vd_id, bound with the same id as index 1; an
        // entity with vd_id 7 therefore updates only the row whose id is 7, and updates nothing if
        // that row is absent.
        stmt.bindLong(20, value.getVd_id());
      }
    };
    this.__preparedStmtOfDeleteAllVacancyDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in vacancy_details is removed in one statement.
        final String _query = "DELETE FROM vacancy_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllVacancyDetailsWhereStateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose vd_ngo_stm_id equals the bound value; zero matching rows is a
        // normal outcome with no error.
        final String _query = "DELETE FROM vacancy_details WHERE vd_ngo_stm_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity and returns the SQLite row id reported for the new row; because the abort
   * adapter is used, a duplicate vd_id throws and the transaction is rolled back.
   */
  @Override
  public long insertIntoVacancyDetails(final VacancyDetailsEntity vacancyDetailsEntity) {
    // Rejects a call made from inside a suspending Room transaction, where this blocking
    // transaction could not run on the connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    // Room rejects this call on the main thread unless the database was built to allow main-thread
    // queries, so callers run it on a background thread.
    __db.beginTransaction();
    try {
      // The returned id is the rowid SQLite assigned to the inserted row; for an integer primary
      // key column that equals the vd_id that was bound.
      long _result = __insertionAdapterOfVacancyDetailsEntity.insertAndReturnId(vacancyDetailsEntity);
      // Marking success before the return is what makes endTransaction commit; if the insert
      // throws, this line is skipped and the finally block rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exception path, so the transaction is closed and the
      // connection released whichever way the insert ends.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction with replace semantics; either every entity is
   * written or, if one bind or insert throws, none are. For a list holding vd_id 5 twice, the
   * second entity replaces the first and one row remains.
   */
  @Override
  public void insertIntoVacancyDetailsList(final List<VacancyDetailsEntity> vacancyDetailsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The replace adapter compiles its statement once and rebinds it for each list element in
      // order, so later elements win over earlier ones with the same id.
      __insertionAdapterOfVacancyDetailsEntity_1.insert(vacancyDetailsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the entity's vd_id in its own transaction; the number of rows removed
   * is not passed back to the caller.
   */
  @Override
  public void deleteVacancyDetails(final VacancyDetailsEntity vacancyDetailsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the vd_id and runs the DELETE; a missing row yields a count of zero, which is
      // discarded here.
      __deletionAdapterOfVacancyDetailsEntity.handle(vacancyDetailsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one row and returns how many rows the UPDATE changed, which is 1 when the vd_id exists
   * and 0 when it does not, so callers can detect a missing row from the result.
   */
  @Override
  public int updateVacancyDetails(final VacancyDetailsEntity vacancyDetailsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the row count of one execution; adding it to a counter that starts at zero
      // gives the same number, for example 0 plus 1 gives 1 for an existing row.
      _total +=__updateAdapterOfVacancyDetailsEntity.handle(vacancyDetailsEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every entity in the list inside one transaction, so a failure partway rolls back the
   * earlier updates too; entities whose vd_id is absent are skipped silently.
   */
  @Override
  public void updateVacancyDetailsList(final List<VacancyDetailsEntity> vacancyDetailsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple rebinds the same compiled UPDATE for each element and sums the affected
      // rows, but that total is not returned from this method.
      __updateAdapterOfVacancyDetailsEntity.handleMultiple(vacancyDetailsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction; observers of any query below are notified once the
   * transaction commits.
   */
  @Override
  public void deleteAllVacancyDetails() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, so the release in the finally block
    // must always run to hand it back for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVacancyDetails.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method does not pass
      // on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the shared statement is returned only after the
      // transaction is closed, whether the delete succeeded or threw.
      __preparedStmtOfDeleteAllVacancyDetails.release(_stmt);
    }
  }

  /**
   * Deletes every row whose vd_ngo_stm_id equals stm_id, in one transaction, reusing the shared
   * compiled statement.
   */
  @Override
  public void deleteAllVacancyDetailsWhereStateId(final int stm_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVacancyDetailsWhereStateId.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction begins; the int is widened to long, so stm_id 12
    // binds as 12 and matches rows whose column holds the integer 12.
    _stmt.bindLong(_argIndex, stm_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handing the statement back after the transaction ends lets the next call reuse it and
      // rebind its one parameter.
      __preparedStmtOfDeleteAllVacancyDetailsWhereStateId.release(_stmt);
    }
  }

  /**
   * Returns every row with no ordering clause, so SQLite decides the order of the list; the list
   * is recomputed whenever vacancy_details changes while the LiveData is observed.
   */
  @Override
  public LiveData<List<VacancyDetailsEntity>> loadAllVacancyDetails() {
    final String _sql = "SELECT * FROM vacancy_details";
    // Borrowed from Room's pool with zero arguments, since this query has no placeholders; it is
    // kept for the life of the returned LiveData, not per execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which table to watch, and false means
    // the query runs outside a transaction; the Callable runs each time an active observer needs
    // fresh data.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vacancy_details"}, false, new Callable<List<VacancyDetailsEntity>>() {
      @Override
      public List<VacancyDetailsEntity> call() throws Exception {
        // Runs the bound query on the database; the cancellation signal is null, so a running
        // query cannot be cancelled from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per execution, before the row loop, and
          // each lookup throws if the result lacks that column, so a schema mismatch fails loudly
          // instead of reading the wrong column.
          final int _cursorIndexOfVdId = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_id");
          final int _cursorIndexOfVdNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_ngo_id");
          final int _cursorIndexOfVdNgoStmId = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_ngo_stm_id");
          final int _cursorIndexOfVdTypeOfVolntr = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_type_of_volntr");
          final int _cursorIndexOfVdDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_duration");
          final int _cursorIndexOfVdDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_duration_type");
          final int _cursorIndexOfVdPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_periods");
          final int _cursorIndexOfVdCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_condition");
          final int _cursorIndexOfVdLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_loss");
          final int _cursorIndexOfVdAmbulatory = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_ambulatory");
          final int _cursorIndexOfVdBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_bmi");
          final int _cursorIndexOfVdAge = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_age");
          final int _cursorIndexOfVdAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_amount");
          final int _cursorIndexOfVdPeriod1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_1");
          final int _cursorIndexOfVdPeriod2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_2");
          final int _cursorIndexOfVdPeriod3 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_3");
          final int _cursorIndexOfVdPeriod4 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_4");
          final int _cursorIndexOfVdExtraDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_extra_description");
          final int _cursorIndexOfVdInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_insdt");
          // The list is sized from the cursor's row count, so an empty table yields an empty list,
          // never null.
          final List<VacancyDetailsEntity> _result = new ArrayList<VacancyDetailsEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // does nothing for zero rows.
          while (_cursor.moveToNext()) {
            final VacancyDetailsEntity _item;
            _item = new VacancyDetailsEntity();
            final int _tmpVdId;
            // Integer columns are read with getInt and have no null check, unlike the String
            // columns, so the entity always receives a number here.
            _tmpVdId = _cursor.getInt(_cursorIndexOfVdId);
            _item.setVd_id(_tmpVdId);
            final int _tmpVdNgoId;
            _tmpVdNgoId = _cursor.getInt(_cursorIndexOfVdNgoId);
            _item.setVd_ngo_id(_tmpVdNgoId);
            final int _tmpVdNgoStmId;
            _tmpVdNgoStmId = _cursor.getInt(_cursorIndexOfVdNgoStmId);
            _item.setVd_ngo_stm_id(_tmpVdNgoStmId);
            final String _tmpVd_type_of_volntr;
            // String columns are checked for SQL NULL first, so a NULL column becomes a null field
            // instead of whatever getString would produce.
            if (_cursor.isNull(_cursorIndexOfVdTypeOfVolntr)) {
              _tmpVd_type_of_volntr = null;
            } else {
              _tmpVd_type_of_volntr = _cursor.getString(_cursorIndexOfVdTypeOfVolntr);
            }
            _item.setVd_type_of_volntr(_tmpVd_type_of_volntr);
            final String _tmpVd_duration;
            if (_cursor.isNull(_cursorIndexOfVdDuration)) {
              _tmpVd_duration = null;
            } else {
              _tmpVd_duration = _cursor.getString(_cursorIndexOfVdDuration);
            }
            _item.setVd_duration(_tmpVd_duration);
            final String _tmpVd_duration_type;
            if (_cursor.isNull(_cursorIndexOfVdDurationType)) {
              _tmpVd_duration_type = null;
            } else {
              _tmpVd_duration_type = _cursor.getString(_cursorIndexOfVdDurationType);
            }
            _item.setVd_duration_type(_tmpVd_duration_type);
            final String _tmpVd_periods;
            if (_cursor.isNull(_cursorIndexOfVdPeriods)) {
              _tmpVd_periods = null;
            } else {
              _tmpVd_periods = _cursor.getString(_cursorIndexOfVdPeriods);
            }
            _item.setVd_periods(_tmpVd_periods);
            final String _tmpVd_condition;
            if (_cursor.isNull(_cursorIndexOfVdCondition)) {
              _tmpVd_condition = null;
            } else {
              _tmpVd_condition = _cursor.getString(_cursorIndexOfVdCondition);
            }
            _item.setVd_condition(_tmpVd_condition);
            final String _tmpVd_loss;
            if (_cursor.isNull(_cursorIndexOfVdLoss)) {
              _tmpVd_loss = null;
            } else {
              _tmpVd_loss = _cursor.getString(_cursorIndexOfVdLoss);
            }
            _item.setVd_loss(_tmpVd_loss);
            final String _tmpVd_ambulatory;
            if (_cursor.isNull(_cursorIndexOfVdAmbulatory)) {
              _tmpVd_ambulatory = null;
            } else {
              _tmpVd_ambulatory = _cursor.getString(_cursorIndexOfVdAmbulatory);
            }
            _item.setVd_ambulatory(_tmpVd_ambulatory);
            final String _tmpVd_bmi;
            if (_cursor.isNull(_cursorIndexOfVdBmi)) {
              _tmpVd_bmi = null;
            } else {
              _tmpVd_bmi = _cursor.getString(_cursorIndexOfVdBmi);
            }
            _item.setVd_bmi(_tmpVd_bmi);
            final String _tmpVd_age;
            if (_cursor.isNull(_cursorIndexOfVdAge)) {
              _tmpVd_age = null;
            } else {
              _tmpVd_age = _cursor.getString(_cursorIndexOfVdAge);
            }
            _item.setVd_age(_tmpVd_age);
            final String _tmpVd_amount;
            if (_cursor.isNull(_cursorIndexOfVdAmount)) {
              _tmpVd_amount = null;
            } else {
              _tmpVd_amount = _cursor.getString(_cursorIndexOfVdAmount);
            }
            _item.setVd_amount(_tmpVd_amount);
            final String _tmpVd_period_1;
            if (_cursor.isNull(_cursorIndexOfVdPeriod1)) {
              _tmpVd_period_1 = null;
            } else {
              _tmpVd_period_1 = _cursor.getString(_cursorIndexOfVdPeriod1);
            }
            _item.setVd_period_1(_tmpVd_period_1);
            final String _tmpVd_period_2;
            if (_cursor.isNull(_cursorIndexOfVdPeriod2)) {
              _tmpVd_period_2 = null;
            } else {
              _tmpVd_period_2 = _cursor.getString(_cursorIndexOfVdPeriod2);
            }
            _item.setVd_period_2(_tmpVd_period_2);
            final String _tmpVd_period_3;
            if (_cursor.isNull(_cursorIndexOfVdPeriod3)) {
              _tmpVd_period_3 = null;
            } else {
              _tmpVd_period_3 = _cursor.getString(_cursorIndexOfVdPeriod3);
            }
            _item.setVd_period_3(_tmpVd_period_3);
            final String _tmpVd_period_4;
            if (_cursor.isNull(_cursorIndexOfVdPeriod4)) {
              _tmpVd_period_4 = null;
            } else {
              _tmpVd_period_4 = _cursor.getString(_cursorIndexOfVdPeriod4);
            }
            _item.setVd_period_4(_tmpVd_period_4);
            final String _tmpVd_extra_description;
            if (_cursor.isNull(_cursorIndexOfVdExtraDescription)) {
              _tmpVd_extra_description = null;
            } else {
              _tmpVd_extra_description = _cursor.getString(_cursorIndexOfVdExtraDescription);
            }
            _item.setVd_extra_description(_tmpVd_extra_description);
            final String _tmpVd_insdt;
            if (_cursor.isNull(_cursorIndexOfVdInsdt)) {
              _tmpVd_insdt = null;
            } else {
              _tmpVd_insdt = _cursor.getString(_cursorIndexOfVdInsdt);
            }
            // vd_insdt is read and set as a plain string; no parsing or date conversion happens in
            // this method.
            _item.setVd_insdt(_tmpVd_insdt);
            _result.add(_item);
          }
          // The list is returned while the cursor is still open; the finally block closes it right
          // after, and every value has already been copied into the entities.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this Callable is garbage collected, which happens
        // once nothing holds the LiveData any more.
        _statement.release();
      }
    });
  }

  /**
   * Emits the row with the given vd_id, or null when no such row exists; the value is re-emitted
   * whenever the table changes while observed.
   */
  @Override
  public LiveData<VacancyDetailsEntity> loadVacancyDetailsById(final int nId) {
    final String _sql = "SELECT * FROM vacancy_details WHERE vd_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // nId is bound once, when the LiveData is created; later executions reuse this binding, so a
    // different id needs a new call to this method.
    _statement.bindLong(_argIndex, nId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"vacancy_details"}, false, new Callable<VacancyDetailsEntity>() {
      @Override
      public VacancyDetailsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVdId = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_id");
          final int _cursorIndexOfVdNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_ngo_id");
          final int _cursorIndexOfVdNgoStmId = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_ngo_stm_id");
          final int _cursorIndexOfVdTypeOfVolntr = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_type_of_volntr");
          final int _cursorIndexOfVdDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_duration");
          final int _cursorIndexOfVdDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_duration_type");
          final int _cursorIndexOfVdPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_periods");
          final int _cursorIndexOfVdCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_condition");
          final int _cursorIndexOfVdLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_loss");
          final int _cursorIndexOfVdAmbulatory = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_ambulatory");
          final int _cursorIndexOfVdBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_bmi");
          final int _cursorIndexOfVdAge = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_age");
          final int _cursorIndexOfVdAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_amount");
          final int _cursorIndexOfVdPeriod1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_1");
          final int _cursorIndexOfVdPeriod2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_2");
          final int _cursorIndexOfVdPeriod3 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_3");
          final int _cursorIndexOfVdPeriod4 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_4");
          final int _cursorIndexOfVdExtraDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_extra_description");
          final int _cursorIndexOfVdInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_insdt");
          final VacancyDetailsEntity _result;
          // Only the first row is read; when the cursor is empty, moveToFirst returns false and
          // the result is null.
          if(_cursor.moveToFirst()) {
            _result = new VacancyDetailsEntity();
            final int _tmpVdId;
            _tmpVdId = _cursor.getInt(_cursorIndexOfVdId);
            _result.setVd_id(_tmpVdId);
            final int _tmpVdNgoId;
            _tmpVdNgoId = _cursor.getInt(_cursorIndexOfVdNgoId);
            _result.setVd_ngo_id(_tmpVdNgoId);
            final int _tmpVdNgoStmId;
            _tmpVdNgoStmId = _cursor.getInt(_cursorIndexOfVdNgoStmId);
            _result.setVd_ngo_stm_id(_tmpVdNgoStmId);
            final String _tmpVd_type_of_volntr;
            if (_cursor.isNull(_cursorIndexOfVdTypeOfVolntr)) {
              _tmpVd_type_of_volntr = null;
            } else {
              _tmpVd_type_of_volntr = _cursor.getString(_cursorIndexOfVdTypeOfVolntr);
            }
            _result.setVd_type_of_volntr(_tmpVd_type_of_volntr);
            final String _tmpVd_duration;
            if (_cursor.isNull(_cursorIndexOfVdDuration)) {
              _tmpVd_duration = null;
            } else {
              // Each String field is copied with the same null check, so a row with NULL duration
              // yields a null duration on the entity.
              _tmpVd_duration = _cursor.getString(_cursorIndexOfVdDuration);
            }
            _result.setVd_duration(_tmpVd_duration);
            final String _tmpVd_duration_type;
            if (_cursor.isNull(_cursorIndexOfVdDurationType)) {
              _tmpVd_duration_type = null;
            } else {
              _tmpVd_duration_type = _cursor.getString(_cursorIndexOfVdDurationType);
            }
            _result.setVd_duration_type(_tmpVd_duration_type);
            final String _tmpVd_periods;
            if (_cursor.isNull(_cursorIndexOfVdPeriods)) {
              _tmpVd_periods = null;
            } else {
              _tmpVd_periods = _cursor.getString(_cursorIndexOfVdPeriods);
            }
            _result.setVd_periods(_tmpVd_periods);
            final String _tmpVd_condition;
            if (_cursor.isNull(_cursorIndexOfVdCondition)) {
              _tmpVd_condition = null;
            } else {
              _tmpVd_condition = _cursor.getString(_cursorIndexOfVdCondition);
            }
            _result.setVd_condition(_tmpVd_condition);
            final String _tmpVd_loss;
            if (_cursor.isNull(_cursorIndexOfVdLoss)) {
              _tmpVd_loss = null;
            } else {
              _tmpVd_loss = _cursor.getString(_cursorIndexOfVdLoss);
            }
            _result.setVd_loss(_tmpVd_loss);
            final String _tmpVd_ambulatory;
            if (_cursor.isNull(_cursorIndexOfVdAmbulatory)) {
              _tmpVd_ambulatory = null;
            } else {
              _tmpVd_ambulatory = _cursor.getString(_cursorIndexOfVdAmbulatory);
            }
            _result.setVd_ambulatory(_tmpVd_ambulatory);
            final String _tmpVd_bmi;
            if (_cursor.isNull(_cursorIndexOfVdBmi)) {
              _tmpVd_bmi = null;
            } else {
              _tmpVd_bmi = _cursor.getString(_cursorIndexOfVdBmi);
            }
            _result.setVd_bmi(_tmpVd_bmi);
            final String _tmpVd_age;
            if (_cursor.isNull(_cursorIndexOfVdAge)) {
              _tmpVd_age = null;
            } else {
              _tmpVd_age = _cursor.getString(_cursorIndexOfVdAge);
            }
            _result.setVd_age(_tmpVd_age);
            final String _tmpVd_amount;
            if (_cursor.isNull(_cursorIndexOfVdAmount)) {
              _tmpVd_amount = null;
            } else {
              _tmpVd_amount = _cursor.getString(_cursorIndexOfVdAmount);
            }
            _result.setVd_amount(_tmpVd_amount);
            final String _tmpVd_period_1;
            if (_cursor.isNull(_cursorIndexOfVdPeriod1)) {
              _tmpVd_period_1 = null;
            } else {
              _tmpVd_period_1 = _cursor.getString(_cursorIndexOfVdPeriod1);
            }
            _result.setVd_period_1(_tmpVd_period_1);
            final String _tmpVd_period_2;
            if (_cursor.isNull(_cursorIndexOfVdPeriod2)) {
              _tmpVd_period_2 = null;
            } else {
              _tmpVd_period_2 = _cursor.getString(_cursorIndexOfVdPeriod2);
            }
            _result.setVd_period_2(_tmpVd_period_2);
            final String _tmpVd_period_3;
            if (_cursor.isNull(_cursorIndexOfVdPeriod3)) {
              _tmpVd_period_3 = null;
            } else {
              _tmpVd_period_3 = _cursor.getString(_cursorIndexOfVdPeriod3);
            }
            _result.setVd_period_3(_tmpVd_period_3);
            final String _tmpVd_period_4;
            if (_cursor.isNull(_cursorIndexOfVdPeriod4)) {
              _tmpVd_period_4 = null;
            } else {
              _tmpVd_period_4 = _cursor.getString(_cursorIndexOfVdPeriod4);
            }
            _result.setVd_period_4(_tmpVd_period_4);
            final String _tmpVd_extra_description;
            if (_cursor.isNull(_cursorIndexOfVdExtraDescription)) {
              _tmpVd_extra_description = null;
            } else {
              _tmpVd_extra_description = _cursor.getString(_cursorIndexOfVdExtraDescription);
            }
            _result.setVd_extra_description(_tmpVd_extra_description);
            final String _tmpVd_insdt;
            if (_cursor.isNull(_cursorIndexOfVdInsdt)) {
              _tmpVd_insdt = null;
            } else {
              _tmpVd_insdt = _cursor.getString(_cursorIndexOfVdInsdt);
            }
            _result.setVd_insdt(_tmpVd_insdt);
          } else {
            // Observers receive null, not an exception, when the id is absent, for example after
            // the row has been deleted.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after the single entity is built, so no reference to it leaves
          // this method.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returning the pooled statement here ties its lifetime to this Callable, and so to the
        // LiveData that holds it.
        _statement.release();
      }
    });
  }

  /**
   * Emits all rows for one vd_ngo_id, newest id first, and re-emits the whole list after any
   * change to vacancy_details, including changes to rows of other ngo ids.
   */
  @Override
  public LiveData<List<VacancyDetailsEntity>> getVacancyDetailsEntityListByNgoId(final int ngo_id) {
    // DESC ordering on vd_id puts higher ids first; rows with ids 3, 9 and 5 arrive as 9, 5 then
    // 3.
    final String _sql = "SELECT * FROM vacancy_details WHERE vd_ngo_id = ? ORDER BY vd_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // ngo_id is fixed in the statement for the life of this LiveData; observing another ngo id
    // needs another call.
    _statement.bindLong(_argIndex, ngo_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"vacancy_details"}, false, new Callable<List<VacancyDetailsEntity>>() {
      @Override
      public List<VacancyDetailsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVdId = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_id");
          final int _cursorIndexOfVdNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_ngo_id");
          final int _cursorIndexOfVdNgoStmId = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_ngo_stm_id");
          final int _cursorIndexOfVdTypeOfVolntr = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_type_of_volntr");
          final int _cursorIndexOfVdDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_duration");
          final int _cursorIndexOfVdDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_duration_type");
          final int _cursorIndexOfVdPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_periods");
          final int _cursorIndexOfVdCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_condition");
          final int _cursorIndexOfVdLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_loss");
          final int _cursorIndexOfVdAmbulatory = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_ambulatory");
          final int _cursorIndexOfVdBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_bmi");
          final int _cursorIndexOfVdAge = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_age");
          final int _cursorIndexOfVdAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_amount");
          final int _cursorIndexOfVdPeriod1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_1");
          final int _cursorIndexOfVdPeriod2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_2");
          final int _cursorIndexOfVdPeriod3 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_3");
          final int _cursorIndexOfVdPeriod4 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_4");
          final int _cursorIndexOfVdExtraDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_extra_description");
          final int _cursorIndexOfVdInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_insdt");
          // A non-matching ngo_id gives an empty list rather than null, so observers can display
          // an empty state without a null check.
          final List<VacancyDetailsEntity> _result = new ArrayList<VacancyDetailsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VacancyDetailsEntity _item;
            _item = new VacancyDetailsEntity();
            final int _tmpVdId;
            _tmpVdId = _cursor.getInt(_cursorIndexOfVdId);
            _item.setVd_id(_tmpVdId);
            final int _tmpVdNgoId;
            _tmpVdNgoId = _cursor.getInt(_cursorIndexOfVdNgoId);
            _item.setVd_ngo_id(_tmpVdNgoId);
            final int _tmpVdNgoStmId;
            _tmpVdNgoStmId = _cursor.getInt(_cursorIndexOfVdNgoStmId);
            _item.setVd_ngo_stm_id(_tmpVdNgoStmId);
            final String _tmpVd_type_of_volntr;
            if (_cursor.isNull(_cursorIndexOfVdTypeOfVolntr)) {
              _tmpVd_type_of_volntr = null;
            } else {
              _tmpVd_type_of_volntr = _cursor.getString(_cursorIndexOfVdTypeOfVolntr);
            }
            _item.setVd_type_of_volntr(_tmpVd_type_of_volntr);
            final String _tmpVd_duration;
            if (_cursor.isNull(_cursorIndexOfVdDuration)) {
              _tmpVd_duration = null;
            } else {
              _tmpVd_duration = _cursor.getString(_cursorIndexOfVdDuration);
            }
            _item.setVd_duration(_tmpVd_duration);
            final String _tmpVd_duration_type;
            if (_cursor.isNull(_cursorIndexOfVdDurationType)) {
              _tmpVd_duration_type = null;
            } else {
              _tmpVd_duration_type = _cursor.getString(_cursorIndexOfVdDurationType);
            }
            _item.setVd_duration_type(_tmpVd_duration_type);
            final String _tmpVd_periods;
            if (_cursor.isNull(_cursorIndexOfVdPeriods)) {
              _tmpVd_periods = null;
            } else {
              _tmpVd_periods = _cursor.getString(_cursorIndexOfVdPeriods);
            }
            _item.setVd_periods(_tmpVd_periods);
            final String _tmpVd_condition;
            if (_cursor.isNull(_cursorIndexOfVdCondition)) {
              _tmpVd_condition = null;
            } else {
              _tmpVd_condition = _cursor.getString(_cursorIndexOfVdCondition);
            }
            _item.setVd_condition(_tmpVd_condition);
            final String _tmpVd_loss;
            if (_cursor.isNull(_cursorIndexOfVdLoss)) {
              _tmpVd_loss = null;
            } else {
              _tmpVd_loss = _cursor.getString(_cursorIndexOfVdLoss);
            }
            _item.setVd_loss(_tmpVd_loss);
            final String _tmpVd_ambulatory;
            if (_cursor.isNull(_cursorIndexOfVdAmbulatory)) {
              _tmpVd_ambulatory = null;
            } else {
              _tmpVd_ambulatory = _cursor.getString(_cursorIndexOfVdAmbulatory);
            }
            _item.setVd_ambulatory(_tmpVd_ambulatory);
            final String _tmpVd_bmi;
            if (_cursor.isNull(_cursorIndexOfVdBmi)) {
              _tmpVd_bmi = null;
            } else {
              _tmpVd_bmi = _cursor.getString(_cursorIndexOfVdBmi);
            }
            _item.setVd_bmi(_tmpVd_bmi);
            final String _tmpVd_age;
            if (_cursor.isNull(_cursorIndexOfVdAge)) {
              _tmpVd_age = null;
            } else {
              _tmpVd_age = _cursor.getString(_cursorIndexOfVdAge);
            }
            _item.setVd_age(_tmpVd_age);
            final String _tmpVd_amount;
            if (_cursor.isNull(_cursorIndexOfVdAmount)) {
              _tmpVd_amount = null;
            } else {
              _tmpVd_amount = _cursor.getString(_cursorIndexOfVdAmount);
            }
            _item.setVd_amount(_tmpVd_amount);
            final String _tmpVd_period_1;
            if (_cursor.isNull(_cursorIndexOfVdPeriod1)) {
              _tmpVd_period_1 = null;
            } else {
              _tmpVd_period_1 = _cursor.getString(_cursorIndexOfVdPeriod1);
            }
            _item.setVd_period_1(_tmpVd_period_1);
            final String _tmpVd_period_2;
            if (_cursor.isNull(_cursorIndexOfVdPeriod2)) {
              _tmpVd_period_2 = null;
            } else {
              _tmpVd_period_2 = _cursor.getString(_cursorIndexOfVdPeriod2);
            }
            _item.setVd_period_2(_tmpVd_period_2);
            final String _tmpVd_period_3;
            if (_cursor.isNull(_cursorIndexOfVdPeriod3)) {
              _tmpVd_period_3 = null;
            } else {
              _tmpVd_period_3 = _cursor.getString(_cursorIndexOfVdPeriod3);
            }
            _item.setVd_period_3(_tmpVd_period_3);
            final String _tmpVd_period_4;
            if (_cursor.isNull(_cursorIndexOfVdPeriod4)) {
              _tmpVd_period_4 = null;
            } else {
              _tmpVd_period_4 = _cursor.getString(_cursorIndexOfVdPeriod4);
            }
            _item.setVd_period_4(_tmpVd_period_4);
            final String _tmpVd_extra_description;
            if (_cursor.isNull(_cursorIndexOfVdExtraDescription)) {
              _tmpVd_extra_description = null;
            } else {
              _tmpVd_extra_description = _cursor.getString(_cursorIndexOfVdExtraDescription);
            }
            _item.setVd_extra_description(_tmpVd_extra_description);
            final String _tmpVd_insdt;
            if (_cursor.isNull(_cursorIndexOfVdInsdt)) {
              _tmpVd_insdt = null;
            } else {
              _tmpVd_insdt = _cursor.getString(_cursorIndexOfVdInsdt);
            }
            _item.setVd_insdt(_tmpVd_insdt);
            _result.add(_item);
          }
          // Rows are added in cursor order, so the descending id order from SQL is kept in the
          // list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release rule as the other queries: the statement returns to Room's pool only when
        // this Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Emits all rows whose vd_ngo_stm_id equals stm_id, highest vd_id first; it filters on the same
   * column that deleteAllVacancyDetailsWhereStateId deletes by, so after that delete, observers of
   * the same stm_id receive an empty list.
   */
  @Override
  public LiveData<List<VacancyDetailsEntity>> getVacancyDetailsEntityListByStateId(final int stm_id) {
    // The filter column is vd_ngo_stm_id, not vd_ngo_id, so this query and the one above select
    // rows by different fields.
    final String _sql = "SELECT * FROM vacancy_details WHERE vd_ngo_stm_id = ? ORDER BY vd_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long when bound, matching how vd_ngo_stm_id is written by the insert
    // and update adapters.
    _statement.bindLong(_argIndex, stm_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"vacancy_details"}, false, new Callable<List<VacancyDetailsEntity>>() {
      @Override
      public List<VacancyDetailsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVdId = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_id");
          final int _cursorIndexOfVdNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_ngo_id");
          final int _cursorIndexOfVdNgoStmId = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_ngo_stm_id");
          final int _cursorIndexOfVdTypeOfVolntr = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_type_of_volntr");
          final int _cursorIndexOfVdDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_duration");
          final int _cursorIndexOfVdDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_duration_type");
          final int _cursorIndexOfVdPeriods = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_periods");
          final int _cursorIndexOfVdCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_condition");
          final int _cursorIndexOfVdLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_loss");
          final int _cursorIndexOfVdAmbulatory = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_ambulatory");
          final int _cursorIndexOfVdBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_bmi");
          final int _cursorIndexOfVdAge = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_age");
          final int _cursorIndexOfVdAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_amount");
          final int _cursorIndexOfVdPeriod1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_1");
          final int _cursorIndexOfVdPeriod2 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_2");
          final int _cursorIndexOfVdPeriod3 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_3");
          final int _cursorIndexOfVdPeriod4 = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_period_4");
          final int _cursorIndexOfVdExtraDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_extra_description");
          final int _cursorIndexOfVdInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "vd_insdt");
          // An unmatched stm_id yields an empty list sized zero, not null.
          final List<VacancyDetailsEntity> _result = new ArrayList<VacancyDetailsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VacancyDetailsEntity _item;
            _item = new VacancyDetailsEntity();
            final int _tmpVdId;
            _tmpVdId = _cursor.getInt(_cursorIndexOfVdId);
            _item.setVd_id(_tmpVdId);
            final int _tmpVdNgoId;
            _tmpVdNgoId = _cursor.getInt(_cursorIndexOfVdNgoId);
            _item.setVd_ngo_id(_tmpVdNgoId);
            final int _tmpVdNgoStmId;
            _tmpVdNgoStmId = _cursor.getInt(_cursorIndexOfVdNgoStmId);
            _item.setVd_ngo_stm_id(_tmpVdNgoStmId);
            final String _tmpVd_type_of_volntr;
            if (_cursor.isNull(_cursorIndexOfVdTypeOfVolntr)) {
              _tmpVd_type_of_volntr = null;
            } else {
              _tmpVd_type_of_volntr = _cursor.getString(_cursorIndexOfVdTypeOfVolntr);
            }
            _item.setVd_type_of_volntr(_tmpVd_type_of_volntr);
            final String _tmpVd_duration;
            if (_cursor.isNull(_cursorIndexOfVdDuration)) {
              _tmpVd_duration = null;
            } else {
              _tmpVd_duration = _cursor.getString(_cursorIndexOfVdDuration);
            }
            _item.setVd_duration(_tmpVd_duration);
            final String _tmpVd_duration_type;
            if (_cursor.isNull(_cursorIndexOfVdDurationType)) {
              _tmpVd_duration_type = null;
            } else {
              _tmpVd_duration_type = _cursor.getString(_cursorIndexOfVdDurationType);
            }
            _item.setVd_duration_type(_tmpVd_duration_type);
            final String _tmpVd_periods;
            if (_cursor.isNull(_cursorIndexOfVdPeriods)) {
              _tmpVd_periods = null;
            } else {
              _tmpVd_periods = _cursor.getString(_cursorIndexOfVdPeriods);
            }
            _item.setVd_periods(_tmpVd_periods);
            final String _tmpVd_condition;
            if (_cursor.isNull(_cursorIndexOfVdCondition)) {
              _tmpVd_condition = null;
            } else {
              _tmpVd_condition = _cursor.getString(_cursorIndexOfVdCondition);
            }
            _item.setVd_condition(_tmpVd_condition);
            final String _tmpVd_loss;
            if (_cursor.isNull(_cursorIndexOfVdLoss)) {
              _tmpVd_loss = null;
            } else {
              _tmpVd_loss = _cursor.getString(_cursorIndexOfVdLoss);
            }
            _item.setVd_loss(_tmpVd_loss);
            final String _tmpVd_ambulatory;
            if (_cursor.isNull(_cursorIndexOfVdAmbulatory)) {
              _tmpVd_ambulatory = null;
            } else {
              _tmpVd_ambulatory = _cursor.getString(_cursorIndexOfVdAmbulatory);
            }
            _item.setVd_ambulatory(_tmpVd_ambulatory);
            final String _tmpVd_bmi;
            if (_cursor.isNull(_cursorIndexOfVdBmi)) {
              _tmpVd_bmi = null;
            } else {
              _tmpVd_bmi = _cursor.getString(_cursorIndexOfVdBmi);
            }
            _item.setVd_bmi(_tmpVd_bmi);
            final String _tmpVd_age;
            if (_cursor.isNull(_cursorIndexOfVdAge)) {
              _tmpVd_age = null;
            } else {
              _tmpVd_age = _cursor.getString(_cursorIndexOfVdAge);
            }
            _item.setVd_age(_tmpVd_age);
            final String _tmpVd_amount;
            if (_cursor.isNull(_cursorIndexOfVdAmount)) {
              _tmpVd_amount = null;
            } else {
              _tmpVd_amount = _cursor.getString(_cursorIndexOfVdAmount);
            }
            _item.setVd_amount(_tmpVd_amount);
            final String _tmpVd_period_1;
            if (_cursor.isNull(_cursorIndexOfVdPeriod1)) {
              _tmpVd_period_1 = null;
            } else {
              _tmpVd_period_1 = _cursor.getString(_cursorIndexOfVdPeriod1);
            }
            _item.setVd_period_1(_tmpVd_period_1);
            final String _tmpVd_period_2;
            if (_cursor.isNull(_cursorIndexOfVdPeriod2)) {
              _tmpVd_period_2 = null;
            } else {
              _tmpVd_period_2 = _cursor.getString(_cursorIndexOfVdPeriod2);
            }
            _item.setVd_period_2(_tmpVd_period_2);
            final String _tmpVd_period_3;
            if (_cursor.isNull(_cursorIndexOfVdPeriod3)) {
              _tmpVd_period_3 = null;
            } else {
              _tmpVd_period_3 = _cursor.getString(_cursorIndexOfVdPeriod3);
            }
            _item.setVd_period_3(_tmpVd_period_3);
            final String _tmpVd_period_4;
            if (_cursor.isNull(_cursorIndexOfVdPeriod4)) {
              _tmpVd_period_4 = null;
            } else {
              _tmpVd_period_4 = _cursor.getString(_cursorIndexOfVdPeriod4);
            }
            _item.setVd_period_4(_tmpVd_period_4);
            final String _tmpVd_extra_description;
            if (_cursor.isNull(_cursorIndexOfVdExtraDescription)) {
              _tmpVd_extra_description = null;
            } else {
              _tmpVd_extra_description = _cursor.getString(_cursorIndexOfVdExtraDescription);
            }
            _item.setVd_extra_description(_tmpVd_extra_description);
            final String _tmpVd_insdt;
            if (_cursor.isNull(_cursorIndexOfVdInsdt)) {
              _tmpVd_insdt = null;
            } else {
              _tmpVd_insdt = _cursor.getString(_cursorIndexOfVdInsdt);
            }
            _item.setVd_insdt(_tmpVd_insdt);
            _result.add(_item);
          }
          // Every entity in the list is a new instance built from this execution, so changing one
          // does not affect later emissions.
          return _result;
        } finally {
          // Closing in finally keeps the cursor from leaking when a column lookup throws part way
          // through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every field mapped here is an int or a String, which bind and
   * read directly without converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
