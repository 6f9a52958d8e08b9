package com.melsania.tabs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.R;
import com.melsania.data.entity.AllVacancyDetailsView;
import com.melsania.data.entity.VacancyDetailsEntity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Shows every vacancy in a plain list. Each row is the comman_all_details card with an ad banner,
 * and the whole list is replaced on every update.
 */
public class AllNgoDetailListAdapter extends RecyclerView.Adapter<AllNgoDetailListAdapter.TaskViewHolder> {

    // Constant for date format
    private static final String DATE_FORMAT = "dd/MM/yyy";

    // The list that holds the vacancy details data
    private List<AllVacancyDetailsView> mVacancyDetailsEntities;

    // The Context used to inflate the item layouts
    private Context mContext;

    /**
     * Constructor for the AllNgoDetailListAdapter that initializes the Context.
     *
     * @param context the current Context
     */
    public AllNgoDetailListAdapter(Context context) {
        // This context inflates every row, so it must stay valid for as long as the adapter is
        // attached.
        mContext = context;
    }

    /**
     * Called when ViewHolders are created to fill a RecyclerView.
     *
     * @return A new TaskViewHolder that holds the view for each task
     */
    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.comman_all_details, parent, false);
        return new TaskViewHolder(view);
    }

    /**
     * Called by the RecyclerView to display data at a specified position in the list.
     *
     * @param holder   The ViewHolder to bind the data to
     * @param position The position of the data in the list
     */
    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        // Every row must carry a VacancyDetailsEntity. The NGO name comes from the outer view
        // object instead.
        VacancyDetailsEntity vd = mVacancyDetailsEntities.get(position).getVd();
        // Determine the values of the wanted data
        String updateTime = vd.getVd_insdt();
        holder.textViewNgoDate.setText(updateTime);

        holder.textViewNgoName.setText(mVacancyDetailsEntities.get(position).getNgoName());

        // Each detail value gets the "-   " prefix so it reads as a bullet under its label.
        holder.textViewVolunteers.setText("-   " + vd.getVd_type_of_volntr());

        // Duration and its unit are joined by a space. For example, 3 and "Months" give "-   3
        // Months".
        holder.textViewInHouse.setText("-   " + vd.getVd_duration() + " " + vd.getVd_duration_type());

        String periodsR = "-   " + vd.getVd_periods();
        holder.textViewPeriods.setText(periodsR);

        String conditionR = "-   " + vd.getVd_condition();
        holder.textViewCondition.setText(conditionR);

        // Loss is shown in millilitres. For example, 450 gives "-   450 mL".
        String lossR = "-   " + vd.getVd_loss() + " mL";
        holder.textViewLoss.setText(lossR);

        String ambulatoryR = "-   " + vd.getVd_ambulatory();
        holder.textViewAmbulatory.setText(ambulatoryR);

        String bmiR = "-   " + vd.getVd_bmi();
        holder.textViewBmi.setText(bmiR);

        String ageR = "-   " + vd.getVd_age();
        holder.textViewAge.setText(ageR);

        String amountR = "-   " + vd.getVd_amount();
        holder.textViewAmount.setText(amountR);

        String period1st = "-   " + vd.getVd_period_1();
        holder.textView1stPeriod.setText(period1st);

        String period2nd = "-   " + vd.getVd_period_2();
        holder.textView2ndPeriod.setText(period2nd);

        String period3rd = "-   " + vd.getVd_period_3();
        holder.textView3rdPeriod.setText(period3rd);

        String period4th = "-   " + vd.getVd_period_4();
        holder.textView4thPeriod.setText(period4th);

        String vdExtraDescription = vd.getVd_extra_description();
        // The literal text "anyType{}" means no description and is shown as empty. The match is
        // exact and case-sensitive.
        if (vdExtraDescription.equals("anyType{}")) {
            vdExtraDescription = "";
        }
        holder.textViewExtraDescription.setText(vdExtraDescription);

        // Loading Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // A fresh request is sent on every bind, so a recycled row reloads its banner each time it
        // is rebound.
        holder.mAdView.loadAd(adRequest);

    }

    /**
     * Returns the number of items to display.
     */
    @Override
    public int getItemCount() {
        // The adapter can be attached before any data is set. A null list shows no rows.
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
     * Returns the list the adapter reads from, not a copy.
     */
    public List<AllVacancyDetailsView> getTasks() {
        return mVacancyDetailsEntities;
    }

    /**
     * When data changes, this method updates the list of AllVacancyDetailsViews
     * and notifies the adapter to use the new values on it
     */
    public void setAllVacancyDetailsViewList(List<AllVacancyDetailsView> vacancyDetailsEntities) {
        // The caller's list is kept by reference. Later edits to it show only after another notify
        // call.
        mVacancyDetailsEntities = vacancyDetailsEntities;
        // Rebinds every visible row, because the new list is not diffed against the old one.
        notifyDataSetChanged();
    }

    // Inner class for creating ViewHolders
    class TaskViewHolder extends RecyclerView.ViewHolder {

        // Views of a single vacancy details item

        TextView textViewNgoDate;
        TextView textViewNgoName;
        CardView cardView;

        TextView textViewVolunteers;
        TextView textViewInHouse;
        TextView textViewPeriods;
        TextView textViewCondition;
        TextView textViewLoss;
        TextView textViewAmbulatory;
        TextView textViewBmi;
        TextView textViewAge;;

        TextView textViewAmount;


        TextView textView1stPeriod;
        TextView textView2ndPeriod;
        TextView textView3rdPeriod;
        TextView textView4thPeriod;

        TextView textViewExtraDescription;
        AdView mAdView;

        /**
         * Constructor for the TaskViewHolders.
         *
         * @param itemView The view inflated in onCreateViewHolder
         */
        public TaskViewHolder(View itemView) {
            // All views are looked up once per holder, so binding never searches the layout again.
            super(itemView);

            textViewNgoDate = itemView.findViewById(R.id.textViewNgoDate);
            textViewNgoName = itemView.findViewById(R.id.textViewNgoName);
            cardView = itemView.findViewById(R.id.cardView);

            textViewVolunteers = itemView.findViewById(R.id.textViewVolunteers);
            textViewInHouse = itemView.findViewById(R.id.textViewInHouse);
            textViewPeriods = itemView.findViewById(R.id.textViewPeriods);
            textViewCondition = itemView.findViewById(R.id.textViewCondition);
            textViewLoss = itemView.findViewById(R.id.textViewLoss);
            textViewAmbulatory = itemView.findViewById(R.id.textViewAmbulatory);
            textViewBmi = itemView.findViewById(R.id.textViewBmi);
            // The age view is found under the id textViewVAge.
            textViewAge = itemView.findViewById(R.id.textViewVAge);

            textViewAmount = itemView.findViewById(R.id.textViewAmount);

            textView1stPeriod = itemView.findViewById(R.id.textView1stPeriod);
            textView2ndPeriod = itemView.findViewById(R.id.textView2ndPeriod);
            textView3rdPeriod = itemView.findViewById(R.id.textView3rdPeriod);
            textView4thPeriod = itemView.findViewById(R.id.textView4thPeriod);

            textViewExtraDescription = itemView.findViewById(R.id.textViewExtraDescription);

            mAdView = itemView.findViewById(R.id.adView);
        }
    }
}
