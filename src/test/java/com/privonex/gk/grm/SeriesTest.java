/*
 * Follows the series tab into SeiresActivity. The first series has an episode list whose rows open
 * MoviePlayer; the second shows details only and has no episode list.
 */
package com.privonex.gk.grm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void seriesPageListsEpisodesThatOpenMoviePlayer() throws Exception {
        Activity main = Host.launch().get();
        RecyclerView series = FilmTabsTest.list(main, 2);
        Intent intent = FilmTabsTest.tap(main, series, 0, "ΑΠΟ ΤΗΝ ΑΡΧΗ");
        assertEquals(SeiresActivity.class.getName(), intent.getComponent().getClassName());
        // The cover travels as a drawable resource id in an int extra; the page's ImageView must
        // have been built from that same id.
        assertEquals(R.drawable.arxi, intent.getIntExtra("movieImage", 0));

        Activity page = Host.start(intent).get();
        assertEquals("ΑΠΟ ΤΗΝ ΑΡΧΗ", text(page, R.id.title));
        assertEquals("2017", text(page, R.id.year));
        assertEquals("Δράμα • Αισθηματική", text(page, R.id.categ));
        assertEquals(main.getString(R.string.DeskArxi), text(page, R.id.desc));
        assertEquals(R.drawable.arxi, shadowOf(((ImageView) page.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        // rv_movies is found only because FragmentArxi was added into the page's episodes
        // container; the other test checks it is absent for another series.
        RecyclerView episodes = page.findViewById(R.id.rv_movies);
        assertEquals(5, episodes.getAdapter().getItemCount());
        // Position 2 is the third episode. The row shows the series title with " • 3", while the
        // intent carries the title with the word for episode and the number, and reuses the series
        // description.
        FilmTabsTest.assertMovie(FilmTabsTest.tap(page, episodes, 2, "ΑΠΟ ΤΗΝ ΑΡΧΗ • 3"),
                "tGnJik6rKsk", "ΑΠΟ ΤΗΝ ΑΡΧΗ ΕΠΕΙΣΟΔΙΟ 3", main.getString(R.string.DeskArxi));
    }

    @Test
    public void otherSeriesPageShowsDetailsOnly() throws Exception {
        Activity main = Host.launch().get();
        Intent intent = FilmTabsTest.tap(main, FilmTabsTest.list(main, 2), 1, "ΕΛΣΑ");
        // Year and category are checked on the intent before the page starts, since the page
        // copies them straight from these extras.
        assertEquals("2021", intent.getStringExtra("movieDate"));
        assertEquals("Φαντασίας • Δράμα", intent.getStringExtra("movieCateg"));
        Activity page = Host.start(intent).get();
        assertEquals("ΕΛΣΑ", text(page, R.id.title));
        assertEquals(main.getString(R.string.DeskElsa), text(page, R.id.desc));
        // findViewById returns null because no episode fragment was added for this title.
        assertNull(page.findViewById(R.id.rv_movies));
    }
}
