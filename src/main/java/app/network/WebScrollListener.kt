/*
 * Forwards NestedWebView scroll callbacks: onDelta and onOffset each launch a coroutine in the
 * owner's lifecycleScope to emit into the flow the controller collects, and onReset lowers the
 * controller's flag.
 */
package app.network

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.common.webview.presentation.util.NestedWebView

/**
 * @see NestedWebView.ScrollListener
 */
class WebScrollListener(
    private val owner: LifecycleOwner,
    private val clampedOffset: MutableSharedFlow<Int>,
    private val controller: ScrollToolbarController
) : NestedWebView.ScrollListener {

    /**
     * Deltas share the flow with offsets, so the controller's filter compares both against 100.
     */
    override fun onDelta(dy: Int) {
        owner.lifecycleScope.launch {
            clampedOffset.emit(dy)
        }
    }

    override fun onOffset(offset: Int) {
        owner.lifecycleScope.launch {
            clampedOffset.emit(offset)
        }
    }

    override fun onReset() {
        controller.resetAtTop(true)
    }
}
