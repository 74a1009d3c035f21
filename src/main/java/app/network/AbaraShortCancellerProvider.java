/*
 * Builds the RequestCanceller for the abarashort network domain by passing an OkHttp Dispatcher to
 * that domain's NetworkCancellerModule through the static provide method.
 */
package app.network;

import net.dravonix.ssmarket.core.datasource.network.domain.abarashort.di.NetworkCancellerModule;

import okhttp3.Dispatcher;

public final class AbaraShortCancellerProvider implements DependencyFactory<RequestCanceller>
{
    private Provider<Dispatcher> dispatcherProvider;

    public static RequestCanceller provide(Dispatcher dispatcher) {
        RequestCanceller canceller = NetworkCancellerModule.INSTANCE.provideCanceller(dispatcher);

        // A null from the module becomes an immediate NullPointerException here, so callers never
        // receive a null canceller.
        if (canceller == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return canceller;
    }

    @Override
    public final RequestCanceller get() {
        throw null;
    }
}
