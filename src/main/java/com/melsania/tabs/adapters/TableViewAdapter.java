/*
 * Shows ReportMasterEntity records as a three-column table of name, status and date in a
 * RecyclerView. Adapter position 0 is a fixed header row, and each report is drawn one position
 * lower than its list index. setReportMasterEntities and filterList both swap in a whole new list
 * and redraw everything. getItemCount adds one for the header, so a null or empty list still shows
 * the header row alone.
 */
package com.melsania.tabs.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsania.R;
import com.melsania.data.entity.ReportMasterEntity;
import com.melsania.utils.GetDateFormate;

import java.util.List;

public class TableViewAdapter extends RecyclerView.Adapter {

    List<ReportMasterEntity> reportMasterEntities;
    Context context;

    public TableViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_list_item, parent, false);
        // Every position, header included, uses the same RowViewHolder; whether it becomes a
        // header or a data row is decided at bind time.
        return new RowViewHolder(view);
    }

    /*
     * Sets the report entries shown below the header row
     * and refreshes the table.
     */
    public void setReportMasterEntities(List<ReportMasterEntity> reportMasterEntities) {
        this.reportMasterEntities = reportMasterEntities;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // typecast the holder
        RowViewHolder rowHolder = (RowViewHolder) holder;
        // get the holder's adapter position
        int pos = rowHolder.getAdapterPosition();

        // Recycled holders can move between header and data positions, so both branches set
        // backgrounds and texts again rather than relying on earlier state.
        if (pos == 0) {  // Set Header Names on 0th position.
            rowHolder.txtName.setBackgroundResource(R.drawable.table_header_cell_bg);
            rowHolder.txtStatus.setBackgroundResource(R.drawable.table_header_cell_bg);
            rowHolder.txtDate.setBackgroundResource(R.drawable.table_header_cell_bg);
            rowHolder.txtName.setText("Name");
            rowHolder.txtStatus.setText("Status");
            rowHolder.txtStatus.setTextColor(context.getResources().getColor(R.color.colorTableName));
            rowHolder.txtDate.setTextColor(context.getResources().getColor(R.color.colorTableName));
            rowHolder.txtDate.setText("Date");
        } else {  // Data rows are shifted by one because of the header row
            // Data rows are offset by the header, so adapter position 3 shows the entry at list
            // index 2.
            ReportMasterEntity reportMasterEntity = reportMasterEntities.get(pos - 1);

            rowHolder.txtName.setBackgroundResource(R.drawable.table_header_cell_bg);
            rowHolder.txtStatus.setBackgroundResource(R.drawable.table_header_cell_bg);
            rowHolder.txtDate.setBackgroundResource(R.drawable.table_header_cell_bg);
            rowHolder.txtName.setText(reportMasterEntity.getRm_name_of_volntr()+"");
            rowHolder.txtStatus.setText(reportMasterEntity.getRm_status());

            // Status is compared in lower case, so "FAIL" and "Fail" both turn red; any other
            // status uses colorReportResultText.
            if (reportMasterEntity.getRm_status().toLowerCase().equals("fail")) {
                rowHolder.txtStatus.setTextColor(Color.RED);
            } else {
                rowHolder.txtStatus.setTextColor(context.getResources().getColor(R.color.colorReportResultText));
            }
            GetDateFormate getDateFormate = new GetDateFormate();
            // Concatenating with an empty string means a null formatted date is displayed as the
            // text "null".
            String dateString = getDateFormate.getDateInFormate(reportMasterEntity.getRm_insdt());
            rowHolder.txtDate.setText(dateString+"");
        }
    }


    @Override
    public int getItemCount() {
        // With 5 reports the table has 6 rows; with no list set it still has 1, the header.
        if (reportMasterEntities == null)
            return 1;
        else {
            return reportMasterEntities.size() + 1;
        }
    }

    /**
     * Returns whichever list is currently shown, which after filterList is the filtered one.
     */
    public List<ReportMasterEntity> getReportMasterEntities() {
        return this.reportMasterEntities;
    }

    /**
     * The given list is stored by reference, not copied, so later edits to it appear after the
     * next notify.
     */
    public void filterList(List<ReportMasterEntity> filterdNames) {
        this.reportMasterEntities = filterdNames;
        notifyDataSetChanged();
    }

    public class RowViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        protected TextView txtName;
        protected TextView txtStatus;
        protected TextView txtDate;

        public RowViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            txtName = itemView.findViewById(R.id.txtName);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtDate = itemView.findViewById(R.id.txtDate);
        }
    }
}
