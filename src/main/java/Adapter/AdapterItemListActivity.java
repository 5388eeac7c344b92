/*
 * Lets the user search items and add each one as a sales order line, stored through
 * OfflineSalesOrderActivity. onCreateViewHolder refreshes the current date before returning a
 * holder. onBindViewHolder combines that date, the employee ID from OfflineMainActivity and the
 * last stored sales ID plus one into a transaction number for the row. Leaving the price field
 * shows a preview total. The add button recomputes the amounts, inserts the line, then clears the
 * shared amounts. The Filter narrows rows by item name or code.
 */
package Adapter;

import Model.ItemListModel;

import RenroRio.OfflineMainActivity;
import RenroRio.OfflineSalesOrderActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.demoedtr.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Item list where each row builds and stores a sales order line; the tax code is read from the
 * row's own spinner, while price and totals are shared fields across all rows.
 */
public class AdapterItemListActivity extends RecyclerView.Adapter<AdapterItemListActivity.GetViewHolder> implements Filterable {

    private Context context;
    private List<ItemListModel> itemList;
    private List<ItemListModel> filteredList;
    private List<String> spinnerItems; // List of items for the spinner
    private OnItemClickListener listener;
    OfflineSalesOrderActivity offSales;
    /**
     * Last tax code selected or read in any row.
     */
    String taxCode;
    /**
     * Used only by the add button and reset to zero after each successful insert, so a non-VOT
     * line is stored with a tax of "0.0".
     */
    Double price = 0.00, total = 0.00, totalTax = 0.00;
    /**
     * Last stored sales ID plus one, recomputed on every bind.
     */
    int IDResult;
    OfflineMainActivity offMain;
    /**
     * Current date in yyyy-M-d form, set by getDateNow; it must be set before onBindViewHolder
     * calls replace on it.
     */
    String iDateNow;

    public AdapterItemListActivity(Context context, List<ItemListModel> itemList, List<String> spinnerItems) {
        this.context = context;
        this.itemList = itemList;
        this.filteredList = new ArrayList<>(itemList);
        this.spinnerItems = spinnerItems; // Initialize spinner items.
        offSales = new OfflineSalesOrderActivity(context);
        offMain = new OfflineMainActivity(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AdapterItemListActivity.GetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_item_list, parent, false);
        // Refreshing the date here, before any bind, means iDateNow is filled when the first row
        // binds. A recycled holder that is rebound reuses the date from the most recent holder
        // creation.
        getDateNow();
        return new AdapterItemListActivity.GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterItemListActivity.GetViewHolder holder, int position) {
        // The number is computed at bind and captured by the add button, so a row's line uses the
        // sales ID seen at bind time, not at click time.
        IDResult = offSales.getSalesLastID().intValue() + 1;
        // Hyphens are stripped from the employee ID and from the unpadded date. For example,
        // employee ID "E-01" with last ID 41 gives "SO-E01", then the date digits, then "-42".
        String transno = "SO-" + offMain.getEmpID().replace("-","") + iDateNow.replace("-","") + "-" + IDResult;

        final ItemListModel data = filteredList.get(position);
        // The parentheses become part of the item code text, which the add button later reads back
        // and stores.
        holder.itemCode.setText("(" + data.getItemCode() + ")");
        holder.itemName.setText(data.getItemName());
        holder.tvUOM.setText(data.getUom());

        holder.price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only leaving the field triggers the preview, which shows a total but stores
                // nothing and leaves the shared price and total untouched.
                if(!hasFocus){
                    taxCode = holder.spTaxCode.getSelectedItem().toString();
                    // Without a real tax code the price is cleared, so the user must pick a code
                    // and enter the price again.
                    if (!taxCode.equals("") && !taxCode.equals("Select TaxCode")) {
                        try {
                            // VOT adds 12%; any other code uses the plain quantity times price.
                            if (taxCode.equals("VOT")) {
                                calculateTotalPriceWithTax(holder);
                            } else {
                                calculateTotalPrice(holder);
                            }
                        } catch (NumberFormatException e) {
                            // Quantity or price not entered yet: the total waits for both.
                        }
                    } else {
                        Toast.makeText(context, "Please select TaxCode", Toast.LENGTH_SHORT).show();
                        holder.price.setText("");
                    }
                }
            }
        });

        // Create an ArrayAdapter for the spinner
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, spinnerItems);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Each bind sets a new adapter, which selects the first entry, so a recycled row starts
        // with no tax code.
        holder.spTaxCode.setAdapter(spinnerAdapter);

        holder.spTaxCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Remember the selected tax code; the price field and the add button read it again
                // from their own row's spinner.
                taxCode = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row itself reports the item to the listener, if one is set.
                if (listener != null) {
                    listener.onItemClick(data);
                }
            }
        });


        holder.btnAddToOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int quantity;
                // The current spinner selection is read first, so a code selected in another row
                // never applies here.
                taxCode = holder.spTaxCode.getSelectedItem().toString();
                try {
                    // Quantity must be a whole number; an empty field or a decimal such as "2.5"
                    // stops here with a toast and nothing stored.
                    quantity = Integer.parseInt(holder.quantity.getText().toString());
                    price = Double.parseDouble(holder.price.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Please enter quantity and price", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!taxCode.equals("") && !taxCode.equals("Select TaxCode")) {
                    // Example: quantity 2 and price 50 under VOT give a total of 2 × 50 × 1.12 =
                    // 112 and a tax of 12. Any other code gives a total of 100 and leaves totalTax
                    // as it was, which is 0.00 after the previous reset.
                    if (taxCode.equals("VOT")) {
                        total = quantity * price * 1.12;
                        totalTax = quantity * price * 0.12;
                    } else {
                        total = quantity * price;
                    }
                } else {
                    // Returns before inserting and clears the price, so it must be entered again.
                    Toast.makeText(context, "Please select TaxCode", Toast.LENGTH_SHORT).show();
                    holder.price.setText("");
                    return;
                }

                // Quantity and price are stored as the text typed, not as the parsed numbers; the
                // item code and name are read back from the row's views.
                offSales.InsertSalesOrderL(
                        transno,
                        holder.itemCode.getText().toString(),
                        holder.itemName.getText().toString(),
                        holder.quantity.getText().toString(),
                        holder.price.getText().toString(),
                        taxCode,
                        holder.etCVRN.getText().toString(),
                        holder.etspecialInstruction.getText().toString(),
                        total.toString(),
                        totalTax.toString()
                );

                // The row shows the total that was just stored.
                holder.totalPrice.setText(total.toString());
                // Resets the shared state for the next add.
                taxCode = "";
                price = 0.00;
                total = 0.00;
                totalTax = 0.00;
                Toast.makeText(context, "Item Added", Toast.LENGTH_SHORT).show();
            }
        });



    }

    /**
     * Declares local price and total, so the preview leaves the shared fields alone. A blank or
     * malformed quantity or price throws NumberFormatException back to the focus listener.
     */
    private void calculateTotalPrice(@NonNull GetViewHolder holder) {
        int quantity = Integer.parseInt(holder.quantity.getText().toString());
        Double price = Double.parseDouble(holder.price.getText().toString());
        Double total = quantity * price;
        holder.totalPrice.setText(String.valueOf(total));
    }
    /**
     * Same as calculateTotalPrice with a 12% surcharge, matching the add button's VOT total.
     */
    private void calculateTotalPriceWithTax(@NonNull GetViewHolder holder) {
        int quantity = Integer.parseInt(holder.quantity.getText().toString());
        Double price = Double.parseDouble(holder.price.getText().toString());
        Double total = (quantity * price) * 1.12;
        holder.totalPrice.setText(String.valueOf(total));
    }

    @Override
    public int getItemCount() {
        // Counts only the rows that passed the last filter.
        return filteredList.size();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {
        TextView itemCode, itemName, tvUOM, totalPrice;
        EditText quantity, price, etCVRN, etspecialInstruction;
        Button btnAddToOrder;
        Spinner spTaxCode;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);
            itemCode = itemView.findViewById(R.id.tv_rvItemCode);
            itemName = itemView.findViewById(R.id.tv_rvItemName);
            etCVRN = itemView.findViewById(R.id.et_rvCVRN);
            tvUOM = itemView.findViewById(R.id.tv_rvUOM);
            etspecialInstruction = itemView.findViewById(R.id.et_rvSpecialIns);
            price = itemView.findViewById(R.id.et_rvPrice);
            totalPrice = itemView.findViewById(R.id.tv_rvtotalPrice);
            quantity = itemView.findViewById(R.id.et_rvQuantity);
            btnAddToOrder = itemView.findViewById(R.id.btn_rvAddOrder);
            spTaxCode = itemView.findViewById(R.id.sp_taxCode);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Search is case-insensitive and ignores surrounding spaces; empty text brings
                // back every item.
                String searchString = constraint.toString().toLowerCase().trim();
                List<ItemListModel> filtered;
                if (searchString.isEmpty()) {
                    filtered = new ArrayList<>(itemList);
                } else {
                    List<ItemListModel> tempList = new ArrayList<>();
                    // An item matches if the text appears anywhere in its name or code.
                    for (ItemListModel item : itemList) {
                        if (item.getItemName().toLowerCase().contains(searchString) ||
                                item.getItemCode().toLowerCase().contains(searchString)) {
                            tempList.add(item);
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
                // The cast holds because both branches above build an ArrayList.
                // notifyDataSetChanged rebinds every row, which also recomputes each row's
                // transaction number.
                filteredList = (ArrayList<ItemListModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClickListener {
        void onItemClick(ItemListModel item); // Pass the clicked item to the callback
    }

    public void getDateNow(){
        Date c = Calendar.getInstance().getTime();
        // Month and day are not zero-padded; the result goes into iDateNow for the transaction
        // number.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
        String formattedDate = df.format(c);

        iDateNow = formattedDate;

    }
}
