/*
 * Launches the app the way the launcher does and checks that the first activity is MainActivity,
 * that it has four tabs with fixed titles and row counts, and that the floating button starts
 * ActivityInformation.
 */
package com.privonex.gk.grm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsFourTabsWithTheirListsAndFabOpensInformation() throws Exception {
        Activity main = Host.launch().get();
        assertEquals(MainActivity.class, main.getClass());
        TabLayout tabs = main.findViewById(R.id.tabs);
        String[] titles = {"ΤΑΙΝΙΕΣ", "ΜΙΚΡΟΥ ΜΗΚΟΥΣ", "ΣΕΙΡΕΣ", "ΚΑΝΑΛΙΑ"};
        // Row counts per tab in order; adding or removing an entry in any tab's list breaks this
        // test.
        int[] rows = {14, 17, 2, 4};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // Selecting the tab and then calling list() both move the pager, so each page is
            // created before its list is read.
            tabs.getTabAt(i).select();
            Host.idle(100);
            RecyclerView list = FilmTabsTest.list(main, i);
            assertEquals(rows[i], list.getAdapter().getItemCount());
        }
        main.findViewById(R.id.fab).performClick();
        assertEquals(ActivityInformation.class.getName(), Host.next(main).getComponent().getClassName());
    }
}
