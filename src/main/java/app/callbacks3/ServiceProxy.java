/*
 * Adds nothing to MapRemoteProxy; passes binder, descriptor and code straight through.
 */
package app.callbacks3;

import android.os.IBinder;

import remote.MapRemoteProxy;

public final class ServiceProxy extends MapRemoteProxy {
  public ServiceProxy(IBinder binder, String descriptor, int code) {
    super(binder, descriptor, code);
  }
}
