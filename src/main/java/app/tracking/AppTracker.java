/*
 * A cache subclass that hands its file and key decoder to BaseCache. When the class loads, it also
 * builds one shared static tracker labelled "Tracker" and the CATEGORY name, from a single printer
 * passed twice.
 */
package app.tracking;

import app.cache2.BaseCache;
import app.cache2.CacheNames;

import app.cart4.AddressDialogState;

import app.logging.LogPrinter;

import views.ViewUtils;

import loggers.LoggingFactory;

public final class AppTracker extends BaseCache {
    public static final String category = CacheNames.CATEGORY;
    public static final AddressDialogState tracker;

    static {
        LogPrinter printer = LoggingFactory.create();
        tracker = ViewUtils.createTracker(printer, printer, "Tracker", category);
    }

    public AppTracker(String cacheFile, AddressDialogState keyDecoder) {
        super(cacheFile, keyDecoder);
    }
}
