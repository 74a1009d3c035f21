package app.network

import kotlinx.coroutines.flow.FlowCollector

/** 쌍의 두 값이 같을 때만 그 값으로 콜백을 호출합니다. */
internal class SelectedPairCollector<T>(
    private val onPairMatched: (memberId: Int) -> Unit,
) : FlowCollector<T> {
    /**
     * Throws ClassCastException unless the value is a Pair whose two parts are Numbers.
     */
    override suspend fun emit(value: T) {
        val pair = value as Pair<Any, Any>
        // toInt() truncates, so 3.9 and 3 count as a match.
        val memberId = (pair.first as Number).toInt()
        if (memberId == (pair.second as Number).toInt()) {
            onPairMatched(memberId)
        }
    }
}
