package x

/**
 * The my-goods list's folder row (row type 410): the buyer's folders and the one shown
 * ([folderItem]); the first folder is shown until one is tapped.
 */
class AdapterItemList {
    val folders: MutableList<FolderHeader.FolderItem> = mutableListOf()
    var selectedIndex = 0

    val folderItem: FolderHeader.FolderItem? get() = folders.getOrNull(selectedIndex)

    fun selectedFolder(): FolderHeader.FolderItem? = folderItem
}
