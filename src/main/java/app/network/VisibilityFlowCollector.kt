package app.network

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drives visibleState from a list's first visible index and scroll offset.
 */
internal class VisibilityFlowCollector(private val visibleState: MutableState<Boolean>) :
    FlowCollector<Pair<Int, Float>> {
    override suspend fun emit(value: Pair<Int, Float>) {
        // Example: (0, 0f) shows, (2, 35f) hides, (0, 12f) leaves it unchanged.
        val index = value.first
        val offset = value.second

        // Visible only at the very top; hidden once past the first item, unchanged otherwise
        if (index == 0 && offset == 0.0f) {
            visibleState.value = true
        } else if (index != 0) {
            visibleState.value = false
        }
    }
}
