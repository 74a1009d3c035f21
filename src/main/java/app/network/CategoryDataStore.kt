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

class CategoryDataStore @Inject constructor(
    private val context: Context,
) : ProductSyncSource {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "category_data_store"
    )

    companion object

    private object PreferenceKeys {
        /**
         * Renaming this key leaves categories saved under the old key unread.
         */
        val categories = stringPreferencesKey("categories_v2")
    }

    override suspend fun save(categories: List<CategoryNode>) {
        // Each save replaces the whole stored list under one key; nothing is merged.
        val jsonString = categories.toJson()
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.categories] = jsonString
        }
    }

    /**
     * catch sits upstream of map, so a parse failure below does not reach handleError and ends the
     * flow instead.
     */
    override fun observe(): Flow<ArrayList<CategoryNode>> = context.dataStore.data
        .catch { exception -> handleError(exception) }
        .map { preferences ->
            val jsonString = preferences[PreferenceKeys.categories] ?: ""
            val categoryList = ArrayList<CategoryNode>()
            // A missing or blank value yields an empty list, not an error.
            if (jsonString.isNotBlank()) {
                val toSJsonElement = JsonParser.parseReader(StringReader(jsonString))

                if (toSJsonElement is JsonArray) {
                    toSJsonElement.forEach {
                        categoryList += JsonHelper.gson().fromJson<CategoryNode>(
                            it!!,
                            object : TypeToken<CategoryNode>() {}.type
                        )
                    }
                } else {
                    // Any other top-level JSON, such as an object, throws here.
                    error("Not a JSON Array: $toSJsonElement")
                }
            }
            categoryList
        }

    override suspend fun clear() {
        context.dataStore.clear()
    }
}
