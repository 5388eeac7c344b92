/*
 * Drives the price-check flow. One PL record is seeded straight through the offline helper, and a
 * second, KPP record is requested through the form: company, client, item, quantity, price,
 * remarks and a validity date, then a confirmation. The test then checks the stored row, and
 * checks that the list screen shows both records and narrows them by search text. After each
 * spinner change or dialog opening, the main looper is idled so that pending callbacks run before
 * the next interaction.
 */
package com.example.demoedtr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import RenroRio.OfflinePriceChecker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PriceCheckTest extends AppTest {

    @Test
    public void requestAPriceCheckAndFindItInTheList() {
        login("ana.cruz", "ana123");
        // The seeded PL record gives the list a second entry, so the search at the end has two
        // rows to narrow down to one.
        new OfflinePriceChecker(org.robolectric.RuntimeEnvironment.getApplication()).InsertPriceCheck("PL-0001PL20261201PC7", "PL-C002", "Sunrise Clinic",
                "PL-I002", "Surgical Mask", "BOX", "10", "Bulk", "", "", "PL-0001", "PL", "2026-12-1", "140");
        PriceCheckerActivity checker = Robolectric.buildActivity(PriceCheckerActivity.class).setup().get();
        checker.findViewById(R.id.btn_priceCheck).performClick();
        RequestPriceCheck request = open(RequestPriceCheck.class, shadowOf(checker).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the client picker before any company is chosen only shows a toast.
        endIcon(request, R.id.tl_pcClientCode);
        assertEquals("Please select company to proceed.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((Spinner) request.findViewById(R.id.sp_PCCompanyList)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        endIcon(request, R.id.tl_pcClientCode);
        // Entry 1 of the client list is the KPP client that the stored row names, KPP-C002 Island
        // Grocers.
        pick(dialogList(), 1);
        endIcon(request, R.id.tl_pcItemCode);
        // The item picker is a dialog with a search field, a search button and a result list.
        // Searching "oil" and taking the first result picks KPP-I002.
        ViewGroup search = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(search, EditText.class).setText("oil");
        find(search, Button.class).performClick();
        pick(find(search, ListView.class), 0);
        type(request, R.id.et_pcQuantity, "50");
        type(request, R.id.et_pcPrice, "90");
        type(request, R.id.et_pcRemarks, "Monthly supply");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        request.findViewById(R.id.ll_selectValidityDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Calendar months are zero-based, and that is what pickDate receives. The expected string
        // below adds one back.
        pickDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        request.findViewById(R.id.btn_pcSubmit).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);

        // The expected inquiry number is the employee number, the company, today's date as yyyyMd
        // without padding, and the suffix PC2. For example, 5 March 2026 gives
        // PL-0001KPP202635PC2.
        String inquiry = "PL-0001KPP" + new SimpleDateFormat("yyyyMd").format(new Date()) + "PC2";
        // Validity is stored as year-month-day with no zero padding, for example 2026-1-5.
        String validity = tomorrow.get(Calendar.YEAR) + "-" + (tomorrow.get(Calendar.MONTH) + 1) + "-" + tomorrow.get(Calendar.DAY_OF_MONTH);
        assertEquals(List.of(List.of(inquiry, "KPP-C002", "Island Grocers", "KPP-I002", "Cooking Oil 1L", "BTL", "50", "90", validity, "KPP", "0")),
                query("select InquiryNo, ClientCode, ClientName, ProductCode, ProductName, Uom, Quantity, AskingPrice, ValidityDate, Company,"
                        + " StatusSync from PriceCheck where InquiryNo like '%KPP%'"));

        checker = Robolectric.buildActivity(PriceCheckerActivity.class).setup().get();
        RecyclerView list = checker.findViewById(R.id.rv_priceCheck);
        // Before any filtering, the list holds both the seeded record and the new one.
        assertEquals(2, list.getAdapter().getItemCount());
        ((TextView) checker.findViewById(R.id.et_searchPriceCheck)).setText("oil");
        // The search filter runs through the main looper, so it must be idled before the adapter
        // count changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Inquiry No : " + inquiry, rowText(list, 0, R.id.tv_rvpcInquiryNo));
    }
}
