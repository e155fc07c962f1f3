/*
 * Helpers and tests for the two film tabs: list() finds a tab's RecyclerView through the pager's
 * fragment tag, tap() clicks a row and returns the intent it sent, and assertMovie checks a
 * MoviePlayer intent's extras. The films test also starts the player and checks its title,
 * description and the embed address loaded in its WebView. SeriesTest and other tests reuse these
 * helpers.
 */
package com.privonex.gk.grm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilmTabsTest {

    /** The list of tab i, as MainActivity shows it. */
    static RecyclerView list(Activity main, int tab) throws Exception {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Selecting the page first makes the pager create that tab's fragment; the idle lets it
        // attach its view.
        pager.setCurrentItem(tab);
        Host.idle(100);
        // FragmentPagerAdapter tags its fragments as "android:switcher:" plus the pager's view id
        // and the position; the lookup returns null, and the next line throws, if the page was
        // never created.
        String tag = "android:switcher:" + R.id.view_pager + ":" + tab;
        View root = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tag).requireView();
        // The cast requires the fragment's root view to be the RecyclerView itself, not a layout
        // holding one.
        return (RecyclerView) root;
    }

    /** Taps row position of a list and returns the intent it starts, checking the row shows title. */
    static Intent tap(Activity activity, RecyclerView list, int position, String title) throws Exception {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled to the row first.
        list.scrollToPosition(position);
        Host.idle(100);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(title, ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap yields its own intent
        // and not an earlier one.
        return Host.next(activity);
    }

    static void assertMovie(Intent intent, String id, String title, String desc) {
        assertEquals(MoviePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("movieId"));
        assertEquals(title, intent.getStringExtra("movieTit"));
        assertEquals(desc, intent.getStringExtra("movieDesc"));
    }

    @Test
    public void filmsTabOpensMoviePlayerWhichPlaysTheEmbedPage() throws Exception {
        Activity main = Host.launch().get();
        RecyclerView films = list(main, 0);
        Intent intent = tap(main, films, 3, "ROBOGIRL");
        assertMovie(intent, "CpKOmlz4cmo", "ROBOGIRL",
                main.getString(R.string.DeskRobo) + "\n\n" + main.getString(R.string.DeskRobo2));
        // This second tap on the same list works because the first intent was already consumed by
        // next().
        assertMovie(tap(main, films, 11, "ΙΣΟΒΙΤΕΣ"), "DCb-ztLKRU0", "ΙΣΟΒΙΤΕΣ", main.getString(R.string.DeskIsobites));

        // The intent started here is the first film's, kept from the first tap.
        Activity player = Host.start(intent).get();
        assertEquals("ROBOGIRL", ((TextView) player.findViewById(R.id.title)).getText().toString());
        assertEquals(intent.getStringExtra("movieDesc"), ((TextView) player.findViewById(R.id.desc)).getText().toString());
        WebView web = player.findViewById(R.id.webView);
        assertEquals(true, web.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.youtube.com/embed/CpKOmlz4cmo", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void shortFilmsTabOpensMoviePlayer() throws Exception {
        Activity main = Host.launch().get();
        RecyclerView shorts = list(main, 1);
        assertMovie(tap(main, shorts, 14, "ΕΒΙΒΑ"), "LJXU6Hx3Cwo", "ΕΒΙΒΑ", main.getString(R.string.DeskEviva));
    }
}
