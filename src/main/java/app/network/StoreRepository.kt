/*
 * Exposes each StoreApi2 call as a Flow of ResultWrapper by handing the call to networkRequest as
 * a lambda, with false as the flag every time.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoreRepository @Inject constructor(
    internal val storeApi: StoreApi2
) : PagedSourceProvider {

    override fun myPage(): Flow<ResultWrapper<MyPage>> = networkRequest(false) { storeApi.myPage() }

    override fun payments(page: Long, perPage: Long): Flow<ResultWrapper<Payments>> =
        networkRequest(false) { storeApi.payments(page, perPage) }

    override fun faq(): Flow<ResultWrapper<Faq2>> = networkRequest(false) { storeApi.faq() }
}
