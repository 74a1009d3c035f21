/*
 * Checks the size search field after every edit. Text without spaces is cleaned in place:
 * disallowed characters are dropped and anything past ten characters is cut, each with a toast.
 * Once a space is present, the whole field is split into sizes, each one is passed to the view
 * model's addSize with a callback that shows a toast, and then the field is cleared. Each setText
 * or clear here runs this watcher again on the new text.
 */
package app.network

import net.dravonix.ssmarket.R

import android.text.Editable
import android.text.TextWatcher
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel

class SizeInputWatcher(
    private val fragment: SizeBottomSheetFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        val s = editable ?: return
        if (s.isEmpty()) return
        // Text made only of whitespace is rejected and cleared; the clear runs this method again
        // with empty text, which stops at the check above.
        if (s.isNotEmpty() && s.isBlank()) {
            ToastUtil.showToast(R.string.toast_dome_upload_size_illegal_keyboard_input)
            fragment.binding.etSearch.text?.clear()
            return
        }

        if (!s.contains(" ")) {
            // When the whole text fails punctuatedPattern, it is rebuilt from only those
            // characters that match namePattern on their own.
            if (!SizeBottomSheetFragment.punctuatedPattern.matcher(s).matches()) {
                val builder = StringBuilder()
                val chars = s
                repeat(chars.length) { index ->
                    val charString = chars[index].toString()
                    if (SizeBottomSheetFragment.namePattern.matcher(charString).matches()) {
                        builder.append(chars[index])
                    }
                }
                fragment.binding.etSearch.setText(builder)
                fragment.moveCursorToEnd()
                ToastUtil.showToast(R.string.toast_dome_upload_size_illegal_keyboard_input)
            }

            // With no space present, a 12-character entry is cut to its first 10 characters and
            // the cursor moves to the end.
            if (s.length > 10) {
                fragment.binding.etSearch.setText(s.subSequence(0, 10).toString())
                fragment.moveCursorToEnd()
                ToastUtil.show(fragment.getString(R.string.toast_dome_upload_size_max_length_limited)
                )
            }
            return
        }

        KeyboardHelper.hide(fragment.binding.etSearch)
        // Splits on single spaces, strips any other whitespace inside each part and silently drops
        // parts over 10 characters, so "S M  ABCDEFGHIJK" adds only S and M.
        val tokens = fragment.binding.etSearch.text.toString().split(" ")
        tokens
            .map { token -> token.filterNot { it.isWhitespace() } }
            .filter { it.length <= 10 }
            .forEach { token ->
                if (token.isBlank()) return@forEach
                val viewModel = fragment.viewModel
                val sizeItem = ColorItem(token)
                val callback = object : DomeUploadSizeBottomSheetViewModel.SizeAddCallback() {
                    override fun onIllegalInput() {
                        ToastUtil.showToast(R.string.toast_dome_upload_size_illegal_keyboard_input)
                    }

                    override fun onMaxLengthExceeded() {
                        ToastUtil.showToast(R.string.toast_dome_upload_size_max_length_limited)
                    }

                    override fun onMaxCountExceeded() {
                        ToastUtil.showToast(R.string.toast_dome_upload_size_max_count_limited)
                    }

                    override fun onAlreadyAdded(item: ColorItem) {
                        ToastUtil.show(AppUtils.formatString(R.string.toast_dome_upload_size_already_added, item.name)
                        )
                    }
                }
                viewModel.addSize(sizeItem, callback)
                viewModel.refreshPresets()
            }

        // Presets are refreshed once more after the loop; then the list scrolls to its end and the
        // field is cleared, which runs this watcher again with empty text.
        fragment.viewModel.refreshPresets()
        fragment.scrollToLastItem()
        fragment.binding.etSearch.text?.clear()
    }
}
