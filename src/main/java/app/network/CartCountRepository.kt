/*
 * Supplies the two count requests as cold flows. Nothing runs until a flow is collected, and each
 * collection runs the given collector object.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CartCountRepository @Inject constructor(
    internal val apiClient: ApiClient9
) : SnapshotSource {

    override fun fetchCount(id: Long): Flow<ResultWrapper<out ApiResponse2>> =
        flow(
            ApiCallCollectorV6(
                false,
                this@CartCountRepository,
                id
            )
        )

    /**
     * This has the same shape as fetchCount, but it uses ResponseFetcherV17 and passes true
     * instead of false.
     */
    override fun fetchCountRefresh(id: Long): Flow<ResultWrapper<out ApiResponse2>> =
        flow(
            ResponseFetcherV17(
                true,
                this@CartCountRepository,
                id
            )
        )
}
