/*
 * Prints what the launched app shows and saves a picture of the screen. The tall screen qualifier
 * lets more film rows be laid out, and native graphics mode makes drawing into a bitmap produce
 * real pixels. The test first waits for Picasso to fill every visible cover, then prints the text
 * of each laid-out row and draws the window's decor view into a PNG.
 */
package com.privonex.gk.grm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does (not a test: run it with -Dtest=Start). Prints the tab
 * titles and the films tab's rows, and saves the screen as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w420dp-h1700dp")
public class Start {

    @Test
    public void start() throws Exception {
        Activity main = Host.launch().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) System.out.println("tab: " + tabs.getTabAt(i).getText());
        RecyclerView films = FilmTabsTest.list(main, 0);
        // Waits up to 10 seconds for every laid-out row to get a drawable; the result is ignored,
        // so the printout and picture still happen if some covers never load.
        Host.waitFor(() -> {
            // Only rows currently attached as children are checked, not the whole adapter.
            for (int i = 0; i < films.getChildCount(); i++) {
                if (((ImageView) films.getChildAt(i).findViewById(R.id.imageView)).getDrawable() == null) return false;
            }
            return true;
        }, 10000);
        for (int i = 0; i < films.getChildCount(); i++) {
            StringBuilder row = new StringBuilder("row " + (i + 1) + ":");
            // These are the five text view ids of item_movie, the same ones MovieAdapter fills.
            for (int id : new int[] {R.id.title, R.id.year, R.id.duration, R.id.categ, R.id.desc}) {
                row.append(" | ").append(((TextView) films.getChildAt(i).findViewById(id)).getText());
            }
            System.out.println(row);
        }
        View screen = main.getWindow().getDecorView();
        // The size comes from the decor view's layout; a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
