/*
 * Loads rows of the AllVacancyDetailsView database view for one state id and turns each row into
 * an AllVacancyDetailsView that holds an NGO name and a nested VacancyDetailsEntity. Both query
 * methods run the same SQL against the RoomDatabase given to the constructor. One wraps the query
 * in LiveData, which re-runs whenever the invalidation tracker reports a change to the view. The
 * other hands the query to a LimitOffsetDataSource factory so rows arrive in pages. The row
 * mapping is written out twice and copies columns by name, so a change to the view's columns must
 * be made in both blocks.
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

import com.melsania.data.entity.AllVacancyDetailsView;
import com.melsania.data.entity.VacancyDetailsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no state besides the database, and every query goes through it.
 */
@SuppressWarnings("unchecked")
public final class AllVacancyDetailsDao_Impl implements AllVacancyDetailsDao {
  /**
   * Shared by both query methods for running cursors and for the invalidation tracker that
   * LiveData and the paging source rely on.
   */
  private final RoomDatabase __db;

  public AllVacancyDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<AllVacancyDetailsView>> loadAllVacancyDetailsViewByStateId(int stmId) {
    final String _sql = "SELECT * FROM AllVacancyDetailsView WHERE vd_ngo_stm_id= ? ORDER BY vd_id DESC";
    // The argument count of 1 matches the single placeholder in the SQL, and the statement comes
    // from Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite placeholders are 1-based, and the int is widened to long for binding.
    _statement.bindLong(_argIndex, stmId);
    // The table array names what to watch for invalidation. The false flag means the query is not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AllVacancyDetailsView"},false,new Callable<List<AllVacancyDetailsView>>() {
      @Override
      public List<AllVacancyDetailsView> call() throws Exception {
        // No copy of the cursor and no cancellation signal are used. The cursor is closed in the
        // finally block even if mapping throws part way.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once per run. getColumnIndexOrThrow throws
          // IllegalArgumentException if the view lacks a column, for example if ngoName is
          // dropped.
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
          final int _cursorIndexOfNgoName = CursorUtil.getColumnIndexOrThrow(_cursor, "ngoName");
          // The list is presized to the row count. A state with no vacancies yields an empty list,
          // never null.
          final List<AllVacancyDetailsView> _result = new ArrayList<AllVacancyDetailsView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VacancyDetailsEntity _tmpVd;
            // The embedded entity stays null when all of its columns are null
            if (! (_cursor.isNull(_cursorIndexOfVdId) && _cursor.isNull(_cursorIndexOfVdNgoId) && _cursor.isNull(_cursorIndexOfVdNgoStmId) && _cursor.isNull(_cursorIndexOfVdTypeOfVolntr) && _cursor.isNull(_cursorIndexOfVdDuration) && _cursor.isNull(_cursorIndexOfVdDurationType) && _cursor.isNull(_cursorIndexOfVdPeriods) && _cursor.isNull(_cursorIndexOfVdCondition) && _cursor.isNull(_cursorIndexOfVdLoss) && _cursor.isNull(_cursorIndexOfVdAmbulatory) && _cursor.isNull(_cursorIndexOfVdBmi) && _cursor.isNull(_cursorIndexOfVdAge) && _cursor.isNull(_cursorIndexOfVdAmount) && _cursor.isNull(_cursorIndexOfVdPeriod1) && _cursor.isNull(_cursorIndexOfVdPeriod2) && _cursor.isNull(_cursorIndexOfVdPeriod3) && _cursor.isNull(_cursorIndexOfVdPeriod4) && _cursor.isNull(_cursorIndexOfVdExtraDescription) && _cursor.isNull(_cursorIndexOfVdInsdt))) {
              _tmpVd = new VacancyDetailsEntity();
              // The three id columns are read with getInt and no null check. Once the entity
              // exists because another column is non-null, a NULL id reads as 0 on SQLite cursors.
              // For example, a row with vd_id NULL and vd_duration "3" gives vd_id 0.
              _tmpVd.setVd_id(_cursor.getInt(_cursorIndexOfVdId));
              _tmpVd.setVd_ngo_id(_cursor.getInt(_cursorIndexOfVdNgoId));
              _tmpVd.setVd_ngo_stm_id(_cursor.getInt(_cursorIndexOfVdNgoStmId));
              // Each text column is checked for NULL first, so an SQL NULL becomes a Java null and
              // not whatever getString would return.
              if (_cursor.isNull(_cursorIndexOfVdTypeOfVolntr)) {
                _tmpVd.setVd_type_of_volntr(null);
              } else {
                _tmpVd.setVd_type_of_volntr(_cursor.getString(_cursorIndexOfVdTypeOfVolntr));
              }
              if (_cursor.isNull(_cursorIndexOfVdDuration)) {
                _tmpVd.setVd_duration(null);
              } else {
                _tmpVd.setVd_duration(_cursor.getString(_cursorIndexOfVdDuration));
              }
              if (_cursor.isNull(_cursorIndexOfVdDurationType)) {
                _tmpVd.setVd_duration_type(null);
              } else {
                _tmpVd.setVd_duration_type(_cursor.getString(_cursorIndexOfVdDurationType));
              }
              if (_cursor.isNull(_cursorIndexOfVdPeriods)) {
                _tmpVd.setVd_periods(null);
              } else {
                _tmpVd.setVd_periods(_cursor.getString(_cursorIndexOfVdPeriods));
              }
              if (_cursor.isNull(_cursorIndexOfVdCondition)) {
                _tmpVd.setVd_condition(null);
              } else {
                _tmpVd.setVd_condition(_cursor.getString(_cursorIndexOfVdCondition));
              }
              if (_cursor.isNull(_cursorIndexOfVdLoss)) {
                _tmpVd.setVd_loss(null);
              } else {
                _tmpVd.setVd_loss(_cursor.getString(_cursorIndexOfVdLoss));
              }
              if (_cursor.isNull(_cursorIndexOfVdAmbulatory)) {
                _tmpVd.setVd_ambulatory(null);
              } else {
                _tmpVd.setVd_ambulatory(_cursor.getString(_cursorIndexOfVdAmbulatory));
              }
              if (_cursor.isNull(_cursorIndexOfVdBmi)) {
                _tmpVd.setVd_bmi(null);
              } else {
                _tmpVd.setVd_bmi(_cursor.getString(_cursorIndexOfVdBmi));
              }
              if (_cursor.isNull(_cursorIndexOfVdAge)) {
                _tmpVd.setVd_age(null);
              } else {
                _tmpVd.setVd_age(_cursor.getString(_cursorIndexOfVdAge));
              }
              if (_cursor.isNull(_cursorIndexOfVdAmount)) {
                _tmpVd.setVd_amount(null);
              } else {
                _tmpVd.setVd_amount(_cursor.getString(_cursorIndexOfVdAmount));
              }
              if (_cursor.isNull(_cursorIndexOfVdPeriod1)) {
                _tmpVd.setVd_period_1(null);
              } else {
                _tmpVd.setVd_period_1(_cursor.getString(_cursorIndexOfVdPeriod1));
              }
              if (_cursor.isNull(_cursorIndexOfVdPeriod2)) {
                _tmpVd.setVd_period_2(null);
              } else {
                _tmpVd.setVd_period_2(_cursor.getString(_cursorIndexOfVdPeriod2));
              }
              if (_cursor.isNull(_cursorIndexOfVdPeriod3)) {
                _tmpVd.setVd_period_3(null);
              } else {
                _tmpVd.setVd_period_3(_cursor.getString(_cursorIndexOfVdPeriod3));
              }
              if (_cursor.isNull(_cursorIndexOfVdPeriod4)) {
                _tmpVd.setVd_period_4(null);
              } else {
                _tmpVd.setVd_period_4(_cursor.getString(_cursorIndexOfVdPeriod4));
              }
              if (_cursor.isNull(_cursorIndexOfVdExtraDescription)) {
                _tmpVd.setVd_extra_description(null);
              } else {
                _tmpVd.setVd_extra_description(_cursor.getString(_cursorIndexOfVdExtraDescription));
              }
              if (_cursor.isNull(_cursorIndexOfVdInsdt)) {
                _tmpVd.setVd_insdt(null);
              } else {
                _tmpVd.setVd_insdt(_cursor.getString(_cursorIndexOfVdInsdt));
              }
            }  else  {
              _tmpVd = null;
            }
            final AllVacancyDetailsView _item;
            _item = new AllVacancyDetailsView();
            // ngoName is read apart from the entity check, so an item can carry a name while its
            // vd is null.
            if (_cursor.isNull(_cursorIndexOfNgoName)) {
              _item.setNgoName(null);
            } else {
              _item.setNgoName(_cursor.getString(_cursorIndexOfNgoName));
            }
            // The entity is attached after it is fully built, and it may be null per the all-null
            // check above.
            _item.setVd(_tmpVd);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor after every run. The statement itself stays open for
          // later re-runs.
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
  public DataSource.Factory<Integer, AllVacancyDetailsView> loadAllVacancyDetailsViewByStateIdUsingPaging(
      int stmId) {
    final String _sql = "SELECT * FROM AllVacancyDetailsView WHERE vd_ngo_stm_id= ? ORDER BY vd_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stmId);
    return new DataSource.Factory<Integer, AllVacancyDetailsView>() {
      @Override
      public LimitOffsetDataSource<AllVacancyDetailsView> create() {
        // The false flag means not in a transaction. The true flag registers an observer on
        // AllVacancyDetailsView so the source invalidates itself when the view changes. The paging
        // source adds the limit and offset to the query for each page.
        return new LimitOffsetDataSource<AllVacancyDetailsView>(__db, _statement, false, true, "AllVacancyDetailsView") {
          @Override
          protected List<AllVacancyDetailsView> convertRows(Cursor _cursor) {
            // Indices are looked up again for every page because each page arrives on its own
            // cursor.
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
            final int _cursorIndexOfNgoName = CursorUtil.getColumnIndexOrThrow(_cursor, "ngoName");
            final List<AllVacancyDetailsView> _result = new ArrayList<AllVacancyDetailsView>(_cursor.getCount());
            // The loop reads only the rows of the current page's cursor, and the list holds that
            // page alone.
            while(_cursor.moveToNext()) {
              final VacancyDetailsEntity _tmpVd;
              // The embedded entity stays null when all of its columns are null
              if (! (_cursor.isNull(_cursorIndexOfVdId) && _cursor.isNull(_cursorIndexOfVdNgoId) && _cursor.isNull(_cursorIndexOfVdNgoStmId) && _cursor.isNull(_cursorIndexOfVdTypeOfVolntr) && _cursor.isNull(_cursorIndexOfVdDuration) && _cursor.isNull(_cursorIndexOfVdDurationType) && _cursor.isNull(_cursorIndexOfVdPeriods) && _cursor.isNull(_cursorIndexOfVdCondition) && _cursor.isNull(_cursorIndexOfVdLoss) && _cursor.isNull(_cursorIndexOfVdAmbulatory) && _cursor.isNull(_cursorIndexOfVdBmi) && _cursor.isNull(_cursorIndexOfVdAge) && _cursor.isNull(_cursorIndexOfVdAmount) && _cursor.isNull(_cursorIndexOfVdPeriod1) && _cursor.isNull(_cursorIndexOfVdPeriod2) && _cursor.isNull(_cursorIndexOfVdPeriod3) && _cursor.isNull(_cursorIndexOfVdPeriod4) && _cursor.isNull(_cursorIndexOfVdExtraDescription) && _cursor.isNull(_cursorIndexOfVdInsdt))) {
                _tmpVd = new VacancyDetailsEntity();
                // As in the LiveData path, a NULL id becomes 0 when some other entity column is
                // non-null.
                _tmpVd.setVd_id(_cursor.getInt(_cursorIndexOfVdId));
                _tmpVd.setVd_ngo_id(_cursor.getInt(_cursorIndexOfVdNgoId));
                _tmpVd.setVd_ngo_stm_id(_cursor.getInt(_cursorIndexOfVdNgoStmId));
                if (_cursor.isNull(_cursorIndexOfVdTypeOfVolntr)) {
                  _tmpVd.setVd_type_of_volntr(null);
                } else {
                  _tmpVd.setVd_type_of_volntr(_cursor.getString(_cursorIndexOfVdTypeOfVolntr));
                }
                if (_cursor.isNull(_cursorIndexOfVdDuration)) {
                  _tmpVd.setVd_duration(null);
                } else {
                  _tmpVd.setVd_duration(_cursor.getString(_cursorIndexOfVdDuration));
                }
                if (_cursor.isNull(_cursorIndexOfVdDurationType)) {
                  _tmpVd.setVd_duration_type(null);
                } else {
                  _tmpVd.setVd_duration_type(_cursor.getString(_cursorIndexOfVdDurationType));
                }
                if (_cursor.isNull(_cursorIndexOfVdPeriods)) {
                  _tmpVd.setVd_periods(null);
                } else {
                  _tmpVd.setVd_periods(_cursor.getString(_cursorIndexOfVdPeriods));
                }
                if (_cursor.isNull(_cursorIndexOfVdCondition)) {
                  _tmpVd.setVd_condition(null);
                } else {
                  _tmpVd.setVd_condition(_cursor.getString(_cursorIndexOfVdCondition));
                }
                if (_cursor.isNull(_cursorIndexOfVdLoss)) {
                  _tmpVd.setVd_loss(null);
                } else {
                  _tmpVd.setVd_loss(_cursor.getString(_cursorIndexOfVdLoss));
                }
                if (_cursor.isNull(_cursorIndexOfVdAmbulatory)) {
                  _tmpVd.setVd_ambulatory(null);
                } else {
                  _tmpVd.setVd_ambulatory(_cursor.getString(_cursorIndexOfVdAmbulatory));
                }
                if (_cursor.isNull(_cursorIndexOfVdBmi)) {
                  _tmpVd.setVd_bmi(null);
                } else {
                  _tmpVd.setVd_bmi(_cursor.getString(_cursorIndexOfVdBmi));
                }
                if (_cursor.isNull(_cursorIndexOfVdAge)) {
                  _tmpVd.setVd_age(null);
                } else {
                  _tmpVd.setVd_age(_cursor.getString(_cursorIndexOfVdAge));
                }
                if (_cursor.isNull(_cursorIndexOfVdAmount)) {
                  _tmpVd.setVd_amount(null);
                } else {
                  _tmpVd.setVd_amount(_cursor.getString(_cursorIndexOfVdAmount));
                }
                if (_cursor.isNull(_cursorIndexOfVdPeriod1)) {
                  _tmpVd.setVd_period_1(null);
                } else {
                  _tmpVd.setVd_period_1(_cursor.getString(_cursorIndexOfVdPeriod1));
                }
                if (_cursor.isNull(_cursorIndexOfVdPeriod2)) {
                  _tmpVd.setVd_period_2(null);
                } else {
                  _tmpVd.setVd_period_2(_cursor.getString(_cursorIndexOfVdPeriod2));
                }
                if (_cursor.isNull(_cursorIndexOfVdPeriod3)) {
                  _tmpVd.setVd_period_3(null);
                } else {
                  _tmpVd.setVd_period_3(_cursor.getString(_cursorIndexOfVdPeriod3));
                }
                if (_cursor.isNull(_cursorIndexOfVdPeriod4)) {
                  _tmpVd.setVd_period_4(null);
                } else {
                  _tmpVd.setVd_period_4(_cursor.getString(_cursorIndexOfVdPeriod4));
                }
                if (_cursor.isNull(_cursorIndexOfVdExtraDescription)) {
                  _tmpVd.setVd_extra_description(null);
                } else {
                  _tmpVd.setVd_extra_description(_cursor.getString(_cursorIndexOfVdExtraDescription));
                }
                if (_cursor.isNull(_cursorIndexOfVdInsdt)) {
                  _tmpVd.setVd_insdt(null);
                } else {
                  _tmpVd.setVd_insdt(_cursor.getString(_cursorIndexOfVdInsdt));
                }
              }  else  {
                _tmpVd = null;
              }
              final AllVacancyDetailsView _item;
              _item = new AllVacancyDetailsView();
              // The name is read whether or not vd was built, matching the LiveData mapping.
              if (_cursor.isNull(_cursorIndexOfNgoName)) {
                _item.setNgoName(null);
              } else {
                _item.setNgoName(_cursor.getString(_cursorIndexOfNgoName));
              }
              _item.setVd(_tmpVd);
              _result.add(_item);
            }
            // The cursor is not closed in this method.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns an empty list because every mapped column is read directly as int or String, so no
   * type converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
