// Stand-in for Firebase Performance's session manager (not served here): keeps the current session.
package com.google.firebase.perf.session;

import android.content.Context;

import perf.SessionRecord;

public final class SessionManager {
    private SessionRecord current;

    public SessionRecord current() {
        return current;
    }

    /** Starts the session in the app's context. */
    public static void b(SessionManager manager, Context context, SessionRecord record) {
        manager.current = record;
    }
}
