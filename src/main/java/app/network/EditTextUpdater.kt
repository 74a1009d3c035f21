/*
 * Sets text on an edit text only when it differs, then places the cursor at the end.
 */
package app.network

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText

class EditTextUpdater(
    private val newText: String
) : Function1<SsmEditText, Unit> {
    override fun invoke(editText: SsmEditText) {
        if (newText != editText.text.toString()) {
            editText.setText(newText)
            editText.setSelection(newText.length)
        }
    }
}
