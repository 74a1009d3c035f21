/*
 * Handles text pasted into the size search field. A paste without spaces becomes one size through
 * addSizeAndRefresh. A paste with spaces is split, each part goes through addSize and
 * refreshPresets, and all failures are collected into one flag so that at most one toast appears.
 * The field is cleared at the end in both cases.
 */
package app.network

import net.dravonix.ssmarket.R

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.PasteDetectableEditText

class PasteListener internal constructor(
    private val fragment: SizeBottomSheetFragment
) : PasteDetectableEditText.OnTextPasteListener {

    override fun onBeforePaste(text: String) = Unit

    /** The field's text after a paste: several sizes when it holds spaces, else one. */
    override fun onAfterPaste(text: String) = if (text.contains(" ")) onMultiTextPasted(text) else onTextPasted(text)

    /**
     * Hides the keyboard, adds the text as one item without trimming or a length check, then
     * clears the field.
     */
    fun onTextPasted(text: String) {
        KeyboardHelper.hide(fragment.binding.etSearch)
        fragment.viewModel.addSizeAndRefresh(ColorItem(text))
        fragment.binding.etSearch.setText(null)
    }

    fun onMultiTextPasted(text: String) {
        // Splitting on single spaces leaves empty parts where spaces repeat, so "S  M" gives "S",
        // "", "M"; the blank part is skipped below.
        val parts = text.split(" ")
        var hasInvalidEntry = false
        parts.forEach { token ->
            if (token.isNotBlank()) {
                val viewModel = fragment.viewModel
                val sizeItem = ColorItem(token)
                // Each rejection only sets the flag, so pasting "S M" when both are already added
                // gives a single toast after the loop, not two.
                val callback = object : DomeUploadSizeBottomSheetViewModel.SizeAddCallback() {
                    override fun onIllegalInput() {
                        hasInvalidEntry = true
                    }

                    override fun onMaxLengthExceeded() {
                        hasInvalidEntry = true
                    }

                    override fun onMaxCountExceeded() {
                        hasInvalidEntry = true
                    }

                    override fun onAlreadyAdded(item: ColorItem) {
                        hasInvalidEntry = true
                    }
                }
                viewModel.addSize(sizeItem, callback)
                viewModel.refreshPresets()
            }
        }
        if (hasInvalidEntry) {
            ToastUtil.showToast(R.string.toast_dome_upload_size_illegal_custom_name)
        }
        fragment.viewModel.refreshPresets()
        fragment.scrollToLastItem()
        fragment.binding.etSearch.text?.clear()
    }
}
