/*
 * Holds the folder-management screen's state in one MutableStateFlow and exposes it read-only as
 * state. mutableState is internal so the action classes in this package can change it from their
 * callbacks. fetchFolders loads the folder list. The create and rename forms take text through
 * onCreateInput and onRenameInput and are checked by the validate methods. Deletion goes from the
 * alert methods to a request whose success action edits the list, and every change goes through
 * update as a copy of the whole state.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation

import androidx.lifecycle.SavedStateHandle
import app.network.FolderInfo
import app.network.FolderType
import app.network.ItemList6
import app.network.ItemRepository
import app.network.ListingRepository
import net.dravonix.ssmarket.R
import app.network.Status2
import app.network.ZzimStoreListState
import common.hasInvalidPattern
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeZzimFolderManagementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val itemRepository: ItemRepository,
    val listingRepository: ListingRepository,
) : BaseViewModel(savedStateHandle) {
    internal val mutableState = MutableStateFlow(ZzimStoreListState())

    val state = mutableState.asStateFlow()

    fun fetchFolders() {
        // Refreshing is turned on while loading and off after both success and failure.
        onApiResultInViewModelScope(
                itemRepository.getZzimFolders(),
                onLoading = { setRefreshing(true) },
                onSuccess = { response: ItemList6 ->
                    setRefreshing(false)
                    mutableState.update { state ->
                        state.copy(
                            status = Status2.Ready,
                            folders = response.items.map {
                                // Each server item becomes a FolderInfo, with goodsCount stored as
                                // count; the whole list is replaced and status becomes Ready.
                                FolderInfo(
                                    id = it.id,
                                    name = it.name,
                                    type = it.type,
                                    count = it.goodsCount
                                )
                            }.toImmutableList()
                        )
                    }
                },
                onFailure = { response: ItemList6 ->
                    setRefreshing(false)
                    val errorCode = when (response.meta.code) {
                        // Meta code 900 maps to error code 1 and any other code maps to 2; for
                        // example, code 500 gives Failure(2, message).
                        900L -> 1
                        else -> 2
                    }
                    mutableState.update { state ->
                        state.copy(
                            status = Status2.Failure(
                                errorCode,
                                response.meta.message
                            )
                        )
                    }
                }
            )
    }

    fun onLoadFailed() =
        mutableState.update { it.copy(hasLoadFailed = true) }

    /**
     * Returns the create form to a personal folder with empty input, and also clears hasLoadFailed
     * and hides the delete alert.
     */
    fun resetCreateForm() =
        mutableState.update {
            it.copy(
                hasLoadFailed = false,
                folderType = FolderType.PERSONAL,
                createInput = "",
                isDeleteShown = false
            )
        }

    fun validateCreateInput() {
        // Trimming first means a blank input such as three spaces counts as empty, and the trimmed
        // name is written back to createInput.
        val pattern = mutableState.value.createInput.trim()
        // Empty or over-long names are flagged
        val isCreateChecked = pattern.isEmpty() || ZzimStoreListState.maxNameLength() < pattern.length
        mutableState.update {
            it.copy(
                isCreateChecked = isCreateChecked,
                createInput = pattern
            )
        }
    }

    fun onCreateInput(input: String) {
        // Input with an invalid pattern gets a toast and leaves the previous text in place;
        // accepted input stays untrimmed until validateCreateInput runs.
        if (input.hasInvalidPattern()) {
            emitToast(R.string.loc_zzim_41)
            return
        }

        mutableState.update {
            it.copy(
                createInput = input,
                isCreateChecked = true
            )
        }
    }

    /**
     * true selects SHARED and false selects PERSONAL.
     */
    fun setFolderType(isShared: Boolean) =
        mutableState.update {
            it.copy(
                folderType = if (isShared) FolderType.SHARED
                    else FolderType.PERSONAL
            )
        }

    /**
     * Leaves edit mode and clears the selection and the rename text; RenameFolderAction calls this
     * after a rename.
     */
    fun resetSelectedFolder() = mutableState.update {
        it.copy(
            selectedFolder = FolderInfo(),
            isEditMode = false,
            renameInput = ""
        )
    }

    fun validateRenameInput() {
        // Applies the same trim and length rule as validateCreateInput, here to renameInput.
        val pattern = mutableState.value.renameInput.trim()
        // Empty or over-long names are flagged
        val isRenameChecked = pattern.isEmpty() || ZzimStoreListState.maxNameLength() < pattern.length
        mutableState.update {
            it.copy(
                isRenameChecked = isRenameChecked,
                renameInput = pattern
            )
        }
    }

    fun onRenameInput(input: String) {
        // Rejected input shows the same toast as the create form and keeps the old text.
        if (input.hasInvalidPattern()) {
            emitToast(R.string.loc_zzim_41)
            return
        }

        mutableState.update {
            it.copy(
                renameInput = input,
                isRenameChecked = true
            )
        }
    }

    /**
     * DeleteFolderAction calls this after a delete; it resets selectedFolder to an empty
     * FolderInfo and ends submitting.
     */
    fun clearSubmitting() =
        mutableState.update {
            it.copy(
                selectedFolder = FolderInfo(),
                isSubmitting = false
            )
        }

    /** The create form's name cleared (its clear button). */
    fun clearCreateInput() = mutableState.update { it.copy(createInput = "", isCreateChecked = false) }

    /** The rename form for [folder] (its row's pen), starting from its name. */
    fun showZzimFolderEditAlert(folder: FolderInfo) = mutableState.update {
        // isRenameChecked starts false even though renameInput already holds the folder's name.
        it.copy(selectedFolder = folder, isEditMode = true, renameInput = folder.name, isRenameChecked = false)
    }

    /** The rename form's name cleared (its clear button). */
    fun clearRenameInput() = mutableState.update { it.copy(renameInput = "", isRenameChecked = false) }

    /** The delete alert for [folder] (its row's x). */
    fun showZzimFolderDeleteAlert(folder: FolderInfo) = mutableState.update { it.copy(selectedFolder = folder, isDeleteShown = true) }

    /**
     * Clears selectedFolder, so it must not run before onZzimFolderDeleteAlertDeleteClick reads
     * the folder.
     */
    fun hideFolderDeleteAlert() = mutableState.update { it.copy(selectedFolder = FolderInfo(), isDeleteShown = false) }

    /** The delete alert confirmed: the folder is deleted at the server and dropped from the list (DeleteFolderAction). */
    fun onZzimFolderDeleteAlertDeleteClick() {
        // The folder is read before any state change, and it stays selected until
        // DeleteFolderAction's clearSubmitting resets it.
        val folder = mutableState.value.selectedFolder
        mutableState.update { it.copy(isDeleteShown = false) }
        // The three actions follow the delete request in the same order in which fetchFolders
        // names onLoading, onSuccess and onFailure.
        onApiResultInViewModelScope(
            listingRepository.deleteFolder(folder.id),
            LoadingStartAction(this),
            DeleteFolderAction(this, folder.name, folder.id),
            LoadingStopOnFailureAction(this),
        )
    }

    companion object
}
