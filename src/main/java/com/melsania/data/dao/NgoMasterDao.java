/*
 * Declares the Room data access calls for the ngo_master table: inserts and updates that replace
 * on conflict, deletes by entity, by state id or of every row, and LiveData reads by NGO id, by
 * state, or as an existence check for a state.
 */
package com.melsania.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melsania.data.entity.NgoMasterEntity;

import java.util.List;

@Dao
public interface NgoMasterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertIntoNgoMaster(NgoMasterEntity ngoMasterEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIntoNgoMasterList(List<NgoMasterEntity> ngoMasterEntity);

    @Delete
    void deleteNgoMaster(NgoMasterEntity ngoMasterEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateNgoMaster(NgoMasterEntity ngoMasterEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateNgoMasterList(List<NgoMasterEntity> ngoMasterEntity);

    @Query("DELETE FROM ngo_master")
    void deleteAllNgo();

    /**
     * Removes every NGO whose ngo_stm_id equals stm_id; when none match, nothing is deleted.
     */
    @Query("DELETE FROM ngo_master WHERE ngo_stm_id = :stm_id")
    void deleteAllNgoWhereStateId(int stm_id);

    /**
     * Emits null while no row has this ngo_id.
     */
    @Query("SELECT * FROM ngo_master WHERE ngo_id = :nId")
    LiveData<NgoMasterEntity> loadNgoMasterById(int nId);

    @Query("SELECT * FROM ngo_master")
    LiveData<List<NgoMasterEntity>> loadAllNgoMaster();

    /**
     * Newest first by ngo_cddt within the given state.
     */
    @Query("SELECT * FROM ngo_master WHERE ngo_stm_id = :stm_id ORDER BY ngo_cddt DESC")
    LiveData<List<NgoMasterEntity>> getNgoMasterEntityListByStateId(int stm_id);

    /**
     * EXISTS yields 1 when at least one NGO has this state id and 0 otherwise, so the LiveData
     * carries only 0 or 1.
     */
    @Query("SELECT EXISTS(SELECT * FROM ngo_master WHERE ngo_stm_id = :stm_id)")
    LiveData<Integer> isNgoExistsWhereStateId(int stm_id);


}
