/*
 * Serves vacancy and announcement lists filtered by state id, mostly by passing calls straight to
 * EbioRepository. The paged vacancy list is the one exception: it is built here from the database
 * DAO with a boundary callback that writes into emptyLiveData. A screen therefore observes both
 * the paged list and that flag. The insert and delete calls hand back the repository's long
 * results unchanged and pass on its checked exceptions.
 */
package com.melsania.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.melsania.data.AppDataBase;
import com.melsania.data.EbioRepository;
import com.melsania.data.entity.AllAnnouncementView;
import com.melsania.data.entity.AllVacancyDetailsView;
import com.melsania.data.entity.AnnouncementEntity;
import com.melsania.data.entity.VacancyDetailsEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class AllVacancyDetailsViewModel extends AndroidViewModel {
    private EbioRepository mEbioRepository;
    /**
     * Shared by every paged list that getAllVacancyDetailsEntityListByStateIdUsingPaging builds.
     * It holds no value until a boundary callback fires, then becomes true when the list is empty
     * and false once an item at either end is loaded.
     */
    public MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();

    /**
     * Kept beside the repository because the paged vacancy query reads the DAO directly instead of
     * going through EbioRepository.
     */
    private final AppDataBase mDatabase;

    public AllVacancyDetailsViewModel(@NonNull Application application) {
        super(application);
        mEbioRepository = new EbioRepository(application);
        mDatabase = AppDataBase.getInstance(application);

    }

    public LiveData<List<AllVacancyDetailsView>> getAllVacancyDetailsEntityListByStateId(int stm_id) {
        return mEbioRepository.getAllVacancyDetailsEntityListByStateId(stm_id);
    }


    /**
     * Returns LiveData<Integer> straight from the repository; unlike the FetchTaskViewModel
     * version, it declares no checked exceptions.
     */
    public LiveData<Integer> isNgoExistsWhereStateId(int stm_id) {
        return mEbioRepository.isNgoExistsWhereStateId(stm_id);
    }



    public LiveData<PagedList<AllVacancyDetailsView>> getAllVacancyDetailsEntityListByStateIdUsingPaging(int stm_id) {


        // Page size 10 sets the chunk size for loading. Each call makes a new LiveData and a new
        // callback, yet all of them write the same emptyLiveData, so the flag reflects whichever
        // list reported last.
        return new LivePagedListBuilder<>(
                mDatabase.allVacancyDetailsDao().loadAllVacancyDetailsViewByStateIdUsingPaging(stm_id), 10)
                .setBoundaryCallback(new PagedList.BoundaryCallback(){


                    // MutableLiveData.setValue must run on the main thread; LivePagedListBuilder
                    // delivers boundary callbacks on the main thread by default.
                    @Override
                    public void onItemAtEndLoaded(@NonNull Object itemAtEnd) {
                        super.onItemAtEndLoaded(itemAtEnd);
                        emptyLiveData.setValue(false);
                    }

                    @Override
                    public void onItemAtFrontLoaded(@NonNull Object itemAtFront) {
                        super.onItemAtFrontLoaded(itemAtFront);
                        emptyLiveData.setValue(false);
                    }

                    @Override
                    public void onZeroItemsLoaded() {//Basically, on zero items loaded is called when the PagedList is completely empty.
                        super.onZeroItemsLoaded();

                        // Set to true only here, when the first load returns nothing; a later load
                        // of any item flips it back to false through the other two callbacks.
                        emptyLiveData.setValue(true);
                    }
                })

                .build();

    }

    public LiveData<List<AllAnnouncementView>> getAllAnnouncementEntityListByStateId(int stm_id) {
        return mEbioRepository.getAllAnnouncementEntityListByStateId(stm_id);
    }

    /**
     * Paging for announcements is set up inside the repository, so this list never updates
     * emptyLiveData.
     */
    public LiveData<PagedList<AllAnnouncementView>> getAllAnnouncementEntityListByStateIdUsingPaging(int stm_id) {
        return mEbioRepository.getAllAnnouncementEntityListByStateIdUsingPaging(stm_id);
    }




    /**
     * Returns the repository's long unchanged; callers must catch or declare ExecutionException
     * and InterruptedException.
     */
    public long insertIntoVacancyDetailsList(List<VacancyDetailsEntity> vacancyDetailsEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertIntoVacancyDetailsList(vacancyDetailsEntity);
    }

    public long insertIntoAnnouncementList(List<AnnouncementEntity> announcementEntity) throws ExecutionException, InterruptedException {
        return mEbioRepository.insertIntoAnnouncementList(announcementEntity);
    }

    /**
     * Takes no state id, so it is not limited to one state; FetchTaskViewModel has the per-state
     * variant.
     */
    public long deleteAllVacancyDetails() throws ExecutionException, InterruptedException {
        return mEbioRepository.deleteAllVacancyDetails();
    }

    public long deleteAllAnnouncement() throws ExecutionException, InterruptedException {
        return mEbioRepository.deleteAllAnnouncement();
    }
}
