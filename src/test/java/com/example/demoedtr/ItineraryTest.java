/*
 * Exercises the itinerary flow. One test plans a visit on SetupItineraryActivity, then searches,
 * edits and deletes visits on ReviewItineraryActivity, and rebinds one adapter row with a
 * different visit. The other test times in to a seeded visit on ItineraryInOut, saves the task
 * with a drawn signature on ItineraryTaskActivity, and times out. It moves between screens by
 * opening each started intent. Results are checked in the Itinerary table and in the lists shown.
 */
package com.example.demoedtr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import RenroRio.OfflineSetupItineraryActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ItineraryTest extends AppTest {
    /**
     * The pattern yyyy-M-d has no padding. It matches the form the Itinerary Date column holds, so
     * both the seeded rows and the expected values compare equal.
     */
    final String today = new SimpleDateFormat("yyyy-M-d").format(new Date());

    @Test
    public void planVisitsThenReviewEditAndDeleteThem() {
        login("ana.cruz", "ana123");
        SetupItineraryActivity setup = Robolectric.buildActivity(SetupItineraryActivity.class).setup().get();
        ((Spinner) setup.findViewById(R.id.sp_CompanyList)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Company position 1 is PL. Picking the second client fills both the client name and the
        // contact person.
        endIcon(setup, R.id.til_IClientName);
        pick(dialogList(), 1);
        assertEquals("Sunrise Clinic", text(setup, R.id.et_IClientName));
        assertEquals("Dr. Paolo Cruz", text(setup, R.id.et_IContantPerson));
        setup.findViewById(R.id.btn_SIDate).performClick();
        Calendar c = Calendar.getInstance();
        pickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        setup.findViewById(R.id.ll_itineraryFrom).performClick();
        pickTime(9, 0);
        setup.findViewById(R.id.btn_SISave).performClick();
        // Save is refused while the end time is still unset.
        assertEquals("Please fill up required field", ShadowToast.getTextOfLatestToast());
        setup.findViewById(R.id.ll_itineraryTo).performClick();
        pickTime(10, 30);
        ((TextView) setup.findViewById(R.id.et_IPOTV)).setText("Follow up order");
        setup.findViewById(R.id.btn_SISave).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Times are stored as HH:mm, and the address comes from the picked client.
        assertEquals(List.of(List.of("PL-0001", today, "09:00", "10:30", "Sunrise Clinic", "45 Rizal St, Makati City", "Follow up order", "Dr. Paolo Cruz", "PL")),
                query("select IEmployeeNumber, Date, TimeFrom, TimeTo, ClientName, Address, POTV, ContactPerson, Company from Itinerary"));
        String code = query("select Code from Itinerary").get(0).get(0);
        // Code is generated, so only its prefix is checked.
        assertTrue(code, code.startsWith("IT-PL0001"));

        // Seeds a second visit for the same day directly, so the reopened setup list shows two
        // rows.
        new OfflineSetupItineraryActivity(setup).InsertSetupItinerary(today, "13:00", "14:00", "PL-0001", "IT-9", "Mercury Drugstore Quezon Ave",
                "123 Quezon Ave", "Restock", "Liza Santos", "PL");
        // Saving started a fresh SetupItineraryActivity. Opening it reloads the list with both
        // visits.
        setup = open(SetupItineraryActivity.class, shadowOf(setup).getNextStartedActivity());
        assertEquals(2, ((RecyclerView) setup.findViewById(R.id.rv_SetupItinerary)).getAdapter().getItemCount());
        setup.findViewById(R.id.tv_reviewItinerary).performClick();
        ReviewItineraryActivity review = open(ReviewItineraryActivity.class, shadowOf(setup).getNextStartedActivity());
        RecyclerView list = review.findViewById(R.id.rv_viewItinerary);
        ((TextView) review.findViewById(R.id.et_searchItinerary)).setText("sunrise");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The lowercase query sunrise matches only the visit to Sunrise Clinic, leaving one row.
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.iv_editItinerary).performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An empty outcome is refused with a toast. The same dialog is then used again for the
        // retry.
        assertEquals("Please input outcome of the visit details", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.editTextItinerary)).setText("Rescheduled");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(List.of(List.of("Rescheduled")), query("select OOTV from Itinerary where ClientName = 'Sunrise Clinic'"));

        ((TextView) review.findViewById(R.id.et_searchItinerary)).setText("mercury");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_deleteItinerary).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Confirming the delete of the matching row leaves only the first visit.
        assertEquals(List.of(List.of("Sunrise Clinic")), query("select ClientName from Itinerary"));

        // A row that showed a synced visit without time-out, then a planned one, offers its edit again.
        Adapter.AdapterItineraryListActivity rows = new Adapter.AdapterItineraryListActivity(review, new java.util.ArrayList<>(List.of(
                new Model.ItineraryModel("IT-8", "Mercury", "", "", "2026-1-5", "", "", "", "1", "08:00", null, "", "", "", "", "0"),
                new Model.ItineraryModel("IT-9", "Sunrise", "", "", "2026-1-5", "", "", "", "0", null, null, "", "", "", "", "0"))));
        // Both rows are bound to one holder, reusing its views the way a RecyclerView does. Any
        // visibility set while showing the first visit must be undone when the second is bound.
        Adapter.AdapterItineraryListActivity.GetViewHolder holder = rows.createViewHolder(list, 0);
        rows.bindViewHolder(holder, 0);
        rows.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.rl_editItinerary).getVisibility());
    }

    private static void sign(ItineraryTaskActivity task, SignaturePad pad) {
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes the down time and then the event time. The three events form
        // one 100 ms gesture from (20,20) to (160,90), which gives the pad a stroke before the
        // signature is confirmed.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 160, 90, 0));
        task.findViewById(R.id.btn_ITFinalSignature).performClick();
    }

    /** Picks today's visit, takes the selfie and confirms the time in or out. */
    private static void timeInOut(ItineraryInOut screen, boolean timeIn) {
        locate(screen.getLocation, 14.5547, 121.0244, "45 Rizal St, Makati City");
        // Only a time in selects a visit from the list. A time out picks none and goes straight to
        // the selfie and confirm.
        if (timeIn) {
            screen.findViewById(R.id.ll_selectItinerary).performClick();
            pick(dialogList(), 0);
        }
        selfie(screen, screen.findViewById(R.id.iv_ItineraryTimeInOut));
        screen.findViewById(timeIn ? R.id.btn_ItiAttendTimeInRec : R.id.btn_ItiAttendTimeOutRec).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void visitTimeInTaskSignatureAndTimeOut() {
        login("ana.cruz", "ana123");
        // Seeds one visit for today for PL-0001, with code IT-1.
        new OfflineSetupItineraryActivity(org.robolectric.RuntimeEnvironment.getApplication()).InsertSetupItinerary(today, "09:00", "10:00", "PL-0001", "IT-1",
                "Sunrise Clinic", "45 Rizal St, Makati City", "Follow up", "Dr. Paolo Cruz", "PL");
        ItineraryAttendanceActivity attendance = Robolectric.buildActivity(ItineraryAttendanceActivity.class).setup().get();
        attendance.findViewById(R.id.btn_ItineraryTimeIn).performClick();
        ItineraryInOut inOut = open(ItineraryInOut.class, shadowOf(attendance).getNextStartedActivity());
        // The seeded visit sits at index 1 of the visit spinner.
        assertEquals("Sunrise Clinic", ((Spinner) inOut.findViewById(R.id.sp_ItineraryList)).getAdapter().getItem(1));
        locate(inOut.getLocation, 14.5547, 121.0244, "45 Rizal St, Makati City");
        selfie(inOut, inOut.findViewById(R.id.iv_ItineraryTimeInOut));
        inOut.findViewById(R.id.btn_ItiAttendTimeInRec).performClick();
        // Confirming before any visit is selected gives a toast, and no row gets an IdtrIn.
        assertEquals("Please select Itinerary", ShadowToast.getTextOfLatestToast());
        assertEquals(0, query("select * from Itinerary where IdtrIn is not null").size());
        ((Spinner) inOut.findViewById(R.id.sp_ItineraryList)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Selecting the visit shows its code on screen.
        assertEquals("IT-1", text(inOut, R.id.tv_ItineraryCode));
        timeInOut(inOut, true);
        assertEquals(List.of(List.of("IT-1", "14.5547", "45 Rizal St, Makati City")), query("select Code, ILatitudeIn, IAddressIn from Itinerary where IdtrIn is not null"));

        attendance = open(ItineraryAttendanceActivity.class, shadowOf(inOut).getNextStartedActivity());
        assertEquals(View.VISIBLE, attendance.findViewById(R.id.btn_ItineraryTimeOut).getVisibility());
        attendance.findViewById(R.id.btn_ItineraryTimeOut).performClick();
        ItineraryTaskActivity task = open(ItineraryTaskActivity.class, shadowOf(attendance).getNextStartedActivity());
        assertEquals("Sunrise Clinic", text(task, R.id.et_ITClientName));
        ((TextView) task.findViewById(R.id.et_ITOOTV)).setText("Order placed");
        ((TextView) task.findViewById(R.id.et_ITInventory)).setText("10 boxes");
        ((TextView) task.findViewById(R.id.et_ITCollection)).setText("5000");
        ((TextView) task.findViewById(R.id.et_ITBookSales)).setText("12000");
        task.findViewById(R.id.btn_SITSave).performClick();
        // Saving without a signature is refused. The expected toast text ends with a space.
        assertEquals("Signature Required ", ShadowToast.getTextOfLatestToast());
        SignaturePad pad = task.findViewById(R.id.signature_pad);
        sign(task, pad);
        // Clearing a finished signature asks for a new one.
        task.findViewById(R.id.btn_ITClientSig).performClick();
        task.findViewById(R.id.btn_SITSave).performClick();
        assertEquals("Signature Required ", ShadowToast.getTextOfLatestToast());
        sign(task, pad);
        task.findViewById(R.id.btn_SITSave).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        List<String> saved = query("select OOTV, Inventory, Collection, BookedSales, ClientSig from Itinerary").get(0);
        assertEquals(List.of("Order placed", "10 boxes", "5000", "12000"), saved.subList(0, 4));
        // ClientSig holds the saved signature as a string. Only its length, over 100 characters,
        // is checked.
        assertTrue(saved.get(4).length() > 100);

        // Saving the task started ItineraryInOut for the time out.
        inOut = open(ItineraryInOut.class, shadowOf(task).getNextStartedActivity());
        timeInOut(inOut, false);
        attendance = open(ItineraryAttendanceActivity.class, shadowOf(inOut).getNextStartedActivity());
        RecyclerView visits = attendance.findViewById(R.id.rv_ItineraryAttendance);
        assertEquals(1, visits.getAdapter().getItemCount());
        assertEquals("Sunrise Clinic", rowText(visits, 0, R.id.tv_rvIClient));
        assertEquals(query("select IAddressOut from Itinerary").get(0).get(0), "45 Rizal St, Makati City");
        // The time out shown is the current time, so only its hh:mm AM/PM shape is checked.
        assertTrue(rowText(visits, 0, R.id.tv_rvIAtt_TimeOut).matches("\\d\\d:\\d\\d [AP]M"));
    }
}
