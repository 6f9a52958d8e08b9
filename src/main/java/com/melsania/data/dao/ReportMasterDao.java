/*
 * Declares the Room data access calls for report_master: inserts and updates that replace on
 * conflict, deletes, and LiveData reads by id, by NGO, and a text search joined with ngo_master
 * and filtered by state.
 */
package com.melsania.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melsania.data.entity.ReportMasterEntity;

import java.util.List;

@Dao
public interface ReportMasterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertIntoReportMaster(ReportMasterEntity reportMasterEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIntoReportMasterList(List<ReportMasterEntity> reportMasterEntity);

    @Delete
    void deleteReportMaster(ReportMasterEntity reportMasterEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateReportMaster(ReportMasterEntity reportMasterEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateReportMasterList(List<ReportMasterEntity> reportMasterEntity);

    @Query("DELETE FROM report_master")
    void deleteAllReports();


    @Query("SELECT * FROM report_master WHERE rm_id = :nId")
    LiveData<ReportMasterEntity> loadReportMasterById(int nId);

    @Query("SELECT * FROM report_master")
    LiveData<List<ReportMasterEntity>> loadAllReportMaster();

    /**
     * Sorts ascending by rm_read first, then newest rm_insdt first among reports with the same
     * rm_read value.
     */
    @Query("SELECT * FROM report_master WHERE rm_ngo_id = :ngo_id ORDER BY rm_read ASC, rm_insdt DESC")
    LiveData<List<ReportMasterEntity>> getReportMasterEntityListByNgoId(int ngo_id);


    /**
     * searchText is wrapped in % on both sides, so it matches as a substring of the NGO name,
     * short code, report title or content. Only reports of NGOs in state stm_id are returned, and
     * the inner join drops any report whose rm_ngo_id has no ngo_master row.
     */
    @Query("SELECT report_master.* FROM report_master INNER JOIN ngo_master ON report_master.rm_ngo_id = ngo_master.ngo_id WHERE  (ngo_name LIKE '%' || :searchText || '%' or ngo_short_code LIKE '%' || :searchText || '%' or rm_title LIKE '%' || :searchText || '%' or rm_content LIKE '%' || :searchText || '%') and ngo_stm_id =:stm_id ORDER BY rm_read ASC, rm_insdt DESC")
    LiveData<List<ReportMasterEntity>> searchReportMasterEntityList(String searchText,int stm_id);


}
