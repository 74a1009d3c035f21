/*
 * Androidx Startup initializer that attaches the context, starts time syncing and applies the
 * saved locale, after the preferences and Lokalise initializers have run.
 */
package net.dravonix.ssmarket.core.utils.essential

import android.content.Context
import androidx.startup.Initializer
import app.network.ContextHolder2
import app.network.LocaleProvider
import app.network.TimeSyncManager
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.lokalisehepler.LokaliseInitializer

class EssentialInitializer: Initializer<Any> {
	override fun create(context: Context) {
		ContextHolder2.attach(context)
		TimeSyncManager.initialize(context)
		LocaleProvider.applyLocale(LocaleProvider.loadLocale())
	}

	/**
	 * App Startup runs both listed initializers before calling create.
	 */
	override fun dependencies() = listOf(PreferencesInitializer::class.java, LokaliseInitializer::class.java)
}
