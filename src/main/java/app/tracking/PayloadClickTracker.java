/*
 * A list cache subclass whose constructor forwards all five arguments to ListCache. Its static
 * block sets the queue name and builds one shared tracker labelled "Tracker" and that name, from a
 * single printer passed twice.
 */
package app.tracking;

import app.cache2.CacheNames;
import app.cache2.ListCache;

import app.cart4.AddressDialogState;

import app.logging.LogPrinter;

import app.threading.ExecutorType;

import app.work.WorkType;

import views.ViewUtils;

import loggers.LoggingFactory;

import java.util.List;

public final class PayloadClickTracker extends ListCache {
    public static final String queueName;
    public static final AddressDialogState tracker;

    static {
        List actions = CacheNames.ACTIONS;
        queueName = "JobPayloadQueueClicks";
        LogPrinter printer = LoggingFactory.create();
        // The literal repeats the value of queueName, so changing one without the other makes them
        // differ.
        tracker = ViewUtils.createTracker(printer, printer, "Tracker", "JobPayloadQueueClicks");
    }

    public PayloadClickTracker(
            String cacheFile,
            List supportedActions,
            WorkType type,
            ExecutorType executorType,
            AddressDialogState decoder) {
        super(cacheFile, supportedActions, type, executorType, decoder);
    }
}
