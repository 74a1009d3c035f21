/*
 * Adapts Android's TextWatcher to a callback: only afterTextChanged acts, handing over the whole
 * current text, or "null" when the Editable is null.
 */
package app.network

import android.text.Editable
import android.text.TextWatcher

class EditableTextWatcher(
    private val onTextChange: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 변경 전
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 변경 중
    }

    override fun afterTextChanged(s: Editable?) {
        onTextChange(s.toString())
    }
}
