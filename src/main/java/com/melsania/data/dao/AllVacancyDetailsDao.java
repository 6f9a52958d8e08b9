/*
 * Declares the Room queries for vacancy detail view rows of one state id, newest vd_id first. They
 * come back either as an observable LiveData list or as a factory of paged data sources for a
 * paged list.
 */
package com.melsania.data.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.melsania.data.entity.AllVacancyDetailsView;

import java.util.List;

@Dao
public interface AllVacancyDetailsDao {

    @Query("SELECT * FROM AllVacancyDetailsView WHERE vd_stm_id= :stmId ORDER BY vd_id DESC")
    LiveData<List<AllVacancyDetailsView>> loadAllVacancyDetailsViewByStateId(int stmId);

    @Query("SELECT * FROM AllVacancyDetailsView WHERE vd_stm_id= :stmId ORDER BY vd_id DESC")
    DataSource.Factory<Integer, AllVacancyDetailsView> loadAllVacancyDetailsViewByStateIdUsingPaging(int stmId);

}
