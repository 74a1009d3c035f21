package x

import app.network.ApiResponse2

/**
 * A buyer's my-goods folder list, as the folder-manage adapter (SomeMyGoodsFolderMangeAdapter), its
 * row (SomeMyGoodsFolderMangeItemViewHolder) and screen read it (the answer of GoodsRepository.getFolders);
 * written from those callers, with only the members they use.
 */
class FolderHeader(val items: List<FolderItem> = emptyList()) : ApiResponse2() {

    /** One folder: its id, its name (renamed in place by the adapter), its thumbnail URL and goods count. */
    class FolderItem(val id: Long, var name: String, var thumbnail: String? = null, var itemCount: Long = 0)
}
