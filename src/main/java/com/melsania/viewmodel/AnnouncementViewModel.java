/*
 * Exposes announcement records to the UI, reading and writing them through one EbioRepository
 * created for each ViewModel. The full list is fetched once in the constructor, and
 * getAnnouncementEntityList hands out that same LiveData every time. Lookups by NGO id, state id
 * or record id reach the repository on each call. Inserts and updates return the repository's long
 * unchanged and may throw ExecutionException or InterruptedException, which callers must catch or
 * declare.
 */
package com.melsania.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.melsania.data.EbioRepository;
import com.melsania.data.entity.AnnouncementEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class AnnouncementViewModel extends AndroidViewModel {
    private EbioRepository mEbioRepository;
    /**
     * Set once in the constructor and never reassigned, so all observers of it share one query for
     * the life of this ViewModel.
     */
    private LiveData<List<AnnouncementEntity>> announcementEntityList;

    public AnnouncementViewModel(@NonNull Application application) {
        super(application);
        mEbioRepository = new EbioRepository(application);
        announcementEntityList = mEbioRepository.getAllAnnouncement();
    }

    public LiveData<List<AnnouncementEntity>> getAnnouncementEntityList() {
        return announcementEntityList;
    }

    /**
     * Not cached: each call goes back to the repository, with the NGO id passed as given.
     */
    public LiveData<List<AnnouncementEntity>> getAnnouncementEntityListByNgoId(int ngo_id) {
        return mEbioRepository.getAnnouncementEntityListByNgoId(ngo_id);
    }

    public LiveData<List<AnnouncementEntity>> getAnnouncementEntityListByStateId(int stm_id) {
        return mEbioRepository.getAnnouncementEntityListByStateId(stm_id);
    }

    /**
     * Single-record insert; insertIntoAnnouncementList below returns one long for the whole batch,
     * as the repository gives it.
     */
    public long insertIntoAnnouncement(AnnouncementEntity announcementEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertAnnouncement(announcementEntity);
    }

    public long insertIntoAnnouncementList(List<AnnouncementEntity> announcementEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertIntoAnnouncementList(announcementEntity);
    }

    public long updateIntoAnnouncementList(List<AnnouncementEntity> announcementEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.updateIntoAnnouncementAsList(announcementEntity);
    }

    /**
     * Not cached; the id is passed through unchecked.
     */
    public LiveData<AnnouncementEntity> getAnnouncementById(int id) {
        return mEbioRepository.getAnnouncementById(id);
    }

    public long updateAnnouncement(AnnouncementEntity announcementEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.updateAnnouncement(announcementEntity);
    }
}
