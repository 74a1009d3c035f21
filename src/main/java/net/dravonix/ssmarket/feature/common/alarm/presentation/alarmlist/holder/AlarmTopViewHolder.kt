/*
 * Binds the header row of the alarm list: the recycler item's obj is read as an Int count, which
 * selects between a message that includes that count and a fixed fallback text.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.holder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.R
import x.RecyclerItem

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.common.alarm.databinding.ViewholderCommonAlarmTopBinding

class AlarmTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderCommonAlarmTopBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val binding = this.binding

        val count = itemForRecycler.obj as Int
        // Only a positive count is put into the HTML-formatted string, while zero or a negative
        // count gets the plain text; a non-Int obj throws at the cast above.
        if (count > 0)
            CommonUtil.setTextForHTML(binding.message, getString(R.string.loc_text_168, count))
        else
            binding.message.text = getString(R.string.loc_text_941)
    }
}
