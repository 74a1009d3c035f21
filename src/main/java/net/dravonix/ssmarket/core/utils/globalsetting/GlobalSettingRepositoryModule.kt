/*
 * Supplies a new EncodedSettings instance through an @Provides method that takes no dependencies.
 */
package net.dravonix.ssmarket.core.utils.globalsetting

import app.network.EncodedSettings
import dagger.Provides

object GlobalSettingRepositoryModule {
	@Provides
	fun provideEncodedSettings(): EncodedSettings = EncodedSettings()
}
