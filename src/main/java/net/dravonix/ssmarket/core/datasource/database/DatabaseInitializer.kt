/*
 * Builds the recent-search database at app startup through Jetpack App Startup, passing the
 * application context it receives to createInstance.
 */
package net.dravonix.ssmarket.core.datasource.database

import android.content.Context
import androidx.startup.Initializer
import app.network.RecentDatabase as RecentSearchRepository
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer

internal class DatabaseInitializer : Initializer<RecentSearchRepository> {

    override fun create(context: Context): RecentSearchRepository {
        return RecentSearchRepository.createInstance(context)
    }

    /**
     * App Startup initializes every listed dependency before calling create, so preferences are
     * set up before the database.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(PreferencesInitializer::class.java)
    }
}
