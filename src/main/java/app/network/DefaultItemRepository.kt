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
        parseApiResponse(invoke = {
            choiceSearchApi.getPage(
                id = id,
                first = first,
                second = second
            )
        })


    /**
     * Takes no arguments; every call builds a new flow around getCommandBatch().
     */
    override fun fetchCommandBatch(): Flow<ResultWrapper<CommandBatch>> =
        parseApiResponse(invoke = { mainPromotionApi.getCommandBatch() })

}
