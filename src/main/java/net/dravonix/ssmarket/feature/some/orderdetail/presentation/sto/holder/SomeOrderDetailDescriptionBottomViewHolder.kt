/*
 * Binds the closing row of a description section: a title chosen by a feature flag and the
 * description's amount formatted as exchanged text.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.holder

import android.view.View
import composeRuntime.FeatureFlags
import composeRuntime.OrderDetail
import x.RecyclerItem
import composeRuntime.TextResources.StringResourceIds
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailDescriptionBottomBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel

class SomeOrderDetailDescriptionBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailDescriptionBottomBinding>(itemView) {

    var vm: SomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The item's obj must be an OrderDetail.Description; any other type throws
        // ClassCastException.
        val description = itemForRecycler.obj as OrderDetail.Description

        // The flag call's result is cast to Boolean, with true selecting one string resource and
        // false the other; the same call decides the button label in the bottom summary row.
        binding.titleText.text = if (FeatureFlags.useNewFlavor(
                arrayOf<Any>(), -336680063, 336680064, System.currentTimeMillis().toInt()
            ) as Boolean
        ) {
            getString(StringResourceIds.loc_text_3014)
        } else {
            getString(StringResourceIds.loc_text_3015)
        }
        binding.priceText.text = description.amount().exchangedText()
    }
}
