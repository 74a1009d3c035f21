package net.dravonix.ssmarket.feature.some.storenotice.presentation.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storenotice.databinding.NoticeListRowNewBinding

import app.network.AppUtils
import common.CoreResourceIds
import app.network.CrashlyticsLogger
import common.format
import app.network.Listing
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
    val p = itemForRecycler.data as Listing
    val binding = this.binding

    binding.arrow.isSelected = false
    binding.header.isSelected = p.expanded

    // The listener reads p.expanded before the adapter flips it, so the header and arrow show the
    // state after the toggle.
    binding.header.setOnClickListener {

      // A notice without a title cannot be expanded or collapsed.
      if (p.title == null) {
        return@setOnClickListener
      }

      if (p.expanded) {

        binding.header.isSelected = false
        ViewAnimation.rotate(binding.arrow, false)
      } else {

        binding.header.isSelected = true
        ViewAnimation.rotate(binding.arrow, true)
      }

      onViewClick(0)
    }

    binding.title.text = p.title

    // Formatting against server time can throw; the error is logged and a fixed string is shown
    // instead of a date.
    binding.date.text = try {
      p.date.format(TimeSyncManager.serverTime().time)
    } catch (e: Exception) {
      CrashlyticsLogger.logError(e, "시간 오차가 지나치게 큽니다.")
      AppUtils.getString(CoreResourceIds.StringIds.loc_text_1013)
    }

    // The badge marks unread notices; the adapter sets read on each page's first notice before
    // binding.
    if (p.read) {
      binding.badge.visibility = View.GONE
    } else {
      binding.badge.visibility = View.VISIBLE
    }
  }
}
