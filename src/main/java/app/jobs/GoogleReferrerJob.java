/*
 * Subclass of ListCache that passes its five constructor arguments unchanged to the superclass and
 * adds no behaviour of its own. Its static initializer sets a fixed tag and builds one shared
 * tracker.
 */
package app.jobs;

import app.cache2.CacheDefaults;
import app.cache2.ListCache;

import app.cart4.AddressDialogState;

import app.logging.LogPrinter;

import app.threading.ExecutorType;

import app.tracking.LogPrinterFactory;

import app.work.WorkType;

import util.ViewUtils;

import java.util.List;

public final class GoogleReferrerJob extends ListCache  {

    public static final AddressDialogState tracker;
    public static final String tag;
    public static final Object placeholder = null;

    static {
        // Reading the list makes sure CacheDefaults is initialized first.
        List items = CacheDefaults.items;
        tag = "JobGoogleReferrer";
        LogPrinter printer = LogPrinterFactory.get();
        // The same LogPrinter from LogPrinterFactory is passed as both of the first two arguments.
        tracker = ViewUtils.newTracker(printer, printer, "Tracker", "JobGoogleReferrer");
    }

    public GoogleReferrerJob(
            String str,
            List list,
            WorkType workType,
            ExecutorType executorType,
            AddressDialogState addressDialogState
    ) {

        super(str, list, workType, executorType, addressDialogState);

    }


}
