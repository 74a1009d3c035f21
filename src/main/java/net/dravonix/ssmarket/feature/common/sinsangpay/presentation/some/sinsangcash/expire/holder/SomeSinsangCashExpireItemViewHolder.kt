/*
 * Binds one expiring cash row by casting its payload to ExpireResponse.Item and filling the date
 * and comma-formatted amount text views.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.expire.holder

import android.view.View

import java.util.Locale
import java.util.TimeZone

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashExpireItemBinding

import x.ExpireResponse
import x.RecyclerItem

class SomeSinsangCashExpireItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangcashExpireItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        (itemForRecycler.obj as ExpireResponse.Item).let { payload ->
            binding.tvDate.text = TimeFormatUtil.toTimeString(payload.expireDate, "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
            binding.tvExpirePrice.text = payload.amount.getCommaNumber()
        }
    }
}
