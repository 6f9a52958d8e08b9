/*
 * Shows NGO entities as cards in a RecyclerView and reports taps back to a listener supplied by
 * the caller. The caller passes the list in through setNgoMasterList. onBindViewHolder then fills
 * each recycled card with the NGO name, a type badge and a circular image loaded by Glide through
 * CircularTransformation. TaskViewHolder reads that same shared list when its card is tapped and
 * passes the tapped entity's id, name, contacts, address and state id to ItemClickListener.
 */
package com.melsania.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.melsania.R;
import com.melsania.data.entity.NgoMasterEntity;
import com.google.android.material.card.MaterialCardView;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Binds NgoMasterEntity rows into ngo_items cards. The list stays null until setNgoMasterList is
 * called, and getItemCount reports 0 until then.
 */
public class VolunteerNgoListAdapter extends RecyclerView.Adapter<VolunteerNgoListAdapter.TaskViewHolder> {

    /**
     * Holds the caller's list by reference, because setNgoMasterList assigns it without copying.
     * Binding, counting and click handling all index into it, so a caller that changes the list
     * must call setNgoMasterList again to refresh the rows.
     */
    private List<NgoMasterEntity> mNgoMasterEntities;

    private Context mContext;

    private final ItemClickListener mItemClickListener;

    private static final String DATE_FORMAT = "dd/MM/yyy";

    public VolunteerNgoListAdapter(Context context, ItemClickListener itemClickListener) {
        mContext = context;
        mItemClickListener = itemClickListener;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the card pick up the RecyclerView's layout
        // params while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.ngo_items, parent, false);

        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        NgoMasterEntity ngoMasterEntity = mNgoMasterEntities.get(position);
        Log.d("ngoId", " " + ngoMasterEntity.getNgo_id());
        String ngoName = ngoMasterEntity.getNgo_name();
        // Holders are recycled, so the badge is hidden first on every bind; otherwise a card that
        // showed it for an earlier NGO would keep showing it.
        holder.statusIndicator.setVisibility(View.GONE);
        try {
            if (ngoMasterEntity.getShow_date() != null) {

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                SimpleDateFormat loginSdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                // show_date must match "dd-MM-yyyy HH:mm:ss". On a ParseException the badge stays
                // hidden, and the name and image still bind.
                Date nsl_date = loginSdf.parse(ngoMasterEntity.getShow_date());
                Date currentDate = new Date();
                if (ngoMasterEntity.getNgo_status() == 1) {
                    // Both dates are reduced to dd-MM-yyyy in the default time zone, so only the
                    // calendar day counts. A show_date at 23:59 and the current time at 08:00 on
                    // the same day give equal strings and the badge shows; any time on the next
                    // day gives a different string.
                    if (simpleDateFormat.format(nsl_date).equals(simpleDateFormat.format(currentDate))) {
                        holder.statusIndicator.setText(ngoMasterEntity.getNgo_type());
                        holder.statusIndicator.setVisibility(View.VISIBLE);
                    }
                }
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        String image_url = ngoMasterEntity.getNgo_image();

        holder.ngoName.setText(ngoName);
        // A null image, one containing "anyType{}", or an ".svg" path leaves the ImageView empty.
        Glide.with(mContext).clear(holder.imageViewProfile);
        if (image_url != null && !image_url.contains("anyType{}")) {

            if (!image_url.endsWith(".svg")) {
                String DOMAIN = "http://app.example";
                // Image paths from the server are relative to the site root ("~")
                image_url = image_url.replace("~", DOMAIN);
                // Both the source data and the transformed bitmap are cached on disk. ic_place
                // shows while loading and on failure, and each result passes through
                // CircularTransformation before it reaches the view.
                Glide.with(mContext)
                        .asBitmap()
                        .load(image_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_place)
                        .placeholder(R.drawable.ic_place)
                        .transform(new CircularTransformation())
                        .into(holder.imageViewProfile);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mNgoMasterEntities == null) {
            return 0;
        }
        return mNgoMasterEntities.size();
    }

    /**
     * Returns the same list object the adapter reads, not a copy, or null before setNgoMasterList
     * is called.
     */
    public List<NgoMasterEntity> getTasks() {
        return mNgoMasterEntities;
    }

    public void setNgoMasterList(List<NgoMasterEntity> ngoMasterEntityList) {
        mNgoMasterEntities = ngoMasterEntityList;
        // Rebinds every row. Passing null brings getItemCount to 0, so no cards show.
        notifyDataSetChanged();
    }

    /**
     * Draws the fetched bitmap scaled to the full outWidth by outHeight target and clipped to a
     * circle whose radius is half the smaller side, so a 200 by 100 target gets a circle of radius
     * 50.
     */
    public class CircularTransformation extends BitmapTransformation {
        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            //RoundedBitmapDrawable is a drawable with rounded corners
            //1st parameter is resources, 2nd parameter is Bitmap. We can use only bitmap to get rounded Bitmap
            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(null, toTransform);
            roundedBitmapDrawable.setCircular(true);
            //create a new bitmap
            Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            //now create new canvas
            Canvas canvas = new Canvas(bitmap);
            //set the size of drawable size and draw it
            roundedBitmapDrawable.setBounds(0, 0, outWidth, outHeight);
            //now draw roundedDrawable over canvas
            roundedBitmapDrawable.draw(canvas);
            return bitmap;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }

    /**
     * Receives the tapped NGO's values in exactly this parameter order. TaskViewHolder.onClick
     * passes them by position, so reordering parameters here means reordering those arguments too.
     */
    public interface ItemClickListener {
        void onItemClickListener(int ngoId, String ngo_name, String ngoCtnUserName, String ngoPrimaryCtn, String ngoOtherCtn1, String ngoCtnUserName1, String ngoOtherCtn2, String ngoCtnUserName2, String ngoOtherCtn3, String ngoCtnUserName3, String ngoAddress,int ngoStateId);
    }

    /**
     * Looks up its child views once when created and listens for taps on the whole card.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView ngoName;
        TextView statusIndicator;
        ImageView imageViewProfile;
        MaterialCardView cardView;


        public TaskViewHolder(View itemView) {
            super(itemView);
            ngoName = itemView.findViewById(R.id.ngo_item_text);
            statusIndicator = itemView.findViewById(R.id.ngo_item_indicator);
            imageViewProfile = itemView.findViewById(R.id.ngo_item_icon);
            cardView = itemView.findViewById(R.id.card);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every field is read by the row's adapter position at click time, not the position it
            // was bound at. A tap while the data set is changing (NO_POSITION) is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int ngoId = mNgoMasterEntities.get(getAdapterPosition()).getNgo_id();
            mItemClickListener.onItemClickListener(ngoId, mNgoMasterEntities.get(getAdapterPosition()).getNgo_name(), mNgoMasterEntities.get(getAdapterPosition()).getNgo_ctn_user_name(), mNgoMasterEntities.get(getAdapterPosition()).getNgo_primary_ctn(), mNgoMasterEntities.get(getAdapterPosition()).getNgo_other_ctn_1(), mNgoMasterEntities.get(getAdapterPosition()).getNgo_ctn_user_name_1(), mNgoMasterEntities.get(getAdapterPosition()).getNgo_other_ctn_2(), mNgoMasterEntities.get(getAdapterPosition()).getNgo_ctn_user_name_2(), mNgoMasterEntities.get(getAdapterPosition()).getNgo_other_ctn_3(), mNgoMasterEntities.get(getAdapterPosition()).getNgo_ctn_user_name_3(), mNgoMasterEntities.get(getAdapterPosition()).getNgo_address(),mNgoMasterEntities.get(getAdapterPosition()).getNgo_state_id());
            Log.d("ngoId", " " + ngoId);
        }
    }


}
