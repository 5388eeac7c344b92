/*
 * Shows sales tracking visits in a RecyclerView: employee, client, in and out addresses, biometric
 * times and coordinates. It adds an employee-name search and a tap that opens
 * SalesTrackingLocation. list keeps the source rows and filteredList keeps a separate copy.
 * Binding, item count and clicks all use filteredList, so every position refers to the rows
 * currently shown. filter and updateList rebuild filteredList and redraw with
 * notifyDataSetChanged. On a tap, the row's coordinates are passed as "latitude" and "longitude"
 * extras only when both are non-empty; otherwise a toast is shown.
 */
package Adapter;

import Model.SalesTrackingModel;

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
import com.example.demoedtr.SalesTrackingLocation;

import java.util.ArrayList;
import java.util.List;

public class AdapterSalesTrackingActivity extends RecyclerView.Adapter<AdapterSalesTrackingActivity.GetViewHolder> {
    private Context context;
    private List<SalesTrackingModel> list;
    /**
     * Always a new ArrayList rather than the caller's list, so filter can clear it without losing
     * source rows.
     */
    private List<SalesTrackingModel> filteredList;

    public AdapterSalesTrackingActivity(Context context, List<SalesTrackingModel> list) {
        this.context = context;
        this.list = list;
        this.filteredList = new ArrayList<>(list);
    }

    @Override
    public GetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_sales_tracking, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GetViewHolder holder, int position) {
        SalesTrackingModel data = filteredList.get(position);
        holder.name.setText(data.getEmployeeName());
        holder.client.setText(data.getClient());
        holder.addressin.setText(data.getAddressIn());
        holder.addressout.setText(data.getAddressOut());
        holder.timein.setText(data.getBiometricsTimeIn());
        // A time-out equal to this exact literal is shown as a blank field; any other value,
        // including an empty one, is shown as given. equals is called on the getter's result, so
        // that result must not be null.
        if(data.getBiometricsTimeOut().equals("1900-00-00 00:00:00")){
            holder.timeout.setText("");
        } else {
            holder.timeout.setText(data.getBiometricsTimeOut());
        }
        holder.latitude.setText(data.getLatitude());
        holder.longitude.setText(data.getLongitude());
        Log.d("FadeMove", "onBindViewHolder: " + data.getEmployeeName());
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    /**
     * Shows all of newList. An earlier search is not reapplied until filter is called again.
     */
    public void updateList(List<SalesTrackingModel> newList) {
        this.list = newList;
        this.filteredList = new ArrayList<>(newList);
        notifyDataSetChanged();
    }

    /**
     * Starts from a cleared filteredList and refills it from list, so each search covers the full
     * data. Empty text keeps every row; otherwise a row stays when its employee name contains the
     * text, ignoring case, e.g. "ANA" keeps "Ana" and "Juliana".
     */
    public void filter(String searchText) {
        filteredList.clear();

        if (searchText.isEmpty()) {
            filteredList.addAll(list);
        } else {
            String searchTextLowerCase = searchText.toLowerCase();
            for (SalesTrackingModel item : list) {
                if (item.getEmployeeName().toLowerCase().contains(searchTextLowerCase)) {
                    filteredList.add(item);
                }
            }
        }

        notifyDataSetChanged();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        TextView name, client, addressin, addressout, timein, timeout, latitude, longitude;

        public GetViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tv_rvSTName);
            client = itemView.findViewById(R.id.tv_rvSTClient);
            addressin = itemView.findViewById(R.id.tv_rvSTAddressIn);
            addressout = itemView.findViewById(R.id.tv_rvSTAddressOut);
            timein = itemView.findViewById(R.id.tv_rvSTIN);
            timeout = itemView.findViewById(R.id.tv_rvSTOut);
            latitude = itemView.findViewById(R.id.tv_rvSTLat);
            longitude = itemView.findViewById(R.id.tv_rvSTLong);

            // Set the item click listener
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position indexes filteredList, matching the row drawn by
                    // onBindViewHolder. NO_POSITION (-1) means the holder is not bound, so the tap
                    // is dropped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        SalesTrackingModel selectedItem = filteredList.get(position);

                        // Get latitude and longitude from the selected item
                        String latitude = selectedItem.getLatitude();
                        String longitude = selectedItem.getLongitude();

                        // Check if latitude and longitude are available
                        if (!latitude.isEmpty() && !longitude.isEmpty()) {
                            String message = "Latitude: " + latitude + "\nLongitude: " + longitude;

                            // Start the new activity and pass the latitude and longitude values as extras
                            Intent intent = new Intent(context, SalesTrackingLocation.class);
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
