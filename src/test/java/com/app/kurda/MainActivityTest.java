/*
 * Runs the launcher under Robolectric and checks its three tabs, where each home-screen button
 * leads and what LivetvActivity loads. Taps go through tap(), which idles the main looper and
 * takes the next started intent, so every tap is checked against the screen it alone opened.
 */
package com.app.kurda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * With the ad stubs, an interstitial is loaded at once and show() calls onAdClosed straight
     * away, so a screen started when the ad closes is already recorded when this returns.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsHomeSearchAndInfoTabsInOrder() {
        ViewPager pager = activity.findViewById(R.id.pager);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertTrue(tabs.getItem(0) instanceof fragment_livetv);
        assertTrue(tabs.getItem(1) instanceof fragment_search);
        assertTrue(tabs.getItem(2) instanceof fragment_info);
        // Titles come from string resources, so these checks follow their default-locale values.
        assertEquals("Home", tabs.getPageTitle(0));
        assertEquals("Search", tabs.getPageTitle(1));
        assertEquals("Info", tabs.getPageTitle(2));
        assertTrue(activity.findViewById(R.id.imghome).isShown());

        // ViewPager builds only the current page and its neighbour at start, so the info page at
        // index 2 has no views until the pager moves to it.
        assertNull(activity.findViewById(R.id.imageButton0));
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View info = activity.findViewById(R.id.imageButton0);
        assertTrue(info.isShown());
        assertOpens(LivetvActivity.class, tap(R.id.imageButton0));
    }

    @Test
    public void homeButtonsOpenTheirPagesThroughTheInterstitial() {
        String[] pages = {"https://www.tvportal.example/", "https://www.tvportal.example/p/blog-page_15.html",
                "https://www.tvportal.example/p/blog-page.html"};
        int[] buttons = {R.id.imghome, R.id.imgcinema, R.id.imgdrama};
        for (int i = 0; i < buttons.length; i++) {
            Intent page = tap(buttons[i]);
            assertOpens(LivetvActivity.class, page);
            assertEquals(pages[i], page.getStringExtra("movielink"));
        }
        assertOpens(listfirebase.class, tap(R.id.imageButton2));
        assertOpens(favoActivity.class, tap(R.id.imageButton6));
        assertOpens(oA.class, tap(R.id.imageButton3));

        // The share button wraps a plain-text ACTION_SEND in a chooser; only the end of the shared
        // text, the store link, is fixed by the test.
        Intent chooser = tap(R.id.imgbt1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.app.kurda"));
    }

    @Test
    public void webPageLoadsTheGivenAddress() {
        Intent intent = new Intent(activity, LivetvActivity.class).putExtra("movielink", "https://www.tvportal.example/");
        LivetvActivity page = Robolectric.buildActivity(LivetvActivity.class, intent).setup().get();
        // LivetvActivity's only content is the WebView it passed to setContentView, so it is the
        // first child of android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.tvportal.example/", shadowOf(webView).getLastLoadedUrl());
        // oA sets no title in code, so "More" has to come from its label.
        assertEquals("More", Robolectric.buildActivity(oA.class).setup().get().getTitle());
    }
}
