package x

import app.network.ApiResponse2
import app.network.PopupApi
import app.network.ResultWrapper
import app.network.VersionResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the intro info (the popup banners call, whose content holds the must / need update
 * versions): Loading, then Success with the response, or Failure (900 for a network error).
 */
class FetchIntroInfoUseCase @Inject constructor(private val popupApi: PopupApi) {
    fun fetch(): Flow<ResultWrapper<VersionResponse>> = flow {
        emit(ResultWrapper.Loading)
        val response = try {
            popupApi.getIntroInfo()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(ResultWrapper.Failure(VersionResponse().apply { meta = ApiResponse2(code = 900L, message = e.toString()) }))
            return@flow
        }
        emit(ResultWrapper.Success(response))
    }
}
