/*
 * Sets up the filter bar for a zzim goods list and deletes zzim goods through the repository.
 * Construction builds the initial tab groups, passes them to initFilterState, then launches a
 * coroutine that upserts the made-in-country and building groups and marks the model ready.
 * deleteZzim publishes each final result to one of two LiveData fields, chosen by the action.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate

import app.network.ResultWrapper
import x.RecyclerItem as GoodsItem2
import app.network.ApiResponse2 as GoodsLoadResult
import x.GoodsResult
import x.ItemPage
import x.ZzimAction
import x.ZzimRepository
import x.ZzimGoodsRequest

/**
 * Members of FilterDelegate are forwarded to filterDelegate through Kotlin class delegation.
 */
class SomeZzimViewModel @Inject constructor(
    handle: SavedStateHandle,
    val repository: ZzimRepository,
    private val write: FilterDataProviderV2,
    private val filterDelegate: FilterDelegate,
) : BaseViewModel(handle), FilterDelegate by filterDelegate {
    /**
     * Becomes true only after both tab-group flows have completed. It stays false if either flow
     * fails or the scope is cancelled first.
     */
    private var isReady = false

    var page = 1

    val items: MutableLiveData<GoodsResult> = MutableLiveData()
    val deleteResult: MutableLiveData<ItemPage> = MutableLiveData()
    val deleteAllResult: MutableLiveData<GoodsLoadResult> = MutableLiveData()

    init {
        // Category and building start as empty groups. Of these, only the building group is
        // replaced later in this class.
        val tabGroupList = listOf(
            write.createGoodsInfoTabGroup(
                FilterDataProviderV2.GoodsInfoType.SChoice,
                FilterDataProviderV2.GoodsInfoType.ZzimByMe,
            ),
            write.createCategoryEmptyTabGroup(), /* 카테고리 */
            write.createBuildingEmptyTabGroup(), /* 빌딩 */
            write.createPriceTabGroup(), /* 가격대 */
        )

        initFilterState(
            tabGroupList,
            useStyleTab = false,
            useGoodsDetailInfoTab = false,
            useSizeTab = false,
        )

        // The made-in-country tab group is collected to completion before the building group is
        // requested, so the building group replaces its empty placeholder only after that flow ends.
        fetchJob = viewModelScope.launch {
            write.createMadeInCountryTabGroup().collect { upsertTabGroup(it) }
            write.createBuildingTabGroup().collect { upsertTabGroup(it) }
            isReady = true
        }
    }

    fun deleteZzim(
        action: ZzimAction,
        wgIdxList: ArrayList<Long> = ArrayList(),
        pickupList: ArrayList<GoodsItem2> = ArrayList(),
    ) {
        // pickupList is not put into the request. For DELETE_SELECTED it is only paired with the
        // result in ItemPage.
        val request = ZzimGoodsRequest()
        request.zzimGoods.option = action
        request.zzimGoods.wgIdxs = wgIdxList
        // Each call starts a separate collection in viewModelScope, which ends when the ViewModel
        // is cleared. Overlapping calls post their results in whatever order they finish.
        repository.deleteZzimGoods(request)
            .onEach { result ->
                when (result) {
                    // Loading is ignored, so the LiveData fields change only on a final Success or
                    // Failure.
                    ResultWrapper.Loading -> Unit
                    is ResultWrapper.Success -> result.data.let {
                        when (action) {
                            ZzimAction.DELETE_ALL -> deleteAllResult.value = it
                            ZzimAction.DELETE_SELECTED -> deleteResult.value = ItemPage(it, pickupList)
                        }
                    }
                    is ResultWrapper.Failure -> result.data.let {
                        when (action) {
                            ZzimAction.DELETE_ALL -> deleteAllResult.value = it
                            ZzimAction.DELETE_SELECTED -> deleteResult.value = ItemPage(it, pickupList)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
