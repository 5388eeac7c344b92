/*
 * Binds each CustomersListModel in the adapter's list to a row inflated from
 * customer_custom_layout, showing the name, the code after a "Code: " prefix, the address and the
 * contact person. The list calls getView once per visible position. When it passes in a recycled
 * row, that row is refilled instead of inflating a new one. An address or contact person holding
 * the literal text "null" is shown as an empty string.
 */
package Adapter;

import Model.CustomersListModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.demoedtr.R;

import java.util.ArrayList;

public class customerCustomAdapter extends ArrayAdapter<CustomersListModel> {

    public customerCustomAdapter(Context context, ArrayList<CustomersListModel> customers) {
        // The resource id given to the superclass is 0 because getView is overridden and inflates
        // its own layout, so the superclass never builds a row from it.
        super(context, 0, customers);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View listItemView = convertView;
        // A non-null convertView is an old row being recycled; inflating only when it is null
        // keeps scrolling cheap, and attachToRoot is false because the list attaches the returned
        // row itself.
        if(listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.customer_custom_layout, parent, false);
        }

        CustomersListModel currentCustomer = getItem(position);
        TextView textViewCustomerName = (TextView) listItemView.findViewById(R.id.tv_lyCustomerName);
        TextView textViewCustomerCode = (TextView) listItemView.findViewById(R.id.tv_lyCustomerCode);
        TextView textViewAddress = (TextView) listItemView.findViewById(R.id.tv_lyAddress);
        TextView textViewContactPerson = (TextView) listItemView.findViewById(R.id.tv_lyContactPerson);

        // If getItem gives null, the row is returned with whatever text its views already hold.
        if(currentCustomer != null) {
            textViewCustomerName.setText(currentCustomer.getCustomerName());
            textViewCustomerCode.setText("Code: "+ currentCustomer.getCustomerCode());

            // This matches the four-character text "null", not a Java null, so address and contact
            // person must be non-null strings or equals throws NullPointerException.
            if(currentCustomer.getAddress().equals("null")){
                textViewAddress.setText("");
            }else{
                textViewAddress.setText(currentCustomer.getAddress());
            }
            if(currentCustomer.getContactPerson().equals("null")){
                textViewContactPerson.setText("");
            }else{
                textViewContactPerson.setText(currentCustomer.getContactPerson());
            }

        }

        return listItemView;
    }

}
