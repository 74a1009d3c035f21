/*
 * Dependency-injection factory for a RequestCanceller that is built from an OkHttp Dispatcher
 * through NetworkCancellerModule.
 */
package app.network;

import net.dravonix.ssmarket.core.datasource.network.domain.papago.di.NetworkCancellerModule;

import okhttp3.Dispatcher;

public final class NetworkCancellerFactory implements DependencyFactory<RequestCanceller> {
  private Provider<Dispatcher> dispatcherProvider;

  /**
   * Delegates to the module and turns a null result into a NullPointerException, since a provides
   * method must not return null.
   */
  public static RequestCanceller provide(Dispatcher dispatcher) {
    RequestCanceller canceller = NetworkCancellerModule.INSTANCE.provideCanceller(dispatcher);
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
