/*
 * Shows itinerary attendance records in a RecyclerView, one row per entry in the list passed to
 * the constructor. onCreateViewHolder inflates the itinerary attendance row layout and wraps it in
 * a GetViewHolder that looks up the row's text views once. onBindViewHolder then copies the
 * record's date, times, duration, client, contact, address and potv text into those cached views.
 * The adapter keeps the caller's list itself, so getItemCount and binding follow whatever that
 * list holds.
 */
package Adapter;

import static android.content.ContentValues.TAG;

import Model.ItineraryAttendanceActivity;

import RenroRio.OfflinePendingSyncActivity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.demoedtr.R;

import java.util.List;

public class AdapItineraryAttendanceActivity extends RecyclerView.Adapter<AdapItineraryAttendanceActivity.GetViewHolder> {

    Context context;
    List<ItineraryAttendanceActivity> list;
    OfflinePendingSyncActivity offPen;

    public AdapItineraryAttendanceActivity(Context context, List<ItineraryAttendanceActivity> list) {
        this.context = context;
        this.list = list;
        offPen = new OfflinePendingSyncActivity(context);
    }

    @NonNull
    @Override
    public AdapItineraryAttendanceActivity.GetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_layout_itinerary_attendance, parent, false);
        return new AdapItineraryAttendanceActivity.GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapItineraryAttendanceActivity.GetViewHolder holder, int position) {
        // The position indexes the stored list directly, so rows added to the caller's list appear
        // only after the adapter is notified.
        ItineraryAttendanceActivity data = list.get(position);
        holder.date.setText(data.getDate());
        holder.timein.setText(data.getTimeIn());
        holder.timeout.setText(data.getTimeOut());
        holder.duration.setText(data.getDuration());
        holder.client.setText(data.getClient());
        // Contact and address get a label prefix in front of the stored text; the other fields are
        // shown exactly as stored.
        holder.contactperson.setText("Contact: " + data.getContactperson());
        holder.address.setText("Address: " + data.getAddress());
        holder.potv.setText(data.getPotv());


        // Logs each bound record's date at debug level under the imported ContentValues tag.
        Log.d(TAG, "onBindViewHolder: " + data.getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are found once per holder, so each bind only sets text.
         */
        TextView client, date, timein, timeout, duration, contactperson, address, potv;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);
            client = itemView.findViewById(R.id.tv_rvIClient);
            date = itemView.findViewById(R.id.tv_rvIAtt_Date);
            timein = itemView.findViewById(R.id.tv_rvIAtt_TimeIn);
            timeout = itemView.findViewById(R.id.tv_rvIAtt_TimeOut);
            duration = itemView.findViewById(R.id.tv_rvIAtt_Duration);
            contactperson = itemView.findViewById(R.id.tv_rvIContactPerson);
            address = itemView.findViewById(R.id.tv_rvIAddress);
            potv = itemView.findViewById(R.id.tv_rvIPOTV);
        }
    }
}
