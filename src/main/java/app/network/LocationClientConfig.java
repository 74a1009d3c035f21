/*
 * Immutable bundle of the context, client settings and registry that a location client is
 * configured from.
 */
package app.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class LocationClientConfig {
  final Context context;
  final ClientSettings settings;
  final KeyedRegistry registry;

  /**
   * 30 seconds, that is 30000 ms.
   */
  static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30);

  LocationClientConfig(
      Context context, ClientSettings settings, KeyedRegistry registry) {
    this.context = context;
    this.settings = settings;
    this.registry = registry;
  }
}
