package app.network

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import net.dravonix.ssmarket.core.utils.essential.SSMUtil

/**
 * Whether the order detail pagers still show their swipe guide: true until a pager dismisses it
 * (TabsHolder's callers: the seller and buyer order detail view models). Kept in the app's
 * preferences; the file and key names are chosen here, the code gives none.
 */
@Singleton
class HomeDataSource @Inject constructor() {
    private val prefs get() = SSMUtil.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    suspend fun load(): Boolean = prefs.getBoolean(KEY_SHOW_GUIDE, true)

    suspend fun fetch(): Boolean = load()

    suspend fun save(show: Boolean) {
        prefs.edit().putBoolean(KEY_SHOW_GUIDE, show).apply()
    }

    companion object {
        private const val PREFS_NAME = "order_detail_guide"
        private const val KEY_SHOW_GUIDE = "KEY_SHOW_ORDER_DETAIL_GUIDE"
    }
}
