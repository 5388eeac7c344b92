/*
 * Fills the product and employee incident report forms and checks that each saves a single row
 * with StatusSync 0. The product form needs a company before its client picker will open, and its
 * item is found through a search dialog. The employee form takes its date and time from two
 * pickers. Dates picked with zero-based months are checked in their stored, zero-padded form.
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

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class IncidentReportTest extends AppTest {

    @Test
    public void productIncidentReportIsSavedForTheSync() {
        login("ana.cruz", "ana123");
        IRProductActivity screen = Robolectric.buildActivity(IRProductActivity.class).setup().get();
        // Idles the looper so posted setup work is finished before the picker icon is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        endIcon(screen, R.id.til_IRPClient);
        // With no company chosen, the client picker only shows this toast.
        assertEquals("Please select company to proceed.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((Spinner) screen.findViewById(R.id.sp_IRPCompanyList)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        endIcon(screen, R.id.til_IRPClient);
        pick(dialogList(), 0);
        endIcon(screen, R.id.tl_IRPItemCode);
        // The search dialog's views are found by type inside its decor view. The text field takes
        // the query, the button runs it, and the first hit in the list is picked.
        ViewGroup search = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(search, EditText.class).setText("rice");
        find(search, Button.class).performClick();
        pick(find(search, ListView.class), 0);
        type(screen, R.id.et_IRPBatchNumber, "B-1207");
        type(screen, R.id.et_IRPQuantity, "4");
        type(screen, R.id.et_IRPReasonReturn, "Wet sacks");
        int[] dates = {R.id.et_IRPManufactureDate, R.id.et_IRPExpiryDate, R.id.et_IRPDeliveryDate};
        for (int i = 0; i < dates.length; i++) {
            screen.findViewById(dates[i]).performClick();
            // Months are zero-based, so 5, 6 and 7 become June, July and August. The three dates
            // end up one month apart, each on the 10th.
            pickDate(2026, 5 + i, 10);
        }
        screen.findViewById(R.id.ll_selectIRPCalendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Month 11 is stored as 12, so this is the date expected as IncidentDate.
        pickDate(2026, 11, 15);
        screen.findViewById(R.id.btn_IRPSaveIncident).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Company position 2 gives KPP. Its first client and the first hit of the rice search fill
        // the customer and item columns.
        assertEquals(List.of(List.of("2026-12-15", "KPP-C001", "Golden Farms Trading", "Rice Premium 25kg", "KPP-I001", "B-1207", "4",
                        "2026-06-10", "2026-07-10", "2026-08-10", "Wet sacks", "KPP", "0")),
                query("select IncidentDate, CustomerCode, CustomerName, ItemName, ItemCode, BatchNumber, Quantity, ManufacturingDate,"
                        + " ExpiryDate, DeliveryDate, Reason, Company, StatusSync from IRProduct"));
    }

    @Test
    public void employeeIncidentReportIsSavedForTheSync() {
        login("ana.cruz", "ana123");
        IREmployeeActivity screen = Robolectric.buildActivity(IREmployeeActivity.class).setup().get();
        ((Spinner) screen.findViewById(R.id.sp_IRECompanyList)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // One tap opens a date picker and then a time picker. The stored IncidentDate joins the
        // two, with month 11 stored as 12 and the time in 24-hour form, 14:05.
        screen.findViewById(R.id.et_IREDateTime).performClick();
        pickDate(2026, 11, 17);
        pickTime(14, 5);
        type(screen, R.id.et_IREEmployee, "Reyes, Ben");
        type(screen, R.id.et_IRElocation, "Warehouse");
        type(screen, R.id.et_IREDescription, "Slipped on a wet floor");
        type(screen, R.id.et_IREInjuryDamage, "Sprained ankle");
        type(screen, R.id.et_IRENameOfHospital, "City Hospital");
        screen.findViewById(R.id.btn_IRESaveIncident).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Company position 1 gives PL.
        assertEquals(List.of(List.of("2026-12-17 14:05", "Reyes, Ben", "Warehouse", "Slipped on a wet floor", "Sprained ankle", "City Hospital", "PL", "0")),
                query("select IncidentDate, Employee, Location, Description, DamageDescription, NameOfHospital, Company, StatusSync from IREmployee"));
    }
}
