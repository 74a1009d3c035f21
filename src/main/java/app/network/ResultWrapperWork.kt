package app.network

/** Hands one state of an API call to its callback: [onLoading], [onSuccess] or [onFailure] with the response. */
suspend fun <T> ResultWrapper<T>.doWork(
    onLoading: suspend () -> Unit,
    onSuccess: suspend (T) -> Unit,
    onFailure: suspend (T) -> Unit,
) {
    when (this) {
        is ResultWrapper.Loading -> onLoading()
        is ResultWrapper.Success -> onSuccess(data)
        is ResultWrapper.Failure -> onFailure(data)
    }
}
