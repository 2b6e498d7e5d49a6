/*
 * A shared, stateless Function3 that accepts any three arguments and always returns null.
 */
package app.select;

import kotlin.jvm.functions.Function3;

public final class NoOpSelectCallback implements Function3<Object, Object, Object, Object> {
  public static final NoOpSelectCallback INSTANCE = new NoOpSelectCallback();

  @Override
  public final Object invoke(Object param, Object clauseObject, Object result) {
    return null;
  }
}
