/*
 * At app startup, builds the preferences store from the given context. The store uses private mode
 * and is named after the app's package name, with appendSuffix applied. No other initializer has
 * to run first.
 */
package net.dravonix.ssmarket.core.data.datasource.preferences

import android.content.Context
import androidx.startup.Initializer

import x.PreferencesStore

class PreferencesInitializer : Initializer<Any> {
  override fun create(context: Context): Any {
    PreferencesStore.PreferencesStoreBuilder()
      .withContext(context)
      .setMode(Context.MODE_PRIVATE)
      .setPrefsName(context.packageName)
      .appendSuffix()
      .build()

    // The built store is not kept here, so App Startup receives Unit.
    return Unit
  }

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return emptyList()
  }
}
