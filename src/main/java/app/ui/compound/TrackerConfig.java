/*
 * A PersistentCache that shares its KEY with the cache2 FieldTextWatcher. At class load it builds
 * DEFAULT_TRACKER, named Tracker, from the current environment, which is passed as both of the
 * factory's first two arguments. The constructor hands everything straight to the superclass.
 */
package app.ui.compound;

import app.cache2.FieldTextWatcher;
import app.cache2.PersistentCache;

import environment.EnvironmentProvider;
import remote.RemoteTracker;
import settings.Environment;
import util.TrackerFactory;

import java.util.List;

public final class TrackerConfig extends PersistentCache {
  public static final String KEY = FieldTextWatcher.KEY;
  public static final RemoteTracker DEFAULT_TRACKER;

  static {
    Environment environment = EnvironmentProvider.get();
    DEFAULT_TRACKER = TrackerFactory.create(environment, environment, "Tracker", KEY);
  }

  public TrackerConfig(String trackerName, List fields,
                       RemoteTracker propagatedEvents) {
    super(trackerName, fields, propagatedEvents);
  }
}
