/*
 * Holds state for one zzim folder's store list. Folder id, name and type are read from
 * SavedStateHandle, and loadStoreList fetches the wholesale summary through ZzimRepository with
 * ShowRefreshing, ResultUpdate and HideRefreshing as its loading, success and failure steps. Those
 * steps and RefreshingCollector write the internal members, while refreshing and storeListData
 * expose read-only views.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.FolderType

import app.network.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.ReadOnlyStateFlow
import app.network.SavedStateDelegateFactory
import app.network.ServicesAvailabilityRepository
import kotlinx.coroutines.flow.StateFlow
import app.network.StoreList
import app.ZzimRepository
import app.network.StateFlowFactory.create

class SomeZzimStoreListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val servicesAvailabilityRepository: ServicesAvailabilityRepository,
    val zzimRepository: ZzimRepository
) : BaseViewModel(savedStateHandle) {

    /**
     * These key strings must match the ones the caller stores the folder arguments under.
     */
    val folderId: Long by SavedStateDelegateFactory(savedStateHandle, "SomeZzimStoreListIHelper.KEY_FOLDER_ID", 0L)
    val folderName: String by SavedStateDelegateFactory(savedStateHandle, "SomeZzimStoreListIHelper.KEY_FOLDER_NAME", "")
    val folderType: FolderType by SavedStateDelegateFactory(savedStateHandle, "SomeZzimStoreListIHelper.KEY_FOLDER_TYPE", FolderType.NONE)

    internal val refreshingState: MutableStateFlow<Boolean> = create(false)
    val refreshing: StateFlow<Boolean> = ReadOnlyStateFlow(refreshingState, null)

    /**
     * It is internal so the step classes in this module can set its value, while observers get it
     * only as LiveData.
     */
    internal val storeList = MutableLiveData<StoreList>()
    val storeListData: LiveData<StoreList> = storeList

    /** Loads the folder's saved stores (GET retrieval/v1/zzim/wholesale/summary) into storeListData. */
    fun loadStoreList() = onApiResultInViewModelScope(
        zzimRepository.fetchWholesaleSummary(folderId, folderType),
        onLoading = ShowRefreshing(this), onSuccess = ResultUpdate(this), onFailure = HideRefreshing(this)
    )

    val firstPage = 1
}
