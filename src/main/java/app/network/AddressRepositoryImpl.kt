/*
 * Implements AddressRepository by returning a flow built around ApiCallLambda with this repository
 * and the keyword.
 */
package app.network

import kotlinx.coroutines.flow.flow

class AddressRepositoryImpl @Inject constructor(
    internal val addressApi: AddressApi,
) : AddressRepository {

    /**
     * Each call makes a new cold flow that runs only when collected.
     */
    override fun fetchAddress(keyword: String): Flow<ResultWrapper<AddressReference>> =
        flow(ApiCallLambda(false, this, keyword))
}
