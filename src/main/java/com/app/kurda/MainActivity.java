/*
 * Builds the launcher screen from activity_main: its ViewPager gets an adapter that serves three
 * fragments, made once per onCreate, as home, search and info pages, each titled from a string
 * resource.
 */
package com.app.kurda;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher: the home, search and info tabs in a ViewPager, titled by its PagerTabStrip.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // tabs and titles are matched by index, so a new page needs an entry in both, or
        // getPageTitle reads past the end of titles.
        final Fragment[] tabs = {new fragment_livetv(), new fragment_search(), new fragment_info()};
        final int[] titles = {R.string.home, R.string.search, R.string.info};
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
    }
}
