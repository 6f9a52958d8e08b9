/*
 * Declares the reads and writes for the vacancy_details table as Room annotations on a DAO
 * interface. The reads return LiveData filtered by state id, NGO id or row id, or over all rows. A
 * single insert aborts on a duplicate key while a list insert replaces existing rows, and deletion
 * can cover one entity, every row, or all rows for one state id.
 */
package com.melsania.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melsania.data.entity.VacancyDetailsEntity;

import java.util.List;

@Dao
public interface VacancyDetailsDao {

    /**
     * Emits an empty list when no row has that state id.
     */
    @Query("SELECT * FROM vacancy_details WHERE vd_state_id = :stateId")
    LiveData<List<VacancyDetailsEntity>> getVacancyDetailsEntityListByStateId(int stateId);

    @Query("SELECT * FROM vacancy_details WHERE vd_ngo_id = :ngoId")
    LiveData<List<VacancyDetailsEntity>> getVacancyDetailsEntityListByNgoId(int ngoId);

    @Query("SELECT * FROM vacancy_details")
    LiveData<List<VacancyDetailsEntity>> loadAllVacancyDetails();

    /**
     * Emits null when no row has that id.
     */
    @Query("SELECT * FROM vacancy_details WHERE vd_id = :Id")
    LiveData<VacancyDetailsEntity> loadVacancyDetailsById(int Id);



    //Insert Part
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertIntoVacancyDetails(VacancyDetailsEntity vacancyDetailsEntity);

    /**
     * Rows whose key already exists are replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIntoVacancyDetailsList(List<VacancyDetailsEntity> vacancyDetailsEntity);


    //Update Part
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateVacancyDetails(VacancyDetailsEntity vacancyDetailsEntity);

    /**
     * Returns void, so the count of changed rows is not passed back, unlike updateVacancyDetails.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateVacancyDetailsList(List<VacancyDetailsEntity> vacancyDetailsEntity);


    //Delete Part
    @Delete
    void deleteVacancyDetails(VacancyDetailsEntity vacancyDetailsEntity);

    @Query("DELETE FROM vacancy_details")
    void deleteAllVacancyDetails();

    /**
     * Removes only the rows for one state id and leaves the others, unlike
     * deleteAllVacancyDetails.
     */
    @Query("DELETE FROM vacancy_details WHERE vd_state_id = :StateId")
    void deleteAllVacancyDetailsWhereStateId(int StateId);
}
