/*
 * Supplies RecentSearchDao from RecentDatabase's getInstance, which takes no Context.
 * DatabaseInitializer calls createInstance with one.
 */
package net.dravonix.ssmarket.core.datasource.database

import dagger.Provides
import app.network.RecentSearchDao
import app.network.RecentDatabase as RecentSearchRepository

internal object DBMangerModule {

    @Provides
    fun provideRecentSearchDao(): RecentSearchDao = RecentSearchRepository.getInstance()
}
