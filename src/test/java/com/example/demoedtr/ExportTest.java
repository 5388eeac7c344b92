/*
 * Seeds two time records, runs the drawer's export to Excel, and reads the written workbook back
 * with Apache POI. The ShadowContentResolver records the MediaStore insert and collects the bytes
 * written to the registered URI. The insert values give the file's folder and name. The bytes are
 * parsed into rows of 14 string cells and compared with the header row and the two records.
 */
package com.example.demoedtr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.material.navigation.NavigationView;

import RenroRio.OfflineAttendanceTimeInOutActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

public class ExportTest extends AppTest {

    @Test
    public void exportWritesTheUnsyncedTimeRecordsToAWorkbookInDownloads() throws Exception {
        MainActivity main = login("ana.cruz", "ana123");
        OfflineAttendanceTimeInOutActivity dtr = new OfflineAttendanceTimeInOutActivity(main);
        // One record is complete and one is still open, so the export must show empty out fields
        // for the second.
        dtr.InsertDTRIn("PL-0001", "2026-12-18 08:05:00", "14.6507", "121.0494", "Quezon City", "", "Cruz, Ana", "MNL");
        dtr.InsertDTROut("2026-12-18 17:00:00", "14.6600", "121.0500", "Cubao", "", "MNL", "PL-0001", "Cruz, Ana");
        dtr.InsertDTRIn("PL-0002", "2026-12-18 08:00:00", "14.5547", "121.0244", "Makati City", "", "Reyes, Ben", "MNL");

        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        // With no media provider here, the first insert is answered with the entry .../file/1.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The stream is registered before the export runs, so whatever the app writes to this URI
        // lands in file.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), "1"), file);
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_exportToExcel));
        assertEquals("DTR Export Completed Successfully", ShadowToast.getTextOfLatestToast());

        // The first insert's values say where the file went: the Download folder, under a name
        // ending in the branch code MNL.
        ContentValues entry = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("Download", entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith("-MNL.xlsx"));
        Sheet sheet = new XSSFWorkbook(new ByteArrayInputStream(file.toByteArray())).getSheet("dtr");
        List<List<String>> rows = new ArrayList<>();
        for (Row row : sheet) {
            List<String> cells = new ArrayList<>();
            // Every cell is read with getStringCellValue, so all 14 columns, the ID included, must
            // be written as text. A missing cell would come back null and fail the test.
            for (int i = 0; i < 14; i++) {
                cells.add(row.getCell(i).getStringCellValue());
            }
            rows.add(cells);
        }
        assertEquals(List.of("ID", "Employee No", "Employee Name", "Branch Code", "DTR IN", "DTR OUT", "Time IN", "Time OUT", "Latitude In",
                "Latitude Out", "Longtitude In", "Longtitude Out", "Address In", "Address Out"), rows.get(0));
        assertEquals(List.of("1", "PL-0001", "Cruz, Ana", "MNL", "2026-12-18", "2026-12-18", "08:05:00", "17:00:00", "14.6507", "14.6600",
                "121.0494", "121.0500", "Quezon City", "Cubao"), rows.get(1));
        // For the open record, the DTR OUT column (index 5) and the Address Out column (index 13)
        // are empty strings.
        assertEquals(List.of("PL-0002", "", "Makati City", ""), List.of(rows.get(2).get(1), rows.get(2).get(5), rows.get(2).get(12), rows.get(2).get(13)));
        // One header row plus the two seeded records makes three rows.
        assertEquals(3, rows.size());
    }
}
