package app.network

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GuideRepository @Inject constructor(
    private val context: Context
) : SettingsStore {
    private object GuideKeys {
        val domeOrderDetailGuideV2 = booleanPreferencesKey("setDomeOrderDetailGuideV2")
        val someOrderDetailGuide = booleanPreferencesKey("setSomeOrderDetailGuide")
        val someLensGuide = booleanPreferencesKey("setSomeLensGuide")
        val creditOcrCropGuideCount = intPreferencesKey("someCreditOcrCropGuideCount")
    }

    /**
     * Existing values for the two migrated flag keys are copied once from the old shared
     * preferences file, so users who already dismissed those guides keep them hidden.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "guide_data_store",
        produceMigrations = { context ->
            listOf(SharedPreferencesMigration(context, "net.dravonix.ssmarket_preferences", MIGRATION_KEYS))
        }
    )

    // A flag that was never stored reads as true.
    private suspend fun flagValue(key: Preferences.Key<Boolean>): Boolean {
        return PreferenceStore.keyFlow(context.dataStore.data, key).first() ?: true
    }

    private suspend fun setFlag(
        key: Preferences.Key<Boolean>,
        value: Boolean
    ) {
        PreferenceStore.setValue(context.dataStore, key, value)
    }

    private suspend fun readCount(): Int {
        // A count that was never stored reads as 0, so the guide shows on first use.
        return PreferenceStore.countFlow(context.dataStore.data, GuideKeys.creditOcrCropGuideCount).first() ?: 0
    }

    override suspend fun isDomeOrderDetailGuideV2(): Boolean = flagValue(GuideKeys.domeOrderDetailGuideV2)

    // The setters always store false, whatever value is passed.
    override suspend fun setDomeOrderDetailGuideV2(value: Boolean) {
        setFlag(GuideKeys.domeOrderDetailGuideV2, false)
    }

    override suspend fun isSomeOrderDetailGuide(): Boolean = flagValue(GuideKeys.someOrderDetailGuide)

    override suspend fun setSomeOrderDetailGuide(value: Boolean) {
        setFlag(GuideKeys.someOrderDetailGuide, false)
    }

    override suspend fun isSomeLensGuide(): Boolean = flagValue(GuideKeys.someLensGuide)

    override suspend fun setSomeLensGuide(value: Boolean) {
        setFlag(GuideKeys.someLensGuide, false)
    }

    /**
     * The crop guide shows while fewer than two views are recorded, for example counts 0 and 1
     * show it and 2 hides it.
     */
    override suspend fun shouldShowCreditOcrCropGuide(): Boolean = readCount() < 2

    /**
     * This reads then writes in two steps, so two concurrent calls can both read the same count
     * and store the same result.
     */
    override suspend fun incrementCreditOcrCropGuideCount() {
        PreferenceStore.setCount(
            context.dataStore,
            GuideKeys.creditOcrCropGuideCount,
            readCount() + 1
        )
    }

    /**
     * This removes every key in this store, so flags read as true again and the count restarts at
     * 0.
     */
    override suspend fun clear() {
        PreferenceStore.clearAll(context.dataStore)
    }

    companion object {
        /**
         * The lens guide flag and the crop guide count are not in this set, so they start fresh in
         * the new store.
         */
        private val MIGRATION_KEYS = setOf(
            GuideKeys.domeOrderDetailGuideV2.name,
            GuideKeys.someOrderDetailGuide.name
        )
    }
}
