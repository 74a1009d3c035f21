/*
 * Binds one expired-cash entry row, showing its expiry date and its amount.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.viewholder

import android.view.View

import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashExpireItemBinding

import x.ItemWrapper
import app.network.CashBalance as ListResponse

class SomeSinsangCashExpireItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangcashExpireItemBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<ItemWrapper>, item: ItemWrapper, position: Int) {
        // Rows of type 105 always carry a ListResponse.CashEntry, as added in setDataOfItems.
        val data = item.obj as ListResponse.CashEntry

        // The date uses a fixed yyyy-MM-dd pattern with the zone and locale passed in explicitly,
        // not taken from the device.
        binding.tvDate.text = TimeFormatUtil.toTimeString(
            data.expiredDate, "yyyy-MM-dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")
        )

        // The amount is passed through getCommaNumber before it is shown.
        binding.tvExpirePrice.text = data.cash.getCommaNumber()
    }

}
