package net.dravonix.ssmarket.feature.some.imagesearch.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ApiResponse2
import app.network.SearchApi2
import app.network.StoreItem2
import app.network.UserSession
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The image search of one goods (opened from the goods detail by ImageSearchLauncher): the goods
 * that look like it. The list and a failed answer are published as flows the screen collects.
 */
class SomeImageSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val searchApi: SearchApi2
) : BaseViewModel(savedStateHandle) {
    private val wgIdx: Long = savedStateHandle.get<Long>("SomeImageSearchIHelper.KEY_WG_IDX") ?: 0L
    private val goodsName: String = savedStateHandle.get<String>("SomeImageSearchIHelper.KEY_GOODS_NAME").orEmpty()
    private val imageUrl: String = savedStateHandle.get<String>("SomeImageSearchIHelper.KEY_IMAGE_URL").orEmpty()

    private val failure = MutableStateFlow<ApiResponse2?>(null)
    private val products = MutableStateFlow<MutableList<StoreItem2>?>(null)

    /** The searched goods' image, shown in the top row. */
    fun currentKey(): String = imageUrl

    /** The searched goods' name, shown in the top row. */
    fun pastKey(): String = goodsName

    /** A failed answer (null until one fails). */
    fun loadState(): StateFlow<ApiResponse2?> = failure

    /** The similar goods (null until they load). */
    fun dispatchProductsFlow(): StateFlow<MutableList<StoreItem2>?> = products

    /** A member sees the similar goods in full; others see them locked. */
    fun updateItems(): Boolean = UserSession.isMbsJoined()

    /** An empty answer offers the membership to a non-member. */
    fun refreshItems(): Boolean = !UserSession.isMbsJoined()

    fun loadGoods() {
        if (isRefreshing) return
        setRefreshing(true)
        viewModelScope.launch {
            val answer = runCatching { searchApi.getSimilarProducts(wgIdx) }
            setRefreshing(false)
            answer.onSuccess { products.value = it.outputItems }
                // 900 is the network failure the list's failure handler tells apart.
                .onFailure { failure.value = ApiResponse2(status = 900L) }
        }
    }
}
