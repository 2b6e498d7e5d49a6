/*
 * Abstract base that passes a name and an AddressDialogState to the AbstractEmptyList constructor
 * and adds nothing else.
 */
package app.cache2;

import app.cart4.AddressDialogState;
import app.model2.AbstractEmptyList;

public abstract class BaseCache extends AbstractEmptyList {
   public BaseCache(String name, AddressDialogState state) {
      super(name, state);
   }
}
