package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView

import java.util.Locale

import common.ChatConstants
import app.network.ComposableFunctionsSD
import app.network.MessagePage
import app.network.ProfileImageUtils
import app.network.TypedValue2
import common.dpToPx
import common.formatDate
import common.parseTimestamp
import common.screenWidth

import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.measureTextLayout
import net.dravonix.ssmarket.core.ui.text.util.removeUrlUnderline
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatTextBinding

class ChatTextViewHolder(itemView: View):
    ViewHolderGeneralAbstract<ViewholderChatTextBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val item = itemForRecycler.obj as MessagePage.MessageItem
        initView(item)
        // Runs after initView so selection state applies to whichever text layout was chosen.
        updateContentTextView(item.isSelected)

        checkChatTimes(position, items, item)
    }

    private fun setTextContents(item:MessagePage.MessageItem) = with(getBinding()) {
        messageText.visibility = View.VISIBLE
        longTextLayout.visibility = View.GONE

        messageText.setOnClickListener{
            handleTextViewClick(messageText)
        }

        messageText.setOnLongClickListener {
            onViewClick(5, typeValueObj = item)
            true
        }
    }

    private fun setLongTextContents(item:MessagePage.MessageItem) = with(getBinding()) {
        messageText.visibility = View.GONE
        longTextLayout.visibility = View.VISIBLE

        longText.text = item.message.text

        longTextLayout.setOnLongClickListener {
            onViewClick(5, typeValueObj = item)
            true
        }

        copyButton.setOnClickListener {
            onViewClick(6, typeValueObj = longText.text.toString())
        }
    }

    private fun initView(item:MessagePage.MessageItem) = with(getBinding()) {
        ProfileImageUtils.loadProfileImage(
            profileImage,
            getGlideManager(),
            item.profileUrl,
            item.showProfile
        )

        ProfileImageUtils.bindFrame(item, profileFrame, profileBadge)

        nameText.text = item.senderName
        infoText.text = item.info

        timeText.text = formatDate(parseTimestamp(item.createdAt), "a h:mm", Locale.KOREA)

        unreadIndicator.visibility =
            if (item.isRead) View.GONE else View.VISIBLE

        // Views are reset to visible on every bind because a recycled holder may carry GONE values
        // from a previous grouping in checkChatTimes.
        profileImage.visibility = View.VISIBLE
        nameText.visibility = View.VISIBLE
        infoText.visibility = View.VISIBLE
        timeText.visibility = View.VISIBLE
        dateDivider.visibility = View.GONE

        reactionView.visibility = if (item.hasReaction) View.VISIBLE else View.GONE
        reactionView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(ComposableFunctionsSD.sdContent())

        // Info text is kept only for rows whose sender name equals CU_TEMP_USER_ID.
        if (ChatConstants.CU_TEMP_USER_ID != item.senderName) {
            infoText.visibility = View.GONE
        }

        profileImage.setOnClickListener {
            // Taps on that same sender's profile image are ignored.
            if (ChatConstants.CU_TEMP_USER_ID == item.senderName)
                return@setOnClickListener

            onViewClick(10)
        }

        messageBubble.setOnLongClickListener {
            onViewClick(5, typeValueObj = item)
            true
        }

        setDeleteMessageStatus(item)
        setViewBySendStatus(item)
    }

    private fun setDeleteMessageStatus(item:MessagePage.MessageItem): Unit = with(getBinding()) {
        // A deleted message returns early, so neither text layout gets text, listeners or the line
        // measurement.
        if (item.message.status == "deleted") {
            deletedLayout.visibility = View.VISIBLE
            messageText.visibility = View.GONE
            longTextLayout.visibility = View.GONE
            deletedText.text = "삭제한 유저 : ${item.message.sender.name}"

            // The deleter's name is only visible when the sender name equals CU_TEMP_USER_ID.
            deletedText.visibility = if (ChatConstants.CU_TEMP_USER_ID == item.senderName) View.VISIBLE else View.GONE
            return
        } else {
            deletedLayout.visibility = View.GONE
        }

        // The text is set before measuring, so the line count reflects the styled message about to
        // be shown.
        messageText.text = createStyledMessage(item.message.text)
        removeUrlUnderline(messageText)
        // Measured against the screen width minus 80dp, so the line count tracks the horizontal
        // space the bubble gets; on a 1080px screen at density 3 that is 1080 - 240 = 840px.
        val contentLength = messageText.measureTextLayout(screenWidth - dpToPx(80)).lineCount
        // A bubble wrapped to more than 13 lines at this width switches to the long-text layout
        // with a copy button; 13 lines or fewer stay in messageText.
        if (contentLength > 13) {
            setLongTextContents(item)
        } else {
            setTextContents(item)
        }
    }

    /**
     * Only the first URL found in the tapped text is reported, and a tap on text without a URL
     * does nothing.
     */
    private fun handleTextViewClick(view: View) {
        val message = (view as TextView).text.toString()
        val matcher = Patterns.WEB_URL.matcher(message)

        if (matcher.find()) {
            val url = matcher.group()
            onViewClick(18, typeValueObj = url)
        }
    }

    private fun createStyledMessage(message: String): SpannableString {
        val spannableString = SpannableString(message)
        val matcher = Patterns.WEB_URL.matcher(message)

        // Every URL match is colored and underlined; the underline span can be undone by
        // removeUrlUnderline, which runs after this styling.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            val blueColor = Color.parseColor("#1B73E8")
            spannableString.setSpan(ForegroundColorSpan(blueColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    private fun setViewBySendStatus(item: MessagePage.MessageItem) = with(getBinding()) {
        when (item.sendStatus) {
            MessagePage.MessageItem.SendStatus.COMPLETE.value -> {
                timeText.visibility = View.VISIBLE
                statusView.visibility = View.VISIBLE
                sendingLayout.visibility = View.GONE
                failedLayout.visibility = View.GONE
            }
            MessagePage.MessageItem.SendStatus.FAIL.value -> {
                timeText.visibility = View.GONE
                statusView.visibility = View.GONE
                sendingLayout.visibility = View.GONE
                failedLayout.visibility = View.VISIBLE

                failedLayout.setOnClickListener {
                    onViewClick(3, typeValueObj = item)
                }
            }
            MessagePage.MessageItem.SendStatus.SENDING.value -> {
                timeText.visibility = View.GONE
                statusView.visibility = View.GONE
                sendingLayout.visibility = View.VISIBLE
                failedLayout.visibility = View.GONE
                // The non-null assertion throws if sendingIcon has no drawable, and the cast
                // throws if it is not an AnimationDrawable.
                val animationDrawable = sendingIcon.drawable!! as AnimationDrawable
                animationDrawable.start()
            }
            else -> {}
        }
    }

    private fun checkChatTimes(position: Int, items: ArrayList<TypedValue2>, item: MessagePage.MessageItem) {
        // The last item has no successor to compare with, so its header and time stay as initView
        // set them.
        if (position >= items.size - 1) return

        val nextItem = items[position + 1]
        // Types 110 and 111 carry no MessageItem, so the cast below must not run on them.
        if (nextItem.type == 110 || nextItem.type == 111) return
        val nextEachItem = nextItem.obj as MessagePage.MessageItem

        // A change of sender after this row shows the divider; the header is kept.
        if (item.senderName != nextEachItem.senderName) {
            getBinding().dateDivider.visibility = View.VISIBLE
            return
        } else {
            // Rows on different dates, or with empty content, are never merged and keep their
            // header.
            if (item.date != nextEachItem.date) return

            val currentTimeFormat = if (item.content.isNotEmpty() && nextEachItem.content.isNotEmpty()) {
                formatDate(parseTimestamp(item.createdAt), "a h:mm", Locale.KOREA)
            } else return

            val nextTimeFormat = formatDate(parseTimestamp(nextEachItem.createdAt), "a h:mm", Locale.KOREA)
            // Two consecutive messages from one sender in the same minute ("a h:mm", Korean
            // locale) collapse this row's profile, name, status and time, leaving them to the
            // following row.
            checkSameTimeFormatByNextItem(currentTimeFormat, nextTimeFormat)
        }
    }

    private fun checkSameTimeFormatByNextItem(currentTimeFormat: String, nextTimeFormat: String) = with(getBinding()) {
        if (currentTimeFormat == nextTimeFormat) {
            profileImage.visibility = View.GONE
            nameText.visibility = View.GONE
            infoText.visibility = View.GONE
            statusView.visibility = View.GONE
            timeText.visibility = View.GONE
            profileFrame.visibility = View.GONE
        }
    }

    private fun updateContentTextView(isSelected: Boolean) = with(getBinding()) {
        messageBubble.isSelected = isSelected
        messageText.isSelected = isSelected
        longTextLayout.isSelected = isSelected
    }
}
