/*
 * Exposes NGO master records to the UI through one EbioRepository for each ViewModel instance. The
 * complete list is requested once in the constructor and reused by getNgoMasterEntityList. Lookups
 * by state id or NGO id call the repository each time. Writes return the repository's long
 * unchanged and pass on its ExecutionException and InterruptedException.
 */
package com.melsania.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.melsania.data.EbioRepository;
import com.melsania.data.entity.NgoMasterEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class NgoMasterViewModel extends AndroidViewModel {
    private EbioRepository mEbioRepository;
    /**
     * Fetched once at construction, so every caller of getNgoMasterEntityList observes the same
     * LiveData instance.
     */
    private LiveData<List<NgoMasterEntity>> ngoMasterEntityList;

    public NgoMasterViewModel(@NonNull Application application) {
        super(application);
        mEbioRepository = new EbioRepository(application);
        ngoMasterEntityList = mEbioRepository.getAllNgos();
    }

    public LiveData<List<NgoMasterEntity>> getNgoMasterEntityList() {
        return ngoMasterEntityList;
    }

    /**
     * Not cached; the shared full list is not filtered here, and the repository runs a separate
     * query for the given state id.
     */
    public LiveData<List<NgoMasterEntity>> getNgoMasterEntityListByStateId(int stm_id) {
        return mEbioRepository.getNgoMasterEntityListByStateId(stm_id);
    }

    public long insertIntoNgoMaster(NgoMasterEntity ngoMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertNgo(ngoMasterEntity);
    }


    public long insertIntoNgoMasterList(List<NgoMasterEntity> ngoMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertIntoNgoMasterList(ngoMasterEntity);
    }

    public long updateIntoNgoMasterList(List<NgoMasterEntity> ngoMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.updateIntoNgoMasterAsList(ngoMasterEntity);
    }

    /**
     * The id goes straight to the repository's getNgoById; nothing here checks it.
     */
    public LiveData<NgoMasterEntity> getNgoMasterByNgoId(int id) {
        return mEbioRepository.getNgoById(id);
    }

    public long updateNgoMaster(NgoMasterEntity ngoMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.updateNgoMaster(ngoMasterEntity);
    }

    /**
     * Returns nothing, unlike the insert and update methods, so callers get no result back.
     */
    public void deleteAllNgoMaster() throws ExecutionException, InterruptedException {
        mEbioRepository.deleteAllNgoMaster();
    }
}
