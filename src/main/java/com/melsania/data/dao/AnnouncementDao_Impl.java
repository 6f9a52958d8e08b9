/*
 * Stores and reads announcements in a Room database. Writes go through adapters and shared
 * statements built once in the constructor. Reads return LiveData that re-runs its query whenever
 * the announcement table changes. Every write method first asserts that no suspending transaction
 * is active. It then wraps its one SQL step in beginTransaction, setTransactionSuccessful and
 * endTransaction, so the change commits only if the step returns without throwing. Read methods
 * bind their arguments once into a pooled RoomSQLiteQuery. Each re-run maps cursor rows into
 * AnnouncementEntity objects column by column, turning SQL NULL into Java null for the two text
 * columns.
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

import com.melsania.data.entity.AnnouncementEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementDao_Impl implements AnnouncementDao {
  // Database that every adapter, shared statement and query in this class runs against; it also
  // supplies the invalidation tracker behind the LiveData reads.
  private final RoomDatabase __db;

  // Insert adapter whose statement replaces any conflicting row, so inserting an announcement that
  // clashes with a stored key overwrites that row instead of throwing.
  private final EntityInsertionAdapter<AnnouncementEntity> __insertionAdapterOfAnnouncementEntity;

  // Delete adapter keyed on am_id alone, used by deleteAnnouncement.
  private final EntityDeletionOrUpdateAdapter<AnnouncementEntity> __deletionAdapterOfAnnouncementEntity;

  // Update adapter used for both single and list updates; it rewrites every column of the row
  // matched by am_id.
  private final EntityDeletionOrUpdateAdapter<AnnouncementEntity> __updateAdapterOfAnnouncementEntity;

  // Reusable statement that clears the whole table; acquire and release around each use let
  // repeated calls share one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAnnouncement;

  // Reusable delete filtered by am_stm_id; its single parameter is rebound on every call before
  // execution.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAnnouncementWhereStateId;

  public AnnouncementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncementEntity = new EntityInsertionAdapter<AnnouncementEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 5 in bind below; changing one without the
        // other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `announcement` (`am_id`,`am_content`,`am_ngo_id`,`am_stm_id`,`am_insdt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnnouncementEntity value) {
        stmt.bindLong(1, value.getAm_id());
        // Content and insert date are nullable strings, so they are bound as SQL NULL when absent,
        // while the three int fields are always bound as numbers.
        if (value.getAm_content() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAm_content());
        }
        stmt.bindLong(3, value.getAm_ngo_id());
        stmt.bindLong(4, value.getAm_stm_id());
        if (value.getAm_insdt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAm_insdt());
        }
      }
    };
    this.__deletionAdapterOfAnnouncementEntity = new EntityDeletionOrUpdateAdapter<AnnouncementEntity>(__db) {
      @Override
      public String createQuery() {
        // Only am_id is bound, so deletion matches on that value alone and ignores every other
        // field of the passed entity.
        return "DELETE FROM `announcement` WHERE `am_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnnouncementEntity value) {
        stmt.bindLong(1, value.getAm_id());
      }
    };
    this.__updateAdapterOfAnnouncementEntity = new EntityDeletionOrUpdateAdapter<AnnouncementEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including am_id, from the entity and matches on that same am_id, so
        // the key value never changes. OR REPLACE resolves a constraint clash by removing the
        // conflicting row instead of failing.
        return "UPDATE OR REPLACE `announcement` SET `am_id` = ?,`am_content` = ?,`am_ngo_id` = ?,`am_stm_id` = ?,`am_insdt` = ? WHERE `am_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnnouncementEntity value) {
        stmt.bindLong(1, value.getAm_id());
        if (value.getAm_content() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAm_content());
        }
        stmt.bindLong(3, value.getAm_ngo_id());
        stmt.bindLong(4, value.getAm_stm_id());
        if (value.getAm_insdt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAm_insdt());
        }
        // Index 6 feeds the WHERE clause and reuses am_id, so an entity whose id is not in the
        // table updates nothing.
        stmt.bindLong(6, value.getAm_id());
      }
    };
    this.__preparedStmtOfDeleteAllAnnouncement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM announcement";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAnnouncementWhereStateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled by deleteAllAnnouncementWhereStateId before each
        // execution.
        final String _query = "DELETE FROM announcement WHERE am_stm_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertIntoAnnouncement(final AnnouncementEntity announcementEntity) {
    // Throws if a suspending transaction is active; every write method starts with this check
    // before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row. setTransactionSuccessful runs only
      // after this, so an exception here makes endTransaction roll the insert back.
      long _result = __insertionAdapterOfAnnouncementEntity.insertAndReturnId(announcementEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIntoAnnouncementList(final List<AnnouncementEntity> announcementEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the elements one after another with the same statement inside one transaction, so
      // a failure on any element rolls back the whole list. An empty list commits nothing.
      __insertionAdapterOfAnnouncementEntity.insert(announcementEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnnouncement(final AnnouncementEntity announcementEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded here; deleting an entity
      // that is not stored is a silent no-op.
      __deletionAdapterOfAnnouncementEntity.handle(announcementEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAnnouncement(final AnnouncementEntity announcementEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the count of changed rows, normally 1 when am_id matched a stored row and 0 when
      // it did not.
      _total +=__updateAdapterOfAnnouncementEntity.handle(announcementEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAnnouncementList(final List<AnnouncementEntity> announcementEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each list element inside one transaction; handleMultiple sums the per-row counts,
      // but this method does not return them.
      __updateAdapterOfAnnouncementEntity.handleMultiple(announcementEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAnnouncement() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAnnouncement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAnnouncement.release(_stmt);
    }
  }

  @Override
  public void deleteAllAnnouncementWhereStateId(final int stm_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAnnouncementWhereStateId.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts; if no row has this am_stm_id, the delete removes
    // nothing and still commits.
    _stmt.bindLong(_argIndex, stm_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAnnouncementWhereStateId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AnnouncementEntity>> loadAllAnnouncement() {
    final String _sql = "SELECT * FROM announcement";
    // Zero arguments, since the query has no placeholders. The statement lives as long as the
    // returned LiveData and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the announcement table, so any write to it invalidates the LiveData and makes it run
    // call again while observed. Passing false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"announcement"}, false, new Callable<List<AnnouncementEntity>>() {
      @Override
      public List<AnnouncementEntity> call() throws Exception {
        // Runs the bound query without copying the cursor and without a cancellation signal;
        // finally closes the cursor even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query rather than per row, and a
          // missing column throws instead of reading the wrong data.
          final int _cursorIndexOfAmId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_id");
          final int _cursorIndexOfAmContent = CursorUtil.getColumnIndexOrThrow(_cursor, "am_content");
          final int _cursorIndexOfAmNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_ngo_id");
          final int _cursorIndexOfAmStmId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_stm_id");
          final int _cursorIndexOfAmInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "am_insdt");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<AnnouncementEntity> _result = new ArrayList<AnnouncementEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnnouncementEntity _item;
            final int _tmpAm_id;
            // Integer columns are read with getInt, so a stored NULL comes back as 0 rather than
            // null.
            _tmpAm_id = _cursor.getInt(_cursorIndexOfAmId);
            final String _tmpAm_content;
            if (_cursor.isNull(_cursorIndexOfAmContent)) {
              _tmpAm_content = null;
            } else {
              _tmpAm_content = _cursor.getString(_cursorIndexOfAmContent);
            }
            final int _tmpAm_ngo_id;
            _tmpAm_ngo_id = _cursor.getInt(_cursorIndexOfAmNgoId);
            final int _tmpAm_stm_id;
            _tmpAm_stm_id = _cursor.getInt(_cursorIndexOfAmStmId);
            final String _tmpAm_insdt;
            if (_cursor.isNull(_cursorIndexOfAmInsdt)) {
              _tmpAm_insdt = null;
            } else {
              _tmpAm_insdt = _cursor.getString(_cursorIndexOfAmInsdt);
            }
            // Built through the no-argument constructor and setters, so AnnouncementEntity must
            // keep both for this mapping to work.
            _item = new AnnouncementEntity();
            _item.setAm_id(_tmpAm_id);
            _item.setAm_content(_tmpAm_content);
            _item.setAm_ngo_id(_tmpAm_ngo_id);
            _item.setAm_stm_id(_tmpAm_stm_id);
            _item.setAm_insdt(_tmpAm_insdt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object to Room's pool when the garbage collector finalizes this
        // Callable, after the LiveData no longer references it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<AnnouncementEntity> loadAnnouncementById(final int nId) {
    final String _sql = "SELECT * FROM announcement WHERE am_id = ?";
    // One argument slot for the am_id placeholder; nId is bound once here and reused by every
    // re-run of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nId);
    // Invalidation is per table, so any change to announcement re-runs this query, even a change
    // to a row other than nId.
    return __db.getInvalidationTracker().createLiveData(new String[]{"announcement"}, false, new Callable<AnnouncementEntity>() {
      @Override
      public AnnouncementEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAmId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_id");
          final int _cursorIndexOfAmContent = CursorUtil.getColumnIndexOrThrow(_cursor, "am_content");
          final int _cursorIndexOfAmNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_ngo_id");
          final int _cursorIndexOfAmStmId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_stm_id");
          final int _cursorIndexOfAmInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "am_insdt");
          final AnnouncementEntity _result;
          // Only the first row is mapped. If no announcement has this id, the LiveData emits null,
          // so observers must handle a null value.
          if(_cursor.moveToFirst()) {
            final int _tmpAm_id;
            _tmpAm_id = _cursor.getInt(_cursorIndexOfAmId);
            final String _tmpAm_content;
            if (_cursor.isNull(_cursorIndexOfAmContent)) {
              _tmpAm_content = null;
            } else {
              _tmpAm_content = _cursor.getString(_cursorIndexOfAmContent);
            }
            final int _tmpAm_ngo_id;
            _tmpAm_ngo_id = _cursor.getInt(_cursorIndexOfAmNgoId);
            final int _tmpAm_stm_id;
            _tmpAm_stm_id = _cursor.getInt(_cursorIndexOfAmStmId);
            final String _tmpAm_insdt;
            if (_cursor.isNull(_cursorIndexOfAmInsdt)) {
              _tmpAm_insdt = null;
            } else {
              _tmpAm_insdt = _cursor.getString(_cursorIndexOfAmInsdt);
            }
            _result = new AnnouncementEntity();
            _result.setAm_id(_tmpAm_id);
            _result.setAm_content(_tmpAm_content);
            _result.setAm_ngo_id(_tmpAm_ngo_id);
            _result.setAm_stm_id(_tmpAm_stm_id);
            _result.setAm_insdt(_tmpAm_insdt);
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

  @Override
  public LiveData<List<AnnouncementEntity>> getAnnouncementEntityListByNgoId(final int ngo_id) {
    // am_insdt is stored as text, so DESC orders by string comparison; in SQLite NULL sorts
    // lowest, so rows without a date come last.
    final String _sql = "SELECT * FROM announcement WHERE am_ngo_id = ? ORDER BY am_insdt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ngo_id);
    // Re-queried on any change to the announcement table, whatever NGO the changed row belongs to.
    return __db.getInvalidationTracker().createLiveData(new String[]{"announcement"}, false, new Callable<List<AnnouncementEntity>>() {
      @Override
      public List<AnnouncementEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAmId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_id");
          final int _cursorIndexOfAmContent = CursorUtil.getColumnIndexOrThrow(_cursor, "am_content");
          final int _cursorIndexOfAmNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_ngo_id");
          final int _cursorIndexOfAmStmId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_stm_id");
          final int _cursorIndexOfAmInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "am_insdt");
          final List<AnnouncementEntity> _result = new ArrayList<AnnouncementEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnnouncementEntity _item;
            final int _tmpAm_id;
            _tmpAm_id = _cursor.getInt(_cursorIndexOfAmId);
            final String _tmpAm_content;
            if (_cursor.isNull(_cursorIndexOfAmContent)) {
              _tmpAm_content = null;
            } else {
              _tmpAm_content = _cursor.getString(_cursorIndexOfAmContent);
            }
            final int _tmpAm_ngo_id;
            _tmpAm_ngo_id = _cursor.getInt(_cursorIndexOfAmNgoId);
            final int _tmpAm_stm_id;
            _tmpAm_stm_id = _cursor.getInt(_cursorIndexOfAmStmId);
            final String _tmpAm_insdt;
            if (_cursor.isNull(_cursorIndexOfAmInsdt)) {
              _tmpAm_insdt = null;
            } else {
              _tmpAm_insdt = _cursor.getString(_cursorIndexOfAmInsdt);
            }
            _item = new AnnouncementEntity();
            _item.setAm_id(_tmpAm_id);
            _item.setAm_content(_tmpAm_content);
            _item.setAm_ngo_id(_tmpAm_ngo_id);
            _item.setAm_stm_id(_tmpAm_stm_id);
            _item.setAm_insdt(_tmpAm_insdt);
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

  @Override
  public LiveData<List<AnnouncementEntity>> getAnnouncementEntityListByStateId(final int stm_id) {
    // No ORDER BY is given, unlike the NGO query, so the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM announcement WHERE am_stm_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stm_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"announcement"}, false, new Callable<List<AnnouncementEntity>>() {
      @Override
      public List<AnnouncementEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAmId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_id");
          final int _cursorIndexOfAmContent = CursorUtil.getColumnIndexOrThrow(_cursor, "am_content");
          final int _cursorIndexOfAmNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_ngo_id");
          final int _cursorIndexOfAmStmId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_stm_id");
          final int _cursorIndexOfAmInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "am_insdt");
          final List<AnnouncementEntity> _result = new ArrayList<AnnouncementEntity>(_cursor.getCount());
          // Rows are mapped in cursor order; a state with no announcements yields an empty list.
          while(_cursor.moveToNext()) {
            final AnnouncementEntity _item;
            final int _tmpAm_id;
            _tmpAm_id = _cursor.getInt(_cursorIndexOfAmId);
            final String _tmpAm_content;
            if (_cursor.isNull(_cursorIndexOfAmContent)) {
              _tmpAm_content = null;
            } else {
              _tmpAm_content = _cursor.getString(_cursorIndexOfAmContent);
            }
            final int _tmpAm_ngo_id;
            _tmpAm_ngo_id = _cursor.getInt(_cursorIndexOfAmNgoId);
            final int _tmpAm_stm_id;
            _tmpAm_stm_id = _cursor.getInt(_cursorIndexOfAmStmId);
            final String _tmpAm_insdt;
            if (_cursor.isNull(_cursorIndexOfAmInsdt)) {
              _tmpAm_insdt = null;
            } else {
              _tmpAm_insdt = _cursor.getString(_cursorIndexOfAmInsdt);
            }
            _item = new AnnouncementEntity();
            _item.setAm_id(_tmpAm_id);
            _item.setAm_content(_tmpAm_content);
            _item.setAm_ngo_id(_tmpAm_ngo_id);
            _item.setAm_stm_id(_tmpAm_stm_id);
            _item.setAm_insdt(_tmpAm_insdt);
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

  // No type converters are needed because every mapped column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
