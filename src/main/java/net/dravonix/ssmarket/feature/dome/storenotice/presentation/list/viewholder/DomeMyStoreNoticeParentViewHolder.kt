package net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.viewholder

import android.view.View
import app.network.AppUtils
import app.network.CrashlyticsLogger
import app.network.Listing
import app.network.ResourceIds
import app.network.TimeSyncManager
import app.network.TypedValue2
import app.network.format
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.storenotice.databinding.NoticeListRowBinding

class DomeMyStoreNoticeParentViewHolder(itemView: View) : ViewHolderGeneralAbstract<NoticeListRowBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        binding.apply {
            val noticeItem = itemForRecycler.obj as Listing
            arrowIcon.isSelected = false
            titleLayout.isSelected = noticeItem.selected

            titleLayout.setOnClickListener {
                // if select, Deselect, otherwise select
                if(noticeItem.selected) {
                    titleLayout.isSelected = false
                    ViewAnimation.rotate(arrowIcon, false)
                } else {
                    titleLayout.isSelected = true
                    ViewAnimation.rotate(arrowIcon, true)
                }
                onViewClick(0)
            }

            titleText.text = noticeItem.title
            dateText.text = try {
                format(noticeItem.timestamp, TimeSyncManager.currentTime().time)
            } catch (e: Exception) {
                CrashlyticsLogger.log(e, "시간 오차가 지나치게 큽니다.")
                AppUtils.getString(ResourceIds.StringIds.loc_text_1013)
            }

            if(noticeItem.isRead) {
                unreadBadge.visibility = View.INVISIBLE
            } else {
                unreadBadge.visibility = View.VISIBLE
            }

            if(noticeItem.hasChildren) {
                childIndicator.visibility = View.VISIBLE
                childDivider.visibility = View.VISIBLE
            } else {
                childIndicator.visibility = View.GONE
                childDivider.visibility = View.GONE
            }

            moreButton.visibility = View.VISIBLE
            moreButton.setOnClickListener {
                onViewClick(1)
            }
        }
    }
}
