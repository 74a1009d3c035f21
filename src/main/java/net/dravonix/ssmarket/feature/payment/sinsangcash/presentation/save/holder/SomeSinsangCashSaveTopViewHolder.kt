/*
 * Binds the header row of the cash savings list from a whole SinsangCashSaveData. Its type field
 * picks one of two label sets. "FORECAST" gets the forecast labels and unit text and shows the
 * count view. Any other value gets the alternate labels and hides the count. Both branches show
 * item().amount() through getCommaNumber and set the same larger cash icon.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.holder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderSomeSinsangcashSaveTopBinding

import net.dravonix.ssmarket.R
import x.RecyclerItem
import composeRuntime.SinsangCashSaveData

class SomeSinsangCashSaveTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeSinsangcashSaveTopBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Unlike the item holder, this one expects the container object itself, not an Item. A
        // cast to any other type throws.
        val data = itemForRecycler.obj as SinsangCashSaveData
        with(binding) {
            // The date label is the same resource for both types, so it is set before the branch.
            dateStringView.text = this@SomeSinsangCashSaveTopViewHolder.context.getText(R.string.loc_text_2598)
            // The comparison is exact and case-sensitive, so "forecast" takes the else branch.
            if (data.type == "FORECAST") {
                dateNowView2.text = getString(R.string.loc_text_2781)
                moneyNowView2.text = getString(R.string.loc_text_2619)
                moneyNowView.text = data.item().amount().getCommaNumber()
                dateCountView.visibility = View.VISIBLE
                moneyUnitView.text = getString(R.string.loc_text_2417)
            } else {
                dateNowView2.text = getString(R.string.loc_text_2780)
                moneyNowView2.text = getString(R.string.loc_text_2418)
                moneyNowView.text = data.item().amount().getCommaNumber()
                // GONE removes the count from the layout rather than leaving a blank gap. Both
                // branches set visibility explicitly so a recycled holder never keeps the other
                // branch's state.
                dateCountView.visibility = View.GONE
                moneyUnitView.text = getString(R.string.loc_text_2419)
            }

            //아이콘 변경
            iconView.setImageBitmap(
                ViewUtils.getBitmapFromVectorOrBitmapDrawable(
                    context,
                    R.drawable.ic_cash_24_gray90_ver01
                )
            )
        }
    }
}
