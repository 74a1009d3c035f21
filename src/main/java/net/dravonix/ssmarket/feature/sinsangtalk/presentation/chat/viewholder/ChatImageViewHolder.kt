/*
 * Binds one image message row in a chat list. setDataOnView runs initView, then setImageTemplate,
 * then checkChatTimes. initView fills the header and re-shows it, wires the long-press and avatar
 * handlers, then applies deleted state, send status and selection. setImageTemplate loads the
 * picture with Glide and wires its tap. checkChatTimes runs last, so its header hiding for
 * same-sender, same-minute runs overrides the visibilities set before it. Click codes (2, 3, 5,
 * 10) go out through the base class's onViewClick, each with the item except 10.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import app.network.AppUtils
import androidx.core.content.ContextCompat
import app.network.UserSession
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.network.MessagePage
import com.bumptech.glide.load.MultiTransformation
import app.network.ProfileImageUtils
import com.bumptech.glide.request.RequestOptions
import app.network.ResourceIds22
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.network.TimestampParser
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as formatDate
import java.util.Locale
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailInactiveCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatImageBinding

class ChatImageViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderChatImageBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        // Precondition: this row's obj must be a MessageItem, or the cast throws.
        val item = itemForRecycler.obj as MessagePage.MessageItem
        with(binding) {
            apply {
                initView(item)
                setImageTemplate(item)
                // This must stay after initView, because initView re-shows the header views that
                // this step may hide.
                checkChatTimes(position, items, item)
            }
        }
    }

    private fun ViewholderChatImageBinding.initView(item: MessagePage.MessageItem) {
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
        // The same minute-precision string is rebuilt in checkChatTimes for grouping. For failed
        // or sending messages, setViewBySendStatus hides this label.
        tvChatTime.text = TimestampParser.toMillis(item.createdAt).formatDate("a h:mm", Locale.KOREA)

        vReadOpponentMarker.visibility = if (item.isOpponentReadCursor) View.GONE else View.VISIBLE
        ivChatProfile.visibility = View.VISIBLE
        tvChatSenderName.visibility = View.VISIBLE
        tvChatStoreName.visibility = View.VISIBLE
        // vDivider is not reset here. setViewBySendStatus sets it, and only for the three known
        // statuses.
        tvChatTime.visibility = View.VISIBLE

        vEmptySpace.visibility = View.GONE
        cvInactiveTag.visibility = if (item.isInactiveStore) View.VISIBLE else View.GONE
        cvInactiveTag.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool { GoodsThumbnailInactiveCompose() }

        // Only the sender's own messages emit code 5. Returning true consumes the long press for
        // everyone, so a click does not also fire after it.
        clChattingRoom.setOnLongClickListener {
            if (UserSession.userKey() == item.senderId) {
                onViewClick(5, extraObject = item)
            }
            true
        }

        // The image frame has its own click listener, so it needs its own long-press handler to
        // behave like the row.
        flChatContentImage.setOnLongClickListener {
            if (UserSession.userKey() == item.senderId) {
                onViewClick(5, extraObject = item)
            }
            true
        }

        // The store name is shown only on the current user's own messages.
        if (UserSession.userKey() != item.senderId) {
            tvChatStoreName.visibility = View.GONE
        }

        // Own avatar taps are ignored, and other avatars emit code 10.
        ivChatProfile.setOnClickListener {
            if (UserSession.userKey() == item.senderId) return@setOnClickListener
            onViewClick(10)
        }
        setDeleteMessageStatus(item)
        setViewBySendStatus(item)
        updateContent(item.isSelected)
    }

    private fun ViewholderChatImageBinding.setDeleteMessageStatus(item: MessagePage.MessageItem) {
        // A "deleted" status swaps the image for a deletion notice. The deleter's userId is shown
        // only to the message's sender. Any other status restores the image frame.
        if (item.messageContents.status == "deleted") {
            llDeleteMessage.visibility = View.VISIBLE
            flChatContentImage.visibility = View.GONE
            tvDeleteUser.text = "${"삭제한 유저"} : ${item.messageContents.deleteInfo.userId}"
            tvDeleteUser.visibility = if (UserSession.userKey() == item.senderId) View.VISIBLE else View.GONE
        } else {
            llDeleteMessage.visibility = View.GONE
            flChatContentImage.visibility = View.VISIBLE
        }
    }

    private fun ViewholderChatImageBinding.setViewBySendStatus(item: MessagePage.MessageItem) {
        // Each branch sets time, divider, the sending row and the failure row together. A status
        // matching none of the three leaves them as earlier steps set them.
        if (item.sendStatusText() == MessagePage.MessageItem.SendStatus.COMPLETE.value) {
            tvChatTime.visibility = View.VISIBLE
            vDivider.visibility = View.VISIBLE
            llSendingMessage.visibility = View.GONE
            llFailSendMessage.visibility = View.GONE
        } else if (item.sendStatusText() == MessagePage.MessageItem.SendStatus.FAIL.value) {
            tvChatTime.visibility = View.GONE
            vDivider.visibility = View.GONE
            llSendingMessage.visibility = View.GONE
            llFailSendMessage.visibility = View.VISIBLE
            // Tapping the failure row emits code 3 with the item.
            llFailSendMessage.setOnClickListener {
                onViewClick(3, extraObject = item)
            }
        } else if (item.sendStatusText() == MessagePage.MessageItem.SendStatus.SENDING.value) {
            tvChatTime.visibility = View.GONE
            vDivider.visibility = View.GONE
            llSendingMessage.visibility = View.VISIBLE
            llFailSendMessage.visibility = View.GONE
            (ivProgressSendingMessage.drawable as AnimationDrawable).start()
        }
    }

    private fun ViewholderChatImageBinding.checkChatTimes(
        position: Int,
        items: ArrayList<TypedValue>,
        item: MessagePage.MessageItem
    ) {
        // The last row has no next item, so it keeps its full header.
        if (position < items.size - 1) {
            // 다음 항목이 110, 111 타입이 아닐 때만 메세지로 비교한다
            if (
                items[position + 1].type != 110 &&
                items[position + 1].type != 111
            ) {
                // Every row type other than 110 and 111 is assumed to hold a MessageItem.
                val nextItem = items[position + 1].obj as MessagePage.MessageItem

                if (item.senderId == nextItem.senderId) {

                    if (item.formatCreatedAt() == nextItem.formatCreatedAt()) {

                        //현재 메세지와 다음 메세지 모두 텍스트가 있을 때 시간을 확인한다
                        if (item.createdAt.isNotEmpty() && nextItem.createdAt.isNotEmpty()) {
                            checkSameTimeFormatByNextItem(
                                TimestampParser.toMillis(
                                    item.createdAt
                                ).formatDate("a h:mm", Locale.KOREA),
                                TimestampParser.toMillis(nextItem.createdAt).formatDate("a h:mm", Locale.KOREA)
                            )
                        }
                    }
                } else {
                    // A sender change shows the spacer. The same sender in a different minute
                    // shows neither a spacer nor a hidden header.
                    vEmptySpace.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun ViewholderChatImageBinding.checkSameTimeFormatByNextItem(
        currentTimeFormat: String,
        nextTimeFormat: String,
    ) {
        // Example: two messages in a row from one sender in the same minute. The earlier row loses
        // its avatar, names, divider, time and badge, so only the last of a same-minute run shows
        // a header.
        if (currentTimeFormat == nextTimeFormat) {
            ivChatProfile.visibility = View.GONE
            tvChatSenderName.visibility = View.GONE
            tvChatStoreName.visibility = View.GONE
            vDivider.visibility = View.GONE
            tvChatTime.visibility = View.GONE
            flBadge.visibility = View.GONE
        }
    }

    private fun ViewholderChatImageBinding.setImageTemplate(item: MessagePage.MessageItem) {
        // For image messages, messageContents.message is passed to Glide as the image source.
        val request = glideManager.load(item.messageContents.message)
        request
            .apply(
                RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(AppUtils.dpToPx(10))))
            )
            .placeholder(ContextCompat.getDrawable(context, ResourceIds22.Drawable2.massage_no_image))
            .into(ivChatContentImage)

        // Tapping the image emits code 2 with the item.
        flChatContentImage.setOnClickListener { onViewClick(2, extraObject = item) }
    }

    private fun ViewholderChatImageBinding.updateContent(isSelected: Boolean) {
        // Both the row and the image frame take the selected state, so their selector backgrounds
        // stay in sync.
        clChattingRoom.setSelected(isSelected)
        flChatContentImage.setSelected(isSelected)
    }
}
