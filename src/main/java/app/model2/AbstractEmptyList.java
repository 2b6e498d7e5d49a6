/*
 * Base type whose items is always the shared immutable empty list; neither constructor argument is
 * stored.
 */
package app.model2;

import app.cart4.AddressDialogState;

import java.util.Collections;
import java.util.List;

public abstract class AbstractEmptyList {
   public static final Object EMPTY_VALUE = null;
   public final List items;

   public AbstractEmptyList(String name, AddressDialogState cart) {
      System.currentTimeMillis();
      this.items = Collections.emptyList();
   }
}
