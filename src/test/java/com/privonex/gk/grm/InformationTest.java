/*
 * Opens the information screen from the main screen's floating button and checks its version text
 * and its two list rows. Each row click must send an ACTION_VIEW intent whose data is the expected
 * page address; the version is compared as a literal string, so it changes with each release.
 */
package com.privonex.gk.grm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @Test
    public void showsVersionAndRowsOpenTheirPages() throws Exception {
        Activity main = Host.launch().get();
        main.findViewById(R.id.fab).performClick();
        // The button's intent is started by hand, as Host.start does for any intent.
        Activity info = Host.start(Host.next(main)).get();
        assertEquals("Έκδοση: 1.6.7", ((TextView) info.findViewById(R.id.version)).getText().toString());
        ListView list = info.findViewById(R.id.listview);
        String[] rows = {"PLAY STORE", "ΠΟΛΙΤΙΚΗ ΑΠΟΡΡΗΤΟΥ"};
        String[] pages = {"https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", "https://policy.example/privacy"};
        for (int i = 0; i < 2; i++) {
            assertEquals(rows[i], list.getAdapter().getItem(i));
            // Clicking through the list's own child view runs the same item click path as a tap;
            // the child must already be laid out for getChildAt to return it.
            list.performItemClick(list.getChildAt(i), i, i);
            Intent intent = Host.next(info);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(pages[i], intent.getDataString());
        }
    }
}
