/*
 * Fetches a goods search result for an item index held in saved state and exposes it as observable
 * data. The index, name and image URL are read through the SavedStateHandle. loadGoods passes the
 * index to the use case, sets the refreshing flag when the call starts, and clears it again before
 * publishing the result.
 */
package net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.Inject
import app.network.ResourceIds2
import app.network.ResultGetSearch
import app.network.SavedStateDelegateFactory
import app.network.ZzimGoodsUseCase
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeZzimTogetherGoodsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val zzimGoodsUseCase: ZzimGoodsUseCase
) : BaseViewModel(savedStateHandle) {
    
    private val mutableResult = MutableLiveData<ResultGetSearch>()
    val resultData: LiveData<ResultGetSearch> = mutableResult

    /**
     * Defaults to 0 when the key is absent, so fetch then receives 0.
     */
    private val wgIdx by SavedStateDelegateFactory(savedStateHandle, "SomeZzimTogetherGoodsIHelper.KEY_WG_IDX", 0L)
    val name by SavedStateDelegateFactory(savedStateHandle, "SomeZzimTogetherGoodsIHelper.KEY_GOODS_NAME", "")
    val imageUrl by SavedStateDelegateFactory(savedStateHandle, "SomeZzimTogetherGoodsIHelper.KEY_IMAGE_URL", "")

    fun loadGoods() {
        // A call made while a load is still refreshing shows a snackbar and starts no second
        // request.
        if (isRefreshing()) {
            emitSnackBar(ResourceIds2.string.loc_text_816)
            return
        }

        onApiResultInViewModelScope(
            zzimGoodsUseCase.fetch(wgIdx),
            { setRefreshing(true) },
            { result ->
                setRefreshing(false)
                mutableResult.value = result
            },
            { result ->
                setRefreshing(false)
                // Both result callbacks clear the refreshing flag before publishing, so a later
                // loadGoods call is not blocked.
                mutableResult.value = result
            }
        )
    }
}
