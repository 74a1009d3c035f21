package app.network

/**
 * The state of one API call as its flow emits it: [Loading] first, then [Success] with the response,
 * or [Failure] with the failed response (its meta carries the code and message).
 */
sealed class ResultWrapper<out T> {
    object Loading : ResultWrapper<Nothing>()

    data class Success<out T>(val data: T) : ResultWrapper<T>()

    data class Failure<out T>(val data: T) : ResultWrapper<T>() {
        /** The failed response; the same object as [data]. */
        val error: T get() = data
        val response: T get() = data
    }
}
