/*
 * Declares the Room queries for announcement view rows of one state id, ordered by am_id
 * descending. They come back either as an observable LiveData list or as a factory of paged data
 * sources.
 */
package com.melsania.data.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.melsania.data.entity.AllAnnouncementView;

import java.util.List;

@Dao
public interface AllAnnouncementDao {

    @Query("SELECT * FROM AllAnnouncementView WHERE am_stm_id= :stmId ORDER BY am_id DESC")
    LiveData<List<AllAnnouncementView>> loadAllAnnouncementViewByStateId(int stmId);

    @Query("SELECT * FROM AllAnnouncementView WHERE am_stm_id= :stmId ORDER BY am_id DESC")
    DataSource.Factory<Integer, AllAnnouncementView> loadAllAnnouncementViewByStateIdUsingPaging(int stmId);

}
