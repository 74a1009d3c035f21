package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ApiClient @Inject constructor(
    private val remote: RemoteDataSource,
) : ProfileSource {
    /**
     * Both methods pass the suspend request to ResponseCollector, which yields a Flow of
     * ResultWrapper.
     */
    override fun categories(): Flow<ResultWrapper<ApiResultImpl>> = ResponseCollector {
        remote.fetchCategories()
    }

    override fun mains(): Flow<ResultWrapper<CartGroup>> = ResponseCollector {
        remote.fetchMains()
    }
}
