/*
 * Drives bulk refreshes of the local tables for states, NGOs, vacancies, announcements and reports
 * by passing each call to one EbioRepository. It is a plain class, not an AndroidViewModel, so any
 * code holding the Application can build it without a lifecycle owner. Tables have insert-list and
 * delete methods; some add a per-state delete and an m-prefixed delete that declares no checked
 * exceptions. Nothing here orders the deletes and inserts, so the caller decides that sequence.
 */
package com.melsania.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.melsania.data.EbioRepository;
import com.melsania.data.entity.AnnouncementEntity;
import com.melsania.data.entity.NgoMasterEntity;
import com.melsania.data.entity.ReportMasterEntity;
import com.melsania.data.entity.StateMasterEntity;
import com.melsania.data.entity.VacancyDetailsEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class FetchTaskViewModel {


    private EbioRepository mEbioRepository;


    public FetchTaskViewModel(Context context) {
        // The Context must be the Application object itself; an Activity or other Context throws
        // ClassCastException at this cast.
        mEbioRepository = new EbioRepository((Application )context);

    }

    public void deleteAllStateMaster() throws ExecutionException, InterruptedException {
        mEbioRepository.deleteAllStateMaster();
    }

    /**
     * Unlike deleteAllStateMaster, it calls a different repository method and declares no checked
     * exceptions, so it fits code that cannot handle ExecutionException or InterruptedException.
     */
    public void mDeleteAllStateMaster()
    {
        mEbioRepository.mDeleteAllStateMaster();
    }


    public long insertIntoStateMasterList(List<StateMasterEntity> stateMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertIntoStateMasterList(stateMasterEntity);
    }

    public long insertIntoNgoMasterList(List<NgoMasterEntity> ngoMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertIntoNgoMasterList(ngoMasterEntity);
    }

    /**
     * Declares the two checked exceptions even though it only returns LiveData, so callers must
     * still handle them.
     */
    public LiveData<Integer> isNgoExistsWhereStateId(int stateId) throws ExecutionException, InterruptedException {
        return mEbioRepository.isNgoExistsWhereStateId(stateId);
    }

    public void deleteAllNgoMaster() throws ExecutionException, InterruptedException {
        mEbioRepository.deleteAllNgoMaster();
    }

    /**
     * Passes the state id through to the repository's per-state NGO delete and returns nothing.
     */
    public void deleteAllNgoMasterWhereStateId(int id) throws ExecutionException, InterruptedException {
        mEbioRepository.deleteAllNgoMasterWhereStateId(id);
    }

    public void mDeleteAllNgoMaster()
    {
        mEbioRepository.mDeleteAllNgoMaster();
    }


    public long insertIntoVacancyDetailsList(List<VacancyDetailsEntity> vacancyDetailsEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertIntoVacancyDetailsList(vacancyDetailsEntity);
    }

    public long insertIntoAnnouncementList(List<AnnouncementEntity> announcementEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertIntoAnnouncementList(announcementEntity);
    }

    public long deleteAllVacancyDetails() throws ExecutionException, InterruptedException {
        return mEbioRepository.deleteAllVacancyDetails();
    }

    /**
     * Per-state counterpart of deleteAllVacancyDetails; the repository's long comes back
     * unchanged.
     */
    public long deleteAllVacancyDetailsWhereStateId(int stateId) throws ExecutionException, InterruptedException {
        return mEbioRepository.deleteAllVacancyDetailsWhereStateId(stateId);
    }

    public void mDeleteAllVacancyDetails()
    {
        mEbioRepository.mDeleteAllVacancyDetails();
    }

    public long deleteAllAnnouncement() throws ExecutionException, InterruptedException {
        return mEbioRepository.deleteAllAnnouncement();
    }

    /**
     * Per-state counterpart of deleteAllAnnouncement; the state id goes to the repository as
     * given.
     */
    public long deleteAllAnnouncementWhereStateId(int stateId) throws ExecutionException, InterruptedException {
        return mEbioRepository.deleteAllAnnouncementWhereStateId(stateId);
    }

    public void mDeleteAllAnnouncement()
    {
        mEbioRepository.mDeleteAllAnnouncement();
    }

    /**
     * Discards the repository's long result, unlike the other insert-list methods in this class.
     */
    public void insertIntoReportMasterList(List<ReportMasterEntity> reportMasterEntities) throws ExecutionException, InterruptedException {
        mEbioRepository.insertIntoReportMasterList(reportMasterEntities);
    }

    public long deleteAllReports() throws ExecutionException, InterruptedException {
        return mEbioRepository.deleteAllReports();
    }
}
