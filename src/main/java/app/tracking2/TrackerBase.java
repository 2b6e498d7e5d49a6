/*
 * PersistentCache subclass with a class-wide TAG taken from JobNames.TRACKER_JOB and a logger
 * built from it; the constructor only forwards name, items and logger.
 */
package app.tracking2;

import java.util.List;

import app.cache2.JobNames;
import app.cache2.PersistentCache;
import app.cart4.AddressDialogState;
import app.logconfig.LogPrinters;
import app.logging.LogPrinter;
import app.util.ViewUtils;

public final class TrackerBase extends PersistentCache
{
    public static final String TAG;
    public static final AddressDialogState LOGGER;

    static {
        TAG = JobNames.TRACKER_JOB;
        LogPrinter printer = LogPrinters.getDefault();
        // Built after TAG is assigned, because the logger takes TAG as its name.
        LOGGER = ViewUtils.createLogger(printer, printer, "Tracker", TAG);
    }

    public TrackerBase(String name, List items, AddressDialogState logger) {
        super(name, items, logger);
    }
}
