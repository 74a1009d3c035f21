/*
 * Binds one buying-balance entry to its row: the store name, a signed amount and the creation
 * date. A tap on the container reports click index 0.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page2.viewholder

import android.view.View

import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.DomeBuyingbalancePage2ItemBinding

import x.BuyingBalanceList
import x.RecyclerItem

class DomeBuyingBalanceListPage2ItemViewHolder(view: View)
    : ViewHolderGeneralAbstract<DomeBuyingbalancePage2ItemBinding>(view) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemData: RecyclerItem, pos: Int) {
        binding.apply {
            val item = itemData.obj as BuyingBalanceList.Item
            storeNameView.text = item.storeName
            // A plus sign is added only when the amount is above zero, so zero and negative
            // amounts get no added sign.
            amountView.text = "${if(item.amount > 0) "+" else ""}${getCommaNumber(item.amount)}"
            // A fixed Asia/Seoul time zone and US locale make the shown date independent of the
            // device settings.
            dateView.text = TimeFormatUtil.toTimeString(
                item.createDate, "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")
            )
            container.setOnClickListener { onViewClick(0) }
        }
    }
}
