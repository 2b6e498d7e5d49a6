/*
 * Narrows ListCache so that subclasses give only a name, a list and the state, with the work type
 * fixed to Persistent and the executor fixed to IO.
 */
package app.cache2;

import app.cart4.AddressDialogState;
import app.threading.ExecutorType;
import app.work.WorkType;

import java.util.List;

public abstract class PersistentCache extends ListCache {
   public PersistentCache(String name, List list, AddressDialogState state) {
      super(name, list, WorkType.Persistent, ExecutorType.IO, state);
   }
}
