package app.cart4;

import android.util.Log;

/**
 * One obfuscated name that the code gives to several small holders:
 * - the attribution SDK's logger of one of its classes (the jobs, trackers and caches of app.jobs,
 *   app.tracking*, app.cache2): messages go to the Android log, labelled with the SDK's module and
 *   the class's name;
 * - the menu categories' dao as AppDatabase_Impl builds it: its database, the insert adapter of its
 *   table and the statement that deletes its rows.
 */
public final class AddressDialogState {
    public String module;
    public String name;
    public Object database;
    public Object insertAdapter;
    public Object statement;

    public AddressDialogState() {
    }

    public AddressDialogState(String module, String name) {
        this.module = module;
        this.name = name;
    }

    public void log(int priority, Object message) {
        Log.println(priority, module, name + ": " + message);
    }
}
