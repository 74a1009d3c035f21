/*
 * Stores product filter attributes in a Preferences DataStore and reads each group back as a Flow
 * decoded from a JSON string. save passes the whole attributes object to
 * SaveFilterPreferencesLambda inside one DataStore edit. Most readers wrap the shared data flow in
 * FlowCatch so read errors reach handleDataStoreError, then read one string key and decode it with
 * the shared Gson instance. A missing key gives an empty list for patterns, sizes and material
 * groups, and null for the single objects and the country list.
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
import kotlinx.coroutines.flow.map

class FilterStore @Inject constructor(private val context: Context) : QueryStore {
    /**
     * Renaming any key string means values saved under the old name read as missing.
     */
    private object Keys {
        val clothesLengthInfo = stringPreferencesKey("clothes_length_info")
        val patterns = stringPreferencesKey("patterns")
        val styles = stringPreferencesKey("styles")
        val sizes = stringPreferencesKey("sizes")
        val materials = stringPreferencesKey("materials")
        val materialInfo = stringPreferencesKey("material_info")
        val madeInCountry = stringPreferencesKey("made_in_country_info")
    }

    /**
     * Subclassing TypeToken lets Gson read the type argument from the subclass's generic
     * superclass at runtime.
     */
    class InfoTypeToken : TypeToken<ClothesLengthInfo>()
    class ItemTypeToken : TypeToken<AttributesHolder.ProductAttributes.MadeInCountry>()

    /**
     * save and every reader below use this store, named filter_data_store.
     */
    private val Context.dataStore : DataStore<Preferences> by preferencesDataStore(name = "filter_data_store")

    override suspend fun save(item: AttributesHolder.ProductAttributes) {
        /**
         * edit applies the lambda as a single transaction, and flows collecting data emit the new
         * values once it commits.
         */
        context.dataStore.edit(SaveFilterPreferencesLambda(item))
    }

    override fun clothesLengthInfo(): Flow<ClothesLengthInfo?> {
        // FlowCatch comes before map, so handleDataStoreError sees errors from the store itself
        // and not from decoding.
        return FlowCatch(context.dataStore.data) { handleDataStoreError(it) }.map {
            it[Keys.clothesLengthInfo]?.let { json ->
                val element = JsonParser.parseReader(StringReader(json))
                GsonProvider.gson.fromJson<ClothesLengthInfo>(element, InfoTypeToken().type)
            }
        }
    }

    override fun patterns(): Flow<List<AttributesHolder.ProductAttributes.PatternItem>> {
        return FlowCatch(context.dataStore.data) { handleDataStoreError(it) }.map {
            it[Keys.patterns]?.let { json ->
                GsonProvider.gson.fromJson<List<AttributesHolder.ProductAttributes.PatternItem>>(json, object : TypeToken<List<AttributesHolder.ProductAttributes.PatternItem>>(){}.type)
            } ?: listOf()
        }
    }

    override fun styles(): Flow<List<AttributesHolder.ProductAttributes.StyleGroup>> {
        // Decoding is left to PreferenceFlowMapper, and errors go to CatchErrorLambda instead of
        // handleDataStoreError.
        return PreferenceFlowMapper(FlowCatch(context.dataStore.data, CatchErrorLambda()))
    }

    override fun sizes(): Flow<List<AttributesHolder.ProductAttributes.SizeGroup>> {
        return FlowCatch(context.dataStore.data) { handleDataStoreError(it) }.map {
            it[Keys.sizes]?.let { json ->
                GsonProvider.gson.fromJson<List<AttributesHolder.ProductAttributes.SizeGroup>>(json, object : TypeToken<List<AttributesHolder.ProductAttributes.SizeGroup>>(){}.type)
            } ?: listOf()
        }
    }

    override fun materialGroups(): Flow<List<AttributesHolder.ProductAttributes.MaterialGroup>> {
        return FlowCatch(context.dataStore.data) { handleDataStoreError(it) }.map {
            it[Keys.materials]?.let { json ->
                GsonProvider.gson.fromJson<List<AttributesHolder.ProductAttributes.MaterialGroup>>(json, object : TypeToken<List<AttributesHolder.ProductAttributes.MaterialGroup>>(){}.type)
            } ?: listOf()
        }
    }

    override fun materialInfo(): Flow<AttributesHolder.ProductAttributes.MaterialInfo?> {
        return FlowCatch(context.dataStore.data) { handleDataStoreError(it) }.map {
            it[Keys.materialInfo]?.let { s ->
                val element = JsonParser.parseReader(StringReader(s))
                GsonProvider.gson.fromJson<AttributesHolder.ProductAttributes.MaterialInfo>(element, object : TypeToken<AttributesHolder.ProductAttributes.MaterialInfo>() {}.type)
            }
        }
    }

    override fun madeInCountry(): Flow<List<AttributesHolder.ProductAttributes.MadeInCountry>?> {
        return FlowCatch(context.dataStore.data) { handleDataStoreError(it) }.map {
            // Unlike the other list readers, a missing key yields null, not an empty list.
            // asJsonArray throws if the stored JSON is not an array.
            it[Keys.madeInCountry]?.let { s ->
                // Stored as a JSON array; each element is decoded on its own.
                JsonParser.parseReader(StringReader(s)).asJsonArray.map { element ->
                    GsonProvider.gson.fromJson<AttributesHolder.ProductAttributes.MadeInCountry>(element, ItemTypeToken().type)
                }
            }
        }
    }

    companion object
}
