/*
 * Binds one point-history row: its text, the signed amount and running balance formatted as KRW,
 * and the creation date as year, month and day in Seoul time. The sign of amount picks the label,
 * the text colours and whether textView6 shows; createdBy decides whether frameLayout2 is enabled
 * and imageView2 shown, and a click there calls onViewClick(0).
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.viewholder

import android.content.res.ColorStateList
import android.view.View
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.PointHistoryList.PointHistory as PointHistoryItem
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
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

		// The cast relies on the adapter registering this holder only for type-602 rows, whose obj
		// is a PointHistory; any other payload throws ClassCastException.
		val item = itemForRecycler.obj as PointHistoryItem

		binding.textView4.text = item.text
		binding.textView.text = item.amount.symbolFormattedText(Currency.KRW)
		binding.textView5.text = TimeFormatUtil.toTimeString(item.createDate, "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
		binding.textView2.text = item.balance.symbolFormattedText(Currency.KRW)

		// Zero counts as not minus, so an amount of 0 gets the plus label and plus colour, and
		// textView6 is hidden.
		val minus = item.amount < 0
		// Each branch sets every text, colour and visibility the other branch touches, so a
		// recycled holder never keeps the previous row's styling.
		if(minus) {
			binding.textView3.text = "매입전잔 차감"
			binding.textView6.visibility = View.VISIBLE
			val color = COLOR_TEXT_MINUS
			binding.textView4.setTextColor(color)
			binding.textView3.setTextColor(color)
			binding.textView.setTextColor(ColorStateList.valueOf(color))
		} else {
			binding.textView3.text = "매입전잔 발생"
			binding.textView6.visibility = View.GONE

			val color = COLOR_TEXT_CONTENT
			binding.textView4.setTextColor(color)

			val color1 = COLOR_TEXT_PLUS
			binding.textView3.setTextColor(color1)
			binding.textView.setTextColor(ColorStateList.valueOf(color1))
		}

		if(item.createdBy == "" || item.createdBy == "admin") {
			binding.frameLayout2.isEnabled = false
			binding.imageView2.visibility = View.GONE
		} else {
			binding.frameLayout2.isEnabled = true
			binding.imageView2.visibility = View.VISIBLE
		}
		binding.frameLayout2.setOnClickListener { onViewClick(0) }
	}
}
