/*
 * Keeps the category list as one JSON string in a Preferences DataStore and exposes it as a Flow.
 * Saving serializes the whole list and replaces the stored string. Observing parses that string
 * again on every emission into a new list. Clearing removes every key in the store.
 */
package app.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.JsonArray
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

class CategoryDataStore @Inject constructor(
    private val context: Context,
) : ProductSyncSource {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "category_data_store"
    )

    companion object

    private object PreferenceKeys {
        /**
         * Key under which the JSON array text is stored; renaming it leaves earlier saved text
         * unread.
         */
        val categories = stringPreferencesKey("categories_v2")
    }

    override suspend fun saveCategories(categories: List<CategoryNode>) {
        val jsonString = GsonHelper.toJson(categories)
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.categories] = jsonString
        }
    }

    /**
     * An IOException while reading becomes empty preferences, so the flow yields an empty list;
     * any other error reaches the collector.
     */
    override fun observeCategories(): Flow<List<CategoryNode>> = context.dataStore.data
        .catch { exception -> if (exception is IOException) emit(emptyPreferences()) else throw exception }
        .map { preferences ->
            val jsonString = preferences[PreferenceKeys.categories] ?: ""
            val categoryList = ArrayList<CategoryNode>()
            // Missing or blank stored text yields an empty list without parsing.
            if (jsonString.isNotBlank()) {
                val toSJsonElement = JsonParser.parseReader(StringReader(jsonString))

                if (toSJsonElement is JsonArray) {
                    toSJsonElement.forEach {
                        // Each array element is converted on its own, so a stored array of two
                        // objects gives a two-element list in stored order.
                        categoryList += GsonHelper.gson().fromJson<CategoryNode>(
                            it!!,
                            object : TypeToken<CategoryNode>() {}.type
                        )
                    }
                } else {
                    // Text that parses to anything but an array throws inside map and ends the
                    // flow with that error.
                    error("Not a JSON Array: $toSJsonElement")
                }
            }
            categoryList
        }

    override suspend fun clearCategories() {
        // Removes every key, so observers next receive an empty list.
        context.dataStore.edit { it.clear() }
    }
}
