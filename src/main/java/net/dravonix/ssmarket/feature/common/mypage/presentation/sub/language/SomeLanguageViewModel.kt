/*
 * Holds the language screen's injected repositories, feature flag source and API client, plus two
 * live-data holders that the handler classes in this package fill. The repositories are internal
 * so that those handlers can call them directly.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ApiClient
import app.network.ApiResponse
import app.network.BuildingRepository
import app.network.CartRepository
import app.network.FeatureFlagSource
import app.network.Inject
import app.network.ItemList5
import app.network.LanguageRepository
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeLanguageViewModel @Inject constructor(
    handle: SavedStateHandle,
    internal val featureFlagSource: FeatureFlagSource,
    private val apiClient: ApiClient,
    internal val cartRepository: CartRepository,
    internal val buildingRepository: BuildingRepository,
    internal val languageRepository: LanguageRepository
) : BaseViewModel(handle) {
    /**
     * Set by ReadResultHandler from success or failure results.
     */
    val items = MutableLiveData<ItemList5>()
    /**
     * Set by LoadLanguagesCollector with each loaded response.
     */
    val response = MutableLiveData<ApiResponse>()
}
