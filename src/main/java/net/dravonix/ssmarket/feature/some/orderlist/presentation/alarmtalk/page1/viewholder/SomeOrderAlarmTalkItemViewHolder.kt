/*
 * Binds one delivery order row of the alarm-talk list. It casts the row's payload to a
 * DeliveryOrder, writes its text fields into the generated binding, rounds the image view and
 * loads the product image. Taps on the read toggle go to onViewClick with index 0, and taps on the
 * transfer field with index 1. The image URL is the dispatcher call's result, which is loaded by
 * Glide with a fixed 70dp rectangular override.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.viewholder

import android.view.View
import app.network.DeliveryOrderList
import app.network.RoundedOutlineProvider
import app.network.SomeHistoryTokenHolder
import app.network.TypedValue2
import app.network.AppUtils.dispatch as dispatchCall
import app.network.dp
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.feature.some.orderlist.databinding.ViewholderSomeOrderListItemBinding

class SomeOrderAlarmTalkItemViewHolder(itemView: View) :
    net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract<ViewholderSomeOrderListItemBinding>(
        itemView
    ) {
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        itemForRecycler.obj.let {
            // The cast throws ClassCastException if obj is not a DeliveryOrder, so this holder
            // only fits rows that carry that type.
            val item = it as DeliveryOrderList.DeliveryOrder
            binding.run {
                // Joins order number, product name, option name and quantity with single spaces,
                // for example 1203 Apple Red 2.
                this.write.text = item.orderNumber.toString() + " "+ item.productName+ " "+
                        item.optionName+
                        " "+ item.quantity.toString()
                this.img.run {
                    // A radius of 8 together with clipToOutline crops the loaded image to rounded
                    // corners.
                    outlineProvider =
                        RoundedOutlineProvider(8, this)
                    clipToOutline = true
                }
                net.dravonix.ssmarket.core.ui.image.util.GlideOption.getRectImageOverrideStyle(
                    70.dp,
                    70.dp
                ).let {
                    // The image url is resolved from the item through the shared call dispatcher
                    val imageArgs = arrayOf<Any?>(item.receiverName)
                    // Three tokens are drawn here and a fourth is drawn inline, and they are
                    // passed as second, fourth, third, first, so reordering these token() calls
                    // changes which value lands in each argument.
                    val firstToken = SomeHistoryTokenHolder.token()
                    val secondToken = SomeHistoryTokenHolder.token()
                    val thirdToken = SomeHistoryTokenHolder.token()
                    // The dispatch result is cast to String, so a non-String return fails here
                    // before Glide loads anything.
                    glideManager.load(
                        dispatchCall(
                            secondToken,
                            405710093,
                            -405710093,
                            imageArgs,
                            SomeHistoryTokenHolder.token(),
                            thirdToken,
                            firstToken
                        ) as String
                    )
                        .apply(it)
                        .into(this.img)
                }
                this.typeTv.text = item.memo
                this.dateTv.text =
                    item.price
                        .exchangedText()
                this.valueTv.text =
                    item.orderDate
                        .toStringDateFormat(pattern = "yyyy.MM.dd a hh:mm")

                this.read.visibility = View.VISIBLE
                // isSelected follows the item's isCheck on every rebind, so a recycled view never
                // keeps the previous row's state.
                this.read.isSelected = item.isCheck
                this.read.setOnClickListener {
                    onViewClick(0)
                }

                this.transField.setOnClickListener {
                    onViewClick(1)
                }
            }
        }
    }
}
