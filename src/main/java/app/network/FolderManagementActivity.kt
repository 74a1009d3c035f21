/*
 * Hosts the folder management screen and connects it to its view model. onCreate launches a
 * lifecycle-scoped block and requests the folder list, and ComposeContent rebuilds
 * SomeFolderManagementScreen from the view model's state flow and refreshing LiveData. Screen
 * callbacks go to view model methods, remembered wrapper objects or local lambdas. The create and
 * rename lambdas validate input first, then read the mutable state to choose between a toast and a
 * repository call. That call's result is handled by three action objects given to
 * onApiResultInViewModelScope. Reordering either emits a finish event directly or sends the folder
 * ids to the repository.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.AddItemWithSnackbar
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.ClearStateLoop
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.ClearStateOnEventLoop
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.FinishEventEmitter
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.LoadingStartOnRetryAction
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.LoadingStopOnFailureAction
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.RefreshFinishEmitter
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.RenameFolderAction
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel
import net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.StartRefreshAction

class FolderManagementActivity : BaseInjectedActivity6<BaseViewModel>() {
    private val noValue: Nothing? = null

    /**
     * Built lazily from this activity's store, factory and extras providers, so the first access
     * in onCreate creates or retrieves the instance.
     */
    val viewModel: SomeZzimFolderManagementViewModel by ViewModelLazy(
        SomeZzimFolderManagementViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    /**
     * Hands the same instance to the base class, typed as BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override val screenName: String = "\uc18c\ub9e4_\ucc1c\ubaa9\ub85d_\ud3f4\ub354\uad00\ub9ac"

    /**
     * Returns null on every read.
     */
    override val screenCode: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(block = LifecycleCollectionBlock(this))
        // Runs on every onCreate, so a recreated activity fetches the folders again.
        viewModel.fetchFolders()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    @Composable
    override fun ComposeContent() {
        // Reading the collected value subscribes this composable, so every new state triggers
        // recomposition.
        val state1: ZzimStoreListState = viewModel.state.collectAsState().value
        // Reads false until the LiveData emits its first value.
        val isRefreshing: Boolean = viewModel.ldIsRefreshing.observeAsState(false).value
        SomeFolderManagementScreen(
            state1,
            isRefreshing,
            ::fetch,
            viewModel::onLoadFailed,
            remember(viewModel) { ViewModelActionRef(viewModel) }::invoke,
            remember(viewModel) { ViewModelIconRef(viewModel) }::invoke,
            viewModel::onCreateInput,
            remember(viewModel) { ViewModelBooleanRef(viewModel) }::invoke,
            {
                // Validation runs before the state is read, so the empty and checked flags below
                // reflect this input.
                viewModel.validateCreateInput()
                val folderViewModel = viewModel
                val currentState = folderViewModel.mutableState.value
                // A new folder is only requested when nothing is in progress and the name is valid
                if (!currentState.isLoading) {
                    // An empty name shows a toast and no request is sent. A name with
                    // isCreateChecked true sends nothing and shows no toast.
                    if (currentState.createInput.isEmpty()) {
                        folderViewModel.emitToast(R.string.loc_text_2980)
                    } else if (!currentState.isCreateChecked) {
                        // For example, with isLoading false, createInput "Work" and
                        // isCreateChecked false, this calls createFolder(folderType, "Work"). The
                        // three action objects then handle the stages of that result.
                        folderViewModel.onApiResultInViewModelScope(
                            folderViewModel.itemRepository.createFolder(
                                currentState.folderType,
                                currentState.createInput
                            ),
                            ClearStateLoop(folderViewModel),
                            AddItemWithSnackbar(folderViewModel),
                            ClearStateOnEventLoop(folderViewModel)
                        )
                    }
                }
            },
            remember(viewModel) { ViewModelFolderEditRef(viewModel) }::invoke,
            remember(viewModel) { ViewModelReadRef(viewModel) }::invoke,
            remember(viewModel) { ViewModelConnectRef(viewModel) }::invoke,
            remember(viewModel) { ViewModelNameRef(viewModel) }::invoke,
            {
                // State is read after validateRenameInput runs, so the id and name reflect what
                // that call left in the state.
                viewModel.validateRenameInput()
                val folderViewModel = viewModel
                val currentState = folderViewModel.mutableState.value
                // The id and name are captured here so that RenameFolderAction receives the values
                // as of this click.
                val folderId = currentState.selectedFolder.id
                val editedName = currentState.renameInput
                // The selected folder is renamed only with a non-empty, valid name
                if (currentState.renameInput.isEmpty()) {
                    // An empty rename shows the same toast as an empty create.
                    folderViewModel.emitToast(R.string.loc_text_2980)
                } else if (!currentState.isRenameChecked) {
                    // Unlike the create path, this branch does not look at isLoading before
                    // sending the rename.
                    folderViewModel.onApiResultInViewModelScope(
                        folderViewModel.listingRepository.renameFolder(folderId, editedName),
                        LoadingStartOnRetryAction(folderViewModel),
                        RenameFolderAction(folderViewModel, folderId, editedName),
                        LoadingStopOnFailureAction(folderViewModel)
                    )
                }
            },
            viewModel::showZzimFolderDeleteAlert,
            viewModel::hideFolderDeleteAlert,
            viewModel::onZzimFolderDeleteAlertDeleteClick,
            ::finishWithReorder
        )
    }

    /**
     * Backs the screen's fetch callback and issues the same request as onCreate.
     */
    private fun fetch() {
        viewModel.fetchFolders()
    }

    /**
     * The screen calls this with its final folder order when it finishes.
     */
    private fun finishWithReorder(reorderedList: List<FolderInfo>) {
        val folderViewModel = viewModel
        // An empty list skips the repository entirely and emits the finish event through a
        // KeyedRequest.
        if (reorderedList.isEmpty()) {
            folderViewModel.launchEmitEvent(
                KeyedRequest("SomeZzimFolderManagementViewModel.EVENT_TYPE_FINISH")
            )
            return
        }
        // Only the ids are sent, in the list's order. For example, folders with ids 3, 1, 2 become
        // [3, 1, 2].
        val folderList = reorderedList.map { it.id }
        folderViewModel.onApiResultInViewModelScope(
            folderViewModel.listingRepository.reorderFolders(folderList),
            StartRefreshAction(folderViewModel),
            FinishEventEmitter(folderViewModel),
            RefreshFinishEmitter(folderViewModel)
        )
    }
}
