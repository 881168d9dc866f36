/*
 * Checks that favourites added through favoActivity survive into a new instance of the screen, and
 * that tapping a row brings up a dialog whose negative button deletes the row and whose positive
 * button opens its link in LivetvActivity.
 */
package com.app.kurda;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private static favoActivity open() {
        return Robolectric.buildActivity(favoActivity.class).setup().get();
    }

    private static ListView list(favoActivity activity) {
        return activity.findViewById(R.id.listaa);
    }

    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * A row tap shows an AlertDialog; pressing one of its buttons and then idling the looper lets
     * the list refresh before the caller checks it.
     */
    private static void choose(ListView list, int row, int button) {
        shadowOf(list).performItemClick(row);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storesDeletesAndOpensFavourites() {
        favoActivity first = open();
        assertEquals(0, list(first).getCount());
        first.adddata("Rudaw", "https://rudaw.example/");
        first.adddata("Kurdsat", "https://kurdsat.example/");
        // savedata runs before a second instance opens, and that instance must read both rows back
        // in the order they were added.
        first.savedata();

        ListView stored = list(open());
        assertEquals(2, stored.getCount());
        assertEquals("Rudaw", text(stored, 0, R.id.txt_name));
        assertEquals("https://rudaw.example/", text(stored, 0, R.id.txt_link));
        assertEquals("Kurdsat", text(stored, 1, R.id.txt_name));
        choose(stored, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, stored.getCount());

        // The deletion shows in the open list at once, and this fresh instance confirms it was
        // also stored, leaving only Kurdsat.
        favoActivity again = open();
        ListView kept = list(again);
        assertEquals(1, kept.getCount());
        assertEquals("Kurdsat", text(kept, 0, R.id.txt_name));
        choose(kept, 0, DialogInterface.BUTTON_POSITIVE);
        Intent page = shadowOf(again).getNextStartedActivity();
        assertEquals(LivetvActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://kurdsat.example/", page.getStringExtra("movielink"));
    }
}
