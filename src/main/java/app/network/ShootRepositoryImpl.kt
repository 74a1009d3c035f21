/*
 * Implements ShootRepository by building each result with flow, passing a handler object as the
 * flow's block. Each handler gets the Boolean flag, the repository itself and the call's
 * arguments. Read calls pass false and createShoot passes true, following the pattern in the other
 * repositories.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShootRepositoryImpl @Inject constructor(
    internal val shootApi: ShootApi,
    internal val shootWriteApi: ShootWriteApi,
) : ShootRepository {
    override fun getDetailCutList(status: OrderStatus3, page: Long): Flow<ResultWrapper<OrderDetail>> {
        return flow(ResponseHandler(false, this, status, page))
    }

    override fun getGoodsForShoot(
        searchText: String?,
        sortBy: String?,
        excludeMbsShoots : Boolean,
        page: Long,
    ): Flow<ResultWrapper<GoodsResponse3>> {
        // searchText and sortBy stay nullable here and are handed to the handler unchanged.
        return flow(RequestCoroutineV3(false, this, searchText, sortBy, excludeMbsShoots, page))
    }

    override fun createShoot(shootList: ShootList): Flow<ResultWrapper<ApiResponse2>> {
        return flow(RequestEmitter(true, this, shootList))
    }
}
