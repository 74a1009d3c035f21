package x

/**
 * A buyer's my-goods folder list, as the folder-manage adapter (SomeMyGoodsFolderMangeAdapter) and its
 * row (SomeMyGoodsFolderMangeItemViewHolder) read it; written from those callers, with only the members they use.
 */
class FolderHeader(val items: List<FolderItem>) {

    /** One folder: its id, its name (renamed in place by the adapter) and its thumbnail URL. */
    class FolderItem(val id: Long, var name: String, val thumbnail: String?)
}
