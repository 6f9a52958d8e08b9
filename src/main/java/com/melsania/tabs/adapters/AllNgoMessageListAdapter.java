package com.melsania.tabs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsania.R;
import com.melsania.data.entity.AllAnnouncementView;
import com.melsania.data.entity.AnnouncementEntity;
import com.melsania.utils.GetDateFormate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Lists NGO announcements. Each row shows the formatted date, the NGO name, the message text and
 * an ad banner.
 */
public class AllNgoMessageListAdapter extends RecyclerView.Adapter<AllNgoMessageListAdapter.TaskViewHolder> {

    // Constant for date format
    private static final String DATE_FORMAT = "dd/MM/yyy";

    // The list that holds the announcement data
    private List<AllAnnouncementView> mAllAnnouncementViews;

    // The Context used to inflate the item layouts
    private Context mContext;


    /**
     * Constructor for the AllNgoMessageListAdapter that initializes the Context.
     *
     * @param context the current Context
     */
    public AllNgoMessageListAdapter(Context context) {
        mContext = context;
    }


    /**
     * Called when ViewHolders are created to fill a RecyclerView.
     *
     * @return A new TaskViewHolder that holds the view for each task
     */
    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.comman_all_message_item, viewGroup, false);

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
        // Each row must carry an AnnouncementEntity. The NGO name comes from the outer view
        // object.
        AnnouncementEntity am = mAllAnnouncementViews.get(position).getAm();


        // Determine the values of the wanted data
        String insertDate = String.valueOf(am.getAm_insdt());
        GetDateFormate getDateFormate = new GetDateFormate();
        // String.valueOf hands the formatter text whatever type the insert date is stored as.
        String formattedDate = getDateFormate.getDateInFormate(insertDate);

        holder.textViewNgoMessageDate.setText(formattedDate);

        holder.textViewNgoName.setText(mAllAnnouncementViews.get(position).getNgoName());

        holder.textViewVolunteersMessage.setText(am.getAm_content());

        // Loading Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // A new ad request is sent on every bind, including for recycled rows.
        holder.mAdView.loadAd(adRequest);
    }

    /**
     * Returns the number of items to display.
     */
    @Override
    public int getItemCount() {
        // The adapter can be attached before data arrives. A null list shows no rows.
        if (mAllAnnouncementViews == null) {
            return 0;
        }
        return mAllAnnouncementViews.size();
    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public List<AllAnnouncementView> getTasks() {
        return mAllAnnouncementViews;
    }

    /**
     * When data changes, this method updates the list of AllAnnouncementViews
     * and notifies the adapter to use the new values on it
     */
    public void setAllAnnouncementViews(List<AllAnnouncementView> allAnnouncementViews) {
        // The list is kept by reference, not copied.
        mAllAnnouncementViews = allAnnouncementViews;
        // Rebinds all visible rows, with no diff against the previous list.
        notifyDataSetChanged();
    }


    // Inner class for creating ViewHolders
    class TaskViewHolder extends RecyclerView.ViewHolder {

        TextView textViewNgoMessageDate;
        TextView textViewNgoName;

        TextView textViewVolunteersMessage;
        AdView mAdView;
        /**
         * Constructor for the TaskViewHolders.
         *
         * @param itemView The view inflated in onCreateViewHolder
         */
        public TaskViewHolder(View itemView) {
            super(itemView);

            textViewNgoMessageDate = itemView.findViewById(R.id.textViewNgoMessageDate);
            textViewNgoName = itemView.findViewById(R.id.textViewNgoName);

            textViewVolunteersMessage = itemView.findViewById(R.id.textViewVolunteersMessage);

            mAdView = itemView.findViewById(R.id.adView);
        }

    }
}
