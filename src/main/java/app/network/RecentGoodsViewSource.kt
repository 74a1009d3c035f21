package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The recently viewed goods pages (ViewModelProviderSource of both recent goods page view models), each
 * one GoodsApi4.goodsView call in networkRequest. As in GoodsRepository's other version, failures show
 * no message (false) and a page is 36 goods of the "normal" type; fetchPage passes the cursor (the last
 * page's meta message) as nextPageToken, refreshPage asks the first page of the given goods type.
 */
class RecentGoodsViewSource @Inject constructor(private val api: GoodsApi4) : ViewModelProviderSource {

    override fun fetchPage(cursor: String?): Flow<ResultWrapper<out PageResult>> =
        networkRequest(false) { api.goodsView(cursor.orEmpty(), PER_PAGE, GOODS_TYPE) }

    override fun refreshPage(category: String?): Flow<ResultWrapper<out PageResult>> =
        networkRequest(false) { api.goodsView("", PER_PAGE, category.orEmpty()) }

    private companion object {
        const val PER_PAGE = 36L
        const val GOODS_TYPE = "normal"
    }
}
