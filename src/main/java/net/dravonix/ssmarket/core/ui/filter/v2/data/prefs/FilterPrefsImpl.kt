/*
 * Stores filter metadata as JSON strings in a Preferences DataStore and exposes each part as a
 * Flow of model objects. putFilterInfo writes through an edit transaction. Each read property
 * starts from the store's data stream, applies a catch stage, then maps the string under one
 * PreferencesKeys entry into models with GsonHelper, emitting null while that key is absent. clear
 * empties the store.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.ClothesLengthInfo
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo.Content
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import x.clear
import x.recover
import java.io.StringReader

class FilterPrefsImpl @Inject constructor(
  private val context: Context
) : FilterPrefs {

  /**
   * DataStore.edit applies the transform as one atomic update and suspends until the change is
   * persisted, so collectors of the flows below see either none of the new values or all of them.
   */
  override suspend fun putFilterInfo(info: Content) {
    dataStore.edit(FilterPrefsImplPutFilterInfoClosure2(info))
  }

  /**
   * The catch stage sits upstream of map, so it handles errors from reading the store; an
   * exception thrown while parsing the JSON still reaches the collector.
   */
  override val clothesLengthInfo: Flow<ClothesLengthInfo?> get() =
    dataStoreData.catch { recover(e = it) }.map {
      it[PreferencesKeys.CLOTHES_LENGTH_INFO]?.let { json ->
        GsonHelper.fromJson<ClothesLengthInfo>(
          JsonParser.parseReader(StringReader(json)),
          object : TypeToken<ClothesLengthInfo>() {}.type
        )
      }
    }

  override val patterns: Flow<List<Content.Pattern>?> get() =
    FilterPrefsImplGetPatternsInlinedMapClosure(
      dataStoreData.catch(FilterPrefsImplGetPatternsClosure())
    )

  override val styles: Flow<List<Content.Style>?> get() =
    FilterPrefsImplGetStylesInlinedMapClosure(
      dataStoreData.catch(FilterPrefsImplGetStylesClosure())
    )

  override val sizes: Flow<List<Content.Size>?> get() =
    FilterPrefsImplGetSizesInlinedMapClosure(
      dataStoreData.catch(FilterPrefsImplGetSizesClosure())
    )

  override val materials: Flow<List<Content.Material>?> get() =
    FilterPrefsImplGetMaterialsInlinedMapClosure(
      dataStoreData.catch(FilterPrefsImplGetMaterialsClosure())
    )

  override val materialInfo: Flow<Content.MaterialInfo?> get() =
    FilterPrefsImplGetMaterialInfoInlinedMapClosure(
      dataStoreData.catch(FilterPrefsImplGetMaterialInfoClosure())
    )

  /**
   * The stored string must be a JSON array, and each element is converted on its own, so an array
   * of three objects yields a list of three MadeInCountry values.
   */
  override val madeInCountries: Flow<List<Content.MadeInCountry>?> get() =
    dataStoreData.catch(FilterPrefsImplGetMadeInCountriesClosure()).map {
      it[PreferencesKeys.MADE_IN_COUNTRY_INFO]?.let { json ->
        JsonParser.parseReader(StringReader(json)).asJsonArray.map { element ->
          GsonHelper.fromJson<Content.MadeInCountry>(
            element,
            FilterPrefsImplGetMadeInCountriesLambdaInlinedFromJsonClosure0x0x1().type
          )
        }
      }
    }

  override suspend fun clear() {
    dataStore.clear()
  }

  /**
   * The delegate creates the DataStore lazily on first access, backed by a file named from
   * FILTER_DATA_STORE.
   */
  private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = FILTER_DATA_STORE
  )

  private val dataStore: DataStore<Preferences>
    get() = context.dataStore

  /**
   * Every collection starts with the current stored Preferences and emits again after each later
   * edit.
   */
  private val dataStoreData: Flow<Preferences>
    get() = context.dataStore.data

  /**
   * Values are saved as JSON text under these names, so renaming a key leaves data written under
   * the old name unread.
   */
  internal object PreferencesKeys {
    val CLOTHES_LENGTH_INFO = stringPreferencesKey(name = "clothes_length_info")
    val PATTERNS = stringPreferencesKey(name = "patterns")
    val STYLES = stringPreferencesKey(name = "styles")
    val SIZES = stringPreferencesKey(name = "sizes")
    val MATERIALS = stringPreferencesKey(name = "materials")
    val MATERIAL_INFO = stringPreferencesKey(name = "material_info")
    val MADE_IN_COUNTRY_INFO = stringPreferencesKey(name = "made_in_country_info")
  }

  companion object {
    private const val FILTER_DATA_STORE = "filter_data_store"
  }
}
