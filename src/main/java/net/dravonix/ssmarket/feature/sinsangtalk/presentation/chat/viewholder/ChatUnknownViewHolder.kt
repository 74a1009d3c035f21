/*
 * Binds one chat row from a MessagePage.MessageItem, showing the profile image, badge, sender,
 * store name, time, read marker and inactive-store tag. setDataOnView casts the item, then calls
 * initView and then checkChatTimes. initView puts every header view back to its default
 * visibility. checkChatTimes looks at the next row and may hide this row's header when the same
 * sender follows within the same displayed minute. Clicks on the row or its content send action 7.
 * A profile click sends action 10 only for messages the current user did not send.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import android.view.View
import java.util.Locale
import app.network.MessagePage
import app.network.ProfileImageUtils
import app.network.TimestampParser
import app.network.TypedValue2
import app.network.UserSession
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as format
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailInactiveCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatUnknownTemplateBinding

class ChatUnknownViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderChatUnknownTemplateBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast throws ClassCastException if the row's obj is not a MessageItem.
        val item = itemForRecycler.obj as MessagePage.MessageItem
        val binding = binding
        // initView must run before checkChatTimes: it resets visibilities that checkChatTimes may
        // hide. A recycled holder would otherwise keep the hidden header from an earlier binding.
        initView(item)
        checkChatTimes(position, items, item)

        binding.root.setOnClickListener {
            onViewClick(7, 0, null)
        }
        binding.clUnknownTemplateContents.setOnClickListener {
            onViewClick(7, 0, null)
        }
    }

    private fun initView(item: MessagePage.MessageItem) {
        val binding = binding
        ProfileImageUtils.setProfileImage(
            binding.ivChatProfile,
            glideManager,
            item.storeId,
            item.resizeThumbnailUrl
        )
        ProfileImageUtils.bindMessageBadge(
            item,
            binding.flBadge,
            binding.ivBadge
        )
        binding.tvChatSenderName.text = item.senderId
        binding.tvChatStoreName.text = item.storeName
        // "a h:mm" with Locale.KOREA gives the Korean am/pm marker, then hour and minute, so 15:05
        // shows as "오후 3:05". checkChatTimes compares the same format.
        binding.tvChatTime.text = TimestampParser.toMillis(item.createdAt).format(
            "a h:mm",
            Locale.KOREA
        )
        // The marker is shown only when this item is not the opponent's read cursor.
        binding.vReadOpponentMarker.visibility = if (!item.isOpponentReadCursor) View.VISIBLE else View.GONE
        binding.ivChatProfile.visibility = View.VISIBLE
        binding.tvChatSenderName.visibility = View.VISIBLE
        binding.tvChatStoreName.visibility = View.VISIBLE
        binding.tvChatTime.visibility = View.VISIBLE
        binding.vDivider.visibility = View.VISIBLE
        // The empty space starts hidden and appears only when checkChatTimes finds that the next
        // row has a different sender.
        binding.vEmptySpace.visibility = View.GONE
        binding.cvInactiveTag.visibility = if (item.isInactiveStore) View.VISIBLE else View.GONE
        binding.cvInactiveTag.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            GoodsThumbnailInactiveCompose()
        }

        // The store name stays visible only when the sender is the current user's key.
        if (UserSession.userKey() != item.senderId)
            binding.tvChatStoreName.visibility = View.GONE

        binding.ivChatProfile.setOnClickListener {
            if (UserSession.userKey() != item.senderId) {
                onViewClick(10)
            }
        }
    }

    private fun checkChatTimes(
        position: Int,
        messageItems: ArrayList<TypedValue2>,
        item: MessagePage.MessageItem
    ) {
        // Only runs when a next row exists and its type is neither 110 nor 111; otherwise the full
        // header stays. The last row always keeps it.
        if (position < messageItems.size - 1 && messageItems[position + 1].type != 110 && messageItems[position + 1].type != 111) {
            val nextItem = messageItems[position + 1].obj as MessagePage.MessageItem
            // 동일 유저 X
            if (item.senderId != nextItem.senderId) {
                // A change of sender keeps the header and adds a spacer below this row.
                binding.vEmptySpace.visibility = View.VISIBLE
            } else if (item.formatCreatedAt() == nextItem.formatCreatedAt()) {
                // 동일 유저, 동일 채팅방 O -> 시간 포맷비교
                if (item.createdAt.isNotEmpty() && nextItem.createdAt.isNotEmpty()) {
                    // Reached only when both rows have the same sender and equal formatCreatedAt()
                    // values. An empty createdAt on either row skips the minute comparison, so the
                    // header stays.
                    val currentTimeFormat =
                        TimestampParser.toMillis(item.createdAt).format(
                            "a h:mm",
                            Locale.KOREA
                        )
                    val nextTimeFormat =
                        TimestampParser.toMillis(nextItem.createdAt).format(
                            "a h:mm",
                            Locale.KOREA
                        )
                    checkSameTimeFormatByNextItem(currentTimeFormat, nextTimeFormat)
                }
            }
        }
    }

    private fun checkSameTimeFormatByNextItem(
        currentTimeFormat: String,
        nextTimeFormat: String
    ) {
        // The strings compare equal when both messages fall in the same minute, e.g. 15:05:10 and
        // 15:05:50 both give "오후 3:05". Then this row's profile, names, divider, time and badge
        // are hidden, so the next row carries the header. For 15:05 and 15:06 the header stays.
        if (currentTimeFormat == nextTimeFormat) {
            binding.ivChatProfile.visibility = View.GONE
            binding.tvChatSenderName.visibility = View.GONE
            binding.tvChatStoreName.visibility = View.GONE
            binding.vDivider.visibility = View.GONE
            binding.tvChatTime.visibility = View.GONE
            binding.flBadge.visibility = View.GONE
        }
    }
}
