package app.network

import kotlinx.coroutines.flow.FlowCollector

/**
 * 리스트의 앞 세 값을 onEmit 으로 전달
 */
internal class TripleEmitter<T> constructor(
    private val onEmit: (Int, Int, Int) -> Unit
) : FlowCollector<T> {
    /**
     * The unchecked cast assumes a List<Int>; fewer than three items make the destructuring throw.
     */
    override suspend fun emit(value: T) {
        (value as List<Int>).let { (first, second, third) ->
            onEmit(first, second, third)
        }
    }
}
