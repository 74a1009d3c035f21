/*
 * Persists a list of Building objects as one JSON string under a single key in a preferences
 * DataStore, implementing SyncTaskSource. Saving serialises the whole list at once. Observing
 * parses that string back one element at a time. Clearing wipes the store. All three go through
 * the same dataStore delegate, so a save or clear reaches open observers.
 */
package app.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper

class DataStoreBuildingStore @Inject constructor(
    private val context: Context
): SyncTaskSource {
    /**
     * The delegate keeps one DataStore per process for this file name, because the library forbids
     * two active instances on one file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "building_data_store")

    private object BuildingsKeyHolder {
        val key = stringPreferencesKey("buildings")
    }

    override fun observeBuildings(): Flow<List<Building>> {
        // A read IOException turns into empty preferences, so observers get an empty list rather
        // than a failed flow. Other errors still propagate.
        return context.dataStore.data
            .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
            .map {
                // Buildings are stored as a JSON array, one element per building
                it[BuildingsKeyHolder.key]?.run {
                    // Each array element is decoded separately with BuildingTypeToken. A stored
                    // value that is not a JSON array throws inside the flow.
                    JsonParser.parseReader(StringReader(this)).asJsonArray.map { element ->
                        GsonHelper.gson().fromJson<Building>(
                            element,
                            BuildingTypeToken().type
                        )
                    }
                } ?: emptyList()
            }
    }

    /**
     * Overwrites the stored list instead of merging with it.
     */
    override suspend fun saveBuildings(buildings: List<Building>) {
        context.dataStore.edit {
            it[BuildingsKeyHolder.key] = GsonHelper.toJson(buildings)
        }
    }

    override suspend fun clearBuildings() {
        // Removes every key in this store, not only the buildings key.
        context.dataStore.edit { it.clear() }
    }

    /**
     * The anonymous-style subclass captures Building as the Gson target type for single array
     * elements.
     */
    private class BuildingTypeToken: TypeToken<Building>()

    companion object
}
