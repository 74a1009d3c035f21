/*
 * Focus callback that selects the last option when it gains focus while still unselected. An empty
 * list makes lastOrNull null, so nothing happens.
 */
package app.network

import androidx.compose.ui.focus.FocusState

class LastItemFocusListener2(
    private val items: List<SurveyOption>,
    private val onItemClick: (Int) -> Unit
) : Function1<FocusState, Unit> {

    override fun invoke(state: FocusState) {
        if (state.hasFocus && items.lastOrNull()?.selected == false) {
            onItemClick(items.size - 1)
        }
    }
}
