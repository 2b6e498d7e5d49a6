/*
 * Minimal IInterface that wraps a binder and returns it unchanged from asBinder.
 */
package app.sms;

import android.os.IBinder;
import android.os.IInterface;

public final class SmsRetrieverProxy implements IInterface {
   public final IBinder remote;

   public SmsRetrieverProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
