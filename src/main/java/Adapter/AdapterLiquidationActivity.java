/*
 * Displays liquidation records in a RecyclerView, one row per entry of the caller's list, with
 * type, code, amount and date. The list is kept by reference, with no copy or filtering, so the
 * owner must call a notify method after changing it.
 */
package Adapter;

import static android.content.ContentValues.TAG;

import Model.ItineraryModel;
import Model.LiquidationModel;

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

public class AdapterLiquidationActivity extends RecyclerView.Adapter<AdapterLiquidationActivity.GetViewHolder> {

    private Context context;
    private List<LiquidationModel> liquidationList;

    public AdapterLiquidationActivity(Context context, List<LiquidationModel> liquidationList) {
        this.context = context;
        this.liquidationList = liquidationList;
    }

    public interface OnItemClickListener {
        void onItemClick(ItineraryModel itinerary);
    }

    @NonNull
    @Override
    public GetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_liquidation_list, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GetViewHolder holder, int position) {
        // Reads straight from the caller's list by position; amount and date are shown as the
        // model returns them, with no formatting.
        final LiquidationModel data = liquidationList.get(position);

        holder.type.setText(data.getType());
        holder.code.setText(data.getCode());
        holder.amount.setText(data.getAmount());
        holder.ldate.setText(data.getLiquidationDate());
        // Logs each bound type under the ContentValues TAG constant.
        Log.d(TAG, "onBindViewHolder: " + data.getType());
    }

    @Override
    public int getItemCount() {
        return liquidationList.size();
    }

    /**
     * Looks up the four row labels once, when the holder is created.
     */
    public class GetViewHolder extends RecyclerView.ViewHolder {

        TextView type, code, amount, ldate;


        public GetViewHolder(@NonNull View itemView) {

            super(itemView);

            type = itemView.findViewById(R.id.tv_rvLType);
            code = itemView.findViewById(R.id.tv_rvLCode);
            amount = itemView.findViewById(R.id.tv_rvLAmount);
            ldate = itemView.findViewById(R.id.tv_rvLDate);


        }
    }
}
