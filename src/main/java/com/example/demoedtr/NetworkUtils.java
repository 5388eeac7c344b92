/*
 * Two independent static helpers with no shared state: one reads connectivity from the system
 * service, the other shows a dialog that only dismisses.
 */
package com.example.demoedtr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

/**
 * Checks for a network connection before a sync and tells the user when there is none.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // False both when no network is active (null info) and when one exists but is not yet
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showNoInternetPrompt(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No Internet Connection")
                .setMessage("Please connect to the internet to sync your data.")
                .setPositiveButton("OK", null)
                .show();
    }
}
