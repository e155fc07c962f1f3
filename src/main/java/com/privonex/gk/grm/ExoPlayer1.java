/*
 * Plays an HLS stream whose address and title come from the launching intent, and switches to an
 * immersive black landscape layout from a button or on rotation. An interstitial ad is loaded at
 * creation; once it has loaded, a back press shows the ad instead of leaving, and the ad closing
 * or failing to show finishes the activity. The player is released in onPause and rebuilt in
 * onResume when it reports the idle state.
 */
package com.privonex.gk.grm;

import android.app.UiModeManager;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class ExoPlayer1 extends AppCompatActivity {
    TextView channelTitle;
    ImageButton full;
    LinearLayout ll;
    StyledPlayerView playerView;
    private ExoPlayer simpleExoPlayer;
    AspectRatioFrameLayout ratio;

    String adUnitId = "Interstitial_Kanalia";
    /**
     * 1 means no ad is ready and 2 means the load listener has fired. A failed load leaves it at
     * 1, so back presses fall through to the default handling.
     */
    Integer loaded = 1;
    IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String s) { loaded = 2; }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {   }
    };
    /**
     * The activity closes whether the ad completes or fails to show, so the back press that
     * triggered the ad still leaves the screen.
     */
    IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) { finish();}

            @Override
            public void onUnityAdsShowStart(String placementId) { }

            @Override
            public void onUnityAdsShowClick(String placementId) { }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {finish(); }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player);

        UnityAds.load(adUnitId, loadListener);

        playerView = findViewById(R.id.video_view);
        ratio = findViewById(R.id.ratio);
        full = findViewById(R.id.exo_fullscreen);
        ll = findViewById(R.id.ll);
        channelTitle = findViewById(R.id.channelTit);

        full.setVisibility(View.VISIBLE);
        ratio.setAspectRatio(16f/9f);
        channelTitle.setText(getIntent().getStringExtra("channelTit"));

        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // On a television the fullscreen toggle is removed, and the controller no longer appears
        // by itself when playback starts, pauses or ends.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            full.setVisibility(View.GONE);
            playerView.setControllerAutoShow(false);
        }

        // This applies the landscape layout when the activity starts already rotated, matching
        // onConfigurationChanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            full.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_exit_24));
            Fullscreen();
            channelTitle.setVisibility(View.GONE);
            ll.setBackgroundColor(getResources().getColor(R.color.black));
        }

        full.setOnClickListener(view -> {
           // Requesting an orientation locks it, so after the first tap the screen stops following
           // the sensor.
           if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
             setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
             Fullscreen();
             ll.setBackgroundColor(getResources().getColor(R.color.black));
             channelTitle.setVisibility(View.GONE);

          } else {
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
          // This replaces the whole flag set that Fullscreen() applied instead of clearing single
          // flags.
          getWindow().getDecorView().setSystemUiVisibility(View.GONE);
          channelTitle.setVisibility(View.VISIBLE);
          ll.setBackgroundColor(getResources().getColor(R.color.grey));
          }
        });

        iniExoPlayer();
    }


        private void iniExoPlayer(){
            // Chunkless preparation lets the player finish preparing from the playlist's format
            // information without first downloading media segments.
            HlsMediaSource mediaSource = new HlsMediaSource.Factory(new DefaultHttpDataSource.Factory())
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(MediaItem.fromUri(getIntent().getStringExtra("hlsUri")));

         // A new player is built on every call, so the previous one must already be released;
         // onPause does this before onResume calls back here.
         simpleExoPlayer = new ExoPlayer.Builder(this).build();
         playerView.setPlayer(simpleExoPlayer);
         simpleExoPlayer.setMediaSource(mediaSource);
         simpleExoPlayer.prepare();
         simpleExoPlayer.setPlayWhenReady(true);
        }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Mirrors the button handler but keys off the new orientation, so a rotation and a tap end
        // in the same layout. The button icon is swapped only here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            full.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_exit_24));
            Fullscreen();
            ll.setBackgroundColor(getResources().getColor(R.color.black));
            channelTitle.setVisibility(View.GONE);
         } else {
            full.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_24));
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
            ll.setBackgroundColor(getResources().getColor(R.color.grey));
            channelTitle.setVisibility(View.VISIBLE);
        }
    }

    private void Fullscreen() {
        // Hides the status and navigation bars and lays content out beneath them. With the sticky
        // immersive flag, a swipe shows the bars only briefly.
        getWindow().getDecorView().setSystemUiVisibility
                (View.INVISIBLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After release the player reports STATE_IDLE, which is the state onResume tests before
        // rebuilding it.
        if (simpleExoPlayer != null) simpleExoPlayer.release();
    }

    @Override
    public void onResume() {
        super.onResume();
            // On the first resume after onCreate the player is already prepared and not idle, so
            // no second player is built. After a release in onPause it is idle, and a fresh one is
            // made.
            if(simpleExoPlayer.getPlaybackState() == ExoPlayer.STATE_IDLE)
            {iniExoPlayer(); }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        simpleExoPlayer.release();
    }

    @Override
        public void onBackPressed() {
        // With no ad ready, the normal back handling runs. Otherwise the show listener decides
        // when the activity finishes.
        if (loaded == 2) {UnityAds.show(this, adUnitId, new UnityAdsShowOptions(),showListener);
        }
        else{ super.onBackPressed();}
        }

    }
