/*
 * Play services client for the SMS retriever service. It names the service's interface descriptor
 * and start action, reports the four SMS features, and turns the returned binder into a
 * SmsRetrieverProxy.
 */
package app.sms;

import settings.ClientSettings;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.h_2;

import com.google.android.gms.common.Feature;

import internal.ServiceClient;

public final class SmsRetrieverClient extends ServiceClient {
   @Override
   public final int getMinApkVersion() {
      // A fixed minimum version value returned to the base client.
      return 12451000;
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      // A null binder yields no interface. An in-process object that is already a
      // SmsRetrieverProxy is returned as is. Any other binder, including a remote one for which
      // queryLocalInterface gives null, is wrapped in a new proxy.
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
         return local instanceof SmsRetrieverProxy ? local : new SmsRetrieverProxy(binder);
      }
   }

   @Override
   public final Feature[] getApiFeatures() {
      return SmsConsentApis.smsApis;
   }

   @Override
   public final String getServiceDescriptor() {
      // This must match the descriptor queried in createServiceInterface, or local lookups will
      // not find the interface.
      return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
   }

   @Override
   public final String getStartServiceAction() {
      // The action used when binding to the service.
      return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
   }

   public SmsRetrieverClient(Context context, Looper looper, int clientId, ClientSettings settings, h_2 callbacks, com.google.android.gms.common.api.i_2 listener, int flags) {
      super(context, looper, clientId, settings, callbacks, listener, flags);
   }
}
