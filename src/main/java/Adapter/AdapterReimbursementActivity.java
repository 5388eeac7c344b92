/*
 * Feeds a RecyclerView one row per ReimbursementModel, showing client, code, amount and
 * reimbursement date. onCreateViewHolder inflates a row from rv_reimbursement_list, and
 * GetViewHolder looks up its four TextViews once. onBindViewHolder then copies the model at the
 * given position into those views, so a list position maps straight to an index in
 * reimbursementList. The list is held by reference, so changes the caller makes to it show up only
 * after the caller notifies the adapter.
 */
package Adapter;

import Model.ItineraryModel;
import Model.ReimbursementModel;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.demoedtr.R;

import java.util.List;

public class AdapterReimbursementActivity extends RecyclerView.Adapter<AdapterReimbursementActivity.GetViewHolder> {
    private Context context;
    private List<ReimbursementModel> reimbursementList;

    public AdapterReimbursementActivity(Context context, List<ReimbursementModel> reimbursementList) {
        this.context = context;
        this.reimbursementList = reimbursementList;
    }

    @Override
    public GetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the layout's own size parameters are applied.
        View view = inflater.inflate(R.layout.rv_reimbursement_list, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GetViewHolder holder, int position) {
        ReimbursementModel data = reimbursementList.get(position);
        holder.client.setText(data.getClient());
        holder.code.setText(data.getCode());
        holder.amount.setText(data.getAmount());
        holder.rdate.setText(data.getReimbursementDate());
        Log.d("ContentValues", "onBindViewHolder: " + data.getClient());
    }

    @Override
    public int getItemCount() {
        return reimbursementList.size();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        TextView client, code, amount, rdate;
        public GetViewHolder(View itemView) {
            super(itemView);

            client = itemView.findViewById(R.id.tv_rvRClient);
            code = itemView.findViewById(R.id.tv_rvRCode);
            amount = itemView.findViewById(R.id.tv_rvRAmount);
            rdate = itemView.findViewById(R.id.tv_rvRDate);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ItineraryModel itinerary);
    }



}
