/*
 * Supplies a RequestCanceller that the soplus package's NetworkCancellerModule builds from an
 * OkHttp Dispatcher. provideCanceller turns a null result into a NullPointerException, because a
 * dependency-injection provider not marked @Nullable must not hand null to the graph.
 */
package app.network;

import net.dravonix.ssmarket.core.datasource.network.domain.soplus.di.NetworkCancellerModule;

import okhttp3.Dispatcher;

public final class SoplusCancellerProvider implements DependencyFactory<RequestCanceller> {
    private DependencyProvider<Dispatcher> dispatcherProvider;

    public static RequestCanceller provideCanceller(
            Dispatcher dispatcher
    ) {
        RequestCanceller canceller = NetworkCancellerModule.INSTANCE.provideNetworkCanceller(dispatcher);
        if (canceller != null) {
            return canceller;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public RequestCanceller get() {
        throw null;
    }
}
