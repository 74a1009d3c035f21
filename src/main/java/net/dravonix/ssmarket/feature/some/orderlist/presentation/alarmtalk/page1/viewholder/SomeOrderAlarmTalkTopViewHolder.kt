/*
 * Binds the header row of the alarm-talk list. It reads no item data and only forwards taps on its
 * read control to onViewClick with index 0, the same index that item rows use for their read
 * toggle.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.viewholder

import android.view.View
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkTopRowBinding

class SomeOrderAlarmTalkTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeOrderAlarmTalkTopRowBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        binding.read.setOnClickListener {
            onViewClick(0)
        }
    }
}
