/*
 * Factory that assembles a PerformanceMonitor from seven injected providers. Each get() call asks
 * every provider for its value, casts it to the type the monitor's constructor takes at that
 * position, and returns a new monitor. Whether dependencies are shared between monitors depends on
 * what the providers themselves return.
 */
package app.perf;

import app.components.ProviderHolder;
import app.core.ButtonClickListener;
import app.inject.Provider2;
import app.installations.InstallationsApi;
import app.perfconfig.PerfConfigResolver;
import app.perfinject.ModuleProvider;
import app.perfinject.SingletonProvider;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class TrackerProvider implements Provider2
{
    public final ModuleProvider appProvider;
    public final ModuleProvider clockProvider;
    public final ModuleProvider settingsProvider;
    public final ModuleProvider timerProvider;
    /**
     * These three SingletonProvider fields feed the RemoteConfigManager, PerfConfigResolver and
     * SessionManager arguments.
     */
    public final SingletonProvider remoteConfigProvider;
    public final SingletonProvider traceProvider;
    public final SingletonProvider sessionProvider;

    public TrackerProvider(ModuleProvider appProvider,
                           ModuleProvider clockProvider,
                           ModuleProvider settingsProvider,
                           ModuleProvider timerProvider,
                           SingletonProvider remoteConfigProvider,
                           SingletonProvider traceProvider,
                           SingletonProvider sessionProvider)
    {
        super();
        this.appProvider = appProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.timerProvider = timerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.traceProvider = traceProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Arguments are positional: a provider that yields the wrong type fails here with
        // ClassCastException, but clockProvider and timerProvider are both cast to ProviderHolder,
        // so swapping those two would go unnoticed.
        return new PerformanceMonitor(
                (ButtonClickListener)this.appProvider.get(),
                (ProviderHolder)this.clockProvider.get(),
                (InstallationsApi)this.settingsProvider.get(),
                (ProviderHolder)this.timerProvider.get(),
                (RemoteConfigManager)this.remoteConfigProvider.get(),
                (PerfConfigResolver)this.traceProvider.get(),
                (SessionManager)this.sessionProvider.get()
        );
    }
}
