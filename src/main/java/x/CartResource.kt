package x

/**
 * The state of one load, as the repositories emit it: Loading while the call runs, then a result
 * that carries the server's answer. Callers name the result kinds Success, Failure and Failure2
 * and read the answer as data, value, read or response (one payload under each name); Error is a
 * failure that carries only its cause. Not sealed: each caller's when handles the kinds it expects.
 */
abstract class CartResource<out T> {
    object Loading : CartResource<Nothing>()

    abstract class Result<out T>(val data: T) : CartResource<T>() {
        val value: T get() = data
        val read: T get() = data
        val response: T get() = data
    }

    class Success<out T>(data: T) : Result<T>(data)

    class Failure<out T>(data: T) : Result<T>(data)

    class Failure2<out T>(data: T) : Result<T>(data)

    class Error(val cause: Throwable? = null) : CartResource<Nothing>()
}
