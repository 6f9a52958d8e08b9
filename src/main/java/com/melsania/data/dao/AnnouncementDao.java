/*
 * Declares the operations on announcement rows. There are LiveData queries by state id, by NGO id,
 * for all rows, and for one id. There are also insert and update methods for single rows and
 * lists, and deletes by state, for all rows, or for one row.
 */
package com.melsania.data.dao;

import androidx.lifecycle.LiveData;

import com.melsania.data.entity.AnnouncementEntity;

import java.util.List;

public interface AnnouncementDao {

    LiveData<List<AnnouncementEntity>> getAnnouncementEntityListByStateId(int stateId);


    LiveData<List<AnnouncementEntity>> getAnnouncementEntityListByNgoId(int ngoId);


    LiveData<List<AnnouncementEntity>> loadAllAnnouncement();


    LiveData<AnnouncementEntity> loadAnnouncementById(int id);

    long insertIntoAnnouncement(AnnouncementEntity announcementEntity);

    void insertIntoAnnouncementList(List<AnnouncementEntity> announcementEntityList);

    int updateAnnouncement(AnnouncementEntity announcementEntity);

    void updateAnnouncementList(List<AnnouncementEntity> announcementEntityList);

    void deleteAllAnnouncementWhereStateId(int stateId);

    void deleteAllAnnouncement();

    void deleteAnnouncement(AnnouncementEntity announcementEntity);
}
