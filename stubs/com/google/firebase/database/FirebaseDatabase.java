// Stand-in for the Firebase Realtime Database (a server that can't be had here): a small working
// replacement that keeps one JSON tree in memory for the whole process.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final JsonObject root = new JsonObject();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    synchronized JsonElement read(String path) {
        JsonElement node = root;
        for (String name : path.split("/")) {
            if (name.isEmpty()) continue;
            if (!node.isJsonObject()) return null;
            node = node.getAsJsonObject().get(name);
            if (node == null) return null;
        }
        return node;
    }

    /** Stores value at path, making the nodes on the way; a null value removes what stands there. */
    synchronized void write(String path, JsonElement value) {
        JsonObject parent = root;
        String last = null;
        for (String name : path.split("/")) {
            if (name.isEmpty()) continue;
            if (last != null) {
                JsonElement next = parent.get(last);
                if (next == null || !next.isJsonObject()) {
                    next = new JsonObject();
                    parent.add(last, next);
                }
                parent = next.getAsJsonObject();
            }
            last = name;
        }
        if (last == null) return;
        if (value == null) parent.remove(last);
        else parent.add(last, value);
    }
}
