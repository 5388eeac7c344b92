/*
 * Binds each ItineraryModel in the list to a row inflated from rv_itinerary, filling seven text
 * views with the customer name, a "Code: "-prefixed code, address, contact person, date, a from-to
 * time span and the POTV value. The list calls getView per visible position, and a recycled row
 * given as convertView is refilled instead of inflated again. Only the fields used by toString and
 * the scheduling fields are shown here; status, actual times and the sales figures of the model
 * are not displayed.
 */
package Adapter;

import Model.ItineraryModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.demoedtr.R;

import java.util.ArrayList;

public class itineraryCustomAdapter extends ArrayAdapter<ItineraryModel> {

    public itineraryCustomAdapter(Context context, ArrayList<ItineraryModel> itinerary) {
        // The superclass resource id is 0 because getView is overridden and inflates rv_itinerary
        // itself.
        super(context, 0, itinerary);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View listItemView = convertView;
        // Reusing convertView avoids inflating a row per position; attachToRoot is false so the
        // list attaches the row.
        if(listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.rv_itinerary, parent, false);
        }

        ItineraryModel currentCustomer = getItem(position);
        TextView textViewCustomerName = (TextView) listItemView.findViewById(R.id.tv_lyItineraryName);
        TextView textViewCustomerCode = (TextView) listItemView.findViewById(R.id.tv_lyItineraryCode);
        TextView textViewAddress = (TextView) listItemView.findViewById(R.id.tv_lyItineraryAddress);
        TextView textViewContactPerson = (TextView) listItemView.findViewById(R.id.tv_lyItineraryContactPerson);
        TextView textViewDate = (TextView) listItemView.findViewById(R.id.tv_lyItineraryDate);
        TextView textViewTimeFrom = (TextView) listItemView.findViewById(R.id.tv_lyItineraryTime);
        TextView textViewPovt = (TextView) listItemView.findViewById(R.id.tv_lyItineraryPOTV);

        // Unlike the customer adapter, values here are not checked for the text "null", so a
        // stored "null" appears on screen.
        if(currentCustomer != null) {

            textViewCustomerName.setText(currentCustomer.getCustomerName());
            textViewCustomerCode.setText("Code: "+ currentCustomer.getCode());
            textViewAddress.setText(currentCustomer.getAddress());
            textViewContactPerson.setText(currentCustomer.getContactPerson());
            textViewDate.setText(currentCustomer.getDate());
            // The two times are joined with a hyphen, for example timefrom "08:00" and timeto
            // "09:00" give "08:00-09:00"; a null end would print as "08:00-null".
            textViewTimeFrom.setText(currentCustomer.getTimefrom() + "-" + currentCustomer.getTimeto());
            textViewPovt.setText(currentCustomer.getPOTV());
        }

        return listItemView;

    }

}
