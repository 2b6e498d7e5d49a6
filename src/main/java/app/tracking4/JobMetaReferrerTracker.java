/*
 * Declares a ListCache subtype whose constructor only forwards its arguments, plus a shared
 * tracker built once at class load from the default log printer and the name JobMetaReferrer.
 */
package app.tracking4;

import app.cache2.CacheDefaults;
import app.cache2.ListCache;
import app.cart4.AddressDialogState;
import app.logging.LogPrinter;
import app.logging.LogPrinterFactory;
import app.threading.ExecutorType;
import app.util.ViewUtils;
import app.work.WorkType;

import java.util.List;

public final class JobMetaReferrerTracker extends ListCache {

  public static final String referrerName;

  public static final AddressDialogState tracker;

  static {
    // Reading the defaults makes sure CacheDefaults is initialized first.
    List defaultValues = CacheDefaults.defaultValues;
    referrerName = "JobMetaReferrer";
    LogPrinter logPrinter = LogPrinterFactory.getLogPrinter();
    // The same log printer is passed in both of the first two positions.
    tracker =
        ViewUtils.createTracker(
            logPrinter,
            logPrinter,
            "Tracker",
            referrerName);
  }

  public JobMetaReferrerTracker(
      String name,
      List initialValues,
      WorkType workType,
      ExecutorType executorType,
      AddressDialogState tracker) {
    // All five arguments go unchanged to ListCache.
    super(name, initialValues, workType, executorType, tracker);
  }
}
