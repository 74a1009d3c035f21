package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The zzim folder management screen's state (SomeZzimFolderManagementViewModel): the load status and
 * folders; the create form (shown, its name, its type, whether the name was found wrong) and the
 * rename form (the folder, its name, the same check); the delete alert; a request under way.
 * Defaults describe the first screen: loading, no folders, personal folder type, no form open.
 */
data class ZzimStoreListState(
    val status: Status2 = Status2.Loading,
    val folders: ImmutableList<FolderInfo> = Defaults.empty(),
    val selectedFolder: FolderInfo = FolderInfo(),
    val hasLoadFailed: Boolean = false,
    val createInput: String = "",
    val isCreateChecked: Boolean = false,
    val isEditMode: Boolean = false,
    val renameInput: String = "",
    val isRenameChecked: Boolean = false,
    val isDeleteShown: Boolean = false,
    val isSubmitting: Boolean = false,
    val isLoading: Boolean = false,
    val folderType: FolderType = FolderType.PERSONAL,
) {
    /**
     * Entries with id 0 are dropped, so only real folders remain; an empty list stays empty.
     */
    fun folderItems() = folders.mapNotNull {
        if (it.id == 0L) null else it
    }.toImmutableList()
    companion object {
        @JvmStatic
        fun version(): Int = 1

        /** The longest folder name (the tree gives no figure; the folder name counter's example total). */
        @JvmStatic
        fun maxNameLength(): Int = 20
    }
}
