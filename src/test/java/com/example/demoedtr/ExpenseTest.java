/*
 * Fills the liquidation and reimbursement forms through their views and checks the header and line
 * rows they save. Lines are added one at a time. Add and done are first pressed on an incomplete
 * form to see the required-field toast. Running totals are checked on screen before the header is
 * confirmed, and the saved lines are then read back by the header's Code.
 */
package com.example.demoedtr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ExpenseTest extends AppTest {
    final Calendar now = Calendar.getInstance();
    /**
     * Calendar months start at 0, hence the +1. No zero padding is applied, so the string follows
     * yyyy-M-d, which is the form the stored date columns are compared against below.
     */
    final String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);

    private void today(android.app.Activity screen, int picker) {
        screen.findViewById(picker).performClick();
        // pickDate takes a zero-based month, so now's month is passed through unchanged.
        pickDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    private static void select(android.app.Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // Idling the main looper lets the posted spinner-selection callback run before the next
        // step reads the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void liquidationStoresItsReceiptsThenTheHeaderWithTheirTotal() {
        login("ana.cruz", "ana123");
        LiquidationActivity screen = Robolectric.buildActivity(LiquidationActivity.class).setup().get();
        select(screen, R.id.sp_LiqCompanyList, 1);
        select(screen, R.id.sp_LiqRefundDisburse, 2);
        today(screen, R.id.btn_liquidationDate);
        type(screen, R.id.et_liquidationAmountReceived, "1000");
        today(screen, R.id.ll_selectReceiptCalendar);
        type(screen, R.id.et_liquidationDescription, "Taxi");
        screen.findViewById(R.id.btn_AddLiquidation).performClick();
        // The amount is still empty, so the line is refused with the toast.
        assertEquals("Please fill up required field", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_liquidationAmount, "250.50");
        // The first line is Taxi at 250.50, reusing the description already typed. It is followed
        // by a second line, Meals, at 100.
        screen.findViewById(R.id.btn_AddLiquidation).performClick();
        type(screen, R.id.et_liquidationDescription, "Meals");
        type(screen, R.id.et_liquidationAmount, "100");
        screen.findViewById(R.id.btn_AddLiquidation).performClick();
        // Lines total 250.5 + 100 = 350.5. Subtracting that from the 1000 received leaves 649.5.
        assertEquals("350.5", text(screen, R.id.et_disbursementRefund));
        assertEquals("649.5", text(screen, R.id.et_liquidationRefundReimburse));

        type(screen, R.id.et_liquidationAmountReceived, "");
        screen.findViewById(R.id.btn_liquidationDone).performClick();
        // With the amount received cleared, done is refused with the same toast.
        assertEquals("Please fill up required field", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_liquidationAmountReceived, "1000");
        screen.findViewById(R.id.btn_liquidationDone).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        List<String> header = query("select Code, EmployeeNumber, Company, LiquidationDate, Type, AmountReceived, DisRefAmount from LiquidationH").get(0);
        // Code is generated, so only its prefix is checked. It is also the key used below to read
        // back the lines.
        assertTrue(header.get(0), header.get(0).startsWith("LIQ-PL0001"));
        // Spinner position 1 gives company PL and position 2 of the refund/disburse spinner gives
        // Refund. The typed 250.50 is stored as 250.5 and the total as 350.5.
        assertEquals(List.of("PL-0001", "PL", today, "Refund", "1000", "350.5"), header.subList(1, 7));
        assertEquals(List.of(List.of("Taxi", today, "250.5"), List.of("Meals", today, "100")),
                query("select Description, LiquidationDate, Amount from LiquidationL where Code = ? order by ID", header.get(0)));
    }

    @Test
    public void reimbursementListsItsLinesWithTheRunningTotalThenStoresTheHeader() {
        login("ana.cruz", "ana123");
        // Waits for two departments and three expense types before building the screen, because
        // the account-title spinner and the department picker below choose from these entries.
        waitFor(() -> query("select * from Department").size() == 2 && query("select * from ExpenseType").size() == 3);
        ReimbursementActivity screen = Robolectric.buildActivity(ReimbursementActivity.class).setup().get();
        select(screen, R.id.sp_accountTitle, 1);
        today(screen, R.id.ll_selectReimTransCalendar);
        type(screen, R.id.et_reimAccountAmount, "300");
        type(screen, R.id.et_desActivity, "Lunch with client");
        type(screen, R.id.et_reimbursementClient, "Sunrise Clinic");
        endIcon(screen, R.id.til_reimbursementParticular);
        pick(dialogList(), 0);
        screen.findViewById(R.id.btn_AddReimbursement).performClick();
        // No department has been picked yet, so the line is refused.
        assertEquals("Please fill up required field", ShadowToast.getTextOfLatestToast());
        endIcon(screen, R.id.til_reimbursementDept);
        pick(dialogList(), 0);
        screen.findViewById(R.id.btn_AddReimbursement).performClick();
        // The second line keeps the title, particular, client and department. Only the amount and
        // the description change.
        type(screen, R.id.et_reimAccountAmount, "150.5");
        type(screen, R.id.et_desActivity, "Client dinner");
        screen.findViewById(R.id.btn_AddReimbursement).performClick();

        RecyclerView lines = screen.findViewById(R.id.rv_RBReimbursementList);
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("Meals", rowText(lines, 0, R.id.tv_rvRBAccountTitle));
        // The running total is 300 + 150.5 = 450.5.
        assertEquals("Total: 450.5", text(screen, R.id.tv_rbTotalAmount));

        screen.findViewById(R.id.btn_reimbursementDone).performClick();
        // Done is refused while the company and the date are still unset.
        assertEquals("Please fill up required field", ShadowToast.getTextOfLatestToast());
        select(screen, R.id.sp_ReimCompanyList, 2);
        today(screen, R.id.btn_reimbursementDate);
        screen.findViewById(R.id.btn_reimbursementDone).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        List<String> header = query("select Code, EmployeeNumber, Company, ReimbursementDate, Amount from ReimbursementH").get(0);
        assertEquals(List.of("PL-0001", "KPP", today, "450.5"), header.subList(1, 5));
        // Both lines store the same four fields because only the amount and the description
        // changed. Position 1 gives EXP-02, and the first picker entries give Client Visit and
        // Sales.
        assertEquals(List.of(List.of("EXP-02", "Client Visit", "Sales", "Sunrise Clinic"), List.of("EXP-02", "Client Visit", "Sales", "Sunrise Clinic")),
                query("select AccountTitle, Particulars, Department, Client from ReimbursementL where Code = ?", header.get(0)));
    }
}
