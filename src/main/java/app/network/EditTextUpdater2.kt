/*
 * Writes the value into the edit text only when it differs from the current text, then puts the
 * cursor at the end. Equal text is left alone.
 */
package app.network

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText

class EditTextUpdater2(
    private val value: String,
) : (SsmEditText) -> Unit {
    override fun invoke(view: SsmEditText) {
        if (value != view.text.toString()) {
            view.setText(value)
            view.setSelection(value.length)
        }
    }
}
