/*
 * Binds a parent row of the store notice list from a StoreNoticeParent: its title, the time
 * elapsed since the notice, an unread dot and an optional badge and label. Tapping the header
 * flips its selected state, rotates the arrow and then reports index 0 through onViewClick. The
 * action button reports index 1. The holder only reads item.isExpanded and never changes it, so
 * the code that handles the clicks must update the item and rebind the row.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.holder

import android.view.View
import composeRuntime.AppResource
import composeRuntime.ErrorReporter
import x.RecyclerItem
import composeRuntime.StoreNoticeParent
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.time.formatTimeDiff
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import net.dravonix.ssmarket.feature.dome.storenotice.databinding.NoticeListRowBinding

class DomeMyStoreNoticeParentViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<NoticeListRowBinding>(itemView) {
    override fun setDataOnView(datas: ArrayList<RecyclerItem>, itemForRecyclerItem: RecyclerItem, position: Int) {
        val binding = binding
        val item = itemForRecyclerItem.obj as StoreNoticeParent

        binding.ivArrow.isSelected = false
        binding.layoutHeader.isSelected = item.isExpanded

        //펼치기/접기 토글
        binding.layoutHeader.setOnClickListener {
            // Uses isExpanded as captured at bind time. An expanded row is deselected and its
            // arrow rotated back (false). A collapsed row is selected and its arrow rotated
            // forward (true).
            if (item.isExpanded) {
                binding.layoutHeader.isSelected = false
                ViewAnimation.rotate(binding.ivArrow, false)
            } else {
                binding.layoutHeader.isSelected = true
                ViewAnimation.rotate(binding.ivArrow, true)
            }
            // Index 0 tells the click handler that the header was tapped. It is sent after the
            // animation has started.
            onViewClick(0)
        }

        binding.tvTitle.text = item.title   //제목

        //시간 표시
        binding.tvTime.text = try {
            // Compares the notice timestamp with TrueTimeManager's current time. Any exception
            // drops into the catch, which reports the error and shows a fixed localized string
            // instead.
            formatTimeDiff(item.timestamp, TrueTimeManager.now().time)
        } catch (e: Exception) {
            //시간 계산 실패 시 오류를 기록하고 기본 문구 표시
            ErrorReporter.report(
                arrayOf(ErrorReporter.instance, e, "\uc2dc\uac04 \uc624\ucc28\uac00 \uc9c0\ub098\uce58\uac8c \ud07d\ub2c8\ub2e4."),
                -393022923,
                393022923,
                System.currentTimeMillis().toInt()
            )
            getString(AppResource.string.loc_text_1013)
        }

        // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift
        // between read and unread.
        if (item.isRead) {
            binding.ivUnread.visibility = View.INVISIBLE
        } else {
            binding.ivUnread.visibility = View.VISIBLE
        }

        // GONE removes the badge and label from the layout entirely when they are hidden.
        if (item.showExtra) {
            binding.extraBadge.visibility = View.VISIBLE
            binding.extraLabel.visibility = View.VISIBLE
        } else {
            binding.extraBadge.visibility = View.GONE
            binding.extraLabel.visibility = View.GONE
        }

        // Made visible on every bind, so a recycled view always shows the button.
        binding.btnAction.visibility = View.VISIBLE
        binding.btnAction.setOnClickListener {
            onViewClick(1)
        }
    }
}
