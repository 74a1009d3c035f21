/*
 * Reports the full text after every edit to a string callback; the before-change and during-change
 * hooks do nothing.
 */
package app.network

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(
    private val onChange: (String) -> Unit,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null editable is skipped, so the callback never receives null.
        s?.toString()?.let(onChange)
    }
}
