/*
 * Holds folder management state and runs folder requests against GoodsRepository, exposing the
 * results as LiveData that the activity observes. Each request wraps a repository flow in an
 * onEach handler that reacts to Loading, Success and Failure. It then launches collection of that
 * flow in viewModelScope. The isLoading flag is raised on Loading and cleared on Success or
 * Failure. While it is raised, the two delete calls show a toast instead of starting another
 * request. StateCollector applies folder list results to folderHeader in the same way.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.foldermanage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import app.network.ApiResponse
import x.AppResources
import x.CollectorAction
import app.network.CoroutineLauncher
import x.FlowBuilder as FlowCollectors
import x.FolderHeader
import app.network.FolderReorderRequest as FolderIdsRequest
import x.GoodsRepository
import app.network.ResultWrapper as Resource

class SomeMyGoodsFolderManageViewModel @Inject constructor(
    handle: SavedStateHandle,
    internal val repository: GoodsRepository
) : BaseViewModel(handle) {
    /**
     * In the code here only StateCollector writes this, on Success and on Failure alike, so the
     * header is replaced whatever the outcome.
     */
    val folderHeader = MutableLiveData<FolderHeader>()
    /**
     * Receives the bulk delete's response on success and on failure alike; observers must tell the
     * two apart from the ApiResponse itself.
     */
    val apiResponse = MutableLiveData<ApiResponse>()
    /**
     * Holds the adapter position to remove; posted only when a single delete succeeds.
     */
    val deletedPosition = MutableLiveData<Int>()

    /**
     * Shared by both delete calls and StateCollector; updateFolderOrder neither checks nor changes
     * it.
     */
    internal var isLoading: Boolean = false

    fun deleteFolders(ids:List<Long>) {
        // While a request is in flight, this shows the busy toast and sends nothing.
        if (isLoading)
            Toast.customToastShow(getString(AppResources.StringKeys.loc_text_816), true) else {
            val flow = FlowCollectors.onEach(repository.deleteFolders(FolderIdsRequest(ids))) {
                when (it) {
                    Resource.Loading -> {
                        setRefreshing(true)
                        isLoading = true
                    }

                    is Resource.Success -> {
                        setRefreshing(false)
                        isLoading = false
                        // The payload is cast to ApiResponse, so any other payload type throws
                        // ClassCastException here.
                        apiResponse.value = it.data as ApiResponse
                    }

                    is Resource.Failure -> {
                        setRefreshing(false)
                        isLoading = false
                        apiResponse.value = it.data as ApiResponse
                    }
                }
            }
            // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            CoroutineLauncher.launch(viewModelScope, null, null, CollectorAction(flow), 3)
        }
    }

    /**
     * Example: confirming the delete of folder 42 shown at row 3 calls deleteFolder(3, 42); the
     * repository gets 42, and on Success deletedPosition becomes 3, so the activity removes row 3.
     */
    fun deleteFolder(position: Int, folderId:Long) {
        if (isLoading)
            Toast.customToastShow(getString(AppResources.StringKeys.loc_text_816), false)else {
            val flow = FlowCollectors.onEach(repository.deleteFolder(folderId)) {
                when (it) {
                    Resource.Loading -> {
                        setRefreshing(true)
                        isLoading = true
                    }

                    is Resource.Success -> {
                        setRefreshing(false)
                        isLoading = false
                        deletedPosition.value = position
                    }

                    is Resource.Failure -> {
                        // On Failure no position is posted, so the row stays in the list and only
                        // the loading state is cleared.
                        setRefreshing(false)
                        isLoading = false
                    }
                }
            }
            CoroutineLauncher.launch(viewModelScope, null, null, CollectorAction(flow), 3)
        }
    }

    val reorderResultData = MutableLiveData<ApiResponse>()

    /** Saves the folders' order (their ids in list order); the answer, success or failure, goes to reorderResultData. */
    fun updateFolderOrder(ids: List<Long>) {
        val flow = FlowCollectors.onEach(repository.updateFolderOrder(FolderIdsRequest(ids))) {
            // Loading is ignored, so a reorder shows no refreshing state and is never blocked by
            // isLoading.
            when (it) {
                is Resource.Success -> reorderResultData.value = it.data
                is Resource.Failure -> reorderResultData.value = it.data
                else -> {}
            }
        }
        CoroutineLauncher.launch(viewModelScope, null, null, CollectorAction(flow), 3)
    }

    // Applies folder list results to the loading state and the folder header.
    class StateCollector(private val model: SomeMyGoodsFolderManageViewModel) : suspend (Resource<*>) -> Unit {
        override suspend fun invoke(state: Resource<*>) {
            when (state) {
                Resource.Loading -> {
                    model.setRefreshing(true)
                    model.isLoading = true
                }

                is Resource.Success -> {
                    model.setRefreshing(false)
                    model.isLoading = false
                    // Both outcomes cast the payload to FolderHeader, so a failure also replaces
                    // the shown header with whatever data it carries.
                    model.folderHeader.value = state.data as FolderHeader
                }

                is Resource.Failure -> {
                    model.setRefreshing(false)
                    model.isLoading = false
                    model.folderHeader.value = state.data as FolderHeader
                }
            }
        }
    }
}
