/*
 * Turns each keyed focus request into an animated scroll of a lazy list, and sometimes a focus
 * request too. The reason position is read from reasonIndex when each event arrives, so it follows
 * the latest state. Keys that match no branch are ignored.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class FocusEventCollector<T>(
    private val lazyListState: LazyListState,
    private val index: Int,
    private val focusRequester: FocusRequester,
    private val reasonIndex: State<Int>,
    private val imageFocused: MutableState<Boolean>,
) : FlowCollector<KeyedRequest> {
    override suspend fun emit(value: KeyedRequest) {
        when (value.key) {
            "EVENT_FOCUS_IMAGE" -> {
                if (!imageFocused.value) {
                    imageFocused.value = true
                    // The 200 ms pause gives the UI time to react to imageFocused before the
                    // scroll starts, and it is skipped when the flag is already true.
                    delay(200)
                }
                lazyListState.animateScrollToItem(reasonIndex.value)
            }
            "EVENT_FOCUS_REASON_SELECTION" -> lazyListState.animateScrollToItem(reasonIndex.value)
            "EVENT_FOCUS_GOODS_SELECTION" -> lazyListState.animateScrollToItem(index)
            "EVENT_FOCUS_INPUT" -> {
                if (!imageFocused.value) {
                    imageFocused.value = true
                    delay(200)
                }
                lazyListState.animateScrollToItem(reasonIndex.value)
                // Focus is requested only after the scroll ends, since animateScrollToItem
                // suspends until then.
                focusRequester.requestFocus()
            }
            "EVENT_FOCUS_APPLY_SELECTION" -> lazyListState.animateScrollToItem(0)
        }
    }
}
