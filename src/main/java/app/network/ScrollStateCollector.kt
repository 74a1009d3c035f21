package app.network

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollStateCollector(private val isScrolling: MutableState<Boolean>) : FlowCollector<Triple<Int, Int, Boolean>> {
    override suspend fun emit(value: Triple<Int, Int, Boolean>) {
        val (firstIndex, firstOffset, scrollInProgress) = value
        // True once the list has left the top and has come to rest.
        isScrolling.value = (firstIndex != 0 || firstOffset != 0) && !scrollInProgress
    }
}
