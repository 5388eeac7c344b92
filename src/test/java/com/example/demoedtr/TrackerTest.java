package com.example.demoedtr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TrackerTest extends AppTest {

    /** Opens a tracker from its tile and waits for the server's list. */
    private RecyclerView tracker(MainActivity main, int tile, Class<? extends android.app.Activity> screen, int list, int rows) {
        main.findViewById(tile).performClick();
        android.app.Activity tracker = open(screen, shadowOf(main).getNextStartedActivity());
        RecyclerView view = tracker.findViewById(list);
        waitFor(() -> view.getAdapter().getItemCount() == rows);
        return view;
    }

    private static void search(RecyclerView list, int field, String text) {
        ((TextView) ((android.app.Activity) list.getContext()).findViewById(field)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the only row shown and returns the map screen it opens, or null. */
    private static Intent tapOnlyRow(RecyclerView list) {
        assertEquals(1, list.getAdapter().getItemCount());
        clickRow(list, 0, 0);
        return shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
    }

    private static Map<String, String> form(String... keysAndValues) {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return form;
    }

    @Test
    public void salesTrackerListsUploadedVisitsAndOpensTheirMap() {
        MainActivity main = login("ana.cruz", "ana123");
        server.answer("addItinerary", form("employee_no", "PL-0001", "code", "IT-1", "clientName", "Sunrise Clinic", "date_in", "2026-12-18",
                "time_in", "10:35:00", "date_out", "2026-12-18", "time_out", "11:20:00", "loc_in", "14.5547, 121.0244", "address_in", "45 Rizal St",
                "address_out", "45 Rizal St"));
        server.answer("addItinerary", form("employee_no", "PL-0002", "code", "IT-7", "clientName", "Mercury Drugstore", "date_in", "2026-12-18",
                "time_in", "13:00:00", "date_out", "1900-00-00", "time_out", "00:00:00", "loc_in", "null, null", "address_in", "", "address_out", ""));
        server.answer("addItinerary", form("employee_no", "PL-0002", "code", "IT-8", "clientName", "Not visited", "date_in", "1900-01-01",
                "time_in", "00:00:00", "date_out", "1900-01-01", "time_out", "00:00:00", "loc_in", "", "address_in", "", "address_out", ""));
        RecyclerView list = tracker(main, R.id.iv_SalesTracker, SalesTrackingActivity.class, R.id.rv_salesTracking, 2);

        search(list, R.id.et_searchSales, "reyes");
        assertEquals("", rowText(list, 0, R.id.tv_rvSTOut));
        assertNull(tapOnlyRow(list));
        assertEquals("Latitude and Longitude are not available", ShadowToast.getTextOfLatestToast());
        search(list, R.id.et_searchSales, "cruz");
        Intent map = tapOnlyRow(list);
        assertEquals(SalesTrackingLocation.class.getName(), map.getComponent().getClassName());
        assertEquals("14.5547", map.getStringExtra("latitude"));
        assertEquals("121.0244", map.getStringExtra("longitude"));
        open(SalesTrackingLocation.class, map);
    }

    @Test
    public void dtrTrackerListsUploadedTimeRecordsAndOpensTheirMap() {
        MainActivity main = login("ana.cruz", "ana123");
        server.answer("addDTR", form("employee_no", "PL-0001", "employee_name", "Cruz, Ana", "branch_code", "MNL", "date_in", "2026-12-18",
                "time_in", "08:05:00", "date_out", "2026-12-18", "time_out", "17:00:00", "loc_in", "14.6507, 121.0494", "loc_out", "14.6507, 121.0494",
                "address_in", "Quezon City", "address_out", "Quezon City", "image_in", "", "image_out", ""));
        server.answer("addDTRTimeIn", form("employee_no", "PL-0002", "date_in", "2026-12-18", "time_in", "08:00:00", "loc_in", "null, null",
                "address_in", "", "image_in", ""));
        RecyclerView list = tracker(main, R.id.iv_dtrTracker, DTRTrackingActivity.class, R.id.rv_salesDTRTracking, 2);

        search(list, R.id.et_searchSalesDTR, "reyes");
        assertNull(tapOnlyRow(list));
        assertEquals("Latitude and Longitude are not available", ShadowToast.getTextOfLatestToast());
        search(list, R.id.et_searchSalesDTR, "cruz");
        assertEquals("2026-12-18 17:00:00", rowText(list, 0, R.id.tv_rvDTRSTOut));
        Intent map = tapOnlyRow(list);
        assertEquals(DTRTrackingLocation.class.getName(), map.getComponent().getClassName());
        assertEquals("14.6507", map.getStringExtra("latitude"));
        open(DTRTrackingLocation.class, map);
    }

    @Test
    public void soMonitoringOpensThePickListsOfAnOrderThatHasThem() {
        MainActivity main = login("ana.cruz", "ana123");
        for (String[] order : new String[][]{{"SO-PL000120261218-1", "PL-0001"}, {"SO-PL000120261218-2", "PL-0001"}, {"SO-PL000220261218-3", "PL-0002"}}) {
            server.answer("addSalesOrderH", form("transNo", order[0], "transDate", "2026-12-18 09:00:00", "addedByUser", order[1]));
        }
        server.answer("backoffice/pickList", form("transNo", "SO-PL000120261218-2", "picklistID", "PCK-1001", "currentStep", "Checking"));
        RecyclerView list = tracker(main, R.id.iv_somonitoring, SOMonitoringActivity.class, R.id.rv_soMonitoring, 2);

        search(list, R.id.et_searchTransactionNumber, "-1");
        assertEquals("SO Draft", rowText(list, 0, R.id.tv_rvSOMStatus));
        assertNull(tapOnlyRow(list));
        assertEquals("No pick list available.", ShadowToast.getTextOfLatestToast());
        search(list, R.id.et_searchTransactionNumber, "-2");
        Intent pickList = tapOnlyRow(list);
        assertEquals("SO-PL000120261218-2", pickList.getStringExtra("TRANSNO"));
        SOPickListActivity screen = open(SOPickListActivity.class, pickList);
        RecyclerView picks = screen.findViewById(R.id.rv_SOPickList);
        waitFor(() -> picks.getAdapter().getItemCount() == 1);
        assertEquals("PCK-1001", rowText(picks, 0, R.id.tv_rvSOPOID));
        assertEquals("Checking", rowText(picks, 0, R.id.tv_rvSOPOStatus));
    }
}
