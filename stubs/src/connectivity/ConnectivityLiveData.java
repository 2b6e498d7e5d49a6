// Adapter: network connectivity as LiveData, from Android's ConnectivityManager.
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.LiveData;

/**
 * While observed, holds whether the active network has internet, then posts true or false as
 * default networks appear or are lost.
 */
public class ConnectivityLiveData extends LiveData<Boolean> {
    private final ConnectivityManager manager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postValue(true);
        }

        @Override
        public void onLost(Network network) {
            postValue(false);
        }
    };

    public ConnectivityLiveData(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        setValue(capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
        manager.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void onInactive() {
        manager.unregisterNetworkCallback(callback);
    }
}
