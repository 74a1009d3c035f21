/*
 * Forwards a list to onVisible only when the shared selected flag is true at call time.
 */
package app.network

import androidx.compose.runtime.MutableState

class VisibleListCallback(
    private val onVisible: (List<Any?>) -> Unit,
    private val selected: MutableState<Boolean>
) : Function1<List<Any?>, Unit> {
    override fun invoke(items: List<Any?>) {
        if (selected.value) {
            onVisible(items)
        }
    }
}
