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

class FolderManagementActivity : BaseInjectedActivity() {
    private val noValue: Nothing? = null

    private val viewModel: SomeZzimFolderManagementViewModel by ViewModelLazy(
        SomeZzimFolderManagementViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        CreationExtrasProvider(this)
    )

    override val vm: BaseViewModel
        get() = viewModel

    /**
     * The screen name is a fixed string for the base activity and is not read elsewhere in this
     * class.
     */
    override val screenName: String = "\uc18c\ub9e4_\ucc1c\ubaa9\ub85d_\ud3f4\ub354\uad00\ub9ac"

    override val screenCode: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is started before the first fetch so events emitted by fetchFolders are not
        // missed.
        lifecycleScope.launch(block = LifecycleCollectionBlock(this))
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
        val state1: ZzimStoreListState = viewModel.uiState.collectAsState().value
        val isRefreshing: Boolean = viewModel.ldIsRefreshing.observeAsState(false).value
        SomeFolderManagementScreen(
            state1,
            isRefreshing,
            ::fetch,
            viewModel::onConnectionFailed,
            remember(viewModel) { ViewModelActionRef(viewModel) },
            remember(viewModel) { ViewModelIconRef(viewModel) },
            viewModel::RemoteActionCompatParcelizer,
            remember(viewModel) { ViewModelBooleanRef(viewModel) },
            {
                viewModel.prepareAddFolder()
                val folderViewModel = viewModel
                val currentState = folderViewModel._uiState.value
                // A new folder is only requested when nothing is in progress and the name is valid
                if (!currentState.isLoading) {
                    if (currentState.newFolderName.isEmpty()) {
                        // An empty name shows the same toast as an empty rename; a non-empty but
                        // invalid name falls through silently.
                        folderViewModel.emitToast(R.string.loc_text_2980)
                    } else if (currentState.isNewFolderNameValid) {
                        folderViewModel.onApiResultInViewModelScope(
                            folderViewModel.folderAddRepository.addFolder(
                                currentState.folderType,
                                currentState.newFolderName
                            ),
                            ClearStateLoop(folderViewModel),
                            AddItemWithSnackbar(folderViewModel),
                            ClearStateOnEventLoop(folderViewModel)
                        )
                    }
                }
            },
            remember(viewModel) { ViewModelFolderEditRef(viewModel) },
            remember(viewModel) { ViewModelReadRef(viewModel) },
            remember(viewModel) { ViewModelConnectRef(viewModel) },
            remember(viewModel) { ViewModelNameRef(viewModel) },
            {
                // State is read after prepareRenameFolder runs, so the id and name reflect what
                // that call left in the state.
                viewModel.prepareRenameFolder()
                val folderViewModel = viewModel
                val currentState = folderViewModel._uiState.value
                // The id and name are captured once so the request and RenameFolderAction use the
                // same values even if the state changes before the result arrives.
                val folderId = currentState.selectedFolder.folderId
                val editedName = currentState.editedFolderName
                // The selected folder is renamed only with a non-empty, valid name
                if (currentState.editedFolderName.isEmpty()) {
                    folderViewModel.emitToast(R.string.loc_text_2980)
                } else if (currentState.isEditedFolderNameValid) {
                    folderViewModel.onApiResultInViewModelScope(
                        folderViewModel.folderRepository.renameFolder(folderId, editedName),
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

    private fun fetch() {
        viewModel.fetchFolders()
    }

    private fun finishWithReorder(reorderedList: List<FolderUiModel>) {
        val folderViewModel = viewModel
        // An empty list skips the reorder request and only emits the finish event, so leaving
        // without reordering never calls the server.
        if (reorderedList.isEmpty()) {
            folderViewModel.launchEmitEvent(
                KeyedRequest("SomeZzimFolderManagementViewModel.EVENT_TYPE_FINISH")
            )
            return
        }
        // Only folder ids are sent; the order of the list is the new order, so the mapping must
        // keep the given sequence.
        val folderList = reorderedList.map { it.folderId }
        // The three callbacks are passed in the same start, success, failure order as the add and
        // rename calls.
        folderViewModel.onApiResultInViewModelScope(
            folderViewModel.folderRepository.reorderFolders(folderList),
            StartRefreshAction(folderViewModel),
            FinishEventEmitter(folderViewModel),
            RefreshFinishEmitter(folderViewModel)
        )
    }
}
