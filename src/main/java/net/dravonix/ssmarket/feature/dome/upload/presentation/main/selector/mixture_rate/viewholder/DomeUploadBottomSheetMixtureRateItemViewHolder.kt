/*
 * Binds one mixture-rate row whose model is a MixtureRateItem inside an ItemWrapper. Typing, focus
 * changes and the clear button are reported through onViewClick with the event codes below rather
 * than changing the list here. The text watcher trims leading zeros and undoes the last character
 * when the rates across dataOfItems add up to more than 100. cleanUp detaches that watcher.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture_rate.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.parseSafeInt
import net.dravonix.ssmarket.core.utils.essential.common.postDelayWithLifeCycle
import net.dravonix.ssmarket.core.utils.essential.common.removeLeadingZero
import net.dravonix.ssmarket.core.utils.essential.common.set
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadInputMixtureRateItemBinding
import x.ItemWrapper
import x.MixtureRateItem

class DomeUploadBottomSheetMixtureRateItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeUploadInputMixtureRateItemBinding>(itemView) {

    /**
     * EVENT_ON_FOCUS_CHANGED carries the new focus state as data; on EVENT_CLEAR_RATE the
     * listener, not this holder, clears the text.
     */
    companion object {
        const val EVENT_UPDATE_MIXTURE = 7890
        const val EVENT_ON_FOCUS_CHANGED = 7891
        const val EVENT_CLEAR_RATE = 7893

        /**
         * Only measured in initBinding, to give every row's label the same fixed width.
         */
        const val LONGEST_MIXTURE = "폴리에스테르"
    }

    private var textWatcher: TextWatcher? = null

    override fun initBinding() {

        with(binding) {

            // 종류 라벨의 레이아웃을 가장 긴 소배합명에 최적화하기 위함
            val mixtureRateLabel = rateLabel
            val layoutParams = mixtureRateLabel.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = rateLabel.paint.measureText(LONGEST_MIXTURE).toInt()
            mixtureRateLabel.layoutParams = layoutParams

            rateInput.addTextChangedListener(createTextWatcher())
            // Gaining focus opens the keyboard, moves the cursor to the end and hides the hint;
            // losing focus restores the "0" hint, and both cases then report the new state.
            rateInput.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    SoftInputUtils.showSoftInput(v)
                    // 커서 위치 맨 뒤로
                    val textLength = binding.rateInput.text.length
                    if (textLength > 0) {
                        binding.rateInput.setSelection(textLength)
                    }
                    // 힌트 없애기
                    binding.rateInput.hint = null
                } else {
                    // 힌트 표시
                    binding.rateInput.hint = "0"
                }
                onViewClick(EVENT_ON_FOCUS_CHANGED, data = hasFocus)
            }
            // 배합률 입력칸을 제외한 텍스트 영역을 누를 경우 EditText 의 온포커스를 발생시키게 함
            inputArea.setOnClickListener {
                rateInput.requestFocus()
            }
            clearButton.setOnClickListener {
                // 텍스트 초기화는 viewholder -> from event invoker
                onViewClick(EVENT_CLEAR_RATE)
            }

        }
    }

    override fun setDataOnView(
        items: ArrayList<ItemWrapper?>,
        model: ItemWrapper,
        position: Int
    ) {
        // Any obj other than a MixtureRateItem throws ClassCastException here.
        val mixtureApiModel = model.obj as MixtureRateItem

        binding.item = mixtureApiModel

        // 선택 상태 표시
        binding.itemRoot.isSelected = mixtureApiModel.isFocused
    }

    /**
     * RateInput 에 적용되는 TextWatcher
     * 텍스트 변경시의 배합률 변경 로직
     */
    private fun createTextWatcher(): TextWatcher {
        val holder = this
        return object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // && binds before ||, so pure insertions and pure deletions fire but replacements
                // do not. Typing 5 gives before 0, count 1; backspace gives before 1, count 0.
                // Selecting 3 and typing 7 gives before 1, count 1 and sends nothing.
                if (before == 0 || count == 0 && before != count) {
                    onViewClick(EVENT_UPDATE_MIXTURE)
                    return
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Text changed while the field is unfocused skips both the zero trimming and the
                // total check.
                if (holder.binding.rateInput.isFocused && s != null) {
                    if (s.startsWith("0")) {
                        s.set(s.removeLeadingZero())
                    }
                    // The total is read from dataOfItems, not from s, so it includes this edit
                    // only once the item's rate there has been updated.
                    if (!isValidTotalRate) {
                        // 배합률 총합 게이지로 인해 검증 실패시 간격을 주고 마지막 입력글자 삭제
                        binding.root.postDelayWithLifeCycle(50) {
                            s.delete(s.length - 1, s.length)
                            // reopen softInput for continue focus
                            SoftInputUtils.showSoftInput(binding.rateInput)
                        }
                    }
                }
            }
        }.also { textWatcher = it }
    }

    private val isValidTotalRate: Boolean
        get() {
            // Unparsable rates count as 0 and exactly 100 passes, so rates of 40, 35 and 25 are
            // valid but 40, 35 and 26 are not.
            var totalRate = 0
            for (model in dataOfItems) {
                val mixtureApiModel = model.obj as MixtureRateItem
                totalRate += mixtureApiModel.rate.parseSafeInt(0)
            }
            if (totalRate > 100) {
                return false
            }
            return true
        }

    /**
     * 현재 작업 가능한 총 배합률 - 동일 포지션 아닌 애들만 더해서 다 합쳤을때 100 이에서 빼겠다.
     */
    fun calculateAbleRate(currentMixtureRate: Int): Int {

        // The sum includes this row, so subtracting currentMixtureRate leaves 100 minus the other
        // rows. Rates 50, 30 and 10 with current 30 give 100 - (90 - 30) = 40; other rows above
        // 100 give a negative result.
        var totalRate = 0
        for (model in dataOfItems) {
            val mixtureApiModel = model.obj as MixtureRateItem
            val thisRate = mixtureApiModel.rate.parseSafeInt(0)
            totalRate += thisRate
        }

        return 100 - (totalRate - currentMixtureRate)
    }


    override fun cleanUp() {
        textWatcher?.let {
            binding.rateInput.removeTextChangedListener(it)
        }
    }
}
