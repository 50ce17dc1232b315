// Stand-in for the Firebase Realtime Database: a read of one path of the in-memory tree.
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase database;
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Answers once with what stands at this path now (a snapshot of null where nothing does). */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(database.read(path)));
    }
}
