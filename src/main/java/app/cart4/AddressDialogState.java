package app.cart4;

/**
 * The menu categories' dao as AppDatabase_Impl builds it: its database, the insert adapter of its
 * table and the statement that deletes its rows.
 */
public final class AddressDialogState {
    public Object database;
    public Object insertAdapter;
    public Object statement;
}
