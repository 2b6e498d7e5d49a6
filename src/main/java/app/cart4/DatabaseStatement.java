package app.cart4;

import com.ixravel.database.AppDatabase;

/** The stores table's statements: 8 deletes every store, 9 deletes the store with the given id. */
public final class DatabaseStatement extends com.google.crypto.tink.internal.h_2 {
    public final int statementType;

    public DatabaseStatement(AppDatabase database, int type) {
        super(database);
        this.statementType = type;
    }

    @Override
    public final String c() {
        if (statementType == 8) {
            return "DELETE FROM stores";
        }
        return "DELETE FROM stores WHERE id = ?";
    }
}
