// Adapter: the obfuscated name of Room's shared statement (androidx.room.SharedSQLiteStatement): c() gives its SQL, a() acquires it, m() releases it.
package com.google.crypto.tink.internal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class h_2 extends SharedSQLiteStatement {
    public h_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    public SupportSQLiteStatement a() {
        return acquire();
    }

    public void m(SupportSQLiteStatement statement) {
        release(statement);
    }
}
