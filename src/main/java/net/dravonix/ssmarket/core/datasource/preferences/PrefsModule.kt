/*
 * Chooses the KeyValueStore backend: an in-memory MapKeyValueStore when the class path mentions
 * junit, otherwise FallbackBackend.
 */
package net.dravonix.ssmarket.core.datasource.preferences

import app.network.FallbackBackend
import app.network.KeyValueStore
import app.network.MapKeyValueStore
import dagger.Provides

class PrefsModule {
    interface Provider {
        fun provide(): KeyValueStore
    }

    @Provides fun provideKeyValueStore(): KeyValueStore {
        // A missing class path property counts as not being a unit test.
        val isUnitTest = System.getProperty("java.class.path")?.contains("junit") == true
        return if (isUnitTest) MapKeyValueStore() else FallbackBackend()
    }
}
