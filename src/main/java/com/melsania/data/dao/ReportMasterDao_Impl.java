/*
 * Implements ReportMasterDao over one RoomDatabase for the table report_master. Each write method
 * wraps an adapter or shared statement from the constructor in a transaction that commits only if
 * the call returns without throwing. Each read method binds its arguments into a RoomSQLiteQuery
 * once and returns LiveData. That LiveData reruns the query whenever the invalidation tracker
 * reports a change to report_master. Rows map to ReportMasterEntity by column name, and null text
 * columns stay null.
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

import com.melsania.data.entity.ReportMasterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportMasterDao_Impl implements ReportMasterDao {
  // Shared by every method; each method first asserts it is not inside a Room suspending
  // transaction before touching it.
  private final RoomDatabase __db;

  // Uses ABORT on conflict, so an rm_id that already exists makes the insert throw and the
  // surrounding transaction roll back.
  private final EntityInsertionAdapter<ReportMasterEntity> __insertionAdapterOfReportMasterEntity;

  // Binds exactly like the single insert but uses REPLACE, so a list entry whose rm_id already
  // exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<ReportMasterEntity> __insertionAdapterOfReportMasterEntityList;

  // Matches on rm_id alone; the other fields of the passed entity play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<ReportMasterEntity> __deletionAdapterOfReportMasterEntity;

  // Uses OR REPLACE, so if the new values collide with another row on a unique constraint, that
  // other row is removed rather than the update failing.
  private final EntityDeletionOrUpdateAdapter<ReportMasterEntity> __updateAdapterOfReportMasterEntity;

  // Holds one reusable prepared statement for deleteAllReports; every acquire must be paired with
  // a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllReports;

  // Builds all adapters once so their prepared statements are reused across calls instead of being
  // compiled on every write.
  public ReportMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportMasterEntity = new EntityInsertionAdapter<ReportMasterEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `report_master` (`rm_id`,`rm_name_of_volntr`,`rm_ngo_id`,`rm_status`,`rm_insdt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportMasterEntity value) {
        // Binding positions must follow the column order in the query above; rm_id is bound as
        // given, so the caller supplies the key value.
        stmt.bindLong(1, value.getRm_id());
        // Nullable text fields are bound as SQL NULL when absent, while the two int fields are
        // always bound as numbers.
        if (value.getRm_name_of_volntr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRm_name_of_volntr());
        }
        stmt.bindLong(3, value.getRm_ngo_id());
        if (value.getRm_status() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRm_status());
        }
        if (value.getRm_insdt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRm_insdt());
        }
      }
    };
    this.__insertionAdapterOfReportMasterEntityList = new EntityInsertionAdapter<ReportMasterEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `report_master` (`rm_id`,`rm_name_of_volntr`,`rm_ngo_id`,`rm_status`,`rm_insdt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportMasterEntity value) {
        stmt.bindLong(1, value.getRm_id());
        if (value.getRm_name_of_volntr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRm_name_of_volntr());
        }
        stmt.bindLong(3, value.getRm_ngo_id());
        if (value.getRm_status() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRm_status());
        }
        if (value.getRm_insdt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRm_insdt());
        }
      }
    };
    this.__deletionAdapterOfReportMasterEntity = new EntityDeletionOrUpdateAdapter<ReportMasterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `report_master` WHERE `rm_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportMasterEntity value) {
        stmt.bindLong(1, value.getRm_id());
      }
    };
    this.__updateAdapterOfReportMasterEntity = new EntityDeletionOrUpdateAdapter<ReportMasterEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `report_master` SET `rm_id` = ?,`rm_name_of_volntr` = ?,`rm_ngo_id` = ?,`rm_status` = ?,`rm_insdt` = ? WHERE `rm_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportMasterEntity value) {
        // Position 1 sets rm_id and position 6 selects the row by rm_id; both come from the same
        // getter, so an update never moves a row to a new key.
        stmt.bindLong(1, value.getRm_id());
        if (value.getRm_name_of_volntr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRm_name_of_volntr());
        }
        stmt.bindLong(3, value.getRm_ngo_id());
        if (value.getRm_status() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRm_status());
        }
        if (value.getRm_insdt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRm_insdt());
        }
        stmt.bindLong(6, value.getRm_id());
      }
    };
    this.__preparedStmtOfDeleteAllReports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM report_master";
        return _query;
      }
    };
  }

  @Override
  public long insertIntoReportMaster(final ReportMasterEntity reportMasterEntity) {
    // Fails fast if called from within a Room suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row; on a conflict the adapter throws, the success flag is
      // never set, and finally ends the transaction as a rollback.
      final long _result = __insertionAdapterOfReportMasterEntity.insertAndReturnId(reportMasterEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIntoReportMasterList(final List<ReportMasterEntity> reportMasterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every list element inside one transaction, so a failure partway leaves none of
      // them committed; an empty list writes nothing.
      __insertionAdapterOfReportMasterEntityList.insert(reportMasterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReportMaster(final ReportMasterEntity reportMasterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an entity whose rm_id is absent completes
      // silently.
      __deletionAdapterOfReportMasterEntity.handle(reportMasterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateReportMaster(final ReportMasterEntity reportMasterEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the rows changed, which is 1 when a row with this rm_id exists and 0 otherwise, for
      // example 0 for an entity never inserted.
      _total +=__updateAdapterOfReportMasterEntity.handle(reportMasterEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReportMasterList(final List<ReportMasterEntity> reportMasterEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates all elements in one transaction; the per-row counts are not returned, so absent
      // rm_ids go unreported.
      __updateAdapterOfReportMasterEntity.handleMultiple(reportMasterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllReports() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction, and released in finally after endTransaction so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReports.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; after commit, the invalidation tracker makes each LiveData over
      // report_master rerun its query.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllReports.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ReportMasterEntity>> loadAllReportMaster() {
    final String _sql = "SELECT * FROM report_master";
    // Zero arguments, so the statement needs no binding and every rerun executes the same SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs again on each invalidation of report_master while the LiveData is
    // observed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_master"}, false, new Callable<List<ReportMasterEntity>>() {
      @Override
      public List<ReportMasterEntity> call() throws Exception {
        // Each run opens a fresh cursor over the same bound statement and closes it in finally,
        // even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on every run, and a missing column throws, so a changed
          // schema fails here rather than returning misread data.
          final int _cursorIndexOfRmId = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_id");
          final int _cursorIndexOfRmNameOfVolntr = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_name_of_volntr");
          final int _cursorIndexOfRmNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_ngo_id");
          final int _cursorIndexOfRmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_status");
          final int _cursorIndexOfRmInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_insdt");
          // The list is presized to the row count; with no rows it is empty, not null.
          final List<ReportMasterEntity> _result = new ArrayList<ReportMasterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReportMasterEntity _item;
            _item = new ReportMasterEntity();
            final int _tmpRm_id;
            // The int columns are read without a null check, unlike the text columns below, which
            // check isNull first.
            _tmpRm_id = _cursor.getInt(_cursorIndexOfRmId);
            _item.setRm_id(_tmpRm_id);
            final String _tmpRm_name_of_volntr;
            if (_cursor.isNull(_cursorIndexOfRmNameOfVolntr)) {
              _tmpRm_name_of_volntr = null;
            } else {
              _tmpRm_name_of_volntr = _cursor.getString(_cursorIndexOfRmNameOfVolntr);
            }
            _item.setRm_name_of_volntr(_tmpRm_name_of_volntr);
            final int _tmpRm_ngo_id;
            _tmpRm_ngo_id = _cursor.getInt(_cursorIndexOfRmNgoId);
            _item.setRm_ngo_id(_tmpRm_ngo_id);
            final String _tmpRm_status;
            if (_cursor.isNull(_cursorIndexOfRmStatus)) {
              _tmpRm_status = null;
            } else {
              _tmpRm_status = _cursor.getString(_cursorIndexOfRmStatus);
            }
            _item.setRm_status(_tmpRm_status);
            final String _tmpRm_insdt;
            if (_cursor.isNull(_cursorIndexOfRmInsdt)) {
              _tmpRm_insdt = null;
            } else {
              _tmpRm_insdt = _cursor.getString(_cursorIndexOfRmInsdt);
            }
            _item.setRm_insdt(_tmpRm_insdt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is collected, because every rerun reuses
      // its binding until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ReportMasterEntity> loadReportMasterById(final int sId) {
    final String _sql = "SELECT * FROM report_master WHERE rm_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sId is bound once here, so every later rerun of this LiveData queries the same id.
    _statement.bindLong(_argIndex, sId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_master"}, false, new Callable<ReportMasterEntity>() {
      @Override
      public ReportMasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRmId = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_id");
          final int _cursorIndexOfRmNameOfVolntr = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_name_of_volntr");
          final int _cursorIndexOfRmNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_ngo_id");
          final int _cursorIndexOfRmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_status");
          final int _cursorIndexOfRmInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_insdt");
          final ReportMasterEntity _result;
          // Only the first row is mapped; when no row has this rm_id the LiveData emits null
          // instead of throwing.
          if(_cursor.moveToFirst()) {
            _result = new ReportMasterEntity();
            final int _tmpRm_id;
            _tmpRm_id = _cursor.getInt(_cursorIndexOfRmId);
            _result.setRm_id(_tmpRm_id);
            final String _tmpRm_name_of_volntr;
            if (_cursor.isNull(_cursorIndexOfRmNameOfVolntr)) {
              _tmpRm_name_of_volntr = null;
            } else {
              _tmpRm_name_of_volntr = _cursor.getString(_cursorIndexOfRmNameOfVolntr);
            }
            _result.setRm_name_of_volntr(_tmpRm_name_of_volntr);
            final int _tmpRm_ngo_id;
            _tmpRm_ngo_id = _cursor.getInt(_cursorIndexOfRmNgoId);
            _result.setRm_ngo_id(_tmpRm_ngo_id);
            final String _tmpRm_status;
            if (_cursor.isNull(_cursorIndexOfRmStatus)) {
              _tmpRm_status = null;
            } else {
              _tmpRm_status = _cursor.getString(_cursorIndexOfRmStatus);
            }
            _result.setRm_status(_tmpRm_status);
            final String _tmpRm_insdt;
            if (_cursor.isNull(_cursorIndexOfRmInsdt)) {
              _tmpRm_insdt = null;
            } else {
              _tmpRm_insdt = _cursor.getString(_cursorIndexOfRmInsdt);
            }
            _result.setRm_insdt(_tmpRm_insdt);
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
  public LiveData<List<ReportMasterEntity>> getReportMasterEntityListByNgoId(final int ngo_id) {
    // rm_insdt is text, so DESC compares characters: as text "9" sorts before "10", and the order
    // only follows time if the stored format sorts that way.
    final String _sql = "SELECT * FROM report_master WHERE rm_ngo_id = ? ORDER BY rm_insdt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // ngo_id is bound once and stays fixed for the life of the returned LiveData.
    _statement.bindLong(_argIndex, ngo_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_master"}, false, new Callable<List<ReportMasterEntity>>() {
      @Override
      public List<ReportMasterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRmId = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_id");
          final int _cursorIndexOfRmNameOfVolntr = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_name_of_volntr");
          final int _cursorIndexOfRmNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_ngo_id");
          final int _cursorIndexOfRmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_status");
          final int _cursorIndexOfRmInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_insdt");
          // Maps rows the same way as loadAllReportMaster, keeping the ORDER BY sequence of the
          // cursor.
          final List<ReportMasterEntity> _result = new ArrayList<ReportMasterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReportMasterEntity _item;
            _item = new ReportMasterEntity();
            final int _tmpRm_id;
            _tmpRm_id = _cursor.getInt(_cursorIndexOfRmId);
            _item.setRm_id(_tmpRm_id);
            final String _tmpRm_name_of_volntr;
            if (_cursor.isNull(_cursorIndexOfRmNameOfVolntr)) {
              _tmpRm_name_of_volntr = null;
            } else {
              _tmpRm_name_of_volntr = _cursor.getString(_cursorIndexOfRmNameOfVolntr);
            }
            _item.setRm_name_of_volntr(_tmpRm_name_of_volntr);
            final int _tmpRm_ngo_id;
            _tmpRm_ngo_id = _cursor.getInt(_cursorIndexOfRmNgoId);
            _item.setRm_ngo_id(_tmpRm_ngo_id);
            final String _tmpRm_status;
            if (_cursor.isNull(_cursorIndexOfRmStatus)) {
              _tmpRm_status = null;
            } else {
              _tmpRm_status = _cursor.getString(_cursorIndexOfRmStatus);
            }
            _item.setRm_status(_tmpRm_status);
            final String _tmpRm_insdt;
            if (_cursor.isNull(_cursorIndexOfRmInsdt)) {
              _tmpRm_insdt = null;
            } else {
              _tmpRm_insdt = _cursor.getString(_cursorIndexOfRmInsdt);
            }
            _item.setRm_insdt(_tmpRm_insdt);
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
  public LiveData<List<ReportMasterEntity>> searchReportMasterEntityList(final String searchText,
      final int rm_ngo_id) {
    // The int rm_ngo_id fills the first placeholder. The string searchText fills all three LIKE
    // placeholders. No % is added here, so without wildcards in the argument LIKE acts as a
    // case-insensitive whole-value match.
    final String _sql = "SELECT * FROM report_master WHERE rm_ngo_id = ? AND  (rm_name_of_volntr LIKE   ?  OR rm_status LIKE   ?  OR rm_insdt LIKE   ? )";
    // Four placeholders: the first takes rm_ngo_id and the other three take searchText.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rm_ngo_id);
    _argIndex = 2;
    // A null searchText binds NULL to every LIKE, and LIKE NULL is never true, so the LiveData
    // then emits an empty list for any rm_ngo_id.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_master"}, false, new Callable<List<ReportMasterEntity>>() {
      @Override
      public List<ReportMasterEntity> call() throws Exception {
        // Reruns reuse the same bound text, so a new search needs a new call and a new LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRmId = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_id");
          final int _cursorIndexOfRmNameOfVolntr = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_name_of_volntr");
          final int _cursorIndexOfRmNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_ngo_id");
          final int _cursorIndexOfRmStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_status");
          final int _cursorIndexOfRmInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "rm_insdt");
          // Rows arrive in the order SQLite returns them, since this query has no ORDER BY.
          final List<ReportMasterEntity> _result = new ArrayList<ReportMasterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReportMasterEntity _item;
            _item = new ReportMasterEntity();
            final int _tmpRm_id;
            _tmpRm_id = _cursor.getInt(_cursorIndexOfRmId);
            _item.setRm_id(_tmpRm_id);
            final String _tmpRm_name_of_volntr;
            if (_cursor.isNull(_cursorIndexOfRmNameOfVolntr)) {
              _tmpRm_name_of_volntr = null;
            } else {
              _tmpRm_name_of_volntr = _cursor.getString(_cursorIndexOfRmNameOfVolntr);
            }
            _item.setRm_name_of_volntr(_tmpRm_name_of_volntr);
            final int _tmpRm_ngo_id;
            _tmpRm_ngo_id = _cursor.getInt(_cursorIndexOfRmNgoId);
            _item.setRm_ngo_id(_tmpRm_ngo_id);
            final String _tmpRm_status;
            if (_cursor.isNull(_cursorIndexOfRmStatus)) {
              _tmpRm_status = null;
            } else {
              _tmpRm_status = _cursor.getString(_cursorIndexOfRmStatus);
            }
            _item.setRm_status(_tmpRm_status);
            final String _tmpRm_insdt;
            if (_cursor.isNull(_cursorIndexOfRmInsdt)) {
              _tmpRm_insdt = null;
            } else {
              _tmpRm_insdt = _cursor.getString(_cursorIndexOfRmInsdt);
            }
            _item.setRm_insdt(_tmpRm_insdt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the four-argument statement once the Callable is collected, ending the reruns
        // that depended on it.
        _statement.release();
      }
    });
  }

  // All mapped columns are int or String, so no type converters are needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
