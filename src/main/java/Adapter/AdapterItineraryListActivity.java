/*
 * Shows itinerary records in a RecyclerView with search, delete and edit. Rows are bound from
 * filteredList, a copy of the caller's list that the Filter replaces on each search, while
 * itineraryList stays the source every search starts from. A row's delete icon calls deleteItem,
 * which asks for confirmation, drops the record from both lists and deletes it through the offline
 * itinerary helper. The edit icon opens showEditDialog, which saves the edited fields through the
 * same helper. Each row's status decides which controls and time labels show, and a tap on the row
 * goes to the listener given to setOnItemClickListener.
 */
package Adapter;

import Model.ItineraryModel;

import RenroRio.OfflineItineraryTaskActivity;
import RenroRio.OfflinePendingSyncActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.demoedtr.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterItineraryListActivity extends RecyclerView.Adapter<AdapterItineraryListActivity.GetViewHolder> implements Filterable {

    private Context context;
    /**
     * The caller's list, kept by reference: searches read from it and deleteItem removes from it,
     * so the caller sees deletions made here.
     */
    private List<ItineraryModel> itineraryList;
    /**
     * The rows actually shown; positions given to notify calls and to deleteItem index into this
     * list, not into itineraryList.
     */
    private List<ItineraryModel> filteredList;
    /**
     * Helper whose DeleteUnsyncItinerary and EditItinerary calls store the deletes and edits made
     * from this adapter.
     */
    private OfflineItineraryTaskActivity offIti;
    /**
     * Queried on every bind for the time-in status that decides whether a time-in gets the synced
     * suffix.
     */
    OfflinePendingSyncActivity offPen;
    /**
     * Optional; it stays null until setOnItemClickListener is called, and row taps do nothing
     * while it is null.
     */
    private OnItemClickListener listener;

    /**
     * The context builds both helpers and also hosts this adapter's AlertDialogs, so it has to be
     * one that can show a dialog, such as an activity.
     */
    public AdapterItineraryListActivity(Context context, List<ItineraryModel> itineraryList) {
        this.context = context;
        this.itineraryList = itineraryList;
        this.filteredList = new ArrayList<>(itineraryList);
        this.offIti = new OfflineItineraryTaskActivity(context);
        this.offPen = new OfflinePendingSyncActivity(context);
    }

    /**
     * Receives the bound record when a row is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(ItineraryModel itinerary);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public GetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_itinerary, parent, false);
        return new GetViewHolder(view);
    }

    /**
     * Positions outside filteredList are ignored without a dialog. The position captured here is
     * the one used when Yes is pressed.
     */
    public void deleteItem(final int position) {
        if (position >= 0 && position < filteredList.size()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Are you sure you want to delete this item?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The code is read before removal because the element at this position is gone
                    // afterwards.
                    String itineraryId = filteredList.get(position).getCode();

                    // Remove the item from both lists
                    itineraryList.remove(filteredList.get(position));
                    // The record leaves itineraryList first, by element, so the next search cannot
                    // bring it back; filteredList is then shortened by index.
                    filteredList.remove(position);

                    // Notify the adapter about the item removal
                    notifyItemRemoved(position);
                    // Storage deletion runs after the on-screen removal, keyed by the code saved
                    // above.
                    offIti.DeleteUnsyncItinerary(itineraryId);


                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismiss the dialog if the user selects "No"
                    dialog.dismiss();
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }


    /**
     * Binds the record at this position in filteredList. The stored date has to be in yyyy-MM-dd
     * form; any other text makes the parse fail, and the bind rethrows it as an unchecked
     * exception.
     */
    @Override
    public void onBindViewHolder(@NonNull GetViewHolder holder, int position) {
        ItineraryModel data = filteredList.get(position);
        String formattedDate = "";

        // Parse the original date format
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(data.getDate());
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // Format the date into the desired output format
        SimpleDateFormat df = new SimpleDateFormat("EEE, MMM d, y");
        // This pattern gives weekday and month abbreviations in the default locale, then the day
        // without padding and the year.
        formattedDate = df.format(date);

        holder.customerCode.setText(data.getCode());
        holder.customerName.setText(data.getCustomerName());
        holder.contactPerson.setText(data.getContactPerson());
        holder.Address.setText(data.getAddress());
        holder.idate.setText(formattedDate);
        // Shows the span as from-to; for example, 08:00 and 09:00 give 08:00-09:00.
        holder.iTime.setText(data.getTimefrom() + "-" + data.getTimeto());
        holder.iPotv.setText(data.getPOTV());
        // Null and empty outcome text both clear the label, so a recycled row does not keep an
        // earlier row's text.
        if (data.getOotv() == null || data.getOotv().equals("")) {
            holder.iOotv.setText("");
        } else {
            holder.iOotv.setText(data.getOotv());
        }


        //Itinerary Status
        // A recycled row starts again from the layout's state before the status hides parts of it.
        holder.tvrvTimeIn.setVisibility(View.VISIBLE);
        holder.tvrvTimeOut.setVisibility(View.VISIBLE);
        holder.rlEditItinerary.setVisibility(View.VISIBLE);
        // Status must be non-null, since equals is called on it. Status "0" keeps delete visible
        // and shows Not Sync; without a time-out, both time labels become INVISIBLE, which keeps
        // their space in the row.
        if (data.getStatus().equals("0")) {
            holder.rlDeleteItinerary.setVisibility(View.VISIBLE);
            holder.status.setText("Not Sync");
            if (data.getTimeout() != null) {
                holder.tvrvTimeIn.setVisibility(View.VISIBLE);
                holder.tvrvTimeOut.setVisibility(View.VISIBLE);
                holder.ly_itiOotv.setVisibility(View.VISIBLE);
            } else {
                holder.tvrvTimeIn.setVisibility(View.INVISIBLE);
                holder.tvrvTimeOut.setVisibility(View.INVISIBLE);
            }
        } else if (data.getStatus().equals("1") && data.getTimeout() != null) {
            // Status "1" with a time-out hides delete; an updateStatus of "1" also hides edit,
            // keeping its space.
            holder.rlDeleteItinerary.setVisibility(View.GONE);
            if (data.getUpdateStatus().equals("1")) {
                holder.rlEditItinerary.setVisibility(View.INVISIBLE);
            } else {
                holder.rlEditItinerary.setVisibility(View.VISIBLE);
            }
            holder.ly_itiOotv.setVisibility(View.VISIBLE);
            holder.status.setText("Synced");
        } else {
            // Every other case, including status "1" without a time-out, removes both delete and
            // edit and still shows Synced.
            holder.rlDeleteItinerary.setVisibility(View.GONE);
            holder.rlEditItinerary.setVisibility(View.GONE);
            holder.status.setText("Synced");
        }
        //====== TIME IN STATUS  ===========/

        if (offPen.getItineraryTimeInStatus().equals("false")) {
            // When the helper returns "false", the time-in is shown as stored; any other value
            // adds a suffix to a non-null time-in, so 08:30 becomes 08:30 (Synced).
            holder.tvrvTimeIn.setText(data.getTimein());
        } else {
            // A null time-in goes to setText unchanged, which leaves the label empty, instead of
            // gaining the suffix.
            if (data.getTimein() == null) {
                holder.tvrvTimeIn.setText(data.getTimein());
            } else {
                holder.tvrvTimeIn.setText(data.getTimein() + " (Synced)");
            }
        }

        holder.tvrvTimeOut.setText(data.getTimeout());


        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(data);
                }
            }
        });

        // The position is read at tap time because it can change after removals; NO_POSITION means
        // the row is no longer in the adapter.
        holder.ivEditItinerary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the dialog for editing
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    showEditDialog(data, position);
                }
            }
        });
    }

    /**
     * Opens an edit form prefilled from the record; the code placed in the form is the key the
     * save uses.
     */
    private void showEditDialog(ItineraryModel itinerary, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Edit Itinerary Details");

        LayoutInflater inflater = LayoutInflater.from(context);
        View viewInflated = inflater.inflate(R.layout.dialog_edit_itinerary, null);

        // ID's
        EditText etOOTV = viewInflated.findViewById(R.id.editTextItinerary);
        TextView itiEditCode = viewInflated.findViewById(R.id.tv_itiEditCode);
        EditText etInventory = viewInflated.findViewById(R.id.editInventory);
        EditText etCollection = viewInflated.findViewById(R.id.editColection);
        EditText etBookedSales = viewInflated.findViewById(R.id.editTextBookedSales);

        // Set current item
        itiEditCode.setText(itinerary.getCode());
        etOOTV.setText(itinerary.getOotv());
        etInventory.setText(itinerary.getInventory());
        etCollection.setText(itinerary.getCollection());
        etBookedSales.setText(itinerary.getBookedsales());

        builder.setView(viewInflated);

        // Set up the buttons
        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismiss the dialog
                dialog.dismiss();
            }
        });

        // A null listener still creates the Save button; its real handler is attached after show,
        // because getButton returns null before the dialog is shown.
        builder.setPositiveButton("Save", null); // Initialize with null to override later

        AlertDialog alertDialog = builder.create();
        alertDialog.show();


        // Override the positive button to handle validation
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the outcome field is required; inventory, collection and booked sales are
                // saved after trimming, even when empty.
                String OOTV = etOOTV.getText().toString().trim();
                String inventory = etInventory.getText().toString().trim();
                String collection = etCollection.getText().toString().trim();
                String bookedsales = etBookedSales.getText().toString().trim();

                if (OOTV.isEmpty()) {
                    Toast.makeText(context, "Please input outcome of the visit details", Toast.LENGTH_SHORT).show();
                } else {
                    offIti.EditItinerary(itiEditCode.getText().toString(), OOTV, inventory, collection, bookedsales);
                    Toast.makeText(context, "Itinerary successfully updated.", Toast.LENGTH_SHORT).show();
                    alertDialog.dismiss(); // Manually dismiss the dialog
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts only the filtered rows, so it shrinks while a search is active.
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {
        // Matching is a case-insensitive substring test on customer name or code; for example, the
        // query ab keeps a record with code XAB12. An empty or whitespace-only query keeps every
        // record.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint must not be null, since toString is called on it.
                String searchString = constraint.toString().toLowerCase().trim();
                // Built apart on the filter's worker thread; only publishResults, on the main
                // thread, replaces the shown list.
                List<ItineraryModel> filtered;
                if (searchString.isEmpty()) {
                    filtered = new ArrayList<>(itineraryList);
                } else {
                    List<ItineraryModel> tempList = new ArrayList<>();
                    for (ItineraryModel itinerary : itineraryList) {
                        // Customer name and code must be non-null on every record, or lowercasing
                        // throws during filtering.
                        if (itinerary.getCustomerName().toLowerCase().contains(searchString) ||
                                itinerary.getCode().toLowerCase().contains(searchString)) {
                            tempList.add(itinerary);
                        }
                    }
                    filtered = tempList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList; the field is
                // replaced, not modified, so itineraryList is not changed.
                filteredList = (ArrayList<ItineraryModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Finds the row views and wires the delete icon once per holder rather than on every bind.
     */
    public class GetViewHolder extends RecyclerView.ViewHolder {

        TextView customerName, customerCode, contactPerson, Address;
        TextView idate, iPotv, iTime;
        ImageView ivDeleteItinerary;
        RelativeLayout rlDeleteItinerary, rlEditItinerary;
        ImageView ivEditItinerary;
        LinearLayout ly_itiOotv;
        TextView status;
        TextView tvrvTimeIn, tvrvTimeOut, iOotv;


        public GetViewHolder(@NonNull View itemView) {

            super(itemView);

            customerName = (TextView) itemView.findViewById(R.id.tv_lyItineraryName);
            customerCode = (TextView) itemView.findViewById(R.id.tv_lyItineraryCode);
            contactPerson = (TextView) itemView.findViewById(R.id.tv_lyItineraryContactPerson);
            Address = (TextView) itemView.findViewById(R.id.tv_lyItineraryAddress);
            idate = (TextView) itemView.findViewById(R.id.tv_lyItineraryDate);
            iPotv = (TextView) itemView.findViewById(R.id.tv_lyItineraryPOTV);
            iTime = (TextView) itemView.findViewById(R.id.tv_lyItineraryTime);
            ivDeleteItinerary = (ImageView) itemView.findViewById(R.id.iv_deleteItinerary);
            rlDeleteItinerary = (RelativeLayout) itemView.findViewById(R.id.rl_deleteItinerary);
            ivEditItinerary = (ImageView) itemView.findViewById(R.id.iv_editItinerary);
            rlEditItinerary = (RelativeLayout) itemView.findViewById(R.id.rl_editItinerary);
            ly_itiOotv = (LinearLayout) itemView.findViewById(R.id.ly_itiOotv);
            status = (TextView) itemView.findViewById(R.id.tv_rvItineraryStatus);
            tvrvTimeIn = (TextView) itemView.findViewById(R.id.tv_rvTimeinStats);
            tvrvTimeOut = (TextView) itemView.findViewById(R.id.tv_rvTimeoutStats);
            iOotv = (TextView) itemView.findViewById(R.id.tv_ootvDetails);

            ivDeleteItinerary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current position so the delete targets the row as it now
                    // stands in filteredList.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        deleteItem(position);
                    }
                }
            });
        }
    }


}
