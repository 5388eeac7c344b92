/*
 * Shows sales-order monitoring rows (transaction number, date and status) in a RecyclerView, with
 * a text search and a tap action. list is the full source and filteredList is the copy that is
 * bound, counted and clicked, so every position refers to filteredList. filter rebuilds
 * filteredList from list, and updateList swaps in new data. Both then redraw everything with
 * notifyDataSetChanged. A tap either shows a toast or opens SOPickListActivity for that
 * transaction, depending on its status.
 */
package Adapter;

import Model.SOMonitoringModel;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.demoedtr.R;
import com.example.demoedtr.SOPickListActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterSOMonitoringActivity extends RecyclerView.Adapter<AdapterSOMonitoringActivity.GetViewHolder> {
    private Context context;
    private List<SOMonitoringModel> list;
    /**
     * Always a separate ArrayList from list, so clearing it in filter leaves the source rows
     * intact.
     */
    private List<SOMonitoringModel> filteredList;

    public AdapterSOMonitoringActivity(Context context, List<SOMonitoringModel> list) {
        this.context = context;
        this.list = list;
        this.filteredList = new ArrayList<>(list);
    }

    @Override
    public GetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_somonitoring_list, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GetViewHolder holder, int position) {
        SOMonitoringModel data = filteredList.get(position);
        holder.transno.setText(data.getTransNo());
        holder.transdate.setText(data.getTransDate());
        holder.monitoringStatus.setText(data.getMonitoringStatus());
        Log.d("FadeMove", "onBindViewHolder: " + data.getTransNo());
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    public void updateList(List<SOMonitoringModel> newList) {
        // Any earlier search is not reapplied: every row of newList is shown until filter is
        // called again.
        this.list = newList;
        this.filteredList = new ArrayList<>(newList);
        notifyDataSetChanged();
    }

    public void filter(String searchText) {
        filteredList.clear();

        // Empty text restores every row. Otherwise the match is a case-insensitive substring test
        // on the transaction number, e.g. "so-12" keeps "SO-1234" and drops "PO-1234".
        if (searchText.isEmpty()) {
            filteredList.addAll(list);
        } else {
            String searchTextLowerCase = searchText.toLowerCase();
            for (SOMonitoringModel item : list) {
                if (item.getTransNo().toLowerCase().contains(searchTextLowerCase)) {
                    filteredList.add(item);
                }
            }
        }

        notifyDataSetChanged();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        TextView transno, transdate, monitoringStatus;

        public GetViewHolder(View itemView) {
            super(itemView);

            transno = itemView.findViewById(R.id.tv_rvSOMTransNo);
            transdate = itemView.findViewById(R.id.tv_rvSOMTransDate);
            monitoringStatus = itemView.findViewById(R.id.tv_rvSOMStatus);

            // Set the item click listener
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position indexes filteredList, the same list onBindViewHolder drew from.
                    // NO_POSITION means the holder is not currently bound, so the tap is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        SOMonitoringModel selectedItem = filteredList.get(position);
                        // The status match is exact and case-sensitive. Only "SO Draft" and "Sales
                        // Order" get the toast; any other status opens the pick list, with the
                        // transaction number passed under the TRANSNO key.
                        if (selectedItem.getMonitoringStatus().equals("SO Draft") || selectedItem.getMonitoringStatus().equals("Sales Order")) {
                            Toast.makeText(context, "No pick list available.", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(context, SOPickListActivity.class);
                            intent.putExtra("TRANSNO", selectedItem.getTransNo());
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }
    }
}
