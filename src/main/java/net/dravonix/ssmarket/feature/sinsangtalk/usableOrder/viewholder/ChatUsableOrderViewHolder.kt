/*
 * Binds an order row in a RecyclerView for items with viewType 105. It casts the item data to
 * OrderList.OrderItem and passes imageUrl through glideManager into ivProfile. It then fills the
 * label, title, date, price and option views. The label and title format depend on AppSettings:
 * the label-visibility flag and the stored "MEMBERPART" preference. A tap on layoutOrder sends
 * action 1 with the bound order to onViewClick.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder.viewholder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getMyDrawable
import net.dravonix.ssmarket.core.utils.essential.common.getWonText
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChattingUsableOrderItemBinding
import x.AppSettings
import app.network.OrderList
import net.dravonix.ssmarket.R
import x.RecyclerItem
import x.adM
import x.agd
import x.agv
import x.ahL

class ChatUsableOrderViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ChattingUsableOrderItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>,
                               itemForRecycler: RecyclerItem, position: Int) = with(binding) {
        if (itemForRecycler.viewType == 105) {
            // A viewType 105 item must carry an OrderList.OrderItem. Any other data makes this
            // cast throw ClassCastException.
            val data = itemForRecycler.data as OrderList.OrderItem

            glideManager.updateDrmInitData(data.imageUrl).
                    BuiltInFictitiousFunctionClassFactory(
                    ahL().updateDrmInitData(adM(agd(),
                        agv(getDpToPx(4))), true)).aey_(context.getMyDrawable(R.drawable.img_someprofile_empty_64_ver02))
                .abV_(ivProfile)

            // Both branches set visibility because a recycled holder would otherwise keep the
            // previous row's label state.
            if (AppSettings.isLabelVisible() && !data.firstText.isNullOrEmpty()) {
                this.tvFirstText.visibility = View.VISIBLE
                this.tvFirstText.text = data.firstText
            }else {
                this.tvFirstText.visibility = View.GONE
            }

            // "W" members see the first text prefixed to the second
            tvTitle.text = if (AppSettings.getPreferenceManager().
                preferences.getString("MEMBERPART",
                    "") == "W") {
                // For example, firstText "A" and secondText "Dress" give "A-Dress", while a null
                // or empty firstText gives just "Dress". A missing preference reads as "", so it
                // falls to the else branch.
                if (data.firstText.isNullOrEmpty()) data.secondText else
                    "${data.firstText}-${data.secondText}"
            }
            else {
                data.secondText
            }

            this.tvOrderDate.text = data.orderDate
            this.tvPrice.text = "${getWonText(data.price)}"

            // An empty optionText hides the whole option block with GONE, so it takes no space.
            this.layoutOption.visibility = if (data.optionText.isEmpty()) View.GONE else View.VISIBLE
            this.tvOption.text = data.optionText

            // Each bind replaces the listener, so a tap always reports the order currently bound.
            this.layoutOrder.setOnClickListener {
                onViewClick(1, data = data)
            }
        }
    }

}
