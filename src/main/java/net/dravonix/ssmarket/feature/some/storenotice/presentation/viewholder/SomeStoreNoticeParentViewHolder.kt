/*
 * Binds one notice header row from its NoticeItem: the title, a date relative to the synced clock,
 * the unread badge, and a header selection that follows isExpanded. Its click handler ignores
 * notices without a title. Otherwise it switches the header selection, rotates the arrow and
 * forwards the click through onViewClick(0).
 */
package net.dravonix.ssmarket.feature.some.storenotice.presentation.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storenotice.databinding.NoticeListRowNewBinding

import app.network.AppUtils
import app.network.ResourceIds as CoreResourceIds
import app.network.CrashlyticsLogger
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil.formatTimeDiff as format
import x.NoticeItem
import app.network.TimeSyncManager
import x.RecyclerItem

class SomeStoreNoticeParentViewHolder(
  itemView: View
) : ViewHolderGeneralAbstract<NoticeListRowNewBinding>(itemView) {

  override fun setDataOnView(
    items: ArrayList<RecyclerItem>,
    itemForRecycler: RecyclerItem,
    position: Int
  ) {
    val p = itemForRecycler.data as NoticeItem
    val binding = this.binding

    binding.ivNoticeArrow.isSelected = false
    binding.rootLayout.isSelected = p.isExpanded

    // The listener reads p.isExpanded before the adapter flips it, so the header and arrow show the
    // state after the toggle.
    binding.rootLayout.setOnClickListener {

      // Notices with no title neither change their look nor forward the click.
      if (p.title == null) {
        return@setOnClickListener
      }

      if (p.isExpanded) {

        binding.rootLayout.isSelected = false
        ViewAnimation.rotate(binding.ivNoticeArrow, false)
      } else {

        binding.rootLayout.isSelected = true
        ViewAnimation.rotate(binding.ivNoticeArrow, true)
      }

      onViewClick(0)
    }

    binding.tvNoticeTitle.text = p.title

    // If formatting the gap between the notice time and the synced current time throws, the error
    // is logged and a fixed string resource is shown instead.
    binding.tvNoticeDate.text = try {
      format(p.timestamp, TimeSyncManager.now().time)
    } catch (e: Exception) {
      CrashlyticsLogger.logError(e, "시간 오차가 지나치게 큽니다.")
      AppUtils.getString(CoreResourceIds.StringIds.loc_text_1013)
    }

    if (p.isRead) {
      binding.tvNoticeNew.visibility = View.GONE
    } else {
      binding.tvNoticeNew.visibility = View.VISIBLE
    }
  }
}
