package app.network

import android.widget.EditText

class EditTextSyncAction(
    private val value: String,
) : (EditText) -> Unit {
    /**
     * Skipping equal text avoids resetting the cursor and re-firing text watchers on every sync.
     */
    override fun invoke(editText: EditText) {
        // Updates the field only when its text differs from the value.
        if (editText.text.toString() != value) {
            editText.isVerticalScrollBarEnabled = true
            editText.setText(value)
        }
    }
}
