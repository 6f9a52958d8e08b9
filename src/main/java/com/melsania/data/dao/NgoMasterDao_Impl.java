/*
 * Stores and reads NgoMasterEntity rows in the ngo_master SQLite table through a RoomDatabase.
 * Writes go through statement helpers built once in the constructor, and each write method wraps
 * its work in its own transaction. Reads return LiveData whose query runs again whenever the
 * invalidation tracker reports a change to ngo_master, so observers see fresh results after any
 * write here. The insert and update helpers bind the same sixteen columns in the same positions,
 * with nullable strings bound as SQL NULL. The three row-reading queries map cursor columns back
 * onto the entity by column name.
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

import com.melsania.data.entity.NgoMasterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method shares the one database handle and the six helpers held in final fields, so the
 * object holds no state beyond them and the constructor must finish before any method is called.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NgoMasterDao_Impl implements NgoMasterDao {
  // Runs every statement and transaction, and supplies the invalidation tracker that re-runs the
  // LiveData queries after ngo_master changes.
  private final RoomDatabase __db;

  // Rebinds one compiled INSERT OR REPLACE for each entity. On a constraint conflict the existing
  // row is removed and the new one written instead of the insert failing.
  private final EntityInsertionAdapter<NgoMasterEntity> __insertionAdapterOfNgoMasterEntity;

  // Deletes by ngo_id alone, so every other field of the passed entity is ignored when matching a
  // row.
  private final EntityDeletionOrUpdateAdapter<NgoMasterEntity> __deletionAdapterOfNgoMasterEntity;

  // Rewrites all sixteen columns of the row whose ngo_id matches the entity. OR REPLACE means a
  // constraint conflict removes the clashing row rather than aborting the update.
  private final EntityDeletionOrUpdateAdapter<NgoMasterEntity> __updateAdapterOfNgoMasterEntity;

  // Holds the unparameterised delete-everything statement, reused across calls through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNgo;

  // Holds the delete-by-state statement; its single placeholder is rebound on every call before it
  // executes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNgoWhereStateId;

  // Only builds the helpers; no SQL runs here, and each helper supplies its SQL text through
  // createQuery when it first needs a statement.
  public NgoMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNgoMasterEntity = new EntityInsertionAdapter<NgoMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 16 follow this column list, and bind below must use the same
        // indexes. For example, ngo_show_date is the fourteenth column, so it is bound at index
        // 14.
        return "INSERT OR REPLACE INTO `ngo_master` (`ngo_id`,`ngo_name`,`ngo_state_id`,`ngo_primary_ctn`,`ngo_ctn_user_name`,`ngo_other_ctn_1`,`ngo_ctn_user_name_1`,`ngo_other_ctn_2`,`ngo_ctn_user_name_2`,`ngo_other_ctn_3`,`ngo_ctn_user_name_3`,`ngo_address`,`ngo_image`,`ngo_show_date`,`ngo_status`,`ngo_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NgoMasterEntity value) {
        // The int id widens to long because SQLite integer binding takes a long.
        stmt.bindLong(1, value.getNgo_id());
        // bindString is not given a null here; each nullable String column instead uses this
        // check-then-bind form, which stores a real SQL NULL rather than an empty string.
        if (value.getNgo_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNgo_name());
        }
        // State id is a primitive int, so it always binds a number and never NULL.
        stmt.bindLong(3, value.getNgo_state_id());
        if (value.getNgo_primary_ctn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNgo_primary_ctn());
        }
        if (value.getNgo_ctn_user_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNgo_ctn_user_name());
        }
        if (value.getNgo_other_ctn_1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNgo_other_ctn_1());
        }
        if (value.getNgo_ctn_user_name_1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNgo_ctn_user_name_1());
        }
        if (value.getNgo_other_ctn_2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNgo_other_ctn_2());
        }
        if (value.getNgo_ctn_user_name_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNgo_ctn_user_name_2());
        }
        if (value.getNgo_other_ctn_3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNgo_other_ctn_3());
        }
        if (value.getNgo_ctn_user_name_3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNgo_ctn_user_name_3());
        }
        if (value.getNgo_address() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNgo_address());
        }
        if (value.getNgo_image() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNgo_image());
        }
        // The getter is getShow_date, but its value lands in the ngo_show_date column. The read
        // paths below map that column back through setShow_date.
        if (value.getShow_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShow_date());
        }
        // Status is a primitive int and is always bound as a number.
        stmt.bindLong(15, value.getNgo_status());
        if (value.getNgo_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNgo_type());
        }
      }
    };
    // Deleting only needs the key. A missing id matches no row, and the delete does nothing rather
    // than failing.
    this.__deletionAdapterOfNgoMasterEntity = new EntityDeletionOrUpdateAdapter<NgoMasterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ngo_master` WHERE `ngo_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NgoMasterEntity value) {
        // Only ngo_id is bound, as the single WHERE placeholder.
        stmt.bindLong(1, value.getNgo_id());
      }
    };
    // The update helper binds seventeen values: the sixteen SET columns, then the WHERE key.
    this.__updateAdapterOfNgoMasterEntity = new EntityDeletionOrUpdateAdapter<NgoMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // ngo_id appears both in SET and in WHERE. Both are bound from the same getter, so an
        // update writes the key back unchanged and cannot move a row to a new id.
        return "UPDATE OR REPLACE `ngo_master` SET `ngo_id` = ?,`ngo_name` = ?,`ngo_state_id` = ?,`ngo_primary_ctn` = ?,`ngo_ctn_user_name` = ?,`ngo_other_ctn_1` = ?,`ngo_ctn_user_name_1` = ?,`ngo_other_ctn_2` = ?,`ngo_ctn_user_name_2` = ?,`ngo_other_ctn_3` = ?,`ngo_ctn_user_name_3` = ?,`ngo_address` = ?,`ngo_image` = ?,`ngo_show_date` = ?,`ngo_status` = ?,`ngo_type` = ? WHERE `ngo_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NgoMasterEntity value) {
        // Indexes 1 to 16 mirror the insert binding exactly, so a column added to one binder must
        // be added to the other at the same position.
        stmt.bindLong(1, value.getNgo_id());
        if (value.getNgo_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNgo_name());
        }
        stmt.bindLong(3, value.getNgo_state_id());
        if (value.getNgo_primary_ctn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNgo_primary_ctn());
        }
        if (value.getNgo_ctn_user_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNgo_ctn_user_name());
        }
        if (value.getNgo_other_ctn_1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNgo_other_ctn_1());
        }
        if (value.getNgo_ctn_user_name_1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNgo_ctn_user_name_1());
        }
        if (value.getNgo_other_ctn_2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNgo_other_ctn_2());
        }
        if (value.getNgo_ctn_user_name_2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNgo_ctn_user_name_2());
        }
        if (value.getNgo_other_ctn_3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNgo_other_ctn_3());
        }
        if (value.getNgo_ctn_user_name_3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNgo_ctn_user_name_3());
        }
        if (value.getNgo_address() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNgo_address());
        }
        if (value.getNgo_image() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNgo_image());
        }
        if (value.getShow_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShow_date());
        }
        stmt.bindLong(15, value.getNgo_status());
        if (value.getNgo_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNgo_type());
        }
        // Index 17 fills the WHERE clause. With id 42, the statement sets ngo_id to 42 where
        // ngo_id = 42, so only that row changes.
        stmt.bindLong(17, value.getNgo_id());
      }
    };
    // Removes every row in the table. Observers of all three list and lookup queries are then
    // notified through the tracker.
    this.__preparedStmtOfDeleteAllNgo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ngo_master";
        return _query;
      }
    };
    // Removes only rows whose ngo_state_id equals the bound value, leaving other states' rows
    // untouched.
    this.__preparedStmtOfDeleteAllNgoWhereStateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ngo_master WHERE ngo_state_id = ?";
        return _query;
      }
    };
  }

  // Returns the rowid that insertAndReturnId reports for the written row. After a replace, this is
  // the id of the newly written row.
  @Override
  public long insertIntoNgoMaster(final NgoMasterEntity ngoMasterEntity) {
    // Fails fast if called from inside a suspending transaction, where this blocking transaction
    // must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNgoMasterEntity.insertAndReturnId(ngoMasterEntity);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so a failure on any entity rolls back the ones
  // already inserted. An empty list commits an empty transaction.
  @Override
  public void insertIntoNgoMasterList(final List<NgoMasterEntity> ngoMasterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNgoMasterEntity.insert(ngoMasterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The delete and the success mark share one transaction, so an exception leaves the table
  // unchanged.
  @Override
  public void deleteNgoMaster(final NgoMasterEntity ngoMasterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNgoMasterEntity.handle(ngoMasterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 0 when no row has the entity's ngo_id, 1 when one does.
  // The count starts at 0 and gains the handle result.
  @Override
  public int updateNgoMaster(final NgoMasterEntity ngoMasterEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNgoMasterEntity.handle(ngoMasterEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity in one transaction and discards the row count, so callers cannot tell
  // which entities matched an existing row.
  @Override
  public void updateNgoMasterList(final List<NgoMasterEntity> ngoMasterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNgoMasterEntity.handleMultiple(ngoMasterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction opens. In finally it is released only
  // after endTransaction, so it returns to the helper even when the delete throws.
  @Override
  public void deleteAllNgo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNgo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNgo.release(_stmt);
    }
  }

  // The state id is bound before the transaction begins. If nothing matches, executeUpdateDelete
  // affects zero rows and the call still commits normally.
  @Override
  public void deleteAllNgoWhereStateId(final int stm_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNgoWhereStateId.acquire();
    int _argIndex = 1;
    // An int state id widens to long for binding, so negative ids are bound as they are.
    _stmt.bindLong(_argIndex, stm_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNgoWhereStateId.release(_stmt);
    }
  }

  // Builds the query once per call; the callable below re-runs it on every invalidation of
  // ngo_master. With no ORDER BY, row order is whatever SQLite returns.
  @Override
  public LiveData<List<NgoMasterEntity>> loadAllNgoMaster() {
    final String _sql = "SELECT * FROM ngo_master";
    // Takes a pooled query with zero arguments, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only ngo_master, so changes to other tables never trigger a reload. The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ngo_master"}, false, new Callable<List<NgoMasterEntity>>() {
      @Override
      public List<NgoMasterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so a renamed or missing column
          // throws instead of filling the wrong fields.
          final int _cursorIndexOfNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_id");
          final int _cursorIndexOfNgoName = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_name");
          final int _cursorIndexOfNgoStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_state_id");
          final int _cursorIndexOfNgoPrimaryCtn = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_primary_ctn");
          final int _cursorIndexOfNgoCtnUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_ctn_user_name");
          final int _cursorIndexOfNgoOtherCtn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_other_ctn_1");
          final int _cursorIndexOfNgoCtnUserName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_ctn_user_name_1");
          final int _cursorIndexOfNgoOtherCtn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_other_ctn_2");
          final int _cursorIndexOfNgoCtnUserName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_ctn_user_name_2");
          final int _cursorIndexOfNgoOtherCtn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_other_ctn_3");
          final int _cursorIndexOfNgoCtnUserName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_ctn_user_name_3");
          final int _cursorIndexOfNgoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_address");
          final int _cursorIndexOfNgoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_image");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_show_date");
          final int _cursorIndexOfNgoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_status");
          final int _cursorIndexOfNgoType = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_type");
          // Presizes the list to the cursor's row count so adding rows does not grow the backing
          // array.
          final List<NgoMasterEntity> _result = new ArrayList<NgoMasterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NgoMasterEntity _item;
            _item = new NgoMasterEntity();
            // Int columns are read directly with no null check, matching the primitive setters on
            // the entity.
            _item.setNgo_id(_cursor.getInt(_cursorIndexOfNgoId));
            final String _tmpNgo_name;
            // Each string column is checked for NULL first, so a stored NULL comes back as null
            // rather than being read as text.
            if (_cursor.isNull(_cursorIndexOfNgoName)) {
              _tmpNgo_name = null;
            } else {
              _tmpNgo_name = _cursor.getString(_cursorIndexOfNgoName);
            }
            _item.setNgo_name(_tmpNgo_name);
            _item.setNgo_state_id(_cursor.getInt(_cursorIndexOfNgoStateId));
            final String _tmpNgo_primary_ctn;
            if (_cursor.isNull(_cursorIndexOfNgoPrimaryCtn)) {
              _tmpNgo_primary_ctn = null;
            } else {
              _tmpNgo_primary_ctn = _cursor.getString(_cursorIndexOfNgoPrimaryCtn);
            }
            _item.setNgo_primary_ctn(_tmpNgo_primary_ctn);
            final String _tmpNgo_ctn_user_name;
            if (_cursor.isNull(_cursorIndexOfNgoCtnUserName)) {
              _tmpNgo_ctn_user_name = null;
            } else {
              _tmpNgo_ctn_user_name = _cursor.getString(_cursorIndexOfNgoCtnUserName);
            }
            _item.setNgo_ctn_user_name(_tmpNgo_ctn_user_name);
            final String _tmpNgo_other_ctn_1;
            if (_cursor.isNull(_cursorIndexOfNgoOtherCtn1)) {
              _tmpNgo_other_ctn_1 = null;
            } else {
              _tmpNgo_other_ctn_1 = _cursor.getString(_cursorIndexOfNgoOtherCtn1);
            }
            _item.setNgo_other_ctn_1(_tmpNgo_other_ctn_1);
            final String _tmpNgo_ctn_user_name_1;
            if (_cursor.isNull(_cursorIndexOfNgoCtnUserName1)) {
              _tmpNgo_ctn_user_name_1 = null;
            } else {
              _tmpNgo_ctn_user_name_1 = _cursor.getString(_cursorIndexOfNgoCtnUserName1);
            }
            _item.setNgo_ctn_user_name_1(_tmpNgo_ctn_user_name_1);
            final String _tmpNgo_other_ctn_2;
            if (_cursor.isNull(_cursorIndexOfNgoOtherCtn2)) {
              _tmpNgo_other_ctn_2 = null;
            } else {
              _tmpNgo_other_ctn_2 = _cursor.getString(_cursorIndexOfNgoOtherCtn2);
            }
            _item.setNgo_other_ctn_2(_tmpNgo_other_ctn_2);
            final String _tmpNgo_ctn_user_name_2;
            if (_cursor.isNull(_cursorIndexOfNgoCtnUserName2)) {
              _tmpNgo_ctn_user_name_2 = null;
            } else {
              _tmpNgo_ctn_user_name_2 = _cursor.getString(_cursorIndexOfNgoCtnUserName2);
            }
            _item.setNgo_ctn_user_name_2(_tmpNgo_ctn_user_name_2);
            final String _tmpNgo_other_ctn_3;
            if (_cursor.isNull(_cursorIndexOfNgoOtherCtn3)) {
              _tmpNgo_other_ctn_3 = null;
            } else {
              _tmpNgo_other_ctn_3 = _cursor.getString(_cursorIndexOfNgoOtherCtn3);
            }
            _item.setNgo_other_ctn_3(_tmpNgo_other_ctn_3);
            final String _tmpNgo_ctn_user_name_3;
            if (_cursor.isNull(_cursorIndexOfNgoCtnUserName3)) {
              _tmpNgo_ctn_user_name_3 = null;
            } else {
              _tmpNgo_ctn_user_name_3 = _cursor.getString(_cursorIndexOfNgoCtnUserName3);
            }
            _item.setNgo_ctn_user_name_3(_tmpNgo_ctn_user_name_3);
            final String _tmpNgo_address;
            if (_cursor.isNull(_cursorIndexOfNgoAddress)) {
              _tmpNgo_address = null;
            } else {
              _tmpNgo_address = _cursor.getString(_cursorIndexOfNgoAddress);
            }
            _item.setNgo_address(_tmpNgo_address);
            final String _tmpNgo_image;
            if (_cursor.isNull(_cursorIndexOfNgoImage)) {
              _tmpNgo_image = null;
            } else {
              _tmpNgo_image = _cursor.getString(_cursorIndexOfNgoImage);
            }
            _item.setNgo_image(_tmpNgo_image);
            final String _tmpShow_date;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmpShow_date = null;
            } else {
              _tmpShow_date = _cursor.getString(_cursorIndexOfShowDate);
            }
            _item.setShow_date(_tmpShow_date);
            _item.setNgo_status(_cursor.getInt(_cursorIndexOfNgoStatus));
            final String _tmpNgo_type;
            if (_cursor.isNull(_cursorIndexOfNgoType)) {
              _tmpNgo_type = null;
            } else {
              _tmpNgo_type = _cursor.getString(_cursorIndexOfNgoType);
            }
            _item.setNgo_type(_tmpNgo_type);
            _result.add(_item);
          }
          // When the table is empty the loop never runs, and an empty list is returned, not null.
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup throws.
          _cursor.close();
        }
      }

      // The same pooled query is reused on every re-run, so it cannot be released after each call.
      // It goes back to the pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the matching entity, or null when no row has that id, for example after the row is
  // deleted.
  @Override
  public LiveData<NgoMasterEntity> loadNgoMasterById(final int nId) {
    final String _sql = "SELECT * FROM ngo_master WHERE ngo_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once when the LiveData is created, so every re-run queries that same id. A
    // different id needs a new call.
    _statement.bindLong(_argIndex, nId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ngo_master"}, false, new Callable<NgoMasterEntity>() {
      @Override
      public NgoMasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_id");
          final int _cursorIndexOfNgoName = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_name");
          final int _cursorIndexOfNgoStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_state_id");
          final int _cursorIndexOfNgoPrimaryCtn = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_primary_ctn");
          final int _cursorIndexOfNgoCtnUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_ctn_user_name");
          final int _cursorIndexOfNgoOtherCtn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_other_ctn_1");
          final int _cursorIndexOfNgoCtnUserName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_ctn_user_name_1");
          final int _cursorIndexOfNgoOtherCtn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_other_ctn_2");
          final int _cursorIndexOfNgoCtnUserName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_ctn_user_name_2");
          final int _cursorIndexOfNgoOtherCtn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_other_ctn_3");
          final int _cursorIndexOfNgoCtnUserName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_ctn_user_name_3");
          final int _cursorIndexOfNgoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_address");
          final int _cursorIndexOfNgoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_image");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_show_date");
          final int _cursorIndexOfNgoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_status");
          final int _cursorIndexOfNgoType = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_type");
          final NgoMasterEntity _result;
          // Only the first row is read. If several rows shared the id, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new NgoMasterEntity();
            _result.setNgo_id(_cursor.getInt(_cursorIndexOfNgoId));
            final String _tmpNgo_name;
            if (_cursor.isNull(_cursorIndexOfNgoName)) {
              _tmpNgo_name = null;
            } else {
              _tmpNgo_name = _cursor.getString(_cursorIndexOfNgoName);
            }
            _result.setNgo_name(_tmpNgo_name);
            _result.setNgo_state_id(_cursor.getInt(_cursorIndexOfNgoStateId));
            final String _tmpNgo_primary_ctn;
            if (_cursor.isNull(_cursorIndexOfNgoPrimaryCtn)) {
              _tmpNgo_primary_ctn = null;
            } else {
              _tmpNgo_primary_ctn = _cursor.getString(_cursorIndexOfNgoPrimaryCtn);
            }
            _result.setNgo_primary_ctn(_tmpNgo_primary_ctn);
            final String _tmpNgo_ctn_user_name;
            if (_cursor.isNull(_cursorIndexOfNgoCtnUserName)) {
              _tmpNgo_ctn_user_name = null;
            } else {
              _tmpNgo_ctn_user_name = _cursor.getString(_cursorIndexOfNgoCtnUserName);
            }
            _result.setNgo_ctn_user_name(_tmpNgo_ctn_user_name);
            final String _tmpNgo_other_ctn_1;
            if (_cursor.isNull(_cursorIndexOfNgoOtherCtn1)) {
              _tmpNgo_other_ctn_1 = null;
            } else {
              _tmpNgo_other_ctn_1 = _cursor.getString(_cursorIndexOfNgoOtherCtn1);
            }
            _result.setNgo_other_ctn_1(_tmpNgo_other_ctn_1);
            final String _tmpNgo_ctn_user_name_1;
            if (_cursor.isNull(_cursorIndexOfNgoCtnUserName1)) {
              _tmpNgo_ctn_user_name_1 = null;
            } else {
              _tmpNgo_ctn_user_name_1 = _cursor.getString(_cursorIndexOfNgoCtnUserName1);
            }
            _result.setNgo_ctn_user_name_1(_tmpNgo_ctn_user_name_1);
            final String _tmpNgo_other_ctn_2;
            if (_cursor.isNull(_cursorIndexOfNgoOtherCtn2)) {
              _tmpNgo_other_ctn_2 = null;
            } else {
              _tmpNgo_other_ctn_2 = _cursor.getString(_cursorIndexOfNgoOtherCtn2);
            }
            _result.setNgo_other_ctn_2(_tmpNgo_other_ctn_2);
            final String _tmpNgo_ctn_user_name_2;
            if (_cursor.isNull(_cursorIndexOfNgoCtnUserName2)) {
              _tmpNgo_ctn_user_name_2 = null;
            } else {
              _tmpNgo_ctn_user_name_2 = _cursor.getString(_cursorIndexOfNgoCtnUserName2);
            }
            _result.setNgo_ctn_user_name_2(_tmpNgo_ctn_user_name_2);
            final String _tmpNgo_other_ctn_3;
            if (_cursor.isNull(_cursorIndexOfNgoOtherCtn3)) {
              _tmpNgo_other_ctn_3 = null;
            } else {
              _tmpNgo_other_ctn_3 = _cursor.getString(_cursorIndexOfNgoOtherCtn3);
            }
            _result.setNgo_other_ctn_3(_tmpNgo_other_ctn_3);
            final String _tmpNgo_ctn_user_name_3;
            if (_cursor.isNull(_cursorIndexOfNgoCtnUserName3)) {
              _tmpNgo_ctn_user_name_3 = null;
            } else {
              _tmpNgo_ctn_user_name_3 = _cursor.getString(_cursorIndexOfNgoCtnUserName3);
            }
            _result.setNgo_ctn_user_name_3(_tmpNgo_ctn_user_name_3);
            final String _tmpNgo_address;
            if (_cursor.isNull(_cursorIndexOfNgoAddress)) {
              _tmpNgo_address = null;
            } else {
              _tmpNgo_address = _cursor.getString(_cursorIndexOfNgoAddress);
            }
            _result.setNgo_address(_tmpNgo_address);
            final String _tmpNgo_image;
            if (_cursor.isNull(_cursorIndexOfNgoImage)) {
              _tmpNgo_image = null;
            } else {
              _tmpNgo_image = _cursor.getString(_cursorIndexOfNgoImage);
            }
            _result.setNgo_image(_tmpNgo_image);
            final String _tmpShow_date;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmpShow_date = null;
            } else {
              _tmpShow_date = _cursor.getString(_cursorIndexOfShowDate);
            }
            _result.setShow_date(_tmpShow_date);
            _result.setNgo_status(_cursor.getInt(_cursorIndexOfNgoStatus));
            final String _tmpNgo_type;
            if (_cursor.isNull(_cursorIndexOfNgoType)) {
              _tmpNgo_type = null;
            } else {
              _tmpNgo_type = _cursor.getString(_cursorIndexOfNgoType);
            }
            _result.setNgo_type(_tmpNgo_type);
          } else {
            // No row means the observer receives null, so callers must handle a missing entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one state's rows sorted by ngo_name ascending. In SQLite ordering, rows with a NULL
  // name come before all named rows.
  @Override
  public LiveData<List<NgoMasterEntity>> getNgoMasterEntityListByStateId(final int stm_id) {
    final String _sql = "SELECT * FROM ngo_master WHERE ngo_state_id = ? ORDER BY ngo_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The state id is fixed at creation, as in loadNgoMasterById, and every re-run filters on that
    // value.
    _statement.bindLong(_argIndex, stm_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ngo_master"}, false, new Callable<List<NgoMasterEntity>>() {
      @Override
      public List<NgoMasterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_id");
          final int _cursorIndexOfNgoName = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_name");
          final int _cursorIndexOfNgoStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_state_id");
          final int _cursorIndexOfNgoPrimaryCtn = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_primary_ctn");
          final int _cursorIndexOfNgoCtnUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_ctn_user_name");
          final int _cursorIndexOfNgoOtherCtn1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_other_ctn_1");
          final int _cursorIndexOfNgoCtnUserName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_ctn_user_name_1");
          final int _cursorIndexOfNgoOtherCtn2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_other_ctn_2");
          final int _cursorIndexOfNgoCtnUserName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_ctn_user_name_2");
          final int _cursorIndexOfNgoOtherCtn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_other_ctn_3");
          final int _cursorIndexOfNgoCtnUserName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_ctn_user_name_3");
          final int _cursorIndexOfNgoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_address");
          final int _cursorIndexOfNgoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_image");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_show_date");
          final int _cursorIndexOfNgoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_status");
          final int _cursorIndexOfNgoType = CursorUtil.getColumnIndexOrThrow(_cursor, "ngo_type");
          // Presized from the cursor's row count. When no row has the given state id, the returned
          // list is empty rather than null.
          final List<NgoMasterEntity> _result = new ArrayList<NgoMasterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NgoMasterEntity _item;
            _item = new NgoMasterEntity();
            _item.setNgo_id(_cursor.getInt(_cursorIndexOfNgoId));
            final String _tmpNgo_name;
            if (_cursor.isNull(_cursorIndexOfNgoName)) {
              _tmpNgo_name = null;
            } else {
              _tmpNgo_name = _cursor.getString(_cursorIndexOfNgoName);
            }
            _item.setNgo_name(_tmpNgo_name);
            _item.setNgo_state_id(_cursor.getInt(_cursorIndexOfNgoStateId));
            final String _tmpNgo_primary_ctn;
            if (_cursor.isNull(_cursorIndexOfNgoPrimaryCtn)) {
              _tmpNgo_primary_ctn = null;
            } else {
              _tmpNgo_primary_ctn = _cursor.getString(_cursorIndexOfNgoPrimaryCtn);
            }
            _item.setNgo_primary_ctn(_tmpNgo_primary_ctn);
            final String _tmpNgo_ctn_user_name;
            if (_cursor.isNull(_cursorIndexOfNgoCtnUserName)) {
              _tmpNgo_ctn_user_name = null;
            } else {
              _tmpNgo_ctn_user_name = _cursor.getString(_cursorIndexOfNgoCtnUserName);
            }
            _item.setNgo_ctn_user_name(_tmpNgo_ctn_user_name);
            final String _tmpNgo_other_ctn_1;
            if (_cursor.isNull(_cursorIndexOfNgoOtherCtn1)) {
              _tmpNgo_other_ctn_1 = null;
            } else {
              _tmpNgo_other_ctn_1 = _cursor.getString(_cursorIndexOfNgoOtherCtn1);
            }
            _item.setNgo_other_ctn_1(_tmpNgo_other_ctn_1);
            final String _tmpNgo_ctn_user_name_1;
            if (_cursor.isNull(_cursorIndexOfNgoCtnUserName1)) {
              _tmpNgo_ctn_user_name_1 = null;
            } else {
              _tmpNgo_ctn_user_name_1 = _cursor.getString(_cursorIndexOfNgoCtnUserName1);
            }
            _item.setNgo_ctn_user_name_1(_tmpNgo_ctn_user_name_1);
            final String _tmpNgo_other_ctn_2;
            if (_cursor.isNull(_cursorIndexOfNgoOtherCtn2)) {
              _tmpNgo_other_ctn_2 = null;
            } else {
              _tmpNgo_other_ctn_2 = _cursor.getString(_cursorIndexOfNgoOtherCtn2);
            }
            _item.setNgo_other_ctn_2(_tmpNgo_other_ctn_2);
            final String _tmpNgo_ctn_user_name_2;
            if (_cursor.isNull(_cursorIndexOfNgoCtnUserName2)) {
              _tmpNgo_ctn_user_name_2 = null;
            } else {
              _tmpNgo_ctn_user_name_2 = _cursor.getString(_cursorIndexOfNgoCtnUserName2);
            }
            _item.setNgo_ctn_user_name_2(_tmpNgo_ctn_user_name_2);
            final String _tmpNgo_other_ctn_3;
            if (_cursor.isNull(_cursorIndexOfNgoOtherCtn3)) {
              _tmpNgo_other_ctn_3 = null;
            } else {
              _tmpNgo_other_ctn_3 = _cursor.getString(_cursorIndexOfNgoOtherCtn3);
            }
            _item.setNgo_other_ctn_3(_tmpNgo_other_ctn_3);
            final String _tmpNgo_ctn_user_name_3;
            if (_cursor.isNull(_cursorIndexOfNgoCtnUserName3)) {
              _tmpNgo_ctn_user_name_3 = null;
            } else {
              _tmpNgo_ctn_user_name_3 = _cursor.getString(_cursorIndexOfNgoCtnUserName3);
            }
            _item.setNgo_ctn_user_name_3(_tmpNgo_ctn_user_name_3);
            final String _tmpNgo_address;
            if (_cursor.isNull(_cursorIndexOfNgoAddress)) {
              _tmpNgo_address = null;
            } else {
              _tmpNgo_address = _cursor.getString(_cursorIndexOfNgoAddress);
            }
            _item.setNgo_address(_tmpNgo_address);
            final String _tmpNgo_image;
            if (_cursor.isNull(_cursorIndexOfNgoImage)) {
              _tmpNgo_image = null;
            } else {
              _tmpNgo_image = _cursor.getString(_cursorIndexOfNgoImage);
            }
            _item.setNgo_image(_tmpNgo_image);
            final String _tmpShow_date;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmpShow_date = null;
            } else {
              _tmpShow_date = _cursor.getString(_cursorIndexOfShowDate);
            }
            _item.setShow_date(_tmpShow_date);
            _item.setNgo_status(_cursor.getInt(_cursorIndexOfNgoStatus));
            final String _tmpNgo_type;
            if (_cursor.isNull(_cursorIndexOfNgoType)) {
              _tmpNgo_type = null;
            } else {
              _tmpNgo_type = _cursor.getString(_cursorIndexOfNgoType);
            }
            _item.setNgo_type(_tmpNgo_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits 1 when at least one row has the given ngo_state_id and 0 otherwise. For example, with
  // rows in states 3 and 5, asking for 5 yields 1 and asking for 7 yields 0.
  @Override
  public LiveData<Integer> isNgoExistsWhereStateId(final int stm_id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM ngo_master WHERE ngo_state_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stm_id);
    // Like the other queries, this re-runs after any change to ngo_master, so the flag flips as
    // rows for the state are inserted or deleted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ngo_master"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The single column at index 0 carries the EXISTS result. A SELECT with no FROM clause
          // yields one row here, and EXISTS gives 0 or 1.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when this callable is finalized, because each re-run
        // reuses the same bound statement.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here is bound and read directly as an int or a
  // String, so no converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
