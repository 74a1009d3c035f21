/*
 * Stores per-user guide display state in a Preferences DataStore: boolean flags that read true
 * until written, and a counter that limits the credit OCR crop guide to two showings. Each query
 * reads one snapshot through flagValue or readCount. Each setter writes through a single edit
 * transaction. On first access, the DataStore copies the two order-detail flags from an older
 * shared preferences file. After clear, every flag reads true and the count reads 0 again.
 */
package app.network

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.edit

class GuideRepository @Inject constructor(
    private val context: Context
) {
    private object GuideKeys {
        val domeOrderDetailGuideV2 = booleanPreferencesKey("setDomeOrderDetailGuideV2")
        val someOrderDetailGuide = booleanPreferencesKey("setSomeOrderDetailGuide")
        val someLensGuide = booleanPreferencesKey("setSomeLensGuide")
        val filterBanner = booleanPreferencesKey("setGuideFilterBanner")
        val creditOcrCropGuideCount = intPreferencesKey("someCreditOcrCropGuideCount")
    }

    /**
     * The DataStore is reached as an extension on the injected context. Its migration runs before
     * the first read or edit completes, so earlier values are in place before any query answers.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "guide_data_store",
        produceMigrations = { context ->
            listOf(SharedPreferencesMigration(context, "net.dravonix.ssmarket_preferences", MIGRATION_KEYS))
        }
    )

    // A flag that was never stored reads as true.
    private suspend fun flagValue(key: Preferences.Key<Boolean>): Boolean {
        return context.dataStore.data.map { preferences -> preferences[key] }.first() ?: true
    }

    private suspend fun setFlag(
        key: Preferences.Key<Boolean>,
        value: Boolean
    ) {
        context.dataStore.edit { preferences -> preferences[key] = value }
    }

    /**
     * A counter that was never written reads as 0, so a fresh install shows the guide.
     */
    private suspend fun readCount(): Int {
        return context.dataStore.data.map { preferences -> preferences[GuideKeys.creditOcrCropGuideCount] }.first() ?: 0
    }

    suspend fun isDomeOrderDetailGuideV2(): Boolean = flagValue(GuideKeys.domeOrderDetailGuideV2)

    // The setters always store false, whatever value is passed.
    suspend fun setDomeOrderDetailGuideV2(value: Boolean) {
        setFlag(GuideKeys.domeOrderDetailGuideV2, false)
    }

    suspend fun isSomeOrderDetailGuide(): Boolean = flagValue(GuideKeys.someOrderDetailGuide)

    suspend fun setSomeOrderDetailGuide(value: Boolean) {
        setFlag(GuideKeys.someOrderDetailGuide, false)
    }

    suspend fun isSomeLensGuide(): Boolean = flagValue(GuideKeys.someLensGuide)

    /** Whether the filter guide sheet may show again (true until the user turns it off). */
    suspend fun isGuideFilterBanner(): Boolean = flagValue(GuideKeys.filterBanner)

    suspend fun setGuideFilterBanner(value: Boolean) {
        setFlag(GuideKeys.filterBanner, value)
    }

    suspend fun setSomeLensGuide(value: Boolean) {
        setFlag(GuideKeys.someLensGuide, false)
    }

    /**
     * Counts 0 and 1 give true. After the second increment the count is 2, and this returns false
     * from then on.
     */
    suspend fun shouldShowCreditOcrCropGuide(): Boolean = readCount() < 2

    suspend fun incrementCreditOcrCropGuideCount() {
        // The new value comes from a separate read taken before the edit. For example, a stored 1
        // is written back as 2.
        val count = readCount() + 1
        context.dataStore.edit { preferences -> preferences[GuideKeys.creditOcrCropGuideCount] = count }
    }

    suspend fun clear() {
        context.dataStore.edit { preferences -> preferences.clear() }
    }

    companion object {
        /**
         * Only these key names are copied from shared preferences. The lens flag, filter flag and
         * crop count start unset, so they read as true or 0.
         */
        private val MIGRATION_KEYS = setOf(
            GuideKeys.domeOrderDetailGuideV2.name,
            GuideKeys.someOrderDetailGuide.name
        )
    }
}
