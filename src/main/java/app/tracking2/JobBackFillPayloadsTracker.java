/*
 * Tracker type over ListCache that adds a fixed TAG and a class-wide logger; construction forwards
 * all five arguments to ListCache unchanged.
 */
package app.tracking2;

import java.util.List;

import app.cache2.JobNames;
import app.cache2.ListCache;
import app.work.WorkType;
import app.threading.ExecutorType;
import app.cart4.AddressDialogState;
import app.logconfig.LogPrinters;
import app.logging.LogPrinter;
import app.util.ViewUtils;

public final class JobBackFillPayloadsTracker extends ListCache
{
    public static final String TAG;
    public static final AddressDialogState LOGGER;

    static {
        List names = JobNames.NAMES;
        TAG = "JobBackFillPayloads";
        LogPrinter printer = LogPrinters.getDefault();
        // The same default printer fills both printer slots, and the logger is created with the
        // strings Tracker and JobBackFillPayloads.
        LOGGER = ViewUtils.createLogger(printer, printer, "Tracker", "JobBackFillPayloads");
    }

    public JobBackFillPayloadsTracker(String name, List items, WorkType workType, ExecutorType executorType, AddressDialogState logger) {
        super(name, items, workType, executorType, logger);
    }
}
