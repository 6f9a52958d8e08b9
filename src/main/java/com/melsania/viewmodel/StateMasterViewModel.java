/*
 * Exposes state master records to the UI through one EbioRepository for each ViewModel. The full
 * state list is requested once in the constructor and returned by getStateMasterEntityList, while
 * lookup by id calls the repository each time. Inserts and updates return the repository's long
 * unchanged, while deleteAllStateMaster returns nothing.
 */
package com.melsania.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.melsania.data.EbioRepository;
import com.melsania.data.entity.StateMasterEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class StateMasterViewModel extends AndroidViewModel {
    private EbioRepository mEbioRepository;
    /**
     * Assigned once in the constructor and handed out by getStateMasterEntityList, so all
     * observers share one instance.
     */
    private LiveData<List<StateMasterEntity>> stateMasterEntityList;


    public StateMasterViewModel(@NonNull Application application) {
        super(application);
        mEbioRepository = new EbioRepository(application);
        stateMasterEntityList = mEbioRepository.getAllStates();
    }

    /**
     * Returns no result; callers still have to handle the two checked exceptions it declares.
     */
    public void deleteAllStateMaster() throws ExecutionException, InterruptedException {
        mEbioRepository.deleteAllStateMaster();
    }

    public LiveData<List<StateMasterEntity>> getStateMasterEntityList() {
        return stateMasterEntityList;
    }

    public long insertIntoStateMaster(StateMasterEntity stateMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertState(stateMasterEntity);
    }


    /**
     * Returns one long for the whole list, passed through from the repository unchanged.
     */
    public long insertIntoStateMasterList(List<StateMasterEntity> stateMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertIntoStateMasterList(stateMasterEntity);
    }

    public long updateIntoStateMasterList(List<StateMasterEntity> stateMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.updateIntoStateMasterAsList(stateMasterEntity);
    }

    /**
     * Not cached; each call reaches the repository's getStateById with the id as given.
     */
    public LiveData<StateMasterEntity> getStateMasterByStateId(int id) {
        return mEbioRepository.getStateById(id);
    }

    public long updateStateMaster(StateMasterEntity stateMasterEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.updateStateMaster(stateMasterEntity);
    }
}
