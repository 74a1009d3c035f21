package app.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs one API call as a flow: Loading, then Success when the answer's meta code is 2xx, else
 * Failure. A failed call yields a fresh T whose meta carries the code (HTTP code, 900 network,
 * 901 other). With showToast the failure message is shown, except for 455.
 */
inline fun <reified T : ApiResponse2> networkRequest(
    showToast: Boolean = true,
    crossinline call: suspend () -> T
): Flow<ResultWrapper<T>> = flow {
    emit(ResultWrapper.Loading)
    val response: T = try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val code = when (e) {
            is HttpException -> e.code().toLong()
            is IOException -> 900L
            else -> 901L
        }
        val message = AppUtils.getString(if (code == 900L) ResourceIds2.StringIds.loc_text_712 else ResourceIds2.StringIds.loc_text_1898)
        T::class.java.newInstance().apply { meta = ApiResponse2(code = code, message = if (code == 455L) "" else message) }
    }
    if (response.meta.isSuccess) {
        emit(ResultWrapper.Success(response))
    } else {
        if (showToast && response.meta.code != 455L) ToastUtil.showToast(response.meta.message, false)
        emit(ResultWrapper.Failure(response))
    }
}
