/*
 * Implements StateMasterDao over a RoomDatabase for the state_master table. The constructor builds
 * one reusable statement adapter for each kind of write, and every write method wraps its adapter
 * call in a transaction that commits only if the call returns normally; a throw rolls the
 * transaction back. A single insert aborts on a duplicate stm_id, a list insert replaces the
 * existing row, and updates and deletes match rows by stm_id. The two read methods return LiveData
 * from the database's invalidation tracker, which reruns the query after writes to state_master,
 * so observers receive fresh rows after any write here.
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

import com.melsania.data.entity.StateMasterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateMasterDao_Impl implements StateMasterDao {
  // Every adapter, shared statement and query below runs against this database, which also
  // supplies the transactions and the invalidation tracker.
  private final RoomDatabase __db;

  // Used only by insertIntoStateMaster; with OR ABORT, a row whose stm_id already exists makes the
  // insert throw instead of overwriting.
  private final EntityInsertionAdapter<StateMasterEntity> __insertionAdapterOfStateMasterEntity;

  // Used only by insertIntoStateMasterList; with OR REPLACE, an existing row with the same stm_id
  // is removed and the new row takes its place.
  private final EntityInsertionAdapter<StateMasterEntity> __insertionAdapterOfStateMasterEntity_1;

  // Used by deleteStateMaster; it matches on stm_id alone, so the other fields of the passed
  // entity play no part.
  private final EntityDeletionOrUpdateAdapter<StateMasterEntity> __deletionAdapterOfStateMasterEntity;

  // Used by both update methods; it writes all three columns of the row whose stm_id matches.
  private final EntityDeletionOrUpdateAdapter<StateMasterEntity> __updateAdapterOfStateMasterEntity;

  // Reusable compiled statement for deleteAllStates; each call acquires it and releases it when
  // done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStates;

  public StateMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateMasterEntity = new EntityInsertionAdapter<StateMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the binding order used below: 1 is the id, 2 the name and 3 the
        // image.
        return "INSERT OR ABORT INTO `state_master` (`stm_id`,`stm_name`,`stm_image`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateMasterEntity value) {
        stmt.bindLong(1, value.getStm_id());
        // Null strings go through bindNull, so the column stores SQL NULL rather than any text.
        if (value.getStm_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStm_name());
        }
        if (value.getStm_image() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStm_image());
        }
      }
    };
    this.__insertionAdapterOfStateMasterEntity_1 = new EntityInsertionAdapter<StateMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // The binding is identical to the ABORT adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `state_master` (`stm_id`,`stm_name`,`stm_image`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateMasterEntity value) {
        stmt.bindLong(1, value.getStm_id());
        if (value.getStm_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStm_name());
        }
        if (value.getStm_image() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStm_image());
        }
      }
    };
    this.__deletionAdapterOfStateMasterEntity = new EntityDeletionOrUpdateAdapter<StateMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, nothing is deleted and no error is raised.
        return "DELETE FROM `state_master` WHERE `stm_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateMasterEntity value) {
        stmt.bindLong(1, value.getStm_id());
      }
    };
    this.__updateAdapterOfStateMasterEntity = new EntityDeletionOrUpdateAdapter<StateMasterEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourth parameter is the WHERE key, and it is bound from the same getter as the SET
        // id, so this statement never changes a row's key.
        return "UPDATE OR REPLACE `state_master` SET `stm_id` = ?,`stm_name` = ?,`stm_image` = ? WHERE `stm_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateMasterEntity value) {
        stmt.bindLong(1, value.getStm_id());
        if (value.getStm_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStm_name());
        }
        if (value.getStm_image() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStm_image());
        }
        // Worked example: an entity with id 7 binds (7, name, image, 7), which gives SET stm_id =
        // 7 ... WHERE stm_id = 7.
        stmt.bindLong(4, value.getStm_id());
      }
    };
    this.__preparedStmtOfDeleteAllStates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the table but keeps the table itself.
        final String _query = "DELETE FROM state_master";
        return _query;
      }
    };
  }

  @Override
  public long insertIntoStateMaster(final StateMasterEntity stateMasterEntity) {
    // Room's check that this blocking call is not made inside a suspending transaction; every
    // write method runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStateMasterEntity.insertAndReturnId(stateMasterEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIntoStateMasterList(final List<StateMasterEntity> stateMasterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStateMasterEntity_1.insert(stateMasterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStateMaster(final StateMasterEntity stateMasterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStateMasterEntity.handle(stateMasterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateStateMaster(final StateMasterEntity stateMasterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfStateMasterEntity.handle(stateMasterEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateStateMasterList(final List<StateMasterEntity> stateMasterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfStateMasterEntity.handleMultiple(stateMasterEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStates() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStates.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStates.release(_stmt);
    }
  }

  @Override
  public LiveData<List<StateMasterEntity>> loadAllStateMaster() {
    final String _sql = "SELECT * FROM state_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"state_master"}, false, new Callable<List<StateMasterEntity>>() {
      @Override
      public List<StateMasterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order under SELECT * does not matter; a missing
          // column throws.
          final int _cursorIndexOfStmId = CursorUtil.getColumnIndexOrThrow(_cursor, "stm_id");
          final int _cursorIndexOfStmName = CursorUtil.getColumnIndexOrThrow(_cursor, "stm_name");
          final int _cursorIndexOfStmImage = CursorUtil.getColumnIndexOrThrow(_cursor, "stm_image");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<StateMasterEntity> _result = new ArrayList<StateMasterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StateMasterEntity _item;
            _item = new StateMasterEntity();
            final int _tmpStm_id;
            _tmpStm_id = _cursor.getInt(_cursorIndexOfStmId);
            _item.setStm_id(_tmpStm_id);
            final String _tmpStm_name;
            // Nullable text columns are checked with isNull so that SQL NULL becomes a Java null
            // and not a string.
            if (_cursor.isNull(_cursorIndexOfStmName)) {
              _tmpStm_name = null;
            } else {
              _tmpStm_name = _cursor.getString(_cursorIndexOfStmName);
            }
            _item.setStm_name(_tmpStm_name);
            final String _tmpStm_image;
            if (_cursor.isNull(_cursorIndexOfStmImage)) {
              _tmpStm_image = null;
            } else {
              _tmpStm_image = _cursor.getString(_cursorIndexOfStmImage);
            }
            _item.setStm_image(_tmpStm_image);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when this Callable is finalized, because every rerun shares
        // that one statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<StateMasterEntity> loadStateMasterById(final int sId) {
    final String _sql = "SELECT * FROM state_master WHERE stm_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"state_master"}, false, new Callable<StateMasterEntity>() {
      @Override
      public StateMasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStmId = CursorUtil.getColumnIndexOrThrow(_cursor, "stm_id");
          final int _cursorIndexOfStmName = CursorUtil.getColumnIndexOrThrow(_cursor, "stm_name");
          final int _cursorIndexOfStmImage = CursorUtil.getColumnIndexOrThrow(_cursor, "stm_image");
          final StateMasterEntity _result;
          // Only the first row is read, and since stm_id is the primary key at most one row can
          // match; when none matches, null is emitted.
          if(_cursor.moveToFirst()) {
            _result = new StateMasterEntity();
            final int _tmpStm_id;
            _tmpStm_id = _cursor.getInt(_cursorIndexOfStmId);
            _result.setStm_id(_tmpStm_id);
            final String _tmpStm_name;
            if (_cursor.isNull(_cursorIndexOfStmName)) {
              _tmpStm_name = null;
            } else {
              _tmpStm_name = _cursor.getString(_cursorIndexOfStmName);
            }
            _result.setStm_name(_tmpStm_name);
            final String _tmpStm_image;
            if (_cursor.isNull(_cursorIndexOfStmImage)) {
              _tmpStm_image = null;
            } else {
              _tmpStm_image = _cursor.getString(_cursorIndexOfStmImage);
            }
            _result.setStm_image(_tmpStm_image);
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
        _statement.release();
      }
    });
  }

  // The list is empty because every column maps straight to int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
