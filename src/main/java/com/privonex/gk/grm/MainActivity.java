/*
 * Sets up the main screen: it starts the Unity Ads SDK, connects a SectionsPagerAdapter to the
 * ViewPager, links the TabLayout tabs to the pages, and makes the floating button open
 * ActivityInformation. Ads initialization reports back through a listener whose callbacks do
 * nothing, so the page setup that follows does not depend on its outcome.
 */
package com.privonex.gk.grm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.privonex.gk.grm.ui.main.SectionsPagerAdapter;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class MainActivity extends AppCompatActivity {

    String unityGameID = "YOUR_UNITY_GAME_ID";
    Boolean testMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        UnityAds.initialize(this, unityGameID, testMode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

            }
        });
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        // Keeps two pages on each side of the current one alive, so swiping between nearby tabs
        // does not rebuild their fragments and lists.
        viewPager.setOffscreenPageLimit(2);
        TabLayout tabs = findViewById(R.id.tabs);
        // Runs after setAdapter, so the tabs are built from the adapter's pages and titles.
        tabs.setupWithViewPager(viewPager);
        View fab = findViewById(R.id.fab);
        fab.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, ActivityInformation.class);
            startActivity(intent);
        });
    }

}
