/*
 * Binds the header row of the alarm-talk list, which shows no item data and only reports a click
 * on the read view as index 0 through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.holder

import android.view.View
import x.RecyclerItem
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkTopRowBinding

class SomeOrderAlarmTalkTopViewHolder (itemView: View) :
    ViewHolderGeneralAbstract<SomeOrderAlarmTalkTopRowBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        with(binding) {
            read.setOnClickListener {
                onViewClick(0)
            }
        }
    }

}
