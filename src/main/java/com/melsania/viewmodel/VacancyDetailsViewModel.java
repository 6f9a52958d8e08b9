/*
 * Works on VacancyDetailsEntity rows rather than the AllVacancyDetailsView type used by
 * AllVacancyDetailsViewModel, through one EbioRepository for each ViewModel. The full list is
 * requested once in the constructor and reused by getVacancyDetailsEntityList. Lookups by NGO id,
 * state id and record id call the repository every time. Writes return the repository's long
 * unchanged and pass on its ExecutionException and InterruptedException.
 */
package com.melsania.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.melsania.data.EbioRepository;
import com.melsania.data.entity.VacancyDetailsEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class VacancyDetailsViewModel extends AndroidViewModel {
    private EbioRepository mEbioRepository;
    /**
     * Set once in the constructor, so getVacancyDetailsEntityList always returns the same
     * LiveData.
     */
    private LiveData<List<VacancyDetailsEntity>> vacancyDetailsEntityList;

    public VacancyDetailsViewModel(@NonNull Application application) {
        super(application);
        mEbioRepository = new EbioRepository(application);
        vacancyDetailsEntityList = mEbioRepository.getAllVacancyDetails();
    }

    public LiveData<List<VacancyDetailsEntity>> getVacancyDetailsEntityList() {
        return vacancyDetailsEntityList;
    }

    public LiveData<List<VacancyDetailsEntity>> getVacancyDetailsEntityListByNgoId(int ngo_id) {
        return mEbioRepository.getVacancyDetailsEntityListByNgoId(ngo_id);
    }

    /**
     * Returns VacancyDetailsEntity rows; AllVacancyDetailsViewModel has a similar state-id query
     * that returns AllVacancyDetailsView instead.
     */
    public LiveData<List<VacancyDetailsEntity>> getVacancyDetailsEntityListByStateId(int stm_id) {
        return mEbioRepository.getVacancyDetailsEntityListByStateId(stm_id);
    }

    public long insertIntoVacancyDetails(VacancyDetailsEntity vacancyDetailsEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertVacancyDetails(vacancyDetailsEntity);
    }

    /**
     * AllVacancyDetailsViewModel and FetchTaskViewModel expose the same insert, and all three call
     * the same repository method.
     */
    public long insertIntoVacancyDetailsList(List<VacancyDetailsEntity> vacancyDetailsEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertIntoVacancyDetailsList(vacancyDetailsEntity);
    }

    public long updateIntoVacancyDetailsList(List<VacancyDetailsEntity> vacancyDetailsEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.updateIntoVacancyDetailsAsList(vacancyDetailsEntity);
    }

    public LiveData<VacancyDetailsEntity> getVacancyDetailsById(int id) {
        return mEbioRepository.getVacancyDetailsById(id);
    }

    /**
     * The entity is passed as given; which row is updated is decided by the repository.
     */
    public long updateVacancyDetails(VacancyDetailsEntity vacancyDetailsEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.updateVacancyDetails(vacancyDetailsEntity);
    }
}
