/*
 * Supplies RootBeerHelper instances, each built from a Context taken from an InstanceProvider.
 */
package net.dravonix.ssmarket.core.utils.rootbeer;

import android.content.Context;

import x.InstanceProvider;
import x.ProviderFactory;

public final class RootBeerHelper_Factory implements ProviderFactory<RootBeerHelper> {
  private final InstanceProvider<Context> contextProvider;

  private RootBeerHelper_Factory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final RootBeerHelper get() {
    // The Context is fetched from the provider on each call, and a new helper is built every time.
    return newInstance(contextProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static RootBeerHelper_Factory create(InstanceProvider<Context> contextProvider) {
    return new RootBeerHelper_Factory(contextProvider);
  }

  public static RootBeerHelper newInstance(Context context) {
    return new RootBeerHelper(context);
  }
}
