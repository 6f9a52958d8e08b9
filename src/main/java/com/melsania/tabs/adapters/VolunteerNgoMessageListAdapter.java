/*
 * Shows announcement messages in a RecyclerView, one row per entry, each row also loading an ad.
 * setAnnouncementEntityList stores the list and redraws every row, and a null list counts as zero
 * rows. On each bind, GetDateFormate reformats the entry's insert date before it is shown above
 * the message text.
 */
package com.melsania.tabs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsania.R;
import com.melsania.data.entity.AnnouncementEntity;
import com.melsania.utils.GetDateFormate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class VolunteerNgoMessageListAdapter extends RecyclerView.Adapter<VolunteerNgoMessageListAdapter.TaskViewHolder> {

    private static final String DATE_FORMAT = "dd/MM/yyy";

    private List<AnnouncementEntity> mAnnouncementEntities;
    private Context mContext;

    public VolunteerNgoMessageListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.comman_message_item, parent, false);

        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TaskViewHolder holder, int position) {
        // Only reached for positions below getItemCount(), so the list is non-null.
        final AnnouncementEntity announcementEntity = mAnnouncementEntities.get(position);
        //Set values
        GetDateFormate getDateFormate=new GetDateFormate();
        // The insert date goes through String.valueOf first, so a null date reaches the formatter
        // as the text "null".
        String date=getDateFormate.getDateInFormate(String.valueOf(announcementEntity.getAm_insdt()));
        holder.textViewNgoMessageDate.setText(date);
        String message=announcementEntity.getAm_content();
        holder.textViewVolunteersMessage.setText(message);


        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.
        holder.mAdView.loadAd(adRequest);

    }

    @Override
    public int getItemCount() {
        // Before any list is set, the adapter shows nothing.
        if (mAnnouncementEntities == null) {
            return 0;
        }
        return mAnnouncementEntities.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }


    public List<AnnouncementEntity> getTasks() {
        return mAnnouncementEntities;
    }

    /**
     * Stores the caller's list without copying it, then redraws every row.
     */
    public void setAnnouncementEntityList(List<AnnouncementEntity> taskEntries) {
        mAnnouncementEntities = taskEntries;
        notifyDataSetChanged();
    }


    /**
     * Caches the date, message and ad views found in each inflated row.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {

        TextView textViewNgoMessageDate;
        TextView textViewVolunteersMessage;
        AdView mAdView;

        public TaskViewHolder(View itemView) {
            super(itemView);

            textViewNgoMessageDate = itemView.findViewById(R.id.textViewNgoMessageDate);
            textViewVolunteersMessage = itemView.findViewById(R.id.textViewVolunteersMessage);
            mAdView = itemView.findViewById(R.id.adView);

        }
    }


}
