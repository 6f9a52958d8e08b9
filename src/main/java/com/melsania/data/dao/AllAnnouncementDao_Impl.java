/*
 * Implements the announcement DAO on a RoomDatabase. Each method binds the state id into a pooled
 * query, then maps rows by column name into AllAnnouncementView objects, each holding an optional
 * AnnouncementEntity and the NGO name. The LiveData method re-runs the whole query whenever the
 * invalidation tracker reports a change to AllAnnouncementView. The paging factory instead hands
 * out limit/offset data sources that all share one bound statement.
 */
package com.melsania.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melsania.data.entity.AllAnnouncementView;
import com.melsania.data.entity.AnnouncementEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllAnnouncementDao_Impl implements AllAnnouncementDao {
  private final RoomDatabase __db;

  public AllAnnouncementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<AllAnnouncementView>> loadAllAnnouncementViewByStateId(final int stmId) {
    final String _sql = "SELECT * FROM AllAnnouncementView WHERE am_stm_id= ? ORDER BY am_id DESC";
    // The statement is taken from Room's pool with one argument slot; the single ? is bound at
    // index 1 because SQLite argument indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stmId);
    // The callable runs on every refresh rather than once per call of this method, so the same
    // bound statement is reused each time; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AllAnnouncementView"}, false, new Callable<List<AllAnnouncementView>>() {
      @Override
      public List<AllAnnouncementView> call() throws Exception {
        // No cursor copy and no cancellation signal are used; the finally block closes the cursor
        // even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
                // Column positions are resolved by name on each run, so column order in the view
                // does not matter; a missing column throws before any row is read.
                final int _cursorIndexOfAmId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_id");
                final int _cursorIndexOfAmContent = CursorUtil.getColumnIndexOrThrow(_cursor, "am_content");
                final int _cursorIndexOfAmNgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_ngo_id");
                final int _cursorIndexOfAmStmId = CursorUtil.getColumnIndexOrThrow(_cursor, "am_stm_id");
                final int _cursorIndexOfAmInsdt = CursorUtil.getColumnIndexOrThrow(_cursor, "am_insdt");
                final int _cursorIndexOfNgoName = CursorUtil.getColumnIndexOrThrow(_cursor, "ngoName");
                // For a state with no announcements this returns an empty list rather than null.
                final List<AllAnnouncementView> _result = new ArrayList<AllAnnouncementView>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                  final AllAnnouncementView _item;
                  final AnnouncementEntity _tmpAm;
                  // The entity is built unless all five am_ columns are null; for example, a row
                  // where only ngoName is set yields an item whose am is null. String columns are
                  // null-checked one by one, while int columns are read directly.
                  if (! (_cursor.isNull(_cursorIndexOfAmId) && _cursor.isNull(_cursorIndexOfAmContent) && _cursor.isNull(_cursorIndexOfAmNgoId) && _cursor.isNull(_cursorIndexOfAmStmId) && _cursor.isNull(_cursorIndexOfAmInsdt))) {
                    _tmpAm = new AnnouncementEntity();
                    _tmpAm.setAm_id(_cursor.getInt(_cursorIndexOfAmId));
                    _tmpAm.setAm_content(_cursor.isNull(_cursorIndexOfAmContent) ? null : _cursor.getString(_cursorIndexOfAmContent));
                    _tmpAm.setAm_ngo_id(_cursor.getInt(_cursorIndexOfAmNgoId));
                    _tmpAm.setAm_stm_id(_cursor.getInt(_cursorIndexOfAmStmId));
                    _tmpAm.setAm_insdt(_cursor.isNull(_cursorIndexOfAmInsdt) ? null : _cursor.getString(_cursorIndexOfAmInsdt));
                  }  else  {
                    _tmpAm = null;
                  }
                  // Every row yields an item, even when its entity is null, so the list size
                  // equals the cursor's row count.
                  _item = new AllAnnouncementView();
                  _item.setNgoName(_cursor.isNull(_cursorIndexOfNgoName) ? null : _cursor.getString(_cursorIndexOfNgoName));
                  _item.setAm(_tmpAm);
                  _result.add(_item);
                }
                return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is finalized, because the
        // LiveData needs it for later refreshes.
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, AllAnnouncementView> loadAllAnnouncementViewByStateIdUsingPaging(
      final int stmId) {
    final String _sql = "SELECT * FROM AllAnnouncementView WHERE am_stm_id= ? ORDER BY am_id DESC";
    // Bound once here and shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stmId);
    return new DataSource.Factory<Integer, AllAnnouncementView>() {
      @Override
      public LimitOffsetDataSource<AllAnnouncementView> create() {
        // false runs page queries outside a transaction; true registers an observer on
        // AllAnnouncementView, so a change invalidates this source and paging asks the factory for
        // a new one.
        return new LimitOffsetDataSource<AllAnnouncementView>(__db, _statement, false, true, "AllAnnouncementView") {
          @Override
          protected List<AllAnnouncementView> convertRows(Cursor cursor) {
            // Maps one page of rows by the same rules as the LiveData method, including the
            // all-null check that leaves am null.
            final int _cursorIndexOfAmId = CursorUtil.getColumnIndexOrThrow(cursor, "am_id");
            final int _cursorIndexOfAmContent = CursorUtil.getColumnIndexOrThrow(cursor, "am_content");
            final int _cursorIndexOfAmNgoId = CursorUtil.getColumnIndexOrThrow(cursor, "am_ngo_id");
            final int _cursorIndexOfAmStmId = CursorUtil.getColumnIndexOrThrow(cursor, "am_stm_id");
            final int _cursorIndexOfAmInsdt = CursorUtil.getColumnIndexOrThrow(cursor, "am_insdt");
            final int _cursorIndexOfNgoName = CursorUtil.getColumnIndexOrThrow(cursor, "ngoName");
            final List<AllAnnouncementView> _result = new ArrayList<AllAnnouncementView>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AllAnnouncementView _item;
              final AnnouncementEntity _tmpAm;
              if (! (cursor.isNull(_cursorIndexOfAmId) && cursor.isNull(_cursorIndexOfAmContent) && cursor.isNull(_cursorIndexOfAmNgoId) && cursor.isNull(_cursorIndexOfAmStmId) && cursor.isNull(_cursorIndexOfAmInsdt))) {
                _tmpAm = new AnnouncementEntity();
                _tmpAm.setAm_id(cursor.getInt(_cursorIndexOfAmId));
                _tmpAm.setAm_content(cursor.isNull(_cursorIndexOfAmContent) ? null : cursor.getString(_cursorIndexOfAmContent));
                _tmpAm.setAm_ngo_id(cursor.getInt(_cursorIndexOfAmNgoId));
                _tmpAm.setAm_stm_id(cursor.getInt(_cursorIndexOfAmStmId));
                _tmpAm.setAm_insdt(cursor.isNull(_cursorIndexOfAmInsdt) ? null : cursor.getString(_cursorIndexOfAmInsdt));
              }  else  {
                _tmpAm = null;
              }
              _item = new AllAnnouncementView();
              _item.setNgoName(cursor.isNull(_cursorIndexOfNgoName) ? null : cursor.getString(_cursorIndexOfNgoName));
              _item.setAm(_tmpAm);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // This DAO needs no type converter classes, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
