package app.network

/**
 * Defaults describe the first screen: loading, no items, personal folder type, not editing.
 */
data class ZzimStoreListState(
    val status: Status2 = Status2.Loading,
    val items: ItemList3<FolderInfo> = Defaults.empty(),
    val folderInfo: FolderInfo = FolderInfo(),
    val hasError: Boolean = false,
    val isEnabled: Boolean = true,
    val title: String = "",
    val isEditMode: Boolean = false,
    val isAllChecked: Boolean = false,
    val keyword: String = "",
    val isVisible: Boolean = true,
    val isBusy: Boolean = false,
    val folderType: FolderType = FolderType.PERSONAL,
) {
    /**
     * Entries with id 0 are dropped, so only real folders remain; an empty list stays empty.
     */
    fun folderItems() = items.mapNotNull {
        if (it.id == 0L) null else it
    }.toItemList()

    companion object {
        @JvmStatic
        fun version(): Int = 1
    }
}
