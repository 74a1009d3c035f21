/*
 * Binds one chat text message into a recycler row. The item's data is cast to a message, then
 * profile, sender, time and body views are filled and visibility is reset. Next the selection
 * state is applied, and finally the row is compared with the following item to hide repeated
 * header and time or to show a divider. User actions go out through onViewClick with integer codes
 * 3, 5, 6 and 10. checkChatTimes must run after initView because it only hides views that initView
 * has just made visible.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat.viewholder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import java.util.Locale
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.ViewUtils
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatTextBinding
import x.AppSettings
import x.ChatImageLoader
import x.ChatModel
import x.RecyclerItem
import x.TimeParser

class ChatTextViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderChatTextBinding>(itemView) {

    /**
     * Item data must be a ChatModel.Message, or the cast throws a ClassCastException.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val message = itemForRecycler.data as ChatModel.Message

        initView(message)
        updateContentTextView(message.isSelected)
        checkChatTimes(position, items, message)
    }

    /**
     * Short bodies show contentText and hide the long layout, undoing any earlier long-layout
     * state on a recycled row.
     */
    private fun setTextContents() {
        binding.contentText.visibility = View.VISIBLE
        binding.longContentLayout.visibility = View.GONE
    }

    /**
     * Used for bodies longer than thirteen measured lines. The long text is set here, because
     * contentText is hidden.
     */
    private fun setLongTextContents(message: ChatModel.Message) {
        binding.contentText.visibility = View.GONE
        binding.longContentLayout.visibility = View.VISIBLE
        binding.longContentText.text = message.body.text

        // Long-press sends code 5 with the message, while the copy button sends code 6 with the
        // displayed long text.
        binding.longContentLayout.setOnLongClickListener {
            onViewClick(5, data = message)
            true
        }

        binding.copyButton.setOnClickListener {
            onViewClick(6, data = binding.longContentText.text.toString())
        }
    }

    private fun initView(message: ChatModel.Message) {
        ChatImageLoader.loadImage(
            binding.profileImage,
            glideManager,
            message.profileUrl,
            message.profileName
        )

        binding.senderNameText.text = message.senderId
        binding.messageText.text = message.messageText
        // Uses the same "a h:mm" Korean-locale pattern as checkChatTimes, so the two formatted
        // strings can be compared for equality.
        binding.timeText.text = TimeParser.parseMillis(message.time).toTimeString(
            "a h:mm",
            Locale.KOREA
        )
        // The date header is shown only when isOther equals false and is hidden otherwise.
        binding.dateHeader.visibility = if (message.isOther==false) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // These views are made visible again on every bind because checkSameTimeFormatByNextItem
        // may have hidden them for an earlier item bound to this holder.
        binding.profileImage.visibility = View.VISIBLE
        binding.senderNameText.visibility = View.VISIBLE
        binding.messageText.visibility = View.VISIBLE
        binding.timeText.visibility = View.VISIBLE
        binding.dividerView.visibility = View.GONE

        // The read check is hidden only when isMine equals false.
        binding.readCheck.visibility =
            if (message.isMine == false) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // When the STORENAME preference is missing it reads as an empty string, so messageText
        // stays visible only when the sender ID matches the stored value.
        if (AppSettings.currentSettings().prefs.getString("STORENAME", "") != message.senderId) {
            binding.messageText.visibility = View.GONE
        }

        binding.profileImage.setOnClickListener {
            // Tapping the profile of a sender matching STORENAME does nothing. Any other sender
            // sends code 10 with no data.
            if (AppSettings.currentSettings().prefs.getString("STORENAME","") == message.senderId){
                return@setOnClickListener
            }

            onViewClick(10)
        }

        binding.messageLayout.setOnLongClickListener {
            onViewClick(5, data = message)
            true
        }


        setDeleteMessageStatus(message)
        setViewBySendStatus(message)
    }

    private fun setDeleteMessageStatus(message: ChatModel.Message) {
        // A deleted message hides both content views. The deleting user's name appears only when
        // the sender matches STORENAME.
        if (message.body.status == "deleted") {
            // 삭제된 메시지
            binding.deletedLayout.visibility = View.VISIBLE
            binding.contentText.visibility = View.GONE
            binding.longContentLayout.visibility = View.GONE
            binding.deletedUserText.text = "삭제한 유저 : " + message.body.sender.name.toString()
            binding.deletedUserText.visibility = if (AppSettings.currentSettings().prefs.getString("STORENAME", "") == message.senderId) View.VISIBLE else View.GONE
        } else {
            binding.deletedLayout.visibility = View.GONE
            binding.contentText.text = message.body.text
            ViewUtils.setTextViewUnderLineRemove(binding.contentText)

            // Lays the text out at screen width minus 80dp. For example, 14 lines selects the long
            // layout, while exactly 13 keeps the plain text view.
            val textSizePerLine = ViewUtils.getTextViewStaticLayout(binding.contentText, DeviceUtil.WIDTH_PIXEL - 80.dpToPx)
            if (textSizePerLine.lineCount > 13) {
                // 메시지가 13줄을 초과할때
                setLongTextContents(message)
            } else {
                // 메시지가 13줄 이하일때
                setTextContents()
            }
        }
    }

    private fun setViewBySendStatus(message: ChatModel.Message) {
        val status = message.getSendStatus()
        // A status matching none of the three values leaves these four views as they were from the
        // previous bind.
        if (status == ChatModel.Message.SendStatus.COMPLETE.value){
            binding.timeText.visibility = View.VISIBLE
            binding.sendCompleteView.visibility = View.VISIBLE
            binding.sendingLayout.visibility = View.GONE
            binding.failLayout.visibility = View.GONE

        } else if (status == ChatModel.Message.SendStatus.FAIL.value){
            binding.timeText.visibility = View.GONE
            binding.sendCompleteView.visibility = View.GONE
            binding.sendingLayout.visibility = View.GONE
            binding.failLayout.visibility = View.VISIBLE
            // Tapping the failure layout sends code 3 with the message.
            binding.failLayout.setOnClickListener {
                onViewClick(3, data = message)
            }
        } else if (status == ChatModel.Message.SendStatus.SENDING.value){
            // While sending, the spinner's drawable is cast to AnimationDrawable and started.
            binding.timeText.visibility = View.GONE
            binding.sendCompleteView.visibility = View.GONE
            binding.sendingLayout.visibility = View.VISIBLE
            binding.failLayout.visibility = View.GONE
            (binding.sendingSpinner.drawable as AnimationDrawable).start()
        }
    }




    /**
     * The last item has no successor and is skipped. A next item of view type 110 or 111 ends the
     * check before its data is cast to a message.
     */
    private fun checkChatTimes(position: Int, items: ArrayList<RecyclerItem>, message: ChatModel.Message) {
        if (position < items.size - 1) {
            val nextItemPosition = position + 1

            if (items[nextItemPosition].viewType == 110
                || items[nextItemPosition].viewType == 111) {
                return
            }

            val nextMessage = items[nextItemPosition].data as ChatModel.Message

            // Same sender on a different date, or with an empty time, changes nothing. A different
            // sender shows the divider.
            if (message.senderId == nextMessage.senderId) {
                // 전 과 다음 메시지의 발송유저가 같을때

                if (message.date == nextMessage.date) {
                    // 두 메시지가 같은 날인 경우
                    if (message.time.isNotEmpty() && nextMessage.time.isNotEmpty()) {
                        // 두 메시지 모두 시간 값이 있는 경우
                        val currentTimeFormat = TimeParser.parseMillis(message.time).toTimeString(
                            "a h:mm",
                            Locale.KOREA
                        )
                        val nextTimeFormat = TimeParser.parseMillis(nextMessage.time).toTimeString(
                            "a h:mm",
                            Locale.KOREA
                        )

                        // For example, 10:03:10 and 10:03:50 both format to the same minute, so
                        // this row hides its header and time and only the last message of the run
                        // keeps them.
                        checkSameTimeFormatByNextItem(currentTimeFormat, nextTimeFormat)
                    }
                }
            } else {
                // 전 과 다음 메시지의 발송유저가 다를때
                binding.dividerView.visibility = View.VISIBLE
            }
        }
    }

    private fun checkSameTimeFormatByNextItem(currentTimeFormat: String?, nextTimeFormat: String?) {
        if (currentTimeFormat == nextTimeFormat) {
            // 두 메시지가 같은 시간인 경우
            binding.profileImage.visibility = View.GONE
            binding.senderNameText.visibility = View.GONE
            binding.messageText.visibility = View.GONE
            binding.sendCompleteView.visibility = View.GONE
            binding.timeText.visibility = View.GONE
            binding.readCheck.visibility = View.GONE
        }
    }

    /**
     * Selected state is pushed to the container and both content views; the deleted layout is not
     * included.
     */
    private fun updateContentTextView(isSelected: Boolean) {
        binding.messageLayout.isSelected = isSelected
        binding.contentText.isSelected = isSelected
        binding.longContentLayout.isSelected = isSelected
    }
}
