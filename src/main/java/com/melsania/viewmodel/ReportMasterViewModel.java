/*
 * Exposes report records to the UI through one EbioRepository for each ViewModel. The full report
 * list is requested once in the constructor and shared through getReportMasterEntityList. Queries
 * by NGO id and by report id, and the keyword search, go to the repository on each call. Inserts,
 * updates and deletes hand back the repository's long unchanged and pass on its checked
 * exceptions.
 */
package com.melsania.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.melsania.data.EbioRepository;
import com.melsania.data.entity.ReportMasterEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class ReportMasterViewModel extends AndroidViewModel {
    private EbioRepository mEbioRepository;
    /**
     * Created in the constructor and never reassigned, so every observer of it shares one query.
     */
    private LiveData<List<ReportMasterEntity>> reportMasterEntityList;

    public ReportMasterViewModel(@NonNull Application application) {
        super(application);
        mEbioRepository = new EbioRepository(application);
        reportMasterEntityList = mEbioRepository.getAllReports();
    }

    public LiveData<List<ReportMasterEntity>> getReportMasterEntityList() {
        return reportMasterEntityList;
    }

    /**
     * Reaches the repository on each call; the shared full list is not filtered here.
     */
    public LiveData<List<ReportMasterEntity>> getReportMasterEntityListByNgoId(int ngo_id) {
        return mEbioRepository.getReportMasterEntityListByNgoId(ngo_id);
    }

    /**
     * Single-record insert; the list variant below returns one long for the whole batch, as given
     * by the repository.
     */
    public long insertIntoReportMaster(ReportMasterEntity reportMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertReport(reportMasterEntity);
    }

    public long insertIntoReportMasterList(List<ReportMasterEntity> reportMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertIntoReportMasterList(reportMasterEntity);
    }

    public long updateIntoReportMasterList(List<ReportMasterEntity> reportMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.updateIntoReportMasterAsList(reportMasterEntity);
    }

    /**
     * Not cached; the id is passed to getReportById without checks.
     */
    public LiveData<ReportMasterEntity> getReportMasterByReportId(int id) {
        return mEbioRepository.getReportById(id);
    }

    public long updateReportMaster(ReportMasterEntity reportMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.updateReportMaster(reportMasterEntity);
    }

    /**
     * Calls the same repository method as FetchTaskViewModel.deleteAllReports, so a screen holding
     * this ViewModel can clear reports without that class.
     */
    public long deleteAllReports() throws ExecutionException, InterruptedException {
        return mEbioRepository.deleteAllReports();
    }

    /**
     * Keyword and ngo_id go to the repository unchanged. Every search returns a fresh
     * LiveData, so a new search needs the old observer removed and the new result observed.
     */
    public LiveData<List<ReportMasterEntity>> searchReportMasterEntityList(String Keyword, int ngo_id) {
        return mEbioRepository.searchReportMasterEntityList(Keyword, ngo_id);
    }
}
