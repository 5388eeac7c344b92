/*
 * Each GlobalFunctions is bound to one activity, which receives every result: the dialog callbacks
 * start activities for result on it, and that activity's onActivityResult must hand the returned
 * Uri, or outputFileUri for the camera, back to ProcessingBitmap on this same instance.
 */
package com.example.demoedtr;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Calendar;
import java.util.function.Consumer;

/**
 * Photo attachments: SelectPhoto lets the user pick one from the gallery (request code 2) or take
 * one with the camera (request code 3, written to outputFileUri); the activity's onActivityResult
 * then turns it into Base64 text with ProcessingBitmap. PickDate asks the expense screens for a
 * date.
 */
public class GlobalFunctions {
    Activity activity;
    /**
     * Set only when the camera option is chosen, and read back on request code 3; a gallery pick
     * leaves any earlier value in place.
     */
    public Uri outputFileUri;

    public GlobalFunctions(Activity activity) {
        this.activity = activity;
    }

    public void SelectPhoto() {
        new AlertDialog.Builder(activity)
                .setTitle("Attach Photo")
                .setItems(new String[]{"Gallery", "Camera"}, (dialog, which) -> {
                    if (which == 0) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        activity.startActivityForResult(intent, 2);
                    } else {
                        // A timestamped name gives each capture its own file in the app's external
                        // pictures folder, so an earlier attachment is not overwritten.
                        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                "attachment_" + System.currentTimeMillis() + ".jpg");
                        // The authority must match a FileProvider the app declares, or
                        // getUriForFile throws; the write permission flag lets the camera app fill
                        // this file.
                        outputFileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        activity.startActivityForResult(intent, 3);
                    }
                }).show();
    }

    /**
     * Dates are handed on as "yyyy-M-d", without padding, the form the other screens store.
     */
    public void PickDate(Consumer<String> dateSet) {
        Calendar c = Calendar.getInstance();
        // The dialog opens on today's date; month comes zero-based, hence the +1, so picking day 5
        // of the third month hands on a string ending in -3-5.
        new DatePickerDialog(activity, R.style.DatePicker1, (datePicker, year, month, day) -> dateSet.accept(year + "-" + (month + 1) + "-" + day),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public String ProcessingBitmap(Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 50 shrinks the text sent on, and Base64.DEFAULT inserts line breaks
            // into the output; any failure, including a null bitmap, yields "", which the screens
            // treat as no attachment.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            Log.d("ContentValues", "ProcessingBitmap: " + e.toString());
            return "";
        }
    }
}
