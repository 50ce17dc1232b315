// Stand-in for the Firebase Realtime Database: a path of the in-memory tree that can be written.
package com.google.firebase.database;

import com.google.gson.Gson;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    /** Stores the object here as a tree of its fields; null removes the node. */
    public void setValue(Object value) {
        database.write(path, value == null ? null : new Gson().toJsonTree(value));
    }
}
