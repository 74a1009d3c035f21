/*
 * Binds an expandable notice header row, showing its title, the notice's relative age, and a
 * divider on every row except the last. A tap on a titled header sets the title's selected state
 * and rotates the arrow according to data.expanded. It then reports event 0 through onViewClick
 * without an object.
 */
package net.dravonix.ssmarket.feature.some.storenotice.presentation.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import net.dravonix.ssmarket.feature.some.storenotice.databinding.NoticeListRowNewBinding
import net.dravonix.ssmarket.R
import app.network.Logger
import x.NoticeParentData
import x.RecyclerItem

class SomeStoreNoticeParentViewHolder(itemView: View) : ViewHolderGeneralAbstract<NoticeListRowNewBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val data = itemForRecycler.obj as NoticeParentData
        val binding = binding
        // Each bind clears the arrow's selected state, while the title's selected state follows
        // data.expanded.
        binding.ivArrow.setSelected(false)
        binding.layoutTitle.setSelected(data.expanded)

        binding.layoutTitle.setOnClickListener {
            // rows without a title do not toggle
            if (data.title == null) return@setOnClickListener
            if (data.expanded) {
                binding.layoutTitle.setSelected(false)
                ViewAnimation.rotate(binding.ivArrow, false)
            } else {
                binding.layoutTitle.setSelected(true)
                ViewAnimation.rotate(binding.ivArrow, true)
            }
            onViewClick(0)
        }

        binding.tvTitle.text = data.title

        // If formatting or reading the current time throws, the error is logged and a fixed string
        // resource is shown in place of the age.
        binding.tvDate.text = try {
            TimeFormatUtil.formatTimeDiff(data.timestamp, TrueTimeManager.now().time)
        } catch (e: Exception) {
            Logger.logError(e, "시간 오차가 지나치게 큽니다.")
            getString(R.string.loc_text_1013)
        }

        // Both branches are set because a reused holder would otherwise keep the divider
        // visibility from its previous row.
        if (data.isLast) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }
}
