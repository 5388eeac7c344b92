/*
 * Lists price-check inquiries in a RecyclerView and lets the user search them by text. Rows are
 * bound from filteredList, which starts as a copy of the caller's list. The Filter reads the
 * caller's list on every search and refills filteredList in place with the matches. Each row
 * prefixes most fields with a label and turns the status code into a word.
 */
package Adapter;

import Model.PriceCheckModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.demoedtr.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterPriceCheckActivity extends RecyclerView.Adapter<AdapterPriceCheckActivity.GetViewHolder> implements Filterable {

    private Context context;
    /**
     * The caller's list, held by reference and only read; each search starts again from its
     * current contents.
     */
    private List<PriceCheckModel> priceCheckList;
    /**
     * The adapter's own list; publishResults clears and refills this same object rather than
     * replacing it.
     */
    private List<PriceCheckModel> filteredList;


    public AdapterPriceCheckActivity(Context context, List<PriceCheckModel> priceCheckList) {
        this.context = context;
        this.priceCheckList = priceCheckList;
        this.filteredList = new ArrayList<>(priceCheckList);
    }

    public interface OnItemClickListener {
        void onItemClick(PriceCheckModel priceCheck);
    }

    @NonNull
    @Override
    public GetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_pricecheck, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GetViewHolder holder, int position) {

        // Positions index into filteredList, so they refer to search results, not to the full
        // list.
        PriceCheckModel data = filteredList.get(position);

        // The inquiry number, client name, item code, UoM and quantity get label prefixes; client
        // code and product name are shown bare.
        holder.inquiryNo.setText("Inquiry No : " + data.getInquiryNo());
        holder.clientcode.setText(data.getClientCode());
        holder.clientname.setText("Client Name : " + data.getClientName());
        holder.productcode.setText("Item Code : " + data.getProductCode());
        holder.productname.setText(data.getProductName());
        holder.uom.setText("UoM: " + data.getUom());
        holder.quantity.setText("Quantity: " + data.getQuantity());

        // A null target or quoted price shows just the label, such as Target Price: with nothing
        // after it, rather than the text null that concatenation would produce.
        if (data.getAskingPrice() == null) {
            holder.askingprice.setText("Target Price: ");
        } else {
            holder.askingprice.setText("Target Price: " + data.getAskingPrice());
        }

        if (data.getApprovedPrice() == null) {
            holder.approvedprice.setText("Quoted Price: ");
        } else {
            holder.approvedprice.setText("Quoted Price: " + data.getApprovedPrice());
        }

        holder.validitydate.setText(data.getValidityDate());
        holder.datetimesync.setText(data.getDateTimeSubmitted());
        holder.datetimereply.setText(data.getDateTimeReply());
        // Status must be non-null. "1" shows Data Synced, "2" Answered and "3" Updated; any other
        // value falls through to Pending.
        if(data.getStatus().equals("1")){
            holder.status.setText("Data Synced");
        } else if (data.getStatus().equals("2")){
            holder.status.setText("Answered");
        } else if (data.getStatus().equals("3")){
            holder.status.setText("Updated");
        }else {
            holder.status.setText("Pending");
        }
        holder.purchasingRemarks.setText(data.getPurchasingRemarks());

    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {
        // Matching is a case-insensitive substring test on product name, client name and inquiry
        // number, and any one match is enough; for example, the query 12 keeps inquiry INQ-120. A
        // query that is empty after trimming keeps everything.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint must not be null, since toString is called on it.
                String query = constraint.toString().toLowerCase().trim();
                List<PriceCheckModel> filtered = new ArrayList<>();

                if (TextUtils.isEmpty(query)) {
                    filtered.addAll(priceCheckList);
                } else {
                    for (PriceCheckModel priceCheck : priceCheckList) {
                        // All three compared fields must be non-null on every record, or
                        // lowercasing throws during filtering.
                        if (priceCheck.getProductName().toLowerCase().contains(query)
                                || priceCheck.getClientName().toLowerCase().contains(query)
                                || priceCheck.getInquiryNo().toLowerCase().contains(query)) {
                            filtered.add(priceCheck);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clearing first does not lose the matches, because results.values is a separate
                // list built in performFiltering, never filteredList itself.
                filteredList.clear();
                filteredList.addAll((List<PriceCheckModel>) results.values);
                // A full refresh is used because the set of matches can change anywhere in the
                // list.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up all fourteen row labels once per holder; binding only sets their text.
     */
    public class GetViewHolder extends RecyclerView.ViewHolder {

        TextView clientcode, clientname, productcode, productname, uom, quantity, askingprice, approvedprice, validitydate, datetimesync,
                datetimereply, status, purchasingRemarks, inquiryNo;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);
            clientcode = (TextView) itemView.findViewById(R.id.tv_rvpcClientCode);
            clientname = (TextView) itemView.findViewById(R.id.tv_rvpcClientName);
            productcode = (TextView) itemView.findViewById(R.id.tv_rvpcItemCode);
            productname = (TextView) itemView.findViewById(R.id.tv_rvpcItemName);
            uom = (TextView) itemView.findViewById(R.id.tv_rvpcUoM);
            quantity = (TextView) itemView.findViewById(R.id.tv_rvpcQuantity);
            askingprice = (TextView) itemView.findViewById(R.id.tv_rvpcAskingPrice);
            approvedprice = (TextView) itemView.findViewById(R.id.tv_rvpcApprovedPrice);
            validitydate = (TextView) itemView.findViewById(R.id.tv_rvpcValidityDate);
            datetimesync = (TextView) itemView.findViewById(R.id.tv_rvpcDateSync);
            datetimereply = (TextView) itemView.findViewById(R.id.tv_rvpcDateReply);
            status = (TextView) itemView.findViewById(R.id.tv_rvpcStatus);
            purchasingRemarks = (TextView) itemView.findViewById(R.id.tv_rvpcPurchaseRemarks);
            inquiryNo = (TextView) itemView.findViewById(R.id.tv_rvpcInquiryNo);
        }
    }
}
