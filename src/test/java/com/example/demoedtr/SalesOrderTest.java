/*
 * Exercises sales-order entry. The first test goes from the dashboard through the company prompt
 * and the customer search to the order form. It adds lines through the item search dialog,
 * including under a decimal-comma locale, trims the cart, picks a delivery date and posts once
 * despite a double tap. It then shows that an empty cart is refused. The second test adds lines
 * from the rows of the item list screen: each row needs quantity, price and tax code, and a
 * repeated add is stored once. Results are read from the SalesOrderL and SalesOrderH tables.
 */
package com.example.demoedtr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SalesOrderTest extends AppTest {

    /** Finds an item through the search dialog of the item code, then fills the line. */
    private static void line(NewSalesOrderActivity order, String search, String quantity, int taxCode, int priceOrTotal, String amount) {
        // The first match of the search text becomes the line's item. taxCode is a spinner
        // position, and priceOrTotal is the id of the field that receives amount, so a line can be
        // priced per unit or by its total. The looper is idled after the spinner change so that
        // its listener runs before the amount is typed.
        endIcon(order, R.id.tl_nsoItemCode);
        android.view.ViewGroup dialog = (android.view.ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(dialog, EditText.class).setText(search);
        find(dialog, Button.class).performClick();
        pick(find(dialog, android.widget.ListView.class), 0);
        type(order, R.id.et_nsoQuantity, quantity);
        ((Spinner) order.findViewById(R.id.sp_nsoTaxCode)).setSelection(taxCode);
        shadowOf(Looper.getMainLooper()).idle();
        type(order, priceOrTotal, amount);
    }

    @Test
    public void takeASalesOrderFromTheCompanyPromptToPosting() {
        MainActivity main = login("ana.cruz", "ana123");
        main.findViewById(R.id.iv_DashSalesOrder).performClick();
        // Answering the prompt with the negative button opens the list of one company's two
        // customers, and Island Grocers, KPP-C002, is one of them.
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        CustomerListActivity customers = open(CustomerListActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView customerList = customers.findViewById(R.id.rv_CustomerList);
        assertEquals(2, customerList.getAdapter().getItemCount());
        ((TextView) customers.findViewById(R.id.et_searchClients)).setText("island");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, customerList.getAdapter().getItemCount());
        clickRow(customerList, 0, 0);

        NewSalesOrderActivity order = open(NewSalesOrderActivity.class, shadowOf(customers).getNextStartedActivity());
        assertEquals("Island Grocers", text(order, R.id.et_nsoClientName));
        line(order, "rice", "2", 1, R.id.et_nsoPrice, "100");
        assertEquals("KPP-I001", text(order, R.id.et_nsoProductCode));
        // Two units at 100 with the tax code at position 1, stored as VOT, give 224.0, which is
        // 200 plus 12 percent.
        assertEquals("224.0", text(order, R.id.et_nsoTotal));
        order.findViewById(R.id.btn_nsoAdd).performClick();
        // A device whose language writes a decimal comma still gets a price the Add reads.
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            // Under the German locale, a total of 285 for 3 units at tax position 2 (VOX) must
            // still show the unit price as 95.000 with a decimal point. Otherwise Add could not
            // parse it.
            line(order, "oil", "3", 2, R.id.et_nsoTotal, "285");
            assertEquals("95.000", text(order, R.id.et_nsoPrice));
            order.findViewById(R.id.btn_nsoAdd).performClick();
        } finally {
            java.util.Locale.setDefault(before);
        }
        // With an empty total there is no price, so this Add is refused and only two lines stay
        // stored.
        line(order, "oil", "1", 2, R.id.et_nsoTotal, "");
        order.findViewById(R.id.btn_nsoAdd).performClick();
        assertEquals("Please input price", ShadowToast.getTextOfLatestToast());
        // The VOT total is stored as the raw double product 200 × 1.12 = 224.00000000000003, while
        // the VOX total stays at 285.0.
        assertEquals(List.of(List.of("KPP-I001", "2", "VOT", "224.00000000000003"), List.of("KPP-I002", "3", "VOX", "285.0")),
                query("select ItemCode, Quantity, taxCode, Total from SalesOrderL order by ID"));

        order.findViewById(R.id.btn_nsoViewCart).performClick();
        OrderListActivity cart = open(OrderListActivity.class, shadowOf(order).getNextStartedActivity());
        RecyclerView lines = cart.findViewById(R.id.rv_orderList);
        assertEquals(2, lines.getAdapter().getItemCount());
        // The cart total sums the line totals and shows two decimals: 224 + 285 = 509.00. After
        // the first line is deleted it reads 285, with no decimals.
        assertEquals("509.00", text(cart, R.id.tv_olTotalPrice));
        clickRow(lines, 0, R.id.btn_deleteOrder);
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals("285", text(cart, R.id.tv_olTotalPrice));

        cart.findViewById(R.id.btn_postRecord).performClick();
        // Posting before a delivery date is chosen only shows a toast and writes nothing.
        assertEquals("Please select delivery date", ShadowToast.getTextOfLatestToast());
        cart.findViewById(R.id.ll_selectDelDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_YEAR, 2);
        pickDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
        String delivery = next.get(Calendar.YEAR) + "-" + (next.get(Calendar.MONTH) + 1) + "-" + next.get(Calendar.DAY_OF_MONTH);
        assertEquals(delivery, text(cart, R.id.tv_olDeliveryDate));
        // Two taps on Post before confirming store one header.
        cart.findViewById(R.id.btn_postRecord).performClick();
        // The first confirmation dialog is kept so that it can be confirmed after the second one.
        // Confirming both must still leave a single header row.
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        cart.findViewById(R.id.btn_postRecord).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        click(first, DialogInterface.BUTTON_POSITIVE);
        // The header holds the transaction number shown in the cart, the chosen date, the
        // customer, the 285 left after the delete, the employee and the company.
        assertEquals(List.of(List.of(text(cart, R.id.tv_olTransNo), delivery, "KPP-C002", "285", "PL-0001", "KPP")),
                query("select TransNo, DeliveryDate, CustomerCode, TotalPaymentDue, AddedByuser, Company from SalesOrderH"));
        // A successful post moves on to the dashboard.
        open(MainActivity.class, shadowOf(cart).getNextStartedActivity());

        // The next order's cart has no line yet, so posting it is refused.
        cart = open(OrderListActivity.class, new android.content.Intent(main, OrderListActivity.class).putExtra("CUSTOMERCODE", "KPP-C002"));
        cart.findViewById(R.id.ll_selectDelDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
        cart.findViewById(R.id.btn_postRecord).performClick();
        // An empty cart is refused through a dialog message, not the toast used for a missing
        // date.
        assertEquals("There is no Order added yet. Please add at least one before you can save.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Only the header from the first order exists.
        assertEquals(1, query("select * from SalesOrderH").size());
    }

    /**
     * Creates a fresh view holder of view type 0 and binds it at the position, so a row can be
     * used without any layout pass. Each call builds a new view, so callers keep the views it
     * returns.
     */
    private static android.view.View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The item list screen a customer's code and company open: each row adds its own line. */
    @Test
    public void itemListRowsAddLinesWithTheirOwnTaxCodeOnlyWhenComplete() {
        MainActivity main = login("ana.cruz", "ana123");
        // The item list reads the customer code and company from these extras.
        SalesOrderActivity items = open(SalesOrderActivity.class, new android.content.Intent(main, SalesOrderActivity.class)
                .putExtra("CUSTOMERCODE", "KPP-C002").putExtra("COMPANY", "KPP"));
        RecyclerView list = items.findViewById(R.id.rv_itemList);
        // Row 0 is rice, KPP-I001, and row 1 is oil, KPP-I002, as the stored item codes show.
        android.view.View rice = row(list, 0), oil = row(list, 1);
        ((Spinner) oil.findViewById(R.id.sp_taxCode)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        rice.findViewById(R.id.btn_rvAddOrder).performClick();
        // A row is first refused for a missing quantity or price. With both filled but no tax
        // code, it is refused for the tax code, and nothing is stored either way.
        assertEquals("Please enter quantity and price", ShadowToast.getTextOfLatestToast());
        ((EditText) rice.findViewById(R.id.et_rvQuantity)).setText("2");
        ((EditText) rice.findViewById(R.id.et_rvPrice)).setText("100");
        rice.findViewById(R.id.btn_rvAddOrder).performClick();
        assertEquals("Please select TaxCode", ShadowToast.getTextOfLatestToast());
        assertEquals(0, query("select * from SalesOrderL").size());

        // Leaving the price before the quantity is typed waits for both to show a total.
        EditText oilPrice = oil.findViewById(R.id.et_rvPrice);
        oilPrice.setText("95");
        // The price field's focus-loss listener is called directly. With no quantity it shows no
        // total; once the quantity is in, it gives 3 × 95 = 285.0.
        oilPrice.getOnFocusChangeListener().onFocusChange(oilPrice, false);
        ((EditText) oil.findViewById(R.id.et_rvQuantity)).setText("3");
        oilPrice.getOnFocusChangeListener().onFocusChange(oilPrice, false);
        assertEquals("285.0", ((TextView) oil.findViewById(R.id.tv_rvtotalPrice)).getText().toString());
        ((Spinner) rice.findViewById(R.id.sp_taxCode)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) rice.findViewById(R.id.et_rvPrice)).setText("100");
        ((EditText) rice.findViewById(R.id.et_rvCVRN)).setText("PO-77");
        oil.findViewById(R.id.btn_rvAddOrder).performClick();
        // The same line twice is stored once.
        rice.findViewById(R.id.btn_rvAddOrder).performClick();
        rice.findViewById(R.id.btn_rvAddOrder).performClick();
        // Lines from this screen store item codes in parentheses. Rows follow the order of adding,
        // so oil comes first, with an empty reference.
        assertEquals(List.of(List.of("(KPP-I002)", "3", "VOX", "285.0", ""), List.of("(KPP-I001)", "2", "VOT", "224.00000000000003", "PO-77")),
                query("select ItemCode, Quantity, taxCode, Total, CustomerVendorRefNo from SalesOrderL order by ID"));
    }
}
