package app.network

import androidx.compose.ui.focus.FocusManager

/** 포커스를 해제한 뒤 action 을 실행하는 람다 */
class ClearFocusThenRun(
	private val focusManager: FocusManager,
	private val action: () -> Unit,
) : () -> Unit {

	override fun invoke() {
		// Focus is cleared before action runs, so any open keyboard is dismissed first. force =
		// false leaves focus in place if a focused node refuses to release it.
		focusManager.clearFocus(force = false)
		action()
	}
}
