/*
 * Displays sales orders in a RecyclerView, one row per SalesOrderModel, showing transaction
 * number, transaction and delivery dates, total payment due and client name. The constructor
 * creates one OfflineSalesOrderActivity from the given context. onBindViewHolder asks it for the
 * customer name of each row's client code every time a row is bound, including when a row scrolls
 * back into view. The amount is reformatted on each bind rather than stored. The list is used by
 * reference, so the caller must notify the adapter after changing it.
 */
package Adapter;

import Model.ItineraryModel;
import Model.SalesOrderModel;

import RenroRio.OfflineSalesOrderActivity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.demoedtr.R;

import java.util.List;

public class AdapterSalesOrderActivity extends RecyclerView.Adapter<AdapterSalesOrderActivity.GetViewHolder> {
    private Context context;
    private List<SalesOrderModel> salesOrderList;
    /**
     * A single instance shared by all rows, created once in the constructor rather than on each
     * bind.
     */
    OfflineSalesOrderActivity offSales;

    public AdapterSalesOrderActivity(Context context, List<SalesOrderModel> salesOrderList) {
        this.context = context;
        this.salesOrderList = salesOrderList;
        offSales = new OfflineSalesOrderActivity(context);
    }

    @Override
    public GetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_salesorder_list, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GetViewHolder holder, int position) {
        SalesOrderModel data = salesOrderList.get(position);
        holder.transno.setText(data.getTransNo());
        holder.transdate.setText(data.getTransDate());
        holder.deliverydate.setText(data.getDeliveryDate());

        String totalAmountStr = data.getTotalPaymentDue();
        // The amount string must be numeric, because parseDouble throws for null or non-numeric
        // text. Formatting to two decimals turns "1500" into "1500.00" and "99.999" into "100.00".
        double totalAmount = Double.parseDouble(totalAmountStr);
        String formattedTotalAmount = String.format("%.2f", totalAmount);

        holder.totalpaymentdue.setText(formattedTotalAmount);
        // The displayed name is whatever getCustomerName returns for this row's client code.
        holder.clientname.setText(offSales.getCustomerName(data.getClientCode()));

        Log.d("ContentValues", "onBindViewHolder: " + data.getTransNo());
    }


    @Override
    public int getItemCount() {
        return salesOrderList.size();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        TextView transno, transdate, deliverydate, totalpaymentdue, clientname;

        public GetViewHolder(View itemView) {
            super(itemView);

            transno = itemView.findViewById(R.id.tv_rvSOTransNo);
            transdate = itemView.findViewById(R.id.tv_rvSOTransDate);
            deliverydate = itemView.findViewById(R.id.tv_rvSODeliveryDate);
            totalpaymentdue = itemView.findViewById(R.id.tv_rvSOAmount);
            clientname = itemView.findViewById(R.id.tv_rvSOClientName);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ItineraryModel itinerary);
    }



}
