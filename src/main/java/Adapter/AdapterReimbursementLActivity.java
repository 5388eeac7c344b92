/*
 * Feeds a RecyclerView one row per ReimbursementLModel, showing client, account title, amount and
 * activity description. onCreateViewHolder inflates rv_reimbursementl_list and hands it to
 * GetViewHolder, which finds the four TextViews once per row view. onBindViewHolder refills those
 * views whenever RecyclerView reuses the holder for another position. reimbursementList is stored
 * by reference, not copied, so the caller must notify the adapter after changing it.
 */
package Adapter;

import Model.ItineraryModel;
import Model.ReimbursementLModel;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.demoedtr.R;

import java.util.List;

public class AdapterReimbursementLActivity extends RecyclerView.Adapter<AdapterReimbursementLActivity.GetViewHolder> {
    private Context context;
    private List<ReimbursementLModel> reimbursementList;

    public AdapterReimbursementLActivity(Context context, List<ReimbursementLModel> reimbursementList) {
        this.context = context;
        this.reimbursementList = reimbursementList;
    }

    @Override
    public GetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_reimbursementl_list, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GetViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount(), which is
        // reimbursementList.size(). The index therefore stays in range as long as the list is not
        // shrunk without notifying the adapter.
        ReimbursementLModel data = reimbursementList.get(position);
        holder.client.setText(data.getClient());
        holder.accountTitle.setText(data.getAccountTitle());
        holder.amount.setText(data.getAmount());
        holder.desActivity.setText(data.getDescribeActivity());
        Log.d("ContentValues", "onBindViewHolder: " + data.getClient());
    }

    @Override
    public int getItemCount() {
        return reimbursementList.size();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        TextView client, accountTitle, amount, desActivity;
        public GetViewHolder(View itemView) {
            super(itemView);

            client = itemView.findViewById(R.id.tv_rvRBClient);
            accountTitle = itemView.findViewById(R.id.tv_rvRBAccountTitle);
            amount = itemView.findViewById(R.id.tv_rvRBAmount);
            desActivity = itemView.findViewById(R.id.tv_rvRBActivity);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ItineraryModel itinerary);
    }



}
