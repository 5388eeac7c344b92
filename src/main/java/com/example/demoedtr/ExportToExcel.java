/*
 * Writes a list of DTR records to an .xlsx workbook, saves it to the public Downloads folder and
 * reports the result with a Toast. processExportToExcel builds one sheet named dtr with a fixed
 * header row and one row per record, and sets the file name while looping. It then picks the
 * storage path by Android version: a MediaStore insert from API 29, a direct file write below
 * that. The Context given to the constructor supplies the content resolver and the Toasts.
 */
package com.example.demoedtr;

import Model.ExportToExcelDTR;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExportToExcel {


    /**
     * Used for the content resolver on API 29 and above and for every Toast, so it must stay valid
     * for the whole export call.
     */
    Context context;
    /**
     * Overwritten for each record, so it ends up with the last record's branch code and keeps that
     * value between calls.
     */
    String fileName;
    public  ExportToExcel(Context context){
        this.context = context;
    }

    public void processExportToExcel(List<ExportToExcelDTR> listDTR){

        // Create a new workbook and sheet
        Workbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet("dtr");

        // Create the date and time
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
        // Captured once per export. The pattern yields an 8-digit date, a hyphen and a 6-digit
        // time, and the file name becomes that, a hyphen, the branch code and .xlsx.
        String currentDateTime = dateFormat.format(new Date());

        // Add header row with column names
        Row headerRow = sheet.createRow(0);
        Cell cell;
        // The post-increment puts the first header in column 0; after the fourteen headers
        // cellIndex is 14, and each data row fills the same fourteen positions.
        int cellIndex = 0;

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("ID");

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("Employee No");

        cell = headerRow.createCell(cellIndex++ );
        cell.setCellValue("Employee Name");

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("Branch Code");

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("DTR IN");

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("DTR OUT");

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("Time IN");

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("Time OUT");

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("Latitude In");

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("Latitude Out");

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("Longtitude In");

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("Longtitude Out");

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("Address In");

        cell = headerRow.createCell(cellIndex++);
        cell.setCellValue("Address Out");



        // Row 0 holds the header, so the first record goes to row 1 and the k-th record to row k.
        int rowIndex = 1;

        // An empty list produces a sheet with only the header row, named by the time alone.
        fileName = currentDateTime + ".xlsx";
        for (ExportToExcelDTR model : listDTR) {
            Row row = sheet.createRow(rowIndex++);
            int columnIndex = 0;

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getId());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getEmployeeNo());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getEmployeeName());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getBranchCode());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getDtrIn());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getDtrOut());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getTimeIn());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getTimeOut());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getLatitudeIn());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getLatitudeOut());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getLongitudeIn());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getLongitudeOut());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getAddressIn());

            cell = row.createCell(columnIndex++);
            cell.setCellValue(model.getAddressOut());

            // When records come from several branches, the name carries only the last record's
            // branch code.
            fileName = currentDateTime + "-" + model.getBranchCode()  + ".xlsx";
        }

        // Write the workbook to a file
        // Check the SDK version of the device
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For devices running Android 10 and above, or API level 29 and higher
            ContentValues values = new ContentValues();
            // Name, MIME type and relative path tell MediaStore what entry to create and where;
            // the resolver returns the Uri that the workbook is streamed into.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");

            // Get the Uri to the "Downloads" directory
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            Uri uri = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);

            // try-with-resources closes the stream whether the write succeeds or throws.
            try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                workbook.write(outputStream);
                workbook.close();

                Toast.makeText(context, "DTR Export Completed Successfully", Toast.LENGTH_SHORT).show();

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "DTR Export Completed Unsuccessfully", Toast.LENGTH_SHORT).show();
            }
        } else {
            // For devices running Android 9 and below, or API level 28 and lower
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);

            try (FileOutputStream fileOut = new FileOutputStream(file)) {
                workbook.write(fileOut);
                workbook.close();

                Toast.makeText(context, "DTR Export Completed Successfully", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                // Any IOException from opening or writing ends in the failure Toast, after the
                // stack trace is printed.
                e.printStackTrace();
                Toast.makeText(context, "DTR Export Completed Unsuccessfully", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
