/*
 * Lists attendance records in a RecyclerView, showing date, time in, time out, duration, and
 * employee number and name for each row. The constructor keeps the caller's list and creates an
 * OfflinePendingSyncActivity from the context. On every bind, onBindViewHolder asks that object
 * for the time-in sync status and marks the time-in text to match. GetViewHolder caches the row's
 * text views, so binding only sets text.
 */
package Adapter;

import static android.content.ContentValues.TAG;

import Model.AttendanceActivity;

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

public class AdapterAttendanceActivity extends RecyclerView.Adapter<AdapterAttendanceActivity.GetViewHolder> {

    Context context;
    List<AttendanceActivity> list;
    OfflinePendingSyncActivity offPen;

    public AdapterAttendanceActivity(Context context, List<AttendanceActivity> list) {
        this.context = context;
        this.list = list;
        offPen = new OfflinePendingSyncActivity(context);
    }

    @NonNull
    @Override
    public GetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Uses the second attendance row layout, whose view IDs GetViewHolder looks up.
        View view = inflater.inflate(R.layout.rv_layout_attendance_2, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterAttendanceActivity.GetViewHolder holder, int position) {
        AttendanceActivity data = list.get(position);

        // The status comes from offPen, not from the record, so rows bound under the same status
        // get the same marking. Only the exact string "false" leaves the time unmarked. Any other
        // value, such as "true" or "False", appends the suffix, turning "08:00" into "08:00
        // (Synced)".
        if(offPen.getTimeInStatus().equals("false")){
            holder.timein.setText(data.getTimeIn());
        } else {
            holder.timein.setText(data.getTimeIn() + " (Synced)");
        }
        holder.date.setText(data.getDate());
        holder.timeout.setText(data.getTimeOut());
        holder.duration.setText(data.getDuration());
        holder.employeeNumber.setText(data.getEmployeeNumber());
        holder.employeeName.setText(data.getEmployeeName());


        Log.d(TAG, "onBindViewHolder: " + data.getDate());
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list, which the constructor stores without copying.
        return list.size();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        TextView date, timein, timeout, duration, employeeNumber, employeeName;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_rvAtt_Date);
            timein = itemView.findViewById(R.id.tv_rvAtt_TimeIn);
            timeout = itemView.findViewById(R.id.tv_rvAtt_TimeOut);
            duration = itemView.findViewById(R.id.tv_rvAtt_Duration);
            employeeNumber = itemView.findViewById(R.id.tv_rvAtt_EmployeeNumber);
            employeeName = itemView.findViewById(R.id.tv_rvAtt_EmployeeName);
        }
    }
}
