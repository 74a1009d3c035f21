/*
 * Keeps the home tab list in a singleton. The list is loaded once from `keyValueStore` when the
 * store is built.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeTabsStore @Inject constructor(
    val keyValueStore: KeyValueStore
) {
    /**
     * Taken from `HomeTabsTypeToken` so that Gson can rebuild the generic `ArrayList<GuideItem>`.
     */
    private val tabsType: Type = HomeTabsTypeToken().type

    // Stored tabs, or the built-in defaults when nothing could be read
    var tabs: ArrayList<GuideItem> = run {
        // When the stored string is null or parses to null, the built-in `DefaultHomeTabs` list is
        // used.
        val gson = Gson()
        keyValueStore.getString(KEY_SOME_HOME_TABS_V2, "")
            ?.let { gson.fromJson(StringReader(it), TypeToken.get(tabsType)) as ArrayList<GuideItem>? }
            ?: DefaultHomeTabs.defaultTabs()
    }

    companion object {
        private const val KEY_SOME_HOME_TABS_V2 = "KEY_SOME_HOME_TABS_V2"
    }
}
