/*
 * Checks the Sync action and the pending-sync screen against the base class's stub server.
 * makePendingRecords writes unsynced records through the offline helpers. PENDING counts what is
 * still unsynced across the tables, and sync taps the menu item and waits for the progress dialog
 * to close. The tests cover a full upload and its request fields, and a later sync that downloads
 * a back-office price reply. They also cover a server that is down or never answers, and the
 * per-kind lists of the pending screen, including cleanup when it is destroyed mid-sync.
 */
package com.example.demoedtr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import RenroRio.OfflineAttendanceTimeInOutActivity;
import RenroRio.OfflineIncidentReport;
import RenroRio.OfflineItineraryInOut;
import RenroRio.OfflineItineraryTaskActivity;
import RenroRio.OfflineLiquidationActivity;
import RenroRio.OfflineOrderListActivity;
import RenroRio.OfflinePriceChecker;
import RenroRio.OfflineReimbursementActivity;
import RenroRio.OfflineSalesOrderActivity;
import RenroRio.OfflineSetupItineraryActivity;

import java.net.URI;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import stubserver.StubServer;

public class SyncTest extends AppTest {
    /**
     * 120 zero bytes encoded in Base64. The addDTR check shows that the upload passes this string
     * on unchanged.
     */
    static final String IMAGE = Base64.encodeToString(new byte[120], Base64.DEFAULT);
    static final String INQUIRY = "PL-0001PL20261218PC1";
    /**
     * Fixed when the test instance is made, and zero-padded. Timestamps use it, while itinerary
     * and header dates use the unpadded yyyy-M-d form.
     */
    final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** One pending record of every kind, made through the app's offline helpers. */
    void makePendingRecords(MainActivity main) {
        // Ana gets both a time-in and a time-out, while Ben's record stays open. So the server
        // sees two time-ins and one full DTR.
        OfflineAttendanceTimeInOutActivity dtr = new OfflineAttendanceTimeInOutActivity(main);
        dtr.InsertDTRIn("PL-0002", today + " 08:00:00", "14.5547", "121.0244", "Makati City", IMAGE, "Reyes, Ben", "MNL");
        dtr.InsertDTRIn("PL-0001", today + " 08:05:00", "14.6507", "121.0494", "Quezon City", IMAGE, "Cruz, Ana", "MNL");
        dtr.InsertDTROut(today + " 17:00:00", "14.6507", "121.0494", "Quezon City", IMAGE, "MNL", "PL-0001", "Cruz, Ana");

        String date = new SimpleDateFormat("yyyy-M-d").format(new Date());
        OfflineSetupItineraryActivity setup = new OfflineSetupItineraryActivity(main);
        setup.InsertSetupItinerary(date, "09:00", "10:00", "PL-0001", "IT-1", "Sunrise Clinic", "45 Rizal St", "Follow up", "Dr. Paolo Cruz", "PL");
        setup.InsertSetupItinerary(date, "10:30", "11:30", "PL-0001", "IT-2", "Mercury Drugstore Quezon Ave", "123 Quezon Ave", "Restock", "Liza Santos", "PL");
        // Only IT-2 is visited: time-in, task update, then time-out. Its row therefore has several
        // unsynced flags, while IT-1 carries only its setup.
        OfflineItineraryInOut inOut = new OfflineItineraryInOut(main);
        inOut.InsertIDTRIn(today + " 10:35:00", "14.6400", "121.0300", "Quezon Ave", IMAGE, "IT-2");
        new OfflineItineraryTaskActivity(main).UpdateItinerary("IT-2", "Order placed", "10 boxes", "5000", "12000", IMAGE);
        inOut.InsertIDTROut(today + " 11:20:00", "14.6400", "121.0300", "Quezon Ave", IMAGE, "IT-2");

        OfflineLiquidationActivity liquidation = new OfflineLiquidationActivity(main);
        liquidation.InsertLiquidationL("LIQ-1", "2026-12-17", "Taxi", "250", "");
        liquidation.InsertLiquidationH(date, "LIQ-1", "PL-0001", "PL", "Refund", "1000", "250.0");
        OfflineReimbursementActivity reimbursement = new OfflineReimbursementActivity(main);
        reimbursement.InsertReimbursementL("2026-12-17", "RB-1", "EXP-02", "300", "Lunch with client", "Sunrise Clinic", "Sales", "Client Visit", "");
        reimbursement.InsertReimbursementH(date, "RB-1", "PL-0001", "PL", "300.0");
        new OfflineSalesOrderActivity(main).InsertSalesOrderL("SO-1", "(PL-I001)", "Paracetamol 500mg", "2", "250", "VOT", "Application", "", "560.0", "60.0");
        new OfflineOrderListActivity(main).InsertSalesOrderH("SO-1", today + " 09:00:00", "2026-12-20", "PL-C002", "REF-1", "560.00", "560.00", "PL-0001", "Progressive Lab", "");
        new OfflinePriceChecker(main).InsertPriceCheck(INQUIRY, "PL-C002", "Sunrise Clinic", "PL-I002", "Surgical Mask", "BOX", "10", "Bulk order", "", "", "PL-0001", "PL", date, "140");
        OfflineIncidentReport incident = new OfflineIncidentReport(main);
        incident.InsertIRProduct("PL-C002", "Sunrise Clinic", "Surgical Mask", "PL-I002", "B-77", "3", "2026-01-01", "2027-01-01", "2026-12-01", "Torn boxes", "PL", date);
        incident.InsertIREmployee("Reyes, Ben", today + " 14:00", "Warehouse", "Slipped", "Sprained ankle", "City Hospital", "PL");
    }

    /** Taps Sync and waits until its progress dialog is gone. */
    static void sync(MainActivity main) {
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_sync));
        // The dialog must already be showing when the tap returns, or the wait below could pass
        // before the sync starts.
        assertTrue(main.progressDialog.isShowing());
        waitFor(() -> !main.progressDialog.isShowing());
    }

    /**
     * One upload endpoint per kind. addDTRTimeIn and addItinerary expect two rows each and every
     * other endpoint one.
     */
    static final String[] UPLOADS = {"addDTRTimeIn", "addDTR", "addItinerary", "addLiquidationH", "addLiquidationL", "addReimbursementH",
            "addReimbursementL", "addSalesOrderH", "addSalesOrderL", "addPriceCheck", "addIRProduct", "addIREmployee"};
    /**
     * Counts rows, not flags: a DTR or itinerary row counts once however many of its flags are
     * still '0'.
     */
    static final String PENDING = "select (select count(*) from DailyTimeRecord where TimeInSync = '0' or (dtrOut is not null and StatusSync = '0'))"
            + " + (select count(*) from Itinerary where IStatusSync = '0' or (OOTV is not null and IUpdateSync = '0')"
            + " or (IdtrOut is not null and IUpdateWithDTRSync = '0') or (IdtrIn is not null and ITimeInSync = '0'))"
            + " + (select count(*) from LiquidationH where StatusSync = 0) + (select count(*) from LiquidationL where StatusSync = 0)"
            + " + (select count(*) from ReimbursementH where StatusSync = 0) + (select count(*) from ReimbursementL where StatusSync = 0)"
            + " + (select count(*) from SalesOrderH where StatusSync = 0) + (select count(*) from SalesOrderL where StatusSync = 0)"
            + " + (select count(*) from PriceCheck where StatusSync = '0') + (select count(*) from IRProduct where StatusSync = 0)"
            + " + (select count(*) from IREmployee where StatusSync = 0)";

    @Test
    public void syncUploadsEveryPendingRecord() {
        MainActivity main = login("ana.cruz", "ana123");
        makePendingRecords(main);
        // 13 = 2 DTR rows + 2 itinerary rows + one row in each of the nine other tables.
        assertEquals("13", query(PENDING).get(0).get(0));
        long dispatchers = dispatchers();
        sync(main);
        // Step 12 sends the visit time-ins and incident reports without waiting for them.
        waitFor(() -> server.rows("addIREmployee").size() == 1 && server.rows("addIRProduct").size() == 1 && query(PENDING).get(0).get(0).equals("0"));

        for (String upload : UPLOADS) {
            assertEquals(upload, upload.equals("addDTRTimeIn") || upload.equals("addItinerary") ? 2 : 1, server.rows(upload).size());
        }
        // The full DTR holds the name, the location as "lat, long", only the time part of the
        // time-out, and the image unchanged.
        Map<String, String> dtr = server.rows("addDTR").get(0);
        assertEquals("Cruz, Ana", dtr.get("employee_name"));
        assertEquals("14.6507, 121.0494", dtr.get("loc_in"));
        assertEquals("17:00:00", dtr.get("time_out"));
        assertEquals(IMAGE, dtr.get("image_in"));
        // The first time-in received is Ben's, from Makati City.
        assertEquals("Makati City", server.rows("addDTRTimeIn").get(0).get("address_in"));
        // The second itinerary row carries IT-2's visit result and time-out.
        Map<String, String> visit = server.rows("addItinerary").get(1);
        assertEquals(List.of("IT-2", "Order placed", "11:20:00"), List.of(visit.get("code"), visit.get("ootv"), visit.get("time_out")));
        // The parentheses stored around the item code are removed before the upload.
        assertEquals("PL-I001", server.rows("addSalesOrderL").get(0).get("itemcd"));
        assertEquals(INQUIRY, server.rows("addPriceCheck").get(0).get("InquiryNo"));

        assertNotEquals("false", main.offMain.getLastSync());
        // Every upload goes through one request queue and its four dispatcher threads.
        assertTrue(dispatchers() - dispatchers <= 4);
        // thread must be cleared again once the sync has finished.
        assertFalse(GlobalVariables.thread);
    }

    @Test
    public void theNextSyncBringsThePriceReplyOfTheBackOffice() {
        MainActivity main = login("ana.cruz", "ana123");
        makePendingRecords(main);
        sync(main);
        // A StatusSync of "1" marks the inquiry as uploaded, so a reply can now be matched to it.
        waitFor(() -> query("select StatusSync from PriceCheck").get(0).get(0).equals("1"));
        assertEquals("0", server.answer("backoffice/priceReply", Map.of("InquiryNo", INQUIRY, "ApprovedPrice", "135.50",
                "ValidityDate", "2027-1-31", "PurchasingRemarks", "Approved for bulk")));

        sync(main);
        // The approved price 135.50 is stored as 135.5, and StatusSync moves to "2", which the
        // list shows as Answered.
        assertEquals(List.of(List.of("135.5", "2027-1-31", "Approved for bulk", "2")),
                query("select ApprovedPrice, ValidityDate, PurchasingRemarks, StatusSync from PriceCheck"));
        PriceCheckerActivity checker = Robolectric.buildActivity(PriceCheckerActivity.class).setup().get();
        View row = ((RecyclerView) checker.findViewById(R.id.rv_priceCheck)).getChildAt(0);
        assertEquals("Answered", ((TextView) row.findViewById(R.id.tv_rvpcStatus)).getText().toString());
        assertEquals("Quoted Price: 135.5", ((TextView) row.findViewById(R.id.tv_rvpcApprovedPrice)).getText().toString());
    }

    static long dispatchers() {
        // Counts the live Volley NetworkDispatcher threads in the JVM. The difference between
        // counts taken before and after a sync shows how many dispatchers the sync started.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof com.android.volley.NetworkDispatcher).count();
    }

    @Test
    public void aSyncWithTheServerDownLeavesTheRecordsPending() throws Exception {
        MainActivity main = login("ana.cruz", "ana123");
        makePendingRecords(main);
        // With the stub stopped, every upload fails, so all 13 stay pending and thread stays
        // false.
        server.stop();
        sync(main);
        assertEquals("13", query(PENDING).get(0).get(0));
        assertFalse(GlobalVariables.thread);

        // A server that takes the upload and never answers: the upload times out and the sync's
        // ticks stop; the dashboard it reopened goes on.
        try (java.net.ServerSocket stalled = new java.net.ServerSocket(URI.create(URL.IP).getPort())) {
            sync(main);
            waitFor(() -> shadowOf(android.os.Looper.getMainLooper()).getNextScheduledTaskTime().isZero());
        }
        assertEquals("13", query(PENDING).get(0).get(0));
        // The sync started a new dashboard, and the rest of the test uses that instance.
        main = open(MainActivity.class, shadowOf(main).getNextStartedActivity());

        // A tracker that fails while the server is down raises thread; the next Sync still runs.
        Robolectric.buildActivity(DTRTrackingActivity.class).setup();
        waitFor(() -> GlobalVariables.thread);
        // The new stub is assigned to the base class's field, so later reads of server use the
        // running instance.
        server = StubServer.start(URI.create(URL.IP).getPort(), Path.of("stubs/server/seed.txt"));
        sync(main);
        waitFor(() -> query(PENDING).get(0).get(0).equals("0"));
    }

    private static int shown(PendingSyncActivity pending, int list) {
        RecyclerView view = pending.findViewById(list);
        // Returns -1 for a hidden list, so a hidden list is not mistaken for an empty one.
        return view.getVisibility() == View.VISIBLE ? view.getAdapter().getItemCount() : -1;
    }

    @Test
    public void pendingSyncListsEachKindAndSyncsThem() {
        MainActivity main = login("ana.cruz", "ana123");
        makePendingRecords(main);
        PendingSyncActivity pending = Robolectric.buildActivity(PendingSyncActivity.class).setup().get();
        // The DTR tab is shown first, with both DTR rows pending.
        assertEquals(2, shown(pending, R.id.rv_pendingDTR));

        pending.findViewById(R.id.btn_pendingItinerary).performClick();
        assertEquals(View.GONE, pending.findViewById(R.id.rv_pendingDTR).getVisibility());
        android.widget.Spinner status = pending.findViewById(R.id.sp_pendingItinerary);
        status.setSelection(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, shown(pending, R.id.rv_pendingItinerary));
        status.setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, shown(pending, R.id.rv_pendingItinerary));
        int[] tabs = {R.id.btn_pendingSalesOrder, R.id.btn_pendingReimbursement, R.id.btn_pendingLiquidation};
        int[] lists = {R.id.rv_pendingSalesOrder, R.id.rv_pendingReimbursement, R.id.rv_pendingLiquidation};
        for (int i = 0; i < tabs.length; i++) {
            pending.findViewById(tabs[i]).performClick();
            assertEquals(1, shown(pending, lists[i]));
        }
        // Going back to the DTR tab hides the list of the tab shown before it.
        pending.findViewById(R.id.btn_pendingDTR).performClick();
        assertEquals(2, shown(pending, R.id.rv_pendingDTR));
        assertEquals(View.GONE, pending.findViewById(R.id.rv_pendingLiquidation).getVisibility());

        pending.onOptionsItemSelected(new RoboMenuItem(R.id.menu_sync));
        // The dialog can close before the uploads sent without waiting have finished, so the
        // pending count is polled as well.
        waitFor(() -> !pending.progressDialog.isShowing());
        waitFor(() -> query(PENDING).get(0).get(0).equals("0"));
        assertEquals(1, server.rows("addSalesOrderH").size());
        pending.findViewById(R.id.btn_pendingDTRSynced).performClick();
        assertEquals(1, shown(pending, R.id.rv_pendingDTR));
        assertEquals("Synced", ((TextView) pending.findViewById(R.id.tv_lblStatus)).getText().toString());

        // A screen closed during its sync, as a turn of the phone does, leaves no ticks behind.
        org.robolectric.android.controller.ActivityController<PendingSyncActivity> closed = Robolectric.buildActivity(PendingSyncActivity.class).setup();
        closed.get().onOptionsItemSelected(new RoboMenuItem(R.id.menu_sync));
        closed.pause().stop().destroy();
        // Destroying the screen must remove its tick runnable from the handler.
        assertFalse(closed.get().handler.hasCallbacks(closed.get().runnable));
    }
}
