package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.viewholder

import android.content.res.ColorStateList
import android.view.View
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.PointHistoryList.PointHistoryItem
import android.util.TypedValue
import common.formatDate
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.DomeBuyingbalancePage1ItemBinding
import java.util.Locale
import java.util.TimeZone

class DomeBuyingBalanceListPage1ItemViewHolder(itemView: View)
	: ViewHolderGeneralAbstract<DomeBuyingbalancePage1ItemBinding>(itemView) {

	companion object {
		private const val COLOR_TEXT_MINUS = 0xFFE03131.toInt()
		private const val COLOR_TEXT_PLUS = 0xFF0288D1.toInt()
		private const val COLOR_TEXT_CONTENT = 0xFF222222.toInt()
	}

	override fun setDataOnView(
			items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
		val binding = binding

		// The cast assumes only type 602 rows are bound to this holder.
		val item = itemForRecycler.obj as PointHistoryItem

		binding.titleText.text = item.title
		binding.amountText.text = symbolFormattedText(item.amount, Currency.KRW)
		// Dates are shown in Seoul time whatever the device zone is, for example "2024. 03. 05".
		binding.dateText.text = item.date.formatDate("yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
		binding.balanceText.text = symbolFormattedText(item.balance, Currency.KRW)

		// A zero amount counts as an increase and is shown in the plus styling.
		val minus = item.amount < 0
		if(minus) {
			binding.statusText.text = "매입전잔 차감"
			binding.minusIcon.visibility = View.VISIBLE
			val color = COLOR_TEXT_MINUS
			binding.titleText.setTextColor(color)
			binding.statusText.setTextColor(color)
			binding.amountText.setTextColor(ColorStateList.valueOf(color))
		} else {
			binding.statusText.text = "매입전잔 발생"
			binding.minusIcon.visibility = View.GONE

			// On an increase only the status and amount are coloured; the title keeps the content
			// colour.
			val color = COLOR_TEXT_CONTENT
			binding.titleText.setTextColor(color)

			val color1 = COLOR_TEXT_PLUS
			binding.statusText.setTextColor(color1)
			binding.amountText.setTextColor(ColorStateList.valueOf(color1))
		}

		// Entries with an empty creator or created by "admin" hide the action area and disable its
		// button.
		if(item.createdBy == "" || item.createdBy == "admin") {
			binding.actionButton.isEnabled = false
			binding.actionLayout.visibility = View.GONE
		} else {
			binding.actionButton.isEnabled = true
			binding.actionLayout.visibility = View.VISIBLE
		}
		// The listener is set even when the button is disabled, so it cannot fire in that state.
		binding.actionButton.setOnClickListener { onViewClick(0) }
	}
}
