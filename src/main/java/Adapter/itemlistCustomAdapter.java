/*
 * Binds each ItemListModel1 in the list to a row inflated from itemlist_custom_layout, writing its
 * item code, item name and unit of measure into three text views. A recycled row passed in as
 * convertView is refilled rather than inflated again.
 */
package Adapter;

import Model.ItemListModel1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.demoedtr.R;

import java.util.ArrayList;

public class itemlistCustomAdapter extends ArrayAdapter<ItemListModel1> {

    public itemlistCustomAdapter(Context context, ArrayList<ItemListModel1> customers) {
        // The superclass resource id is 0 because getView inflates its own layout and never relies
        // on the superclass default row.
        super(context, 0, customers);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View listItemView = convertView;
        // Inflate only when nothing is recycled; attachToRoot is false so the list, not this call,
        // adds the row to the parent.
        if(listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.itemlist_custom_layout, parent, false);
        }

        ItemListModel1 currentCustomer = getItem(position);
        TextView textViewItemCode = (TextView) listItemView.findViewById(R.id.tv_lyItemCode);
        TextView textViewItemName = (TextView) listItemView.findViewById(R.id.tv_lyItemName);
        TextView textViewUoM = (TextView) listItemView.findViewById(R.id.tv_lyUOM);

        // Values are shown as given, with no substitution for the text "null"; for a null item the
        // recycled row keeps its earlier text.
        if(currentCustomer != null) {
            textViewItemCode.setText(currentCustomer.getItemCode());
            textViewItemName.setText(currentCustomer.getItemName());
            textViewUoM.setText(currentCustomer.getUom());

        }

        return listItemView;
    }

}
