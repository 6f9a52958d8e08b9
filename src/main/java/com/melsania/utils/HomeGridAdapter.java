package com.melsania.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsania.R;
import com.melsania.data.entity.StateMasterEntity;

import java.util.List;

/**
 * Grid of StateMasterEntity items. Tapping an item reports that state's id and name to the
 * ItemClickListener given in the constructor.
 */
public class HomeGridAdapter extends RecyclerView.Adapter<HomeGridAdapter.TaskViewHolder> {

    private static final String DATE_FORMAT = "dd/MM/yyy";

    /*
     * An on-click handler that we've defined to make it easy for an Activity to interface with
     * our RecyclerView
     */
    private final ItemClickListener mItemClickListener;

    private Context mContext;
    private List<StateMasterEntity> mStateMasterEntities;


    /**
     * Constructor for the HomeGridAdapter that initializes the Context.
     *
     * @param mContext       the current Context
     * @param mItemClickListener put click listener
     */
    public HomeGridAdapter(Context mContext,ItemClickListener mItemClickListener) {
        this.mContext = mContext;
        this.mItemClickListener=mItemClickListener;

    }

    /**
     * This gets called when each new ViewHolder is created. This happens when the RecyclerView
     * is laid out. Enough ViewHolders will be created to fill the screen and allow for scrolling.
     *
     * @param parent The ViewGroup that these ViewHolders are contained within.
     * @param viewType If your RecyclerView has more than one type of item (which ours doesn't) you
     *                 can use this viewType integer to provide a different layout. See
     *                 {@link RecyclerView.Adapter#getItemViewType(int)}
     *                 for more details.
     * @return A new TaskViewHolder that holds the View for each list item
     */
    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.home_items, parent, false);

        return new TaskViewHolder(view);
    }

    /**
     * OnBindViewHolder is called by the RecyclerView to display the data at the specified
     * position. In this method, we update the contents of the ViewHolder to display the correct
     * indices in the list for this particular position, using the "position" argument that is conveniently
     * passed into us.
     *
     * @param holder   The ViewHolder which should be updated to represent the
     *                 contents of the item at the given position in the data set.
     * @param position The position of the item within the list for which we are
     *                 binding the ViewHolder.
     */
    @Override
    public void onBindViewHolder(final TaskViewHolder holder, int position) {
        final StateMasterEntity stateMasterEntity = mStateMasterEntities.get(position);
        // Logs each state id as its row is bound.
        Log.i("List123", stateMasterEntity.getStm_id()+" ,");
        String stateName =  stateMasterEntity.getStm_name();
        String profileImage = stateMasterEntity.getStm_image();
        holder.stateName.setText(stateName);
        // A recycled ImageView drops its previous item's image; a null image path starts no load,
        // so the row shows none.
        Glide.with(mContext).clear(holder.imageViewProfile);
        if(profileImage != null) {
            // Every "~" in the stored path is replaced with the server base address. A path such
            // as "~/img/a.png" therefore becomes an absolute URL.
            profileImage = profileImage.replace("~", "http://app-host.example");
            // The image is loaded as a bitmap. ic_place is shown while the load runs and again if
            // it fails.
            RequestBuilder<Bitmap> requestBuilder = Glide
                    .with(mContext)
                    .asBitmap()
                    .load(profileImage)
                    .error(R.drawable.ic_place);
            requestBuilder
                    .placeholder(R.drawable.ic_place)
                    .into(holder.imageViewProfile);
        }
    }


    /**
     * Returns the number of items to display. This is helpful for the RecyclerView to know how
     * many items can be displayed on the screen.
     *
     * @return The number of items in the list
     */
    @Override
    public int getItemCount() {
        if (mStateMasterEntities == null) {
            return 0;
        }
        return mStateMasterEntities.size();
    }

    public List<StateMasterEntity> getTasks() {
        return mStateMasterEntities;
    }

    public void setStateMasterList(List<StateMasterEntity> taskEntries) {
        // Keeps the caller's list reference and redraws the whole grid.
        mStateMasterEntities = taskEntries;
        notifyDataSetChanged();
    }


    class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView stateName;
        ImageView imageViewProfile;
        public TaskViewHolder(View itemView) {
            super(itemView);
            stateName = itemView.findViewById(R.id.textViewStateName);
            imageViewProfile = itemView.findViewById(R.id.imageViewState);

            // The whole item view is clickable, and the holder itself handles the click.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns -1 (NO_POSITION) if the row is tapped while the data set
            // is changing; such a tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int elementId = mStateMasterEntities.get(getAdapterPosition()).getStm_id();
            mItemClickListener.onItemClickListener(elementId, mStateMasterEntities.get(getAdapterPosition()).getStm_name());
        }
    }

    /**
     * itemId is the tapped item's stm_id, and stateName is its stm_name.
     */
    public interface ItemClickListener {
        void onItemClickListener(int itemId, String stateName);
    }
}
