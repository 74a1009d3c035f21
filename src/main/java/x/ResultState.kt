package x

/**
 * A screen's load state: Loading while a request runs, then Success (or SuccessState) with the
 * data, Failure (or ErrorState) with the failed response, or EmptyState when there is nothing to show.
 */
sealed class ResultState<out T> {
    object Loading : ResultState<Nothing>()

    object EmptyState : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>() {
        val value: T get() = data
    }

    data class Failure<out T>(val data: T) : ResultState<T>() {
        val value: T get() = data
        val error: T get() = data
    }

    data class SuccessState<out T>(val data: T) : ResultState<T>()

    data class ErrorState<out T>(val data: T) : ResultState<T>()
}
