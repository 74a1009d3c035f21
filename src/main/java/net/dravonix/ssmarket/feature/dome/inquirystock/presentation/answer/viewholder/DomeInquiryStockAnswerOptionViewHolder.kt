/*
 * Binds one order-option row of a stock-inquiry answer list. It shows the option's color, size,
 * price and count, highlights its current answer and lets the user change that answer. Each answer
 * button writes the new status straight into the bound option object and then reports it through
 * onViewClick, passing a numeric click type and the option. All status helpers except the
 * not-yet-shipped one clear the day highlights. So setDataOnView applies the status first and only
 * then calls setMisongDateView, which restores the chosen day from option.misongDate.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.viewholder

import android.graphics.Color
import android.view.View

import java.util.ArrayList

import app.network.AppUtils
import app.network.DomeInquiryResources
import app.network.OrderResponse2
import app.network.ToastUtil
import app.network.TypedValue2
import net.dravonix.ssmarket.core.utils.essential.common.getDateDay

import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockAnswerOptionBinding

/**
 * Has no fields of its own. Everything it shows or changes lives on the OrderResponse2 option
 * handed in at bind time.
 */
class DomeInquiryStockAnswerOptionViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeInquiryStockAnswerOptionBinding>(itemView) {

    /**
     * Runs on every bind of a recycled row. Each setOnClickListener below replaces the previous
     * listener, so the handlers always capture the option of the current position.
     */
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The cast expects the row's obj to be an OrderOption; any other type throws
        // ClassCastException during binding.
        val option = itemForRecycler.obj as OrderResponse2.Order.OrderItem.OrderOption

        // Color, size and count are dark, and the won-formatted final price sits grey in
        // parentheses. For example, color Black, size M and count 2 renders as "Black • M (price)
        // • 2".
        binding.tvOptions.setHtmlText(
            "<font color=#222222>${option.color} • ${option.size}</font><font color=#8F97A7> (${option.finalPrice.getWonSymbolPrice()})</font><font color=#222222> • ${option.count}</font>"
        )

        // Status strings are matched exactly. A null, lowercase or unknown value falls through to
        // setStatusDefault, which highlights no answer button.
        when (option.status) {
            "MISONG" -> {
                setStatusMisong(binding)
            }

            "NOSINGLE" -> {
                setStatusNoSingle(binding)
            }

            "SOLDOUT" -> {
                setStatusSoldOut(binding)
            }

            "OK" -> {
                setStatusPossible(binding)
            }

            else -> {
                setStatusDefault(binding)
            }
        }

        binding.apply {
            tvPossible.setOnClickListener {
                // A NOSINGLE option is locked: each of the three answer buttons only shows a toast
                // asking the user to cancel the no-single answer first, and neither the status nor
                // the date changes.
                if (option.status == "NOSINGLE") {
                    ToastUtil.show(
                        ToastUtil, "낱장 불가 상품은 옵션 답변을 따로 선택할 수 없습니다. 낱장 불가 답변을 해지해주세요."
                    )
                } else {
                    setStatusPossible(binding)
                    // The option is changed in place before onViewClick, so whatever handles click
                    // type 4 already sees status OK and misongDate 0.
                    option.status = "OK"
                    // Resetting to 0 means a day chosen earlier no longer matches any slot (unless
                    // a slot itself holds 0), so the next bind clears every day highlight.
                    option.misongDate = 0
                    // click type 4: stock available
                    onViewClick(4, extraObject = option)
                }
            }

            tvSoldOut.setOnClickListener {
                if (option.status == "NOSINGLE") {
                    ToastUtil.show(
                        ToastUtil, "낱장 불가 상품은 옵션 답변을 따로 선택할 수 없습니다. 낱장 불가 답변을 해지해주세요."
                    )
                } else {
                    setStatusSoldOut(binding)
                    option.status = "SOLDOUT"
                    option.misongDate = 0
                    // click type 5: sold out
                    onViewClick(5, extraObject = option)
                }
            }

            rtvMisong.setOnClickListener {
                if (option.status == "NOSINGLE") {
                    ToastUtil.show(
                        ToastUtil, "낱장 불가 상품은 옵션 답변을 따로 선택할 수 없습니다. 낱장 불가 답변을 해지해주세요."
                    )
                } else {
                    // Unlike the other two answers, this one leaves misongDate and the day
                    // highlights untouched; setStatusMisong only reveals the date picker.
                    setStatusMisong(binding)
                    option.status = "MISONG"
                    // click type 6: not yet shipped
                    onViewClick(6, extraObject = option)
                }
            }
        }

        // Must run after the status helpers, otherwise their clearMisongDate call would wipe the
        // selection restored here.
        setMisongDateView(binding, option)

    }

    /**
     * Fills the six date buttons and their labels, restores which one is selected from
     * option.misongDate, and wires their clicks. Index i of misongDaysMillisecond (labels) lines
     * up with index i of misongDays (the value stored on click).
     */
    private fun setMisongDateView(binding: ViewholderDomeInquiryStockAnswerOptionBinding, option: OrderResponse2.Order.OrderItem.OrderOption) {
        binding.apply {
            // misongDaysMillisecond must hold at least six timestamps, or indexing throws. Each
            // timestamp is formatted as yyyyMMdd for getDateDay, and a fixed suffix is appended.
            tvFirstDayOfWeek.setText("${getDateDay(AppUtils.formatDate(option.misongDaysMillisecond[0], "yyyyMMdd"))} 밤")
            tvSecondDayOfWeek.setText("${getDateDay(AppUtils.formatDate(option.misongDaysMillisecond[1], "yyyyMMdd"))} 밤")
            tvThirdDayOfWeek.setText("${getDateDay(AppUtils.formatDate(option.misongDaysMillisecond[2], "yyyyMMdd"))} 밤")
            tvFourthDayOfWeek.setText("${getDateDay(AppUtils.formatDate(option.misongDaysMillisecond[3], "yyyyMMdd"))} 밤")
            tvFifthDayOfWeek.setText("${getDateDay(AppUtils.formatDate(option.misongDaysMillisecond[4], "yyyyMMdd"))} 밤")
            tvSixthDayOfWeek.setText("${getDateDay(AppUtils.formatDate(option.misongDaysMillisecond[5], "yyyyMMdd"))} 밤")

            // Formatting with dd and parsing to Int drops the leading zero, so a timestamp on the
            // 5th shows 5, not 05.
            tvFirstDay.setText("${AppUtils.formatDate(option.misongDaysMillisecond[0], "dd").toInt()}")
            tvSecondDay.setText("${AppUtils.formatDate(option.misongDaysMillisecond[1], "dd").toInt()}")
            tvThirdDay.setText("${AppUtils.formatDate(option.misongDaysMillisecond[2], "dd").toInt()}")
            tvFourthDay.setText("${AppUtils.formatDate(option.misongDaysMillisecond[3], "dd").toInt()}")
            tvFifthDay.setText("${AppUtils.formatDate(option.misongDaysMillisecond[4], "dd").toInt()}")
            tvSixthDay.setText("${AppUtils.formatDate(option.misongDaysMillisecond[5], "dd").toInt()}")

            // -1 is the stored marker for the explicit "none" answer, and it selects only
            // tvUndefinedDays.
            if (option.misongDate == -1L) {
                tvFirstDay.isSelected = false
                tvSecondDay.isSelected = false
                tvThirdDay.isSelected = false
                tvFourthDay.isSelected = false
                tvFifthDay.isSelected = false
                tvSixthDay.isSelected = false
                tvUndefinedDays.isSelected = true
            } else {
                // The slots are checked in order and the first non-null match wins, so a duplicate
                // value in a later slot is never shown as selected. If nothing matches, every
                // day button is cleared.
                if (option.misongDays[0] != null && option.misongDate == option.misongDays[0]) {
                    tvFirstDay.isSelected = true
                    tvSecondDay.isSelected = false
                    tvThirdDay.isSelected = false
                    tvFourthDay.isSelected = false
                    tvFifthDay.isSelected = false
                    tvSixthDay.isSelected = false
                    tvUndefinedDays.isSelected = false
                } else if (option.misongDays[1] != null && option.misongDate == option.misongDays[1]) {
                    tvFirstDay.isSelected = false
                    tvSecondDay.isSelected = true
                    tvThirdDay.isSelected = false
                    tvFourthDay.isSelected = false
                    tvFifthDay.isSelected = false
                    tvSixthDay.isSelected = false
                    tvUndefinedDays.isSelected = false
                } else if (option.misongDays[2] != null && option.misongDate == option.misongDays[2]) {
                    tvFirstDay.isSelected = false
                    tvSecondDay.isSelected = false
                    tvThirdDay.isSelected = true
                    tvFourthDay.isSelected = false
                    tvFifthDay.isSelected = false
                    tvSixthDay.isSelected = false
                    tvUndefinedDays.isSelected = false
                } else if (option.misongDays[3] != null && option.misongDate == option.misongDays[3]) {
                    tvFirstDay.isSelected = false
                    tvSecondDay.isSelected = false
                    tvThirdDay.isSelected = false
                    tvFourthDay.isSelected = true
                    tvFifthDay.isSelected = false
                    tvSixthDay.isSelected = false
                    tvUndefinedDays.isSelected = false
                } else if (option.misongDays[4] != null && option.misongDate == option.misongDays[4]) {
                    tvFirstDay.isSelected = false
                    tvSecondDay.isSelected = false
                    tvThirdDay.isSelected = false
                    tvFourthDay.isSelected = false
                    tvFifthDay.isSelected = true
                    tvSixthDay.isSelected = false
                    tvUndefinedDays.isSelected = false
                } else if (option.misongDays[5] != null && option.misongDate == option.misongDays[5]) {
                    tvFirstDay.isSelected = false
                    tvSecondDay.isSelected = false
                    tvThirdDay.isSelected = false
                    tvFourthDay.isSelected = false
                    tvFifthDay.isSelected = false
                    tvSixthDay.isSelected = true
                    tvUndefinedDays.isSelected = false
                } else {
                    // Reached when the stored date is not among the six offered days, for instance
                    // 0 after an available or sold-out answer.
                    clearMisongDate(binding)
                }
            }

            // click type 7: shipping date selected
            tvFirstDay.setOnClickListener { v: View? ->
                tvFirstDay.setSelected(true)
                tvSecondDay.setSelected(false)
                tvThirdDay.setSelected(
                    false
                )
                tvFourthDay.setSelected(false)
                tvFifthDay.setSelected(false)
                tvSixthDay.setSelected(false)
                tvUndefinedDays.setSelected(false)

                // Stores the slot value rather than the displayed timestamp, so misongDays[0] must
                // be non-null when this button is tapped; the !! throws otherwise.
                option.misongDate = option.misongDays[0]!!
                // All seven date buttons report click type 7, so the only difference in what they
                // send is option.misongDate.
                this@DomeInquiryStockAnswerOptionViewHolder.onViewClick(
                    7,
                    extraObject = option
                )
            }
            tvSecondDay.setOnClickListener { v: View? ->
                tvFirstDay.setSelected(false)
                tvSecondDay.setSelected(true)
                tvThirdDay.setSelected(
                    false
                )
                tvFourthDay.setSelected(false)
                tvFifthDay.setSelected(false)
                tvSixthDay.setSelected(false)
                tvUndefinedDays.setSelected(false)

                option.misongDate = option.misongDays[1]!!
                this@DomeInquiryStockAnswerOptionViewHolder.onViewClick(
                    7,
                    extraObject = option
                )
            }
            tvThirdDay.setOnClickListener { v: View? ->
                tvFirstDay.setSelected(false)
                tvSecondDay.setSelected(false)
                tvThirdDay.setSelected(
                    true
                )
                tvFourthDay.setSelected(false)
                tvFifthDay.setSelected(false)
                tvSixthDay.setSelected(false)
                tvUndefinedDays.setSelected(false)

                option.misongDate = option.misongDays[2]!!
                this@DomeInquiryStockAnswerOptionViewHolder.onViewClick(
                    7,
                    extraObject = option
                )
            }
            tvFourthDay.setOnClickListener { v: View? ->
                tvFirstDay.setSelected(false)
                tvSecondDay.setSelected(false)
                tvThirdDay.setSelected(
                    false
                )
                tvFourthDay.setSelected(true)
                tvFifthDay.setSelected(false)
                tvSixthDay.setSelected(false)
                tvUndefinedDays.setSelected(false)

                option.misongDate = option.misongDays[3]!!
                this@DomeInquiryStockAnswerOptionViewHolder.onViewClick(
                    7,
                    extraObject = option
                )
            }
            tvFifthDay.setOnClickListener { v: View? ->
                tvFirstDay.setSelected(false)
                tvSecondDay.setSelected(false)
                tvThirdDay.setSelected(
                    false
                )
                tvFourthDay.setSelected(false)
                tvFifthDay.setSelected(true)
                tvSixthDay.setSelected(false)
                tvUndefinedDays.setSelected(false)

                option.misongDate = option.misongDays[4]!!
                this@DomeInquiryStockAnswerOptionViewHolder.onViewClick(
                    7,
                    extraObject = option
                )
            }
            tvSixthDay.setOnClickListener { v: View? ->
                tvFirstDay.setSelected(false)
                tvSecondDay.setSelected(false)
                tvThirdDay.setSelected(
                    false
                )
                tvFourthDay.setSelected(false)
                tvFifthDay.setSelected(false)
                tvSixthDay.setSelected(true)
                tvUndefinedDays.setSelected(false)

                // The sixth slot follows the same rule as the others: misongDays[5] must be
                // non-null, and its value, not misongDaysMillisecond[5], is what gets stored.
                option.misongDate = option.misongDays[5]!!
                this@DomeInquiryStockAnswerOptionViewHolder.onViewClick(
                    7,
                    extraObject = option
                )
            }
            // Picking none never reads misongDays, so this button works even when every slot is
            // null.
            tvUndefinedDays.setOnClickListener { v: View? ->
                tvFirstDay.setSelected(false)
                tvSecondDay.setSelected(false)
                tvThirdDay.setSelected(
                    false
                )
                tvFourthDay.setSelected(false)
                tvFifthDay.setSelected(false)
                tvSixthDay.setSelected(false)
                tvUndefinedDays.setSelected(true)

                // -1 means no date chosen
                option.misongDate = -1
                this@DomeInquiryStockAnswerOptionViewHolder.onViewClick(
                    7,
                    extraObject = option
                )
            }
        }
    }

    /**
     * Used for unknown statuses. No answer is highlighted, the buttons keep their enabled colors,
     * and the date picker stays hidden behind the divider.
     */
    private fun setStatusDefault(binding: ViewholderDomeInquiryStockAnswerOptionBinding) {
        binding.apply {
            tvPossible.isSelected = false
            tvSoldOut.isSelected = false
            rtvMisong.isSelected = false

            setDisable(binding, false)

            clMisongDate.visibility = View.GONE
            vDivider.visibility = View.VISIBLE
            ivSelectBottom.visibility = View.GONE

            // Only the button highlight is cleared here. option.misongDate keeps its value.
            clearMisongDate(binding)
        }
    }

    /**
     * Same hidden picker as the default state, but the buttons are greyed through setDisable. The
     * click handlers in setDataOnView, not this method, are what block changes.
     */
    private fun setStatusNoSingle(binding: ViewholderDomeInquiryStockAnswerOptionBinding) {
        binding.apply {
            tvPossible.isSelected = false
            tvSoldOut.isSelected = false
            rtvMisong.isSelected = false

            setDisable(binding, true)

            clMisongDate.visibility = View.GONE
            vDivider.visibility = View.VISIBLE
            ivSelectBottom.visibility = View.GONE

            clearMisongDate(binding)
        }
    }

    /**
     * Marks the option available and hides the picker. It clears only the day highlights;
     * misongDate is reset by the click handler, not here.
     */
    private fun setStatusPossible(binding: ViewholderDomeInquiryStockAnswerOptionBinding) {
        binding.apply {
            tvPossible.isSelected = true
            tvSoldOut.isSelected = false
            rtvMisong.isSelected = false

            setDisable(binding, false)

            clMisongDate.visibility = View.GONE
            vDivider.visibility = View.VISIBLE
            ivSelectBottom.visibility = View.GONE

            clearMisongDate(binding)
        }
    }

    /**
     * Marks the option sold out with the same hidden picker. Like setStatusPossible, it leaves
     * misongDate to the click handler.
     */
    private fun setStatusSoldOut(binding: ViewholderDomeInquiryStockAnswerOptionBinding) {
        binding.apply {
            tvPossible.isSelected = false
            tvSoldOut.isSelected = true
            rtvMisong.isSelected = false

            setDisable(binding, false)

            clMisongDate.visibility = View.GONE
            vDivider.visibility = View.VISIBLE
            ivSelectBottom.visibility = View.GONE

            clearMisongDate(binding)
        }
    }

    /**
     * Leaves the day highlights alone, so the day selected by setMisongDateView or by a day click
     * stays visible once the picker shows.
     */
    private fun setStatusMisong(binding: ViewholderDomeInquiryStockAnswerOptionBinding) {
        binding.apply {
            tvPossible.isSelected = false
            tvSoldOut.isSelected = false
            rtvMisong.isSelected = true

            setDisable(binding, false)

            // The date layout and its guide replace vDivider. Every other state does the
            // reverse, so exactly one of these bottoms shows.
            clMisongDate.visibility = View.VISIBLE
            vDivider.visibility = View.GONE
            ivSelectBottom.visibility = View.VISIBLE
        }
    }

    /**
     * Changes only text colors and the drop-down icon; isEnabled is never touched. The buttons
     * therefore still receive clicks, which is why the NOSINGLE checks in setDataOnView are
     * needed.
     */
    private fun setDisable(binding: ViewholderDomeInquiryStockAnswerOptionBinding, isDisable: Boolean) {
        binding.apply {
            if (isDisable) {
                tvPossible.setTextColor(Color.parseColor("#cecece"))
                tvSoldOut.setTextColor(Color.parseColor("#cecece"))
                rtvMisong.setTextColor(Color.parseColor("#cecece"))
                // Swaps the right-hand icon to the grey drop-down so the not-yet-shipped button
                // matches its grey text.
                rtvMisong.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppUtils.getDrawable(DomeInquiryResources.Drawable2.ic_drop_down_gray_300_16),
                    null
                )
            } else {
                tvPossible.setTextColor(Color.parseColor("#222222"))
                tvSoldOut.setTextColor(Color.parseColor("#222222"))
                rtvMisong.setTextColor(Color.parseColor("#222222"))
                // Restores the dark drop-down icon, so a row rebound from NOSINGLE to any other
                // status does not keep the grey one.
                rtvMisong.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppUtils.getDrawable(DomeInquiryResources.Drawable2.ic_drop_down_gray_900_16),
                    null
                )
            }
        }
    }

    /**
     * Resets the highlight on all seven day buttons, including "none", so no date looks chosen. It
     * does not change option.misongDate.
     */
    private fun clearMisongDate(binding: ViewholderDomeInquiryStockAnswerOptionBinding) {
        binding.apply {
            tvFirstDay.isSelected = false
            tvSecondDay.isSelected = false
            tvThirdDay.isSelected = false
            tvFourthDay.isSelected = false
            tvFifthDay.isSelected = false
            tvSixthDay.isSelected = false
            tvUndefinedDays.isSelected = false
        }
    }
}
