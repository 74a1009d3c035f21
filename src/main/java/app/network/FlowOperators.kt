package app.network

/**
 * The hidden flow dispatch: callers hand it encoded keys and an argument array (a request flow and
 * its result handler) and get back the flow to collect. The table that maps keys to operations is
 * not in the sources, so this holds none and says so.
 */
object FlowOperators {
    @JvmStatic
    fun dispatch(key1: Int, key2: Int, args: Array<Any?>, key3: Int, key4: Int, key5: Int, key6: Int): Any? =
        throw UnsupportedOperationException("FlowOperators.dispatch holds no table to resolve a call")

    /** kotlinx.coroutines' onEach as the code calls it: [flow] with [action] run on each value. */
    @JvmStatic
    fun <T> onEach(flow: kotlinx.coroutines.flow.Flow<T>, action: suspend (T) -> Unit): kotlinx.coroutines.flow.Flow<T> =
        kotlinx.coroutines.flow.flow { flow.collect { action(it); emit(it) } }

    /**
     * A result flow with its handlers attached, in the form of a default-arguments bridge: a null
     * handler does nothing; each handler runs as its kind of result passes by.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun <T> onResult(
        flow: kotlinx.coroutines.flow.Flow<ResultWrapper<T>>,
        onLoading: (suspend () -> Unit)?,
        onSuccess: suspend (T) -> Unit,
        onFailure: (suspend (T) -> Unit)?,
        defaults: Int,
    ): kotlinx.coroutines.flow.Flow<ResultWrapper<T>> = kotlinx.coroutines.flow.flow {
        flow.collect { result ->
            when (result) {
                is ResultWrapper.Loading -> onLoading?.invoke()
                is ResultWrapper.Success -> onSuccess(result.data)
                is ResultWrapper.Failure -> onFailure?.invoke(result.data)
            }
            emit(result)
        }
    }
}
