/*
 * A Dagger binding that supplies FilterPrefsImpl wherever FilterPrefs is injected.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import dagger.Binds

interface FilterPrefsModule {
    @Binds
    fun bindFilterPrefs(impl: FilterPrefsImpl): FilterPrefs
}
