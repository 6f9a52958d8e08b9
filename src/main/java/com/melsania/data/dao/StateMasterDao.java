/*
 * Declares the Room operations on the table state_master: single and batch inserts, updates and
 * deletes, clearing the table, and two LiveData reads that re-emit when the table changes.
 */
package com.melsania.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melsania.data.entity.StateMasterEntity;

import java.util.List;

@Dao
public interface StateMasterDao {

    /**
     * ABORT makes a duplicate key fail this insert, while the list insert below uses REPLACE and
     * overwrites instead.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertIntoStateMaster(StateMasterEntity stateMasterEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIntoStateMasterList(List<StateMasterEntity> stateMasterEntityList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateStateMaster(StateMasterEntity stateMasterEntity);

    /**
     * Returns the total rows changed across the list; entities with no matching row add zero.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateStateMasterList(List<StateMasterEntity> stateMasterEntityList);

    @Delete
    void deleteStateMaster(StateMasterEntity stateMasterEntity);

    @Query("delete from state_master")
    void deleteAllStates();

    @Query("SELECT * FROM state_master")
    LiveData<List<StateMasterEntity>> loadAllStateMaster();

    /**
     * The LiveData emits null while no row has this stm_id.
     */
    @Query("SELECT * FROM state_master WHERE stm_id = :stateId")
    LiveData<StateMasterEntity> loadStateMasterById(int stateId);
}
