/*
 * Binds one order description line. The item's obj is cast to the order description placeholder
 * and passed to the layout, and then the time label and the two prices are set in code. A flag
 * value picks which of two string resources labels the time. The order's country code picks JPY or
 * KRW for both prices. vm must be set before binding, because it is dereferenced with !!.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.holder

import android.view.View
import composeRuntime.FeatureFlags
import composeRuntime.OrderDetailResponse
import x.RecyclerItem
import app.network.TextResources
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailDescriptionBottomBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel

class SomeOrderSSDDetailDescriptionBottomViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailDescriptionBottomBinding>(itemView) {
    var vm: SomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The flag is read before vm is bound; the cast throws if dispatch returns anything other
        // than a Boolean.
        val isJpKrStringFormat = FeatureFlags.dispatch(arrayOf(), -336680063, 336680064, System.currentTimeMillis().toInt()) as Boolean
        binding.setVm(vm)
        val descriptionVo = itemForRecycler.obj as OrderDetailResponse.OrderInfo.OrderOrderDetailDescriptionItemPlaceholder
        binding.setItem(descriptionVo)

        binding.tvTimeLabel.text = getString(if (isJpKrStringFormat) TextResources.StringResourceIds.loc_text_3014 else TextResources.StringResourceIds.loc_text_3015)

        // The country code is looked up once for each price; any code containing JP is formatted
        // in JPY, and every other code in KRW.
        if (vm!!.getOrderDetail().getValueNN().getOrderInfo().getCountryCode().contains("JP"))
            binding.tvPrice.text = descriptionVo.getPrice().symbolFormattedText(Currency.JPY)
        else
            binding.tvPrice.text = descriptionVo.getPrice().symbolFormattedText(Currency.KRW)

        if (vm!!.getOrderDetail().getValueNN().getOrderInfo().getCountryCode().contains("JP"))
            binding.tvTotalPrice.text = descriptionVo.getTotalPrice().symbolFormattedText(Currency.JPY)
        else
            binding.tvTotalPrice.text = descriptionVo.getTotalPrice().symbolFormattedText(Currency.KRW)
    }
}
