/*
 * Shows per-employee DTR tracking rows in a RecyclerView: name, in and out addresses, biometric in
 * and out times, latitude and longitude. It adds a name search and a tap that opens
 * DTRTrackingLocation. The full data sits in list, and a separate copy sits in filteredList.
 * onBindViewHolder, getItemCount and the click handler all read filteredList, so positions always
 * refer to the visible rows. filter and updateList rebuild filteredList and then redraw every row
 * with notifyDataSetChanged.
 */
package Adapter;

import Model.SalesDTRTrackingModel;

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
import com.example.demoedtr.DTRTrackingLocation;

import java.util.ArrayList;
import java.util.List;

public class AdapterSalesDTRTrackingActivity extends RecyclerView.Adapter<AdapterSalesDTRTrackingActivity.GetViewHolder> {
    private Context context;
    private List<SalesDTRTrackingModel> list;
    /**
     * Kept as its own ArrayList, so clearing it in filter never empties list.
     */
    private List<SalesDTRTrackingModel> filteredList;

    public AdapterSalesDTRTrackingActivity(Context context, List<SalesDTRTrackingModel> list) {
        this.context = context;
        this.list = list;
        this.filteredList = new ArrayList<>(list);
    }

    @Override
    public GetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_sales_dtr_tracking, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GetViewHolder holder, int position) {
        // Coordinates are bound as the raw strings from the model, with no parsing or rounding, so
        // the row shows whatever format the model holds.
        SalesDTRTrackingModel data = filteredList.get(position);
        holder.name.setText(data.getEmployeeName());
        holder.addressin.setText(data.getAddressIn());
        holder.addressout.setText(data.getAddressOut());
        holder.timein.setText(data.getBiometricsTimeIn());
        holder.timeout.setText(data.getBiometricsTimeOut());
        holder.latitude.setText(data.getLatitude());
        holder.longitude.setText(data.getLongitude());
        Log.d("FadeMove", "onBindViewHolder: " + data.getEmployeeName());
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    /**
     * Replaces both lists and shows every row of newList. Any search applied earlier is dropped
     * until filter runs again.
     */
    public void updateList(List<SalesDTRTrackingModel> newList) {
        this.list = newList;
        this.filteredList = new ArrayList<>(newList);
        notifyDataSetChanged();
    }

    /**
     * Clears first, then refills from list, so each search starts from the full data. Empty text
     * brings back every row; otherwise a row stays when its employee name contains the text,
     * ignoring case, e.g. "ann" keeps "Joanna" and "ANNE".
     */
    public void filter(String searchText) {
        filteredList.clear();

        if (searchText.isEmpty()) {
            filteredList.addAll(list);
        } else {
            String searchTextLowerCase = searchText.toLowerCase();
            for (SalesDTRTrackingModel item : list) {
                if (item.getEmployeeName().toLowerCase().contains(searchTextLowerCase)) {
                    filteredList.add(item);
                }
            }
        }

        notifyDataSetChanged();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        TextView name, addressin, addressout, timein, timeout, latitude, longitude;

        public GetViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tv_rvDTRSTName);
            addressin = itemView.findViewById(R.id.tv_rvDTRSTAddressIn);
            addressout = itemView.findViewById(R.id.tv_rvDTRSTAddressOut);
            timein = itemView.findViewById(R.id.tv_rvDTRSTIN);
            timeout = itemView.findViewById(R.id.tv_rvDTRSTOut);
            latitude = itemView.findViewById(R.id.tv_rvDTRSTLat);
            longitude = itemView.findViewById(R.id.tv_rvDTRSTLong);

            // Set the item click listener
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION (-1) comes back while the holder is unbound or its data is
                    // changing. The tap is dropped in that case rather than indexing filteredList
                    // with it.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        SalesDTRTrackingModel selectedItem = filteredList.get(position);

                        // Get latitude and longitude from the selected item
                        String latitude = selectedItem.getLatitude();
                        String longitude = selectedItem.getLongitude();

                        // Check if latitude and longitude are available
                        if (!latitude.isEmpty() && !longitude.isEmpty()) {
                            String message = "Latitude: " + latitude + "\nLongitude: " + longitude;

                            // Start the new activity and pass the latitude and longitude values as extras
                            Intent intent = new Intent(context, DTRTrackingLocation.class);
                            // DTRTrackingLocation reads these exact keys, passed as the raw
                            // strings from the model.
                            intent.putExtra("latitude", latitude);
                            intent.putExtra("longitude", longitude);
                            context.startActivity(intent);
                        } else {
                            // Show a toast message indicating that latitude and longitude are not available
                            Toast.makeText(context, "Latitude and Longitude are not available", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                }
            });
        }
    }
}
