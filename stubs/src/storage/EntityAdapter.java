// Adapter: Room's shared statement for writing entities (as androidx.room.EntityInsertionAdapter) under the name the daos use: a() acquires the statement and m() releases it, insert, execute and p write each entity through bind.
package storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityAdapter extends SharedSQLiteStatement {
    public final int kind;

    public EntityAdapter(RoomDatabase database) {
        this(database, 1);
    }

    public EntityAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public abstract String createQuery();

    /** Binds one entity's columns; statements that the caller binds itself keep this as it is. */
    public void bind(SupportSQLiteStatement statement, Object entity) {
    }

    public final SupportSQLiteStatement a() {
        return acquire();
    }

    public final void m(SupportSQLiteStatement statement) {
        release(statement);
    }

    public final void insert(Object... entities) {
        p(entities);
    }

    public final void execute(Object[] entities) {
        p(entities);
    }

    public final void p(Object[] entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
