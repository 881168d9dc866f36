// Replacement for Firebase Realtime Database: a path in the JSON file that the system property
// "firebase.database" names, each "/" one level down.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    private final String path;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the node now and hands its snapshot, or the error, to the listener on the main thread,
     * unless the listener has been removed by then.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        Runnable callback;
        String file = System.getProperty("firebase.database");
        try {
            if (file == null) {
                throw new FileNotFoundException("firebase.database is not set");
            }
            JsonElement node;
            try (Reader reader = Files.newBufferedReader(Paths.get(file))) {
                node = JsonParser.parseReader(reader);
            }
            for (String name : path.split("/")) {
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null;
            }
            final DataSnapshot snapshot = new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), DataSnapshot.valueOf(node));
            callback = () -> listener.onDataChange(snapshot);
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError(e.toString());
            callback = () -> listener.onCancelled(error);
        }
        final Runnable delivery = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                delivery.run();
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
