package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ApiClient @Inject constructor(
    private val remote: RemoteDataSource,
) : ProfileSource {
    /**
     * Both methods pass the suspend request to networkRequest, which yields a Flow of
     * ResultWrapper.
     */
    override fun getApiResult(): Flow<ResultWrapper<ApiResultImpl>> = networkRequest {
        remote.fetchCategories()
    }

    override fun getCartGroup(): Flow<ResultWrapper<CartGroup>> = networkRequest {
        remote.fetchMains()
    }
}
