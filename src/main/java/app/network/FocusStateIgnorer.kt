/*
 * Behaves the same as FocusStateDiscarder: invoke accepts a FocusState and returns without acting.
 */
package app.network

import androidx.compose.ui.focus.FocusState

// No-op focus listener.
class FocusStateIgnorer : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
    }
}
