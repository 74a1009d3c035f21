package app

import app.network.FolderType
import app.network.StoreList
import app.network.WholesaleSummaryApi
import app.network.apiFlow
import javax.inject.Inject

/**
 * The saved-stores repository of the wishlist's by-store list; written from its caller
 * (SomeZzimStoreListViewModel) and the tree's other version of it, WholesaleSummarySource
 * (fetchWholesaleSummary over WholesaleSummaryApi).
 */
class ZzimRepository @Inject constructor(
    private val api: WholesaleSummaryApi
) {
    fun fetchWholesaleSummary(folderId: Long, folderType: FolderType) = apiFlow<StoreList>(false) {
        api.getWholesaleSummary(folderId, folderType)
    }
}
