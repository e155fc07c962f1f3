/*
 * Supplies MainActivity's ViewPager with four fragments and their titles, both keyed by page
 * position 0 to 3. getCount comes from the title table, so the number of pages and the title
 * lookup always agree.
 */
package com.privonex.gk.grm.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.privonex.gk.grm.Fragment1;
import com.privonex.gk.grm.Fragment2;
import com.privonex.gk.grm.Fragment3;
import com.privonex.gk.grm.Fragment4;
import com.privonex.gk.grm.R;

/**
 * The four tabs of MainActivity: films, short films, series and channels.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private static final int[] TAB_TITLES = {R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3, R.string.tab_text_4};
    private final Context mContext;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        // With this behavior only the visible page's fragment reaches RESUMED; the other pages
        // stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is stored under the page's tag
        // yet, so each tab's fragment is normally built once. Position 3 falls to the default.
        switch (position) {
            case 0: return new Fragment1();
            case 1: return new Fragment2();
            case 2: return new Fragment3();
            default: return new Fragment4();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position of 4 or more would throw ArrayIndexOutOfBoundsException; the pager stays
        // below getCount, so it never passes one.
        return mContext.getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
