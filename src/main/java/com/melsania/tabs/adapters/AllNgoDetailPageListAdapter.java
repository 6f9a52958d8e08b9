/*
 * Binds pages of AllVacancyDetailsView items into cards inflated from comman_all_details. Each
 * card shows the organization name, the insert date, one dash-prefixed line per vacancy field, and
 * a banner ad. The paging library feeds items through getItem and uses itemCallback to diff an old
 * page list against a new one. Rows are matched by vacancy id and redrawn only when the contents
 * compare unequal. A position whose item has not been loaded yet comes back as null, and its
 * holder's views are left untouched.
 */
package com.melsania.tabs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.R;
import com.melsania.data.entity.AllVacancyDetailsView;
import com.melsania.data.entity.VacancyDetailsEntity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AllNgoDetailPageListAdapter extends PagedListAdapter<AllVacancyDetailsView, AllNgoDetailPageListAdapter.TaskViewHolder> {

    // Constant for date format
    private static final String DATE_FORMAT = "dd/MM/yyy";
    // The Context used to inflate the item layouts
    private Context mContext;

    /**
     * Constructor for the AllNgoDetailPageListAdapter that initializes the Context.
     *
     * @param context the current Context
     */
    public AllNgoDetailPageListAdapter(Context context) {
        // The superclass needs the diff callback at construction; itemCallback is static, so it is
        // initialized when the class loads, before any constructor runs, even though it is
        // declared below.
        super(AllNgoDetailPageListAdapter.itemCallback);
        mContext = context;
    }

    /**
     * Diffing is a two-step test: first decide whether two items are the same vacancy, then, only
     * for those, whether anything displayed has changed.
     */
    static DiffUtil.ItemCallback<AllVacancyDetailsView> itemCallback = new DiffUtil.ItemCallback<AllVacancyDetailsView>() {
        @Override
        public boolean areItemsTheSame(AllVacancyDetailsView oldItem, AllVacancyDetailsView newItem) {
            // Two items count as the same row when their vacancy ids match, so a vacancy that
            // moves within the list is treated as a move rather than a removal plus an insertion.
            return oldItem.getVd().getVd_id() == newItem.getVd().getVd_id();
        }

        @Override
        public boolean areContentsTheSame(AllVacancyDetailsView oldItem, AllVacancyDetailsView newItem) {
            // Returning false here for a matched pair makes the adapter call onBindViewHolder
            // again for that row; returning true keeps the existing card as it is.
            return oldItem.equals(newItem);
        }
    };

    /**
     * Called when ViewHolders are created to fill a RecyclerView.
     *
     * @return A new TaskViewHolder that holds the view for each task
     */
    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so the layout params from the XML are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.comman_all_details, parent, false);
        return new TaskViewHolder(view);
    }

    /**
     * Called by the RecyclerView to display data at a specified position in the paged list.
     *
     * @param holder   The ViewHolder to bind the data to
     * @param position The position of the data in the paged list
     */
    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        // getItem can return null for a placeholder position whose page has not been loaded, so
        // binding is skipped until the real item arrives and the row is rebound.
        AllVacancyDetailsView vacancyDetailsView = getItem(position);
        if(vacancyDetailsView != null){
            VacancyDetailsEntity vd = getItem(position).getVd();
            // Determine the values of the wanted data
            String updateTime = vd.getVd_insdt();
            holder.textViewNgoDate.setText(updateTime);

            holder.textViewNgoName.setText(getItem(position).getNgoName());

            holder.textViewVolunteers.setText("-   "+ vd.getVd_type_of_volntr());

            // Duration and its unit are joined with a space, so a duration of 6 with type "Months"
            // is shown as "-   6 Months".
            holder.textViewInHouse.setText("-   " + vd.getVd_duration() + " " + vd.getVd_duration_type());

            String periodsR = "-   "+ vd.getVd_periods();
            holder.textViewPeriods.setText(periodsR);

            String conditionR = "-   " + vd.getVd_condition();
            holder.textViewCondition.setText(conditionR);

            // The loss value gets a fixed " mL" suffix, so 250 is shown as "-   250 mL".
            String lossR = "-   " + vd.getVd_loss() + " mL";
            holder.textViewLoss.setText(lossR);

            String ambulatoryR = "-   " + vd.getVd_ambulatory();
            holder.textViewAmbulatory.setText(ambulatoryR);

            String bmiR = "-   "+vd.getVd_bmi();
            holder.textViewBmi.setText(bmiR);

            String ageR = "-   "+vd.getVd_age();
            holder.textViewAge.setText(ageR);

            String amountR = "-   "+vd.getVd_amount();
            holder.textViewAmount.setText(amountR);

            String period1st = "-   "+vd.getVd_period_1();
            holder.textView1stPeriod.setText(period1st);

            String period2nd = "-   "+vd.getVd_period_2();
            holder.textView2ndPeriod.setText(period2nd);

            String period3rd = "-   "+vd.getVd_period_3();
            holder.textView3rdPeriod.setText(period3rd);

            String period4th = "-   "+vd.getVd_period_4();
            holder.textView4thPeriod.setText(period4th);

            String vdExtraDescription = vd.getVd_extra_description();
            // The literal text "anyType{}" in the description is shown as an empty field instead
            // of being displayed as-is.
            if(vdExtraDescription.equals("anyType{}")){
                vdExtraDescription ="";
            }
            holder.textViewExtraDescription.setText(vdExtraDescription);

            // Loading Ad
            AdRequest adRequest = new AdRequest.Builder().build();
            // A new ad request is built on every bind, so each time a row is rebound while
            // scrolling its AdView starts another load.
            holder.mAdView.loadAd(adRequest);
        }

    }

            /**
             * Only delegates to the superclass; no extra cleanup is done when the adapter is
             * detached.
             */
            @Override
        public void onDetachedFromRecyclerView (RecyclerView recyclerView){
            super.onDetachedFromRecyclerView(recyclerView);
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
            super(itemView);

            textViewNgoDate = itemView.findViewById(R.id.textViewNgoDate);
            textViewNgoName  = itemView.findViewById(R.id.textViewNgoName);
            cardView = itemView.findViewById(R.id.cardView);

            textViewVolunteers = itemView.findViewById(R.id.textViewVolunteers);
            textViewInHouse = itemView.findViewById(R.id.textViewInHouse);
            textViewPeriods = itemView.findViewById(R.id.textViewPeriods);
            textViewCondition = itemView.findViewById(R.id.textViewCondition);
            textViewLoss = itemView.findViewById(R.id.textViewLoss);
            textViewAmbulatory = itemView.findViewById(R.id.textViewAmbulatory);
            textViewBmi = itemView.findViewById(R.id.textViewBmi);
            // The age field is looked up by the id textViewVAge, which differs from the field
            // name; renaming either side of the layout must keep this id.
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
