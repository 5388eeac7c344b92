/*
 * Drives the attendance screens under Robolectric and checks what they leave in the local
 * DailyTimeRecord table. One test picks an employee, records a time in, is refused a second time
 * in, and then records the time out. Another test seeds records directly through
 * OfflineAttendanceTimeInOutActivity and pages the attendance list one day at a time. A third test
 * turns the GPS provider off and on and checks which time-in buttons are enabled. Each test first
 * logs in through the shared AppTest helpers, and screens are reached either by building them or
 * by opening the intent the previous screen started.
 */
package com.example.demoedtr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import RenroRio.OfflineAttendanceTimeInOutActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AttendanceTest extends AppTest {

    /** Chooses Clock In or Clock Out, takes the selfie and confirms. */
    private static void record(AttendanceTimeInOut screen, int label, int button) {
        // The location is set before the label and confirm clicks, so the row that gets saved
        // carries these coordinates and this address. The queries in clockInOnceThenClockOut check
        // for exactly these values. The label click chooses in or out, and the selfie is taken
        // before the confirm button is pressed.
        locate(screen.getLocation, 14.6507, 121.0494, "123 Quezon Ave, Quezon City");
        screen.findViewById(label).performClick();
        selfie(screen, screen.findViewById(R.id.iv_TimeInOut));
        screen.findViewById(button).performClick();
    }

    @Test
    public void clockInOnceThenClockOut() {
        login("ana.cruz", "ana123");
        // Waits for both master-list entries before picking, because the picker below takes index
        // 1 and that index only exists once both entries are loaded. Index 1 turns out to be
        // PL-0002.
        waitFor(() -> query("select * from EmployeeMasterList").size() == 2);
        AttendanceTimeInOut screen = Robolectric.buildActivity(AttendanceTimeInOut.class).setup().get();
        endIcon(screen, R.id.til_EmployeeName);
        pick(dialogList(), 1);
        assertEquals("PL-0002", text(screen, R.id.et_EmployeeNumber));
        assertEquals("Reyes, Ben", text(screen, R.id.et_EmployeeName));
        // Before the camera permission is granted, a tap asks for it and opens no camera.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.iv_TimeInOut).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // A null result also passes. The check only requires that no image-capture intent was
        // started while the permission was denied.
        assertTrue(asked == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.intent.getAction()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        record(screen, R.id.btnLblTimeIn, R.id.btn_attendTimeInRec);
        // The positive button of the confirmation dialog does the save. The query then expects
        // exactly one open record, with dtrOut null, carrying branch code MNL and the location
        // that record set.
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(List.of("PL-0002", "Reyes, Ben", "MNL", "14.6507", "121.0494", "123 Quezon Ave, Quezon City")),
                query("select EmployeeNumber, EmployeeName, BranchCode, LatitudeIn, LongtitudeIn, AddressIn from DailyTimeRecord where dtrOut is null"));

        // A second time in for the same employee, the number typed this time, is refused.
        screen = open(AttendanceTimeInOut.class, shadowOf(screen).getNextStartedActivity());
        ((TextView) screen.findViewById(R.id.et_EmployeeNumber)).setText("PL-0002");
        // Typing only the number fills in the name. This lets the refusal below be tested with a
        // typed number rather than one picked from the list.
        assertEquals("Reyes, Ben", text(screen, R.id.et_EmployeeName));
        record(screen, R.id.btnLblTimeIn, R.id.btn_attendTimeInRec);
        // The refusal appears as a message dialog, and the table still holds a single row, so no
        // second open record was written for PL-0002.
        assertEquals("Employee already timed in.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, query("select * from DailyTimeRecord").size());

        // Time out is done on the same screen. The query expects one closed record for PL-0002,
        // and it carries the out address set by record.
        record(screen, R.id.btnLblTimeOut, R.id.btn_attendTimeOutRec);
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(List.of("PL-0002", "123 Quezon Ave, Quezon City")),
                query("select EmployeeNumber, AddressOut from DailyTimeRecord where dtrOut is not null"));
    }

    @Test
    public void attendanceListShowsOneDayAtATime() {
        login("ana.cruz", "ana123");
        // Dates use the yyyy-MM-dd pattern to build the seeded timestamps. Calendar.add crosses
        // month and year boundaries, so yesterday is correct even on the first day of a month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String today = format.format(Calendar.getInstance().getTime()), before = format.format(yesterday.getTime());
        OfflineAttendanceTimeInOutActivity dtr = new OfflineAttendanceTimeInOutActivity(org.robolectric.RuntimeEnvironment.getApplication());
        // Seeds yesterday with a complete in/out pair for PL-0001 and today with an open record
        // for PL-0002. Each day therefore holds exactly one row.
        dtr.InsertDTRIn("PL-0001", before + " 08:00:00", "14.6", "121.0", "Quezon City", "", "Cruz, Ana", "MNL");
        dtr.InsertDTROut(before + " 17:30:00", "14.6", "121.0", "Quezon City", "", "MNL", "PL-0001", "Cruz, Ana");
        dtr.InsertDTRIn("PL-0002", today + " 07:45:00", "14.6", "121.0", "Makati City", "", "Reyes, Ben", "MNL");

        AttendanceActivity screen = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_attendance);
        // The list opens on today, so only the PL-0002 record shows. Its time in of 07:45:00 is
        // displayed as 07:45 AM.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Reyes, Ben", rowText(list, 0, R.id.tv_rvAtt_EmployeeName));
        assertEquals("07:45 AM", text(screen, R.id.tv_lastTimeIn));

        screen.findViewById(R.id.left_arrow).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Cruz, Ana", rowText(list, 0, R.id.tv_rvAtt_EmployeeName));
        // 08:00 to 17:30 is 9 hours 30 minutes, and the row shows it zero-padded as 09 hr(s) 30
        // min(s).
        assertEquals("09 hr(s) 30 min(s)", rowText(list, 0, R.id.tv_rvAtt_Duration));
        // Two steps right from yesterday lands on tomorrow, which has no records, so the adapter
        // count is 0.
        screen.findViewById(R.id.right_arrow).performClick();
        screen.findViewById(R.id.right_arrow).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void withGPSOffTheAttendanceScreensOfferNoTimeIn() {
        login("ana.cruz", "ana123");
        // GPS is turned off on the shadow LocationManager before any screen is built, so every
        // screen sees it disabled during setup.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<AttendanceActivity> screen = Robolectric.buildActivity(AttendanceActivity.class).setup();
        assertFalse(screen.get().findViewById(R.id.btn_timeIn).isEnabled());
        ItineraryAttendanceActivity visits = Robolectric.buildActivity(ItineraryAttendanceActivity.class).setup().get();
        assertFalse(visits.findViewById(R.id.btn_ItineraryTimeIn).isEnabled());
        ActivityController<AttendanceTimeInOut> record = Robolectric.buildActivity(AttendanceTimeInOut.class).setup();
        assertFalse(record.get().findViewById(R.id.btn_attendTimeInRec).isEnabled());

        // Back from the settings screen with GPS on, both screens offer it again.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Cycling a controller through pause, stop, restart, start and resume follows the path of
        // returning from another screen. The button is expected to be enabled again once GPS is
        // back on.
        screen.pause().stop().restart().start().resume();
        assertTrue(screen.get().findViewById(R.id.btn_timeIn).isEnabled());
        record.pause().stop().restart().start().resume();
        assertTrue(record.get().findViewById(R.id.btn_attendTimeInRec).isEnabled());
    }
}
