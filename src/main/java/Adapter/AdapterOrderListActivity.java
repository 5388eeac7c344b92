/*
 * Shows order line items in a RecyclerView and lets each row be deleted. A row's delete button
 * calls deleteItem, which removes the item from the caller's list and informs the RecyclerView. It
 * then passes the removed position and item code to the hosting OrderListActivity through
 * onItemDeleted, so the context passed in has to be that activity.
 */
package Adapter;

import static android.content.ContentValues.TAG;

import Model.ItemOrderListModel;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.demoedtr.OrderListActivity;
import com.example.demoedtr.R;

import java.util.List;

public class AdapterOrderListActivity extends RecyclerView.Adapter<AdapterOrderListActivity.GetViewHolder>{

    /**
     * The caller's list, kept by reference, so deletions made here change it directly.
     */
    List<ItemOrderListModel> list;
    Context context;




    public AdapterOrderListActivity(Context context, List<ItemOrderListModel> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public GetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        View view=inflater.inflate(R.layout.rv_order_list,parent,false);
        return new GetViewHolder(view);
    }

    /**
     * Finds the eight row labels and attaches the delete handler once per holder.
     */
    public class GetViewHolder extends RecyclerView.ViewHolder{
        TextView itemcode, itemname, quantity, price, totalprice, taxCode, cvrn, specialInstruction;
        ImageView btnDeleteOrder;
        public GetViewHolder(@NonNull View itemView) {
            super(itemView);

            itemcode = itemView.findViewById(R.id.tv_rvorItemCode);
            itemname = itemView.findViewById(R.id.tv_rvorItemName);
            quantity = itemView.findViewById(R.id.tv_rvorQuantity);
            price = itemView.findViewById(R.id.tv_rvorItemPrice);
            totalprice = itemView.findViewById(R.id.tv_rvorTotalPrice);
            taxCode = itemView.findViewById(R.id.tv_rvorTaxCode);
            cvrn = itemView.findViewById(R.id.tv_rvorCVRN);
            specialInstruction = itemView.findViewById(R.id.tv_rvorSpecialTrans);
            btnDeleteOrder = itemView.findViewById(R.id.btn_deleteOrder);
            btnDeleteOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time; NO_POSITION means the row is no longer
                    // in the adapter, so the click is skipped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        deleteItem(position);
                        // The toast shows the removed index; by this point the list already holds
                        // one item fewer.
                        Toast.makeText(context, position + "", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Indexes outside the list are ignored. The item code is read before removal because the item
     * can no longer be read at this index afterwards.
     */
    public void deleteItem(final int position){
        if (position >= 0 && position < list.size()) {
            ItemOrderListModel item = list.get(position);
            String productCode = item.getItemCode();

            // Remove the item from the list
            list.remove(position);
            // The RecyclerView is notified before the activity callback, so the activity sees a
            // list that is already shorter. The cast in the next step throws a ClassCastException
            // if the context is any other kind of Context.
            notifyItemRemoved(position);

            // Notify the activity that the item has been deleted
            ((OrderListActivity) context).onItemDeleted(position, productCode);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull GetViewHolder holder, int position) {
        // Each field is shown as the model returns it, with no formatting.
        ItemOrderListModel data = list.get(position);

        holder.itemcode.setText(data.getItemCode());
        holder.itemname.setText(data.getItemName());
        holder.quantity.setText(data.getQuantity());
        holder.price.setText(data.getPrice());
        holder.totalprice.setText(data.getTotal());
        holder.taxCode.setText(data.getTaxCode());
        holder.cvrn.setText(data.getCVRN());
        holder.specialInstruction.setText(data.getSpecialTrans());
        Log.d(TAG, "onBindViewHolder: " + data.getItemCode());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
