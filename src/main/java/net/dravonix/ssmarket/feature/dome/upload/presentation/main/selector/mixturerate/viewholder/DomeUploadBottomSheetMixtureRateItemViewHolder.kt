/*
 * Binds one mixture-rate row that has an editable percentage field, and keeps the rows' total
 * within 100. Edits, focus changes and the clear button are reported through onViewClick with the
 * EVENT_ codes below. The text watcher also strips leading zeros, and it shows an overflow toast
 * when the sum of every row's current rate goes above 100. createTextWatcher stores the watcher it
 * builds so that cleanUp can detach it.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.updateLayoutParams
import app.network.ColorItem2
import app.network.KeyboardHelper
import app.network.RateOverflowToastAction
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.parseSafeInt
import net.dravonix.ssmarket.core.utils.essential.common.postDelayWithLifeCycle
import net.dravonix.ssmarket.core.utils.essential.common.removeLeadingZero
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadInputMixtureRateItemBinding

class DomeUploadBottomSheetMixtureRateItemViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderDomeUploadInputMixtureRateItemBinding>(itemView) {

    private var textWatcher: TextWatcher? = null

    override fun initBinding() {
        // Wide enough for the longest mixture name
        binding.tvUnit.updateLayoutParams {
            width = binding.tvUnit.paint.measureText(LONGEST_MIXTURE).toInt()
        }
        binding.etRate.addTextChangedListener(createTextWatcher())
        binding.etRate.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                KeyboardHelper.showKeyboard(v)
                // The cursor goes to the end so typing appends after the existing digits;
                // setSelection is skipped when the field is empty.
                binding.etRate.apply {
                    val length = text.length
                    if (length > 0) setSelection(length)
                    hint = null
                }
            } else {
                binding.etRate.hint = "0"
            }
            onViewClick(EVENT_ON_FOCUS_CHANGED, 0, hasFocus)
        }
        binding.llRateContainer.setOnClickListener { binding.etRate.requestFocus() }
        binding.ivClear.setOnClickListener {
            onViewClick(EVENT_CLEAR_RATE)
        }
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        when (val ctm1 = itemForRecycler.obj as ColorItem2) {
            is ColorItem2 -> {
                binding.setItem(ctm1)
                binding.root.setSelected(ctm1.isSelectedItem())
            }
        }
    }

    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Pure insertions or deletions only, not replacements
                if (before == 0 || count == 0) {
                    // Stripping a leading zero in afterTextChanged runs clear and then append,
                    // each a pure edit, so the nested calls fire this event again.
                    onViewClick(EVENT_UPDATE_MIXTURE)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Ignores changes made while the field is not focused, so only edits in the
                // focused field are cleaned up and checked.
                if (!binding.etRate.isFocused) return
                s?.apply {
                    if (this.startsWith("0")) {
                        this.set(this.toString().removeLeadingZero())
                    }
                    if (!isValidTotalRate()) {
                        // The overflow toast action runs 50 ms later on the root view instead of
                        // inside this text callback.
                        binding.root.postDelayWithLifeCycle(50L) { RateOverflowToastAction(this@DomeUploadBottomSheetMixtureRateItemViewHolder, this@apply).invoke() }
                    }
                }
            }
        }.also {
            textWatcher = it
        }
    }

    fun Editable.set(text: CharSequence) {
        clear()
        append(text)
    }

    /**
     * Sums every row's current rate, with 0 given as parseSafeInt's fallback; e.g. rates 60 and 50
     * give 110, so the result is false.
     */
    private fun isValidTotalRate(): Boolean {
        var sum = 0
        dataOfItems.forEach {
            val info = it.obj as ColorItem2
            sum += info.currentRate().parseSafeInt(0)
        }
        return sum <= 100
    }

    fun calculateAbleRate(currentMixtureRate: Int): Int {
        var sum = 0
        dataOfItems.forEach {
            val info = it.obj as ColorItem2
            sum += info.currentRate().parseSafeInt(0)
        }
        // Room left for this row: the total minus this row's rate, taken from 100; e.g. rows 30
        // and 50 with currentMixtureRate 30 give 100 - (80 - 30) = 50.
        return (100 - (sum - currentMixtureRate))
    }

    /**
     * Detaches the watcher stored by createTextWatcher; if none was built, nothing happens.
     */
    override fun cleanUp() {
        textWatcher?.let {
            binding.etRate.removeTextChangedListener(it)
        }
    }

    companion object {
        const val LONGEST_MIXTURE = "폴리에스테르"

        /**
         * Event codes passed to onViewClick so the listener can tell the three actions apart.
         */
        const val EVENT_UPDATE_MIXTURE = 7890
        const val EVENT_ON_FOCUS_CHANGED = 7891
        const val EVENT_CLEAR_RATE = 7893
    }
}
