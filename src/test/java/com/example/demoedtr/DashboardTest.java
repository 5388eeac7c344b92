/*
 * Checks the dashboard's navigation and its logout from a logged-in MainActivity. Tiles are
 * clicked and drawer items are passed to onNavigationItemSelected. Each expected activity is
 * confirmed by opening the next intent MainActivity started. Sales order goes through a company
 * prompt, while expenses and incident reports go through a dialog with two custom buttons. Other
 * tests cover tracker-tile visibility for a second login, the refresh of the employee list, and a
 * logout that needs the password and then empties the local tables.
 */
package com.example.demoedtr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import RenroRio.OfflineAttendanceTimeInOutActivity;
import RenroRio.OfflineLoginActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DashboardTest extends AppTest {

    private static void opens(MainActivity main, Class<? extends android.app.Activity> screen) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue. Each call
        // must therefore follow exactly one action that starts a screen, or the next check reads
        // the wrong intent.
        open(screen, shadowOf(main).getNextStartedActivity());
    }

    private static MenuItem item(MainActivity main, int id) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(id);
    }

    /** Answers the company prompt of the sales order tile or menu with the given button. */
    private static void companyPrompt(MainActivity main, int button, String company) {
        // In the tests below, the positive button gives company PL and the negative gives KPP. The
        // chosen code arrives as the COMPANY extra of the CustomerListActivity intent.
        click(ShadowDialog.getLatestDialog(), button);
        android.content.Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(company, intent.getStringExtra("COMPANY"));
        open(CustomerListActivity.class, intent);
    }

    /** The expense and incident-report choices are the two buttons of a custom dialog. */
    private static void choose(MainActivity main, int button, Class<? extends android.app.Activity> screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must already be showing. The choices are views inside its custom layout, not
        // standard dialog buttons, so they are clicked through findViewById.
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        opens(main, screen);
    }

    @Test
    public void tilesAndDrawerItemsOpenTheirScreens() {
        MainActivity main = login("ana.cruz", "ana123");
        int[] tiles = {R.id.iv_DashAttendance, R.id.iv_DashSetupItinerary, R.id.iv_DashItineraryAttendance, R.id.iv_DashPendingSync,
                R.id.iv_PriceChecker, R.id.iv_somonitoring, R.id.iv_SalesTracker, R.id.iv_dtrTracker};
        List<Class<? extends android.app.Activity>> screens = List.of(AttendanceActivity.class, SetupItineraryActivity.class,
                ItineraryAttendanceActivity.class, PendingSyncActivity.class, PriceCheckerActivity.class, SOMonitoringActivity.class,
                SalesTrackingActivity.class, DTRTrackingActivity.class);
        // tiles and screens are parallel lists, so index i of one belongs with index i of the
        // other. Both must keep the same order and length.
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            opens(main, screens.get(i));
        }
        main.findViewById(R.id.iv_DashSalesOrder).performClick();
        companyPrompt(main, DialogInterface.BUTTON_POSITIVE, "PL");
        main.findViewById(R.id.iv_DashExpenses).performClick();
        choose(main, R.id.cdl_liquidation, LiquidationActivity.class);
        // Each dialog choice starts one screen, so the expense tile is clicked a second time to
        // test the reimbursement choice.
        main.findViewById(R.id.iv_DashExpenses).performClick();
        choose(main, R.id.cdl_reimbursement, ReimbursementActivity.class);
        main.findViewById(R.id.iv_IRReport).performClick();
        choose(main, R.id.cdl_IRProduct, IRProductActivity.class);

        int[] items = {R.id.nav_dashboard, R.id.nav_attendance, R.id.nav_setItinerary, R.id.nav_itineraryAttend, R.id.nav_priceChecker,
                R.id.nav_soMonitoring, R.id.nav_pendingSync};
        // The first drawer item, the dashboard, also starts MainActivity, so it is checked the
        // same way as the other items.
        screens = List.of(MainActivity.class, AttendanceActivity.class, SetupItineraryActivity.class, ItineraryAttendanceActivity.class,
                PriceCheckerActivity.class, SOMonitoringActivity.class, PendingSyncActivity.class);
        for (int i = 0; i < items.length; i++) {
            main.onNavigationItemSelected(item(main, items[i]));
            opens(main, screens.get(i));
        }
        main.onNavigationItemSelected(item(main, R.id.nav_salesOrder));
        companyPrompt(main, DialogInterface.BUTTON_NEGATIVE, "KPP");
        main.onNavigationItemSelected(item(main, R.id.nav_expense));
        choose(main, R.id.cdl_reimbursement, ReimbursementActivity.class);
        main.onNavigationItemSelected(item(main, R.id.nav_incidentReport));
        choose(main, R.id.cdl_IREmployee, IREmployeeActivity.class);
    }

    @Test
    public void trackerTilesShowOnlyForTheEmployeesNamed() {
        // Logs in as a second account. Both tracker layouts must be GONE for this account, while
        // the first account's tracker tiles open their screens in the test above.
        MainActivity main = login("ben.reyes", "ben123");
        assertEquals(View.GONE, main.findViewById(R.id.ly_SalesTracker).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ly_DTRTracker).getVisibility());
    }

    @Test
    public void updateEmployeeListRefreshesTheMasterList() {
        MainActivity main = login("ana.cruz", "ana123");
        waitFor(() -> query("select * from EmployeeMasterList").size() == 2);
        // Adds a third entry that the refresh does not bring back. Waiting for the count to drop
        // to two shows that the refresh replaces the list rather than adding to it.
        new OfflineLoginActivity(main).InsertEmployeeMasterList("PL-0999", "Former, Staff");
        main.onNavigationItemSelected(item(main, R.id.nav_updateItemsCustomer));
        waitFor(() -> query("select * from EmployeeMasterList").size() == 2);
        assertEquals(List.of(List.of("PL-0001"), List.of("PL-0002")), query("select EmployeeNumber from EmployeeMasterList order by 1"));
    }

    private static void logout(MainActivity main, String password) {
        main.onNavigationItemSelected(item(main, R.id.nav_logout));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The password field has no id used here, so it is found by type inside the dialog's decor
        // view.
        find((ViewGroup) dialog.getWindow().getDecorView(), EditText.class).setText(password);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void logoutNeedsThePasswordAndClearsTheLocalData() {
        MainActivity main = login("ana.cruz", "ana123");
        logout(main, "wrong");
        // A wrong password only shows a toast. The single Employee row stays in place.
        assertEquals("Wrong password.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, query("select * from Employee").size());

        // The company prompt still opens after a logout prompt.
        main.findViewById(R.id.iv_DashSalesOrder).performClick();
        companyPrompt(main, DialogInterface.BUTTON_POSITIVE, "PL");

        // Seeds a time record so the logout can be seen to clear DailyTimeRecord as well, not only
        // the tables that login fills.
        new OfflineAttendanceTimeInOutActivity(main).InsertDTRIn("PL-0001", "2026-1-5 08:00:00", "14.6", "121.0", "Makati City", "", "Cruz, Ana", "MNL");
        logout(main, "ana123");
        // The correct password starts LoginActivity and finishes MainActivity.
        opens(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        for (String table : new String[]{"Employee", "tbl_EmployeeNumber", "LoginVerify", "Customers", "Items", "Particulars", "Department", "DailyTimeRecord"}) {
            // Every listed table must be empty. The table name is passed as the assertion message,
            // so a failure names the table that still holds rows.
            assertEquals(table, 0, query("select * from " + table).size());
        }
    }
}
