/*
 * Binds a parent row of the store notice list from the NoticeItem held in the row's obj, showing
 * its title, relative date, unread marker, child indicator and delete button. Taps are passed to
 * the surrounding list through onViewClick, with 0 for the row body and 1 for delete. Expanding,
 * deleting and updating the item's flags are left to whoever handles those clicks. The row's
 * selected state follows isExpanded on each bind.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.viewholder

import android.view.View
import app.network.AppUtils
import app.network.CrashlyticsLogger
import app.network.ResourceIds
import app.network.TimeSyncManager
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil.formatTimeDiff as format
import net.dravonix.ssmarket.feature.dome.storenotice.databinding.NoticeListRowBinding
import x.NoticeItem

class DomeMyStoreNoticeParentViewHolder(itemView: View) : ViewHolderGeneralAbstract<NoticeListRowBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        binding.apply {
            val noticeItem = itemForRecycler.obj as NoticeItem
            // The arrow's selected flag is reset on every bind, because rows are recycled; its
            // turn is drawn by ViewAnimation.rotate in the click handler.
            ivArrow.isSelected = false
            root.isSelected = noticeItem.isExpanded

            // The handler only reads isExpanded and does not change it. The row and arrow change
            // at once, and the next bind sets root.isSelected again from whatever the
            // onViewClick(0) handler stored in the item.
            root.setOnClickListener {
                // if select, Deselect, otherwise select
                if(noticeItem.isExpanded) {
                    root.isSelected = false
                    ViewAnimation.rotate(ivArrow, false)
                } else {
                    root.isSelected = true
                    ViewAnimation.rotate(ivArrow, true)
                }
                onViewClick(0)
            }

            tvTitle.text = noticeItem.title
            tvDate.text = try {
                // formatTimeDiff gets the notice timestamp and the synced current time. Any
                // exception is logged to Crashlytics with a note that the time gap is too large,
                // and the loc_text_1013 string is shown in its place.
                format(noticeItem.timestamp, TimeSyncManager.now().time)
            } catch (e: Exception) {
                CrashlyticsLogger.log(e, "시간 오차가 지나치게 큽니다.")
                AppUtils.getString(ResourceIds.StringIds.loc_text_1013)
            }

            // INVISIBLE rather than GONE keeps the marker's space, so the row keeps the same
            // spacing whether or not the notice is read.
            if(noticeItem.isRead) {
                img.visibility = View.INVISIBLE
            } else {
                img.visibility = View.VISIBLE
            }

            // Without children, GONE removes both the notice label and the divider line from the
            // layout.
            if(noticeItem.hasChildren) {
                tvNotice.visibility = View.VISIBLE
                ivLine.visibility = View.VISIBLE
            } else {
                tvNotice.visibility = View.GONE
                ivLine.visibility = View.GONE
            }

            tvDelete.visibility = View.VISIBLE
            tvDelete.setOnClickListener {
                onViewClick(1)
            }
        }
    }
}
