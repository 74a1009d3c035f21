package app.network

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope

internal class ScrollToFieldAction(
    private val editText: EditText,
    private val sheet: DomeUploadOptionPriceBottomSheet,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        val editTextLocation = IntArray(2)
        editText.getLocationOnScreen(editTextLocation)
        val listLocation = IntArray(2)
        sheet.binding.llBottomContainer.getLocationOnScreen(listLocation)
        // Scroll the list when the field's bottom edge lies below the top of the bottom view
        if (editTextLocation[1] + editText.measuredHeight > listLocation[1]) {
            sheet.binding.rvMain.smoothScrollToPosition(position)
        }
    }
}
