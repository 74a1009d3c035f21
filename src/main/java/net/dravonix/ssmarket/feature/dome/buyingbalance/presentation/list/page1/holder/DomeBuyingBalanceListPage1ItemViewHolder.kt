/*
 * Fills one page-1 row of the buying-balance list. It casts the recycler item to
 * BuyingBalancePage1Item and shows its title, its balance and amount formatted for KRW, and its
 * date in Asia/Seoul time. The sign of the balance picks the state text, the status icon and the
 * colours. The registrant decides whether the action button is enabled and the extra view is
 * shown. Each tap on the button reports event 0 through onViewClick.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.holder

import android.content.res.ColorStateList
import android.view.View
import composeRuntime.BuyingBalancePage1Container
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.DomeBuyingbalancePage1ItemBinding
import java.util.Locale
import java.util.TimeZone

class DomeBuyingBalanceListPage1ItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeBuyingbalancePage1ItemBinding>(itemView) {
    companion object {
        /**
         * The hex literals are larger than Int.MAX_VALUE, so they are Long literals; toInt() wraps
         * them into the signed ARGB ints that setTextColor expects.
         */
        private const val COLOR_TEXT_MINUS = 0xffe03131.toInt()
        private const val COLOR_TEXT_PLUS = 0xff0288d1.toInt()
        private const val COLOR_TEXT_CONTENT = 0xff222222.toInt()
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        binding.run {
            with(itemForRecycler.obj as BuyingBalancePage1Container.BuyingBalancePage1Item) {
                titleView.text = this.title()
                balanceView.text = this.balance().symbolFormattedText(Currency.KRW)
                dateView.text = TimeFormatUtil.toTimeString(
                    this.date(),
                    "yyyy. MM. dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                )
                amountView.text = this.amount().symbolFormattedText(Currency.KRW)
                // A balance of exactly 0 falls into the else branch, so it gets the plus styling
                // and the icon is hidden. Both branches set the same four views, so a recycled
                // holder keeps nothing from its previous row.
                if (this.balance() < 0L) {
                    stateView.text = "매입전잔 차감"
                    statusIcon.visibility = View.VISIBLE
                    titleView.setTextColor(COLOR_TEXT_MINUS)
                    stateView.setTextColor(COLOR_TEXT_MINUS)
                    balanceView.setTextColor(ColorStateList.valueOf(COLOR_TEXT_MINUS))
                } else {
                    // +
                    stateView.text = "매입전잔 발생"
                    statusIcon.visibility = View.GONE
                    titleView.setTextColor(COLOR_TEXT_CONTENT)
                    stateView.setTextColor(COLOR_TEXT_PLUS)
                    balanceView.setTextColor(ColorStateList.valueOf(COLOR_TEXT_PLUS))
                }

                // Detail is available only for entries with a non-admin registrant
                if(this.registrant() == "" || this.registrant() == "admin") {
                    // The enabled state and the visibility are set in both branches for the same
                    // recycling reason.
                    actionButton.isEnabled = false
                    extraView.visibility = View.GONE
                } else {
                    actionButton.isEnabled = true
                    extraView.visibility = View.VISIBLE
                }
            }

            // The listener is replaced on every bind. It sends only the event code 0, not the item
            // or the position.
            actionButton.setOnClickListener {
                onViewClick(0)
            }
        }
    }
}
