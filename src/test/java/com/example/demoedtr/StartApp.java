/*
 * Starts a stub server on the port of URL.IP, seeded from a file. It then launches the login
 * activity in Robolectric with native graphics, prints the visible hints, button labels and texts
 * of its content view, and saves the window as a PNG. The server is stopped in finally even if
 * rendering fails.
 */
package com.example.demoedtr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start command (see README): runs the replacement server and the app's launcher in
 * Robolectric, prints what the first screen shows and writes it to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port comes from URL.IP, so the app's own requests reach this server.
        StubServer server = StubServer.start(URI.create(URL.IP).getPort(), Path.of("stubs/server/seed.txt"));
        try {
            LoginActivity launcher = Robolectric.buildActivity(LoginActivity.class).setup().get();
            System.out.println("== " + launcher.getSupportActionBar().getTitle() + " (server " + URL.IP + ")");
            print((ViewGroup) launcher.findViewById(android.R.id.content));
            View root = launcher.getWindow().getDecorView().getRootView();
            // With native graphics the decor view has a real size and draws real pixels into this
            // ARGB_8888 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screenshots/start.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 changes nothing.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth-first and skips every view that is not VISIBLE, together with its
     * children. A TextInputLayout prints its hint and is not descended into, so its EditText is
     * not printed again. Button is tested before TextView because Button extends TextView. Plain
     * EditTexts are left out.
     */
    private static void print(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (view instanceof TextInputLayout) {
                System.out.println("[field] " + ((TextInputLayout) view).getHint());
            } else if (view instanceof Button) {
                System.out.println("[button] " + ((Button) view).getText());
            } else if (view instanceof TextView && !(view instanceof EditText)) {
                System.out.println(((TextView) view).getText());
            } else if (view instanceof ViewGroup) {
                print((ViewGroup) view);
            }
        }
    }
}
