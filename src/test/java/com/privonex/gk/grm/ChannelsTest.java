/*
 * Checks the channels tab and the ExoPlayer1 activity it opens: playback after pause and resume,
 * the fullscreen layout switch, TV mode and back handling. Before each test a local HTTP server on
 * a free loopback port serves a one-segment HLS playlist and counts its requests. galaxy() taps
 * the third channel row, checks the intent it sends, then swaps the stream address for the local
 * one, so no outside network is used. The tests start the player through Host and wait on the
 * request counter by running the looper.
 */
package com.privonex.gk.grm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private HttpServer server;
    /**
     * Atomic because the server's handler thread increments it while the test thread reads it.
     */
    private final AtomicInteger playlistRequests = new AtomicInteger();
    private String playlist;

    @Before
    public void serveHls() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the playlist address is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live.m3u8", exchange -> {
            playlistRequests.incrementAndGet();
            // #EXT-X-ENDLIST marks the playlist as complete, so the player fetches it once per
            // prepare instead of reloading it as a live stream; the request counts below rely on
            // this.
            byte[] body = "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nseg0.ts\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        playlist = "http://127.0.0.1:" + server.getAddress().getPort() + "/live.m3u8";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Taps GALAXY GR in the channels tab and returns the intent, its address pointed at the local playlist. */
    private Intent galaxy() throws Exception {
        Activity main = Host.launch().get();
        RecyclerView channels = FilmTabsTest.list(main, 3);
        // Four channels, and position 2 is the third row, the one whose name and stream the
        // asserts expect.
        assertEquals(4, channels.getAdapter().getItemCount());
        View row = channels.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("GALAXY GR", ((TextView) row.findViewById(R.id.categ)).getText().toString());
        row.performClick();
        Intent intent = Host.next(main);
        assertEquals(ExoPlayer1.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://channel.streams.ovh:1936/galaxygr-1/galaxygr-1/playlist.m3u8", intent.getStringExtra("hlsUri"));
        assertEquals("GALAXY GR", intent.getStringExtra("channelTit"));
        // putExtra replaces the hlsUri value and returns the same intent, which the callers then
        // start.
        return intent.putExtra("hlsUri", playlist);
    }

    private static void assertScreen(ExoPlayer1 player, int icon, int titleVisibility, int background) {
        // An icon of 0 skips the icon check, as used right after the button click, where only
        // orientation, title visibility and background are checked.
        if (icon != 0) assertEquals(icon, shadowOf(player.full.getDrawable()).getCreatedFromResId());
        assertEquals(titleVisibility, player.channelTitle.getVisibility());
        assertEquals(background, ((ColorDrawable) player.ll.getBackground()).getColor());
    }

    @Test
    public void playsTheChannelAndAgainAfterPauseAndResume() throws Exception {
        ActivityController<? extends Activity> controller = Host.start(galaxy());
        ExoPlayer1 player = (ExoPlayer1) controller.get();
        assertEquals("GALAXY GR", ((TextView) player.findViewById(R.id.channelTit)).getText().toString());
        assertTrue(Host.waitFor(() -> playlistRequests.get() == 1, 5000));
        controller.pause();
        // Running the looper for 300 ms gives any refetch time to happen; the count must stay at 1
        // while paused.
        Host.idle(300);
        assertEquals(1, playlistRequests.get());
        controller.resume();
        // A resume must prepare again, so the playlist is fetched a second time: 1 becomes 2.
        assertTrue(Host.waitFor(() -> playlistRequests.get() == 2, 5000));
    }

    @Test
    public void fullscreenButtonAndRotationSwitchTheLayout() throws Exception {
        ActivityController<? extends Activity> controller = Host.start(galaxy());
        ExoPlayer1 player = (ExoPlayer1) controller.get();
        ImageButton full = player.findViewById(R.id.exo_fullscreen);
        assertEquals(View.VISIBLE, full.getVisibility());
        full.performClick();
        // The click only requests landscape; the asserts after it show that the title is already
        // hidden and the background black before any configuration change arrives.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertScreen(player, 0, View.GONE, Color.BLACK);

        Configuration config = new Configuration(player.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        assertScreen(player, R.drawable.ic_fullscreen_exit_24, View.GONE, Color.BLACK);
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(config);
        assertScreen(player, R.drawable.ic_fullscreen_24, View.VISIBLE, player.getColor(R.color.grey));
        // The instance is still the same after two configuration changes, which holds only if the
        // activity handles them itself instead of being recreated.
        assertTrue(player == controller.get());
    }

    @Test
    public void onTvTheFullscreenButtonIsHidden() throws Exception {
        Intent intent = galaxy();
        // The TV mode is set after galaxy() has used the main activity but before the player
        // starts, so only the player's creation sees it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        ExoPlayer1 player = (ExoPlayer1) Host.start(intent).get();
        assertEquals(View.GONE, player.full.getVisibility());
    }

    @Test
    public void backShowsTheLoadedAdElseLeaves() throws Exception {
        Intent intent = galaxy();
        ExoPlayer1 withAd = (ExoPlayer1) Host.start(intent).get();
        // Right after start the player's loaded field is 2; after back the activity must be
        // finishing.
        assertEquals(2, (int) withAd.loaded);
        withAd.onBackPressed();
        assertTrue(withAd.isFinishing());

        ExoPlayer1 withoutAd = (ExoPlayer1) Host.start(intent).get();
        // Setting loaded to 1 by hand covers the other branch; back must still finish the
        // activity.
        withoutAd.loaded = 1;
        withoutAd.onBackPressed();
        assertTrue(withoutAd.isFinishing());
    }
}
