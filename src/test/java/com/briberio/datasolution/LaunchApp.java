package com.briberio.datasolution;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Runs the app under Robolectric as a launcher would and shows what the user would see: the
 * screen reached, its visible texts, and a picture of its window in target/app-start.png. Not part
 * of the test suite; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws IOException {
        Activity reached = TestSupport.launch();
        View window = reached.getWindow().getDecorView();
        System.out.println("Screen reached: " + reached.getClass().getSimpleName()
                + " (" + reached.getTitle() + ")");
        for (String text : TestSupport.visibleTexts(window)) {
            System.out.println("  " + text);
        }
        Bitmap picture = Bitmap.createBitmap(Math.max(window.getWidth(), 1),
                Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/app-start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window picture: target/app-start.png");
        TestSupport.closeDatabase();
    }
}
