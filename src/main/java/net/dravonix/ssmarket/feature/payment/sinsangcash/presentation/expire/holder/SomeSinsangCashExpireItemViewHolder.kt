/*
 * Binds one expiring cash entry. The expiry time is shown as a yyyy-MM-dd date computed in the
 * Asia/Seoul time zone, and the amount is shown as comma-grouped text.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.holder

import android.view.View

import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import x.RecyclerItem
import composeRuntime.SinsangCashExpire

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashExpireItemBinding

class SomeSinsangCashExpireItemViewHolder(itemView: View, ) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangcashExpireItemBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        binding.apply {
            // The cast assumes every obj given to this holder is a SinsangCashExpire.Item.
            val item = itemForRecycler.obj as SinsangCashExpire.Item

            // The fixed zone means the date shown does not follow the device's zone. An expiry
            // near midnight shows the Seoul calendar day. Locale.US keeps the output independent
            // of the device language.
            dateText.text = TimeFormatUtil.toTimeString(item.expireAt(), "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
            amountText.text = getCommaNumber(item.amount())
        }
    }
}
