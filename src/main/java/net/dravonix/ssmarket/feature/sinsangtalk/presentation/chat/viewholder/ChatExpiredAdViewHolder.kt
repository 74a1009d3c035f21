/*
 * Binds one chat message row that uses the expired-ad template. setDataOnView casts the row's obj
 * to a MessageItem, and initView fills and re-shows the header: avatar, badge, names, time and
 * divider. checkChatTimes then looks at the next row and may hide that header again. The order is
 * required because holders are recycled: initView must make the header visible before
 * checkChatTimes hides anything, or a header hidden for an earlier item would stay hidden. The
 * spacer starts hidden and is shown only when the next message comes from a different sender.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import android.view.View
import app.network.MessagePage
import app.network.ProfileImageUtils
import app.network.TimestampParser
import app.network.TypedValue2 as TypedValue
import app.network.UserSession
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as formatDate
import java.util.Locale
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailInactiveCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatExpiredAdTemplateBinding

/**
 * binding, glideManager and onViewClick come from ViewHolderGeneralAbstract.
 */
class ChatExpiredAdViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderChatExpiredAdTemplateBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        // Precondition: the adapter must send only rows whose obj is a MessageItem to this holder,
        // or the cast throws ClassCastException.
        val item = itemForRecycler.obj as MessagePage.MessageItem
        with(binding) {
            apply {
                initView(item)
                checkChatTimes(position, items, item)
            }
        }
    }

    private fun ViewholderChatExpiredAdTemplateBinding.initView(
        item: MessagePage.MessageItem
    ) {
        ProfileImageUtils.setProfileImage(
            ivChatProfile,
            glideManager,
            item.storeId,
            item.resizeThumbnailUrl
        )

        ProfileImageUtils.bindMessageBadge(
            item,
            flBadge,
            ivBadge,
        )

        tvChatSenderName.text = item.senderName
        tvChatStoreName.text = item.storeName
        // The "a h:mm" pattern with Locale.KOREA has minute precision, and checkChatTimes builds
        // the same string to decide grouping, so grouping matches the label exactly.
        tvChatTime.text = TimestampParser.toMillis(item.createdAt).formatDate("a h:mm", Locale.KOREA)

        // The read marker is shown unless this item carries the opponent's read cursor.
        vReadOpponentMarker.visibility = if (item.isOpponentReadCursor) View.GONE else View.VISIBLE
        // These views are reset every bind because checkSameTimeFormatByNextItem may have set them
        // to GONE for the item this holder showed before.
        ivChatProfile.visibility = View.VISIBLE
        tvChatSenderName.visibility = View.VISIBLE
        tvChatStoreName.visibility = View.VISIBLE
        tvChatTime.visibility = View.VISIBLE
        vDivider.visibility = View.VISIBLE

        // The spacer defaults to hidden, and only the sender-change branch of checkChatTimes shows
        // it.
        vEmptySpace.visibility = View.GONE
        cvInactiveTag.visibility = if (item.isInactiveStore) View.VISIBLE else View.GONE
        cvInactiveTag.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool { GoodsThumbnailInactiveCompose() }

        // The store name stays visible only on the current user's own messages.
        if (UserSession.userKey() != item.senderId) {
            tvChatStoreName.visibility = View.GONE
        }

        // Tapping your own avatar is ignored, and another user's avatar sends click code 10 with
        // no extra object.
        ivChatProfile.setOnClickListener {
            if (UserSession.userKey() == item.senderId) return@setOnClickListener
            onViewClick(10)
        }
    }

    private fun ViewholderChatExpiredAdTemplateBinding.checkChatTimes(
        position: Int,
        items: ArrayList<TypedValue>,
        item: MessagePage.MessageItem
    ) {
        // The last row has no next item, so it always keeps its full header.
        if (position < items.size - 1) {
            // 다음 항목이 110, 111 타입이 아닐 때만 메세지로 비교한다
            if (
                items[position + 1].type != 110 &&
                items[position + 1].type != 111
            ) {
                // Every row type other than 110 and 111 is assumed to hold a MessageItem, and the
                // cast throws otherwise.
                val nextItem = items[position + 1].obj as MessagePage.MessageItem

                if (item.senderId == nextItem.senderId) {
                    if (item.formatCreatedAt() == nextItem.formatCreatedAt()) {

                        //현재 메세지와 다음 메세지 모두 텍스트가 있을 때 시간을 확인한다
                        if (item.createdAt.isNotEmpty() && nextItem.createdAt.isNotEmpty()) {
                            checkSameTimeFormatByNextItem(
                                TimestampParser.toMillis(item.createdAt)
                                    .formatDate("a h:mm", Locale.KOREA),
                                TimestampParser.toMillis(
                                    nextItem.createdAt
                                ).formatDate("a h:mm", Locale.KOREA)
                            )
                        }
                    }
                } else {
                    // A sender change opens a gap between groups. The same sender with a different
                    // minute keeps the header but adds no gap.
                    vEmptySpace.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun ViewholderChatExpiredAdTemplateBinding.checkSameTimeFormatByNextItem(
        currentTimeFormat: String,
        nextTimeFormat: String
    ) {
        // Example: two messages in a row from one sender in the same minute. The earlier row loses
        // its avatar, names, divider, time and badge, so a run shows one header, on its last
        // message.
        if (currentTimeFormat == nextTimeFormat) {
            ivChatProfile.visibility = View.GONE
            tvChatSenderName.visibility = View.GONE
            tvChatStoreName.visibility = View.GONE
            vDivider.visibility = View.GONE
            tvChatTime.visibility = View.GONE
            flBadge.visibility = View.GONE
        }
    }
}
