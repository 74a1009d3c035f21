package net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import x.FolderList
import app.network.GoodsRepository
import app.network.Inject

/**
 * Holds the folder list and the create or modify response for the bottom sheet.
 */
class SomeMyGoodsListCreateOrModifyFolderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val goodsRepository: GoodsRepository,
) : BaseViewModel(savedStateHandle) {

    /**
     * Starts at 0 until a caller assigns it.
     */
    internal var pendingId: Long = 0L

    internal var folderList = MutableLiveData<FolderList>()

    internal var response = MutableLiveData<ApiResponse>()

    /**
     * Assigns through value, so this must run on the main thread.
     */
    internal fun setResponse(value: ApiResponse) {
        response.value = value
    }

    /**
     * Like setResponse, this is a main-thread assignment.
     */
    internal fun setFolderList(value: FolderList) {
        folderList.value = value
    }
}
