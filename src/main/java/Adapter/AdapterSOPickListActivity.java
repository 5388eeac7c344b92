/*
 * Lists pick lists (ID and status) in a RecyclerView, with a search over pick-list IDs and a toast
 * on tap. list holds the source rows, and filteredList is a separate copy that binding, counting
 * and clicks all read. filter and updateList rebuild filteredList and then call
 * notifyDataSetChanged, so the visible rows and the click positions stay in step.
 */
package Adapter;

import Model.SOPickListModel;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.demoedtr.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterSOPickListActivity extends RecyclerView.Adapter<AdapterSOPickListActivity.GetViewHolder> {
    private Context context;
    private List<SOPickListModel> list;
    /**
     * A fresh ArrayList is built from list in both the constructor and updateList, so filter can
     * clear this one without touching list.
     */
    private List<SOPickListModel> filteredList;

    public AdapterSOPickListActivity(Context context, List<SOPickListModel> list) {
        this.context = context;
        this.list = list;
        this.filteredList = new ArrayList<>(list);
    }

    @Override
    public GetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_sopick_list, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GetViewHolder holder, int position) {
        SOPickListModel data = filteredList.get(position);
        holder.pickListID.setText(data.getPickListID());
        holder.status.setText(data.getStatus());
        Log.d("FadeMove", "onBindViewHolder: " + data.getPickListID());
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    /**
     * Shows all of newList; an earlier search stays dropped until filter is called again.
     */
    public void updateList(List<SOPickListModel> newList) {
        this.list = newList;
        this.filteredList = new ArrayList<>(newList);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds filteredList in place. Empty text restores all of list; otherwise an item stays
     * when its lower-cased pick-list ID contains the lower-cased text, e.g. "ab" keeps "PL-AB01".
     */
    public void filter(String searchText) {
        filteredList.clear();

        if (searchText.isEmpty()) {
            filteredList.addAll(list);
        } else {
            String searchTextLowerCase = searchText.toLowerCase();
            for (SOPickListModel item : list) {
                if (item.getPickListID().toLowerCase().contains(searchTextLowerCase)) {
                    filteredList.add(item);
                }
            }
        }

        notifyDataSetChanged();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        TextView pickListID, status;

        public GetViewHolder(View itemView) {
            super(itemView);

            pickListID = itemView.findViewById(R.id.tv_rvSOPOID);
            status = itemView.findViewById(R.id.tv_rvSOPOStatus);

            // Set the item click listener
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is looked up in filteredList, so the toast names the tapped row
                    // even while a search is narrowing the list.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        SOPickListModel selectedItem = filteredList.get(position);

                        // Concatenating with an empty string turns the ID into text, so a null ID
                        // shows as "null".
                        Toast.makeText(context, "" + selectedItem.getPickListID(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
