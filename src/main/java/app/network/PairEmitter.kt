package app.network

import kotlinx.coroutines.flow.FlowCollector

/**
 * 리스트의 앞 두 값을 onEmit 으로 전달
 */
internal class PairEmitter<T> constructor(
    private val onEmit: (Int, Int) -> Unit
) : FlowCollector<T> {
    /**
     * The value is cast to List<Int> without a check; a list with fewer than two items throws on
     * destructuring.
     */
    override suspend fun emit(value: T) {
        (value as List<Int>).let { (left, right) ->
            onEmit(left, right)
        }
    }
}
