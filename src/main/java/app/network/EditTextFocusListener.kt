/*
 * Passes list events from the option-price items to the sheet: list changes reach the activity
 * view model, and a focused field schedules a scroll check.
 */
package app.network

import android.widget.EditText

class EditTextFocusListener internal constructor(
    private val sheet: DomeUploadOptionPriceBottomSheet,
) : OptionPriceItemsState.OptionPriceListener {

    override fun onListChanged() {
        sheet.activityViewModel.onOptionListChanged()
    }

    override fun onFieldFocused(position: Int, editText: EditText) {
        // After 200 ms, ScrollToFieldAction scrolls only if the field reaches below the bottom
        // container.
        sheet.postDelay(200L, ScrollToFieldAction(editText, sheet, position))
    }
}
