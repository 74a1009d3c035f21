/*
 * Fills one page-2 row. It casts the item to BuyingBalancePage2Item and shows its title, its
 * amount with a sign and comma grouping, and its date as "yyyy. MM. dd" in Asia/Seoul time. Taps
 * on the action button report event 0 through onViewClick.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page2.holder

import android.view.View
import composeRuntime.BuyingBalancePage2Container
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.DomeBuyingbalancePage2ItemBinding
import java.util.Locale
import java.util.TimeZone

class DomeBuyingBalanceListPage2ItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeBuyingbalancePage2ItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        binding.run {
            with(itemForRecycler.obj as BuyingBalancePage2Container.BuyingBalancePage2Item) {
                titleView.text = this.title()
                // Only amounts above 0 get an explicit "+". A value of 1500 becomes "+" followed
                // by getCommaNumber's text. A value of 0 gets no prefix, and a negative value is
                // shown just as getCommaNumber renders it.
                amountView.text = "${if(this.amount() > 0) "+" else ""}${this.amount().getCommaNumber()}"
                // The fixed time zone and Locale.US make the shown date the same on every device,
                // whatever its own settings are.
                dateView.text = TimeFormatUtil.toTimeString(
                    this.date(),
                    "yyyy. MM. dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                )
            }
            actionButton.setOnClickListener {
                onViewClick(0)
            }
        }
    }
}
