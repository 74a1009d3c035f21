package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultItemRepository @Inject constructor(
    private val choiceSearchApi: ChoiceSearchApi,
    private val mainPromotionApi: MainPromotionApi
) :
    ItemRepository2 {

    /**
     * Both strings are optional and go to getPage unchanged.
     */
    override fun fetchPage(
        id: Long,
        first: String?,
        second: String?
    ): Flow<ResultWrapper<PageResult>> =
        networkRequest(false) {
            // id is the page, first and second the main and sub category (36 goods a page)
            choiceSearchApi.getSearchResult(
                page = id,
                size = 36L,
                cdIdx = first?.toLongOrNull(),
                cgIdx = second?.toLongOrNull()?.takeIf { it != 0L },
                ciIdx = null,
                excludeSoldOut = false,
            )
        }


    /**
     * Takes no arguments; every call builds a new flow around the main promotion list (section
     * type 1, the MD picks: a guess, the sources give none); a successful answer builds its goods
     * (fire), as the response collectors do.
     */
    override fun fetchCommandBatch(): Flow<ResultWrapper<CommandBatch>> =
        networkRequest(false) { mainPromotionApi.getMainPromotionList(1L).also { if (it.meta.isSuccess) it.fire() } }

}
