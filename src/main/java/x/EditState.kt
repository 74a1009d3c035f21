package x

/** An edit request's state: loading, then success with the answer or an error with the failed answer. */
sealed class EditState<out T> {
    object EditLoadingState : EditState<Nothing>()

    data class EditSuccessState<out T>(val data: T) : EditState<T>() {
        val result: T get() = data
    }

    data class EditErrorState<out T>(val error: Any?) : EditState<T>() {
        @Suppress("UNCHECKED_CAST")
        val result: T get() = error as T
    }
}
