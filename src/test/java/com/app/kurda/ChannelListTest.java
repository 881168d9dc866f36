/*
 * Drives listfirebase against the JSON-file database stub: each test writes a file, points the
 * "firebase.database" property at it, opens the list and lets the main looper run so the posted
 * read reaches the screen. One test follows a tapped row through to the playing livestream screen,
 * one covers a database that cannot be read, and one covers leaving before the read arrives.
 */
package com.app.kurda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetDatabase() {
        // The property is process-wide, so clearing it keeps the next test from reading this
        // test's file.
        System.clearProperty("firebase.database");
    }

    private void useDatabase(String json) throws Exception {
        File database = folder.newFile("database.json");
        Files.write(database.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", database.getPath());
    }

    private static ListView open() {
        listfirebase activity = Robolectric.buildActivity(listfirebase.class).setup().get();
        // The stub delivers each read by posting to the main looper, so the list stays empty until
        // this idle runs the post.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.listaaf);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheLinksAndPlaysTheTappedChannel() throws Exception {
        useDatabase("{\"links\": {\"Rudaw\": \"https://streams.example/rudaw.m3u8\","
                + " \"Kurdsat\": \"https://streams.example/kurdsat.m3u8\"}, \"other\": {\"x\": \"y\"}}");

        ListView list = open();
        assertEquals(2, list.getCount());
        // Rows come in key order from the stub's sorted map, so Kurdsat is row 0 and Rudaw row 1
        // though the JSON lists Rudaw first; the "other" node gives no rows.
        assertEquals("Kurdsat", text(list.getChildAt(0), R.id.txt_namef));
        assertEquals("https://streams.example/kurdsat.m3u8", text(list.getChildAt(0), R.id.txt_linkf));
        assertEquals("Rudaw", text(list.getChildAt(1), R.id.txt_namef));

        shadowOf(list).performItemClick(1);
        Intent play = shadowOf((listfirebase) list.getContext()).getNextStartedActivity();
        assertEquals(livestream.class.getName(), play.getComponent().getClassName());
        assertEquals("https://streams.example/rudaw.m3u8", play.getCharSequenceExtra("one").toString());

        livestream player = Robolectric.buildActivity(livestream.class, play).setup().get();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://streams.example/rudaw.m3u8", shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void startsWithNoRowsWhenTheDatabaseCannotBeRead() {
        // With no property set, the stub reports an error through onCancelled and the list must
        // stay empty; the same holds when the property names a file that does not exist.
        assertEquals(0, open().getCount());
        System.setProperty("firebase.database", new File(folder.getRoot(), "missing.json").getPath());
        assertEquals(0, open().getCount());
    }

    @Test
    public void leavingTheListStopsItsUpdates() throws Exception {
        useDatabase("{\"links\": {\"Rudaw\": \"https://streams.example/rudaw.m3u8\"}}");

        ActivityController<listfirebase> screen = Robolectric.buildActivity(listfirebase.class).create();
        ListView list = screen.get().findViewById(R.id.listaaf);
        // The read is still queued when the screen is destroyed; the stub drops it if the listener
        // was removed by then, so an adapter that is still null shows nothing was delivered after
        // leaving.
        screen.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(list.getAdapter());
    }
}
