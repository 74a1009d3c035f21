package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * 키보드 액션이 실행되면 설정 값에 따라 포커스를 옮기거나 해제한다.
 *
 * @property settings 포커스를 다음 입력란으로 옮길지 알려주는 상태
 * @property focusManager 포커스매니저
 */
internal class ImeActionHandler2(
    private val settings: ProfileSettings,
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (settings.shouldMoveFocus() == true) {
            // 포커스를 다음 입력란으로 옮긴다.
            focusManager.moveFocus(FocusDirection.Down)
        } else {
            // 그 외에는 포커스를 해제한다.
            focusManager.clearFocus()
        }
    }
}
