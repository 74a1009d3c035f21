package app.network

import net.dravonix.ssmarket.R

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.PasteDetectableEditText

class PasteListener internal constructor(
    private val fragment: SizeBottomSheetFragment
) : PasteDetectableEditText.OnTextPasteListener {

    /**
     * Adds the pasted text as one item without rejection callbacks, then empties the field.
     */
    override fun onTextPasted(text: String) {
        hideKeyboard(fragment)
        DomeUploadSizeBottomSheetViewModel.addDirectly(
            fragment.getViewModel(),
            SizeItem(text)
        )
        bindingOf(fragment).editText.setText(null)
    }

    /**
     * Splits on single spaces, so consecutive spaces give empty tokens, which the blank check
     * skips.
     */
    override fun onMultiTextPasted(text: String) {
        val parts = text.split(" ")
        var hasInvalidEntry = false
        parts.forEach { token ->
            if (token.isNotBlank()) {
                val viewModel = fragment.getViewModel()
                val sizeItem = SizeItem(token)
                // Any rejection only sets a flag, so one toast covers every bad token instead of
                // one per token.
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

                    override fun onAlreadyAdded(item: SizeItem) {
                        hasInvalidEntry = true
                    }
                }
                viewModel.tryAdd(sizeItem, callback)
                // Commits after each token, so later tokens are checked against the ones already
                // added.
                viewModel.commit()
            }
        }
        if (hasInvalidEntry) {
            ToastUtil.showToast(R.string.toast_dome_upload_size_illegal_custom_name)
        }
        refreshList(fragment)
        bindingOf(fragment).editText.text?.clear()
    }
}
