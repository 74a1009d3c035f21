/*
 * TextWatcher that passes the full text to a callback after each change, leaves the before and on
 * hooks empty, and skips a null Editable.
 */
package app.network

import android.text.Editable
import android.text.TextWatcher

class TextChangedWatcher(
    private val onChanged: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            onChanged(s.toString())
        }
    }
}
