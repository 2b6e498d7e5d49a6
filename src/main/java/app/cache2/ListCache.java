/*
 * Abstract WorkOperation that always passes an empty string as the second constructor argument and
 * forwards name, list, work type, executor type and state.
 */
package app.cache2;

import app.cart4.AddressDialogState;
import app.threading.ExecutorType;
import app.work.WorkOperation;
import app.work.WorkType;

import java.util.List;

public abstract class ListCache extends WorkOperation {
   public ListCache(String name, List list, WorkType workType, ExecutorType executorType, AddressDialogState state) {
      super(name, "", list, workType, executorType, state);
   }
}
