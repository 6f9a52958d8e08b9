/*
 * Shows vacancy detail records in a RecyclerView, one card per record, and each card also loads an
 * ad when it is bound. The list stays null until setVacancyDetailsEntityList supplies one. Until
 * then getItemCount reports zero, so RecyclerView never calls onBindViewHolder against the missing
 * list. Each bind copies the record's fields into the row's text views, prefixing most of them
 * with a dash and spaces. The extra description is blanked when it holds the literal text
 * "anyType{}". getTasks hands out the same list object the adapter displays.
 */
package com.melsania.tabs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.R;
import com.melsania.data.entity.VacancyDetailsEntity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class VolunteerNgoDetailListAdapter extends RecyclerView.Adapter<VolunteerNgoDetailListAdapter.TaskViewHolder> {

    private static final String DATE_FORMAT = "dd/MM/yyy";

    /**
     * Held by reference and replaced wholesale by the setter; null means no rows.
     */
    private List<VacancyDetailsEntity> mVacancyDetailsEntities;
    private Context mContext;

    /**
     * The context is kept only to get a LayoutInflater for new rows.
     */
    public VolunteerNgoDetailListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // it to RecyclerView to attach the row.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.comman_details, parent, false);

        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TaskViewHolder holder, int position) {
        // RecyclerView only passes positions from 0 to getItemCount() - 1, so the list is non-null
        // here.
        final VacancyDetailsEntity vacancyDetailsEntity = mVacancyDetailsEntities.get(position);
        //Set values
        holder.textViewNgoDate.setText(vacancyDetailsEntity.getVd_insdt());
        // Java string concatenation turns a null field into the text "null", so such a row shows
        // "-   null" rather than failing.
        holder.textViewVolunteers.setText("-   " + vacancyDetailsEntity.getVd_type_of_volntr());
        // Duration and its type are joined by one space, e.g. 3 and "Days" give "-   3 Days".
        holder.textViewInHouse.setText("-   " + vacancyDetailsEntity.getVd_duration() + " " + vacancyDetailsEntity.getVd_duration_type());
        holder.textViewPeriods.setText("-   " + vacancyDetailsEntity.getVd_periods());
        holder.textViewCondition.setText("-   " + vacancyDetailsEntity.getVd_condition());
        // The loss value gets a unit suffix, e.g. 450 becomes "-   450 mL".
        holder.textViewLoss.setText("-   " + vacancyDetailsEntity.getVd_loss()+" mL");
        holder.textViewAmbulatory.setText("-   " + vacancyDetailsEntity.getVd_ambulatory());
        holder.textViewBmi.setText("-   " + vacancyDetailsEntity.getVd_bmi());
        holder.textViewAge.setText("-   " + vacancyDetailsEntity.getVd_age());
        holder.textViewAmount.setText("-   " + vacancyDetailsEntity.getVd_amount());
        holder.textView1stPeriod.setText("-   " + vacancyDetailsEntity.getVd_period_1());
        holder.textView2ndPeriod.setText("-   " + vacancyDetailsEntity.getVd_period_2());
        holder.textView3rdPeriod.setText("-   " + vacancyDetailsEntity.getVd_period_3());
        holder.textView4thPeriod.setText("-   " + vacancyDetailsEntity.getVd_period_4());

        String extraDesc=vacancyDetailsEntity.getVd_extra_description();
        // The literal "anyType{}" is treated as no description, so the view is set to empty text.
        if(extraDesc.equals("anyType{}")){
            extraDesc="";
        }

        holder.textViewExtraDescription.setText(extraDesc);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.
        holder.mAdView.loadAd(adRequest);

    }

    @Override
    public int getItemCount() {
        // Guards the time before any list is set.
        if (mVacancyDetailsEntities == null) {
            return 0;
        }
        return mVacancyDetailsEntities.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }


    /**
     * Returns the live list rather than a copy, so changes made through it show up only after a
     * notify call.
     */
    public List<VacancyDetailsEntity> getTasks() {
        return mVacancyDetailsEntities;
    }

    /**
     * Every row is redrawn after the swap; passing null empties the list.
     */
    public void setVacancyDetailsEntityList(List<VacancyDetailsEntity> taskEntries) {
        mVacancyDetailsEntities = taskEntries;
        notifyDataSetChanged();
    }


    /**
     * Looks up each view once per row so that binds reuse the references.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {

        TextView textViewNgoDate;
        CardView cardView;
        TextView textViewVolunteers, textViewInHouse, textViewPeriods
                , textViewCondition, textViewLoss, textViewAmbulatory
                , textViewBmi, textViewAge, textViewAmount
                , textView1stPeriod, textView2ndPeriod
                , textView3rdPeriod, textView4thPeriod
                , textViewExtraDescription;
        AdView mAdView;

        public TaskViewHolder(View itemView) {
            super(itemView);

            textViewNgoDate = itemView.findViewById(R.id.textViewNgoDate);
            cardView = itemView.findViewById(R.id.cardView);
            textViewVolunteers = itemView.findViewById(R.id.textViewVolunteers);
            textViewInHouse = itemView.findViewById(R.id.textViewInHouse);
            textViewPeriods = itemView.findViewById(R.id.textViewPeriods);
            textViewCondition = itemView.findViewById(R.id.textViewCondition);
            textViewLoss = itemView.findViewById(R.id.textViewLoss);
            textViewAmbulatory = itemView.findViewById(R.id.textViewAmbulatory);
            textViewBmi = itemView.findViewById(R.id.textViewBmi);
            textViewAge = itemView.findViewById(R.id.textViewVAge);
            textViewAmount = itemView.findViewById(R.id.textViewAmount);
            textView1stPeriod = itemView.findViewById(R.id.textView1stPeriod);
            textView2ndPeriod = itemView.findViewById(R.id.textView2ndPeriod);
            textView3rdPeriod = itemView.findViewById(R.id.textView3rdPeriod);
            textView4thPeriod = itemView.findViewById(R.id.textView4thPeriod);
            textViewExtraDescription = itemView.findViewById(R.id.textViewExtraDescription);
            // Each row has its own ad view, and onBindViewHolder loads it anew on every bind.
            mAdView = itemView.findViewById(R.id.adView);
        }
    }


}
