/*
 * Shows a searchable customer list in a RecyclerView and reports taps to a registered listener.
 * The constructor keeps the full list and makes a separate working copy. Binding, counting and
 * clicks all use the working copy. The Filter returned by getFilter rebuilds that copy from the
 * full list by matching the search text against each customer's name or code. Once publishResults
 * swaps in the new copy and notifies the adapter, row positions refer to the filtered results.
 */
package Adapter;

import Model.CustomersListModel;

import android.content.Context;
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

public class AdapterCustomerListActivity extends RecyclerView.Adapter<AdapterCustomerListActivity.GetViewHolder> implements Filterable {

    private Context context;
    private List<CustomersListModel> customerList;
    /**
     * Holds the rows currently shown; positions passed to onBindViewHolder index this list, not
     * customerList.
     */
    private List<CustomersListModel> filteredList;
    private OnItemClickListener listener;

    public AdapterCustomerListActivity(Context context, List<CustomersListModel> customerList) {
        this.context = context;
        this.customerList = customerList;
        this.filteredList = new ArrayList<>(customerList);

    }

    /**
     * May be set after rows are bound, because each click reads the field at click time; with no
     * listener set, a tap does nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AdapterCustomerListActivity.GetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_customer_list, parent, false);
        return new AdapterCustomerListActivity.GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterCustomerListActivity.GetViewHolder holder, int position) {
        // Declared final so the click handler captures the exact customer bound to this row.
        final CustomersListModel data = filteredList.get(position);
        holder.customerCode.setText(data.getCustomerCode());
        holder.customerName.setText(data.getCustomerName());
        holder.customerAddress.setText(data.getAddress());
        holder.customerContactPerson.setText(data.getContactPerson());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(data); // Notify the click event with the customer data
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        TextView customerName, customerCode, customerAddress, customerContactPerson;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);
            customerName = itemView.findViewById(R.id.tv_rvCustomerName);
            customerCode = itemView.findViewById(R.id.tv_rvCustomerCode);
            customerAddress = itemView.findViewById(R.id.tv_rvAddress);
            customerContactPerson = itemView.findViewById(R.id.tv_rvContactPerson);

        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Lower-casing both the search text and the fields makes matching
                // case-insensitive, and trimming means whitespace-only text counts as empty.
                String searchString = constraint.toString().toLowerCase().trim();
                List<CustomersListModel> filtered;
                // An empty search restores every customer by copying the full list.
                if (searchString.isEmpty()) {
                    filtered = new ArrayList<>(customerList);
                } else {
                    List<CustomersListModel> tempList = new ArrayList<>();
                    for (CustomersListModel customer : customerList) {
                        // A customer matches if the text appears anywhere in its name or code; for
                        // example, "ab" matches a code "AB-01" or a name ending in "cab".
                        if (customer.getCustomerName().toLowerCase().contains(searchString) ||
                                customer.getCustomerCode().toLowerCase().contains(searchString)) {
                            tempList.add(customer);
                        }
                    }
                    filtered = tempList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because both branches of performFiltering build an ArrayList.
                // notifyDataSetChanged rebinds every row, since the filter does not track which
                // rows changed.
                filteredList = (ArrayList<CustomersListModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClickListener {
        void onItemClick(CustomersListModel customer); // Pass the clicked customer to the callback
    }

}
