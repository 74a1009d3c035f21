/*
 * Provider that reads a PlacesConfig from the wrapped provider and returns a new ClientFactory for
 * it on each get.
 */
package app.network;

public final class ClientFactoryProvider implements ValueProvider {
  private final RawProvider provider;

  @Override
  public final Object get() {
    PlacesConfig config = (PlacesConfig) provider.get();
    ClientFactory factory = new ClientFactory(config);
    return (RouteProvider) factory;
  }

  ClientFactoryProvider(RawProvider provider) {
    this.provider = provider;
  }
}
