/*
 * Callable that opens a fixed-name shared-preferences file from the config's context in mode 0,
 * the private mode.
 */
package app.network;

import android.content.Context;

import java.util.concurrent.Callable;

final class PreferencesCallable implements Callable {
  private final PlacesConfig config;

  @Override
  public final Object call() {
    String name = "com.google.geo_sdk.PREFERENCES_FILE";
    Context context = this.config.context;
    int mode = 0;
    return context.getSharedPreferences(name, mode);
  }

  PreferencesCallable(PlacesConfig config) {
    this.config = config;
  }
}
