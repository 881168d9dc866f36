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

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Reads the node now and hands its snapshot, or the error, to the listener on the main thread. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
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
        new Handler(Looper.getMainLooper()).post(callback);
        return listener;
    }
}
