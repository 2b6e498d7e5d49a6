package app.tracking3;

import app.cart4.AddressDialogState;
import app.logging.LogPrinter;
import app.logprinters.LogPrinters;
import app.util.ViewUtils;

public abstract class AnalyticsTracker {
    public static final AddressDialogState tracker;

    static {
        // one printer instance is passed for both printer arguments
        LogPrinter printer = LogPrinters.defaultPrinter();
        // Runs once when the class loads, so every caller shares this single tracker instance.
        tracker = ViewUtils.create(printer, printer, "Tracker", "MetaUtil");
    }
}
