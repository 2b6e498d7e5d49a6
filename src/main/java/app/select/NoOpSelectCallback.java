package app.select;

import function.ComposableFunction3;

/**
 * Stateless callback that ignores its arguments and always returns null.
 */
public final class NoOpSelectCallback implements ComposableFunction3 {
  public static final NoOpSelectCallback INSTANCE = new NoOpSelectCallback();

  @Override
  public final Object invoke(Object param, Object clauseObject, Object result) {
    return null;
  }
}
