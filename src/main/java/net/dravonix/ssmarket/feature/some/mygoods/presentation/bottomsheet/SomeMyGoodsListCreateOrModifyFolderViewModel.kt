/*
 * Holds the state of a bottom sheet that creates or renames a folder: the refreshing flag, a
 * folder list, and the latest API answers. Both requests go through goodsRepository to
 * onEachApiInViewModelScope. Loading turns refreshing on, and any later result turns it off.
 * Success data goes to ldCreateFolder for a create and to response for a rename.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import app.network.RecordEnvelope as CreateFolderResponse
import x.FolderHeader as FolderList
import x.GoodsRepository
import app.network.ResultWrapper
import app.network.Inject

class SomeMyGoodsListCreateOrModifyFolderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val goodsRepository: GoodsRepository,
) : BaseViewModel(savedStateHandle) {

    /**
     * This is the id of the folder that onModifyFolder renames. It starts at 0, so set it before
     * calling onModifyFolder.
     */
    internal var pendingId: Long = 0L

    internal var folderList = MutableLiveData<FolderList>()

    internal var response = MutableLiveData<ApiResponse>()

    /**
     * Assigns value directly, so it must be called on the main thread.
     */
    internal fun setResponse(value: ApiResponse) {
        response.value = value
    }

    internal fun setFolderList(value: FolderList) {
        folderList.value = value
    }

    internal val ldCreateFolder = MutableLiveData<CreateFolderResponse>()

    /** Creates a folder named [name]; a successful answer (the new folder's id) goes to ldCreateFolder. */
    internal fun onCreateFolder(name: String) = onEachApiInViewModelScope(goodsRepository.createFolder(name)) {
        // Any result other than Loading clears refreshing, so an error also stops the indicator.
        setRefreshing(it is ResultWrapper.Loading)
        if (it is ResultWrapper.Success) ldCreateFolder.value = it.data
    }

    /** Renames the folder pendingId to [name]; a successful answer goes to response. */
    internal fun onModifyFolder(name: String) = onEachApiInViewModelScope(goodsRepository.modifyFolder(pendingId, name)) {
        // pendingId is read when this call is made, so a later change does not affect a request
        // already sent.
        setRefreshing(it is ResultWrapper.Loading)
        if (it is ResultWrapper.Success) setResponse(it.data)
    }
}
