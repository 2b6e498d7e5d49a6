/*
 * Returns a new pb.i_2 on each call; the DoubleCheck wrapper in ActivityComponentImpl keeps the
 * first one.
 */
package app.base;

public final class SingletonProvider implements dagger.internal.Provider {

@Override
public final Object get() {
    return new pb.i_2();
}

}
