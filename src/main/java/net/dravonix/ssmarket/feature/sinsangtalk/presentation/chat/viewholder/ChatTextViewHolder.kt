/*
 * Binds one text chat message into a recycled list row and decides how much of that row is shown.
 * setDataOnView casts the row's object to a message item, and initView fills in the profile,
 * badge, names, time, read marker and inactive tag. It then picks a deleted, short or long body
 * layout and shows either the time or a sending or failed indicator. After the selection state is
 * set, checkChatTimes compares the row with the next one to add spacing or hide repeated header
 * parts. Taps and long presses are passed to onViewClick as numeric codes, some with the message,
 * its text or a URL attached.
 */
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

import app.network.MessagePage
import app.network.ProfileImageUtils
import app.network.TypedValue2
import app.network.UserSession
import app.network.AppUtils.dpToPx
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil.toTimeString as formatDate
import app.network.TimestampParser.toMillis as parseTimestamp
import app.network.ValueRegistry.screenWidth

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailInactiveCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.measureTextLayout
import net.dravonix.ssmarket.core.ui.text.util.removeUrlUnderline
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatTextBinding

class ChatTextViewHolder(itemView: View):
    ViewHolderGeneralAbstract<ViewholderChatTextBinding>(itemView) {

    /**
     * The order matters: initView turns the header views visible again, and checkChatTimes must
     * run after it so the row it hides is not reset to visible.
     */
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val item = itemForRecycler.obj as MessagePage.MessageItem
        initView(item)
        updateContentTextView(item.isSelected)

        checkChatTimes(position, items, item)
    }

    /**
     * Short layout: a tap opens the first URL found in the text, and a long press sends code 5
     * with the message.
     */
    private fun setTextContents(item:MessagePage.MessageItem) = with(binding) {
        tvChatContents.visibility = View.VISIBLE
        clChatLongTextContents.visibility = View.GONE

        tvChatContents.setOnClickListener{
            handleTextViewClick(tvChatContents)
        }

        tvChatContents.setOnLongClickListener {
            onViewClick(5, extraObject = item)
            true
        }
    }

    /**
     * Long layout: a long press sends code 5, and the view-more button sends code 6 with the full
     * message text rather than the item.
     */
    private fun setLongTextContents(item:MessagePage.MessageItem) = with(binding) {
        tvChatContents.visibility = View.GONE
        clChatLongTextContents.visibility = View.VISIBLE

        tvChatLongTextContents.text = item.messageContents.message

        clChatLongTextContents.setOnLongClickListener {
            onViewClick(5, extraObject = item)
            true
        }

        flViewMoreText.setOnClickListener {
            onViewClick(6, extraObject = tvChatLongTextContents.text.toString())
        }
    }

    private fun initView(item:MessagePage.MessageItem) = with(binding) {
        ProfileImageUtils.setProfileImage(
            ivChatProfile,
            glideManager,
            item.storeId,
            item.resizeThumbnailUrl
        )

        ProfileImageUtils.bindMessageBadge(item, flBadge, ivBadge)

        tvChatSenderName.text = item.senderName
        tvChatStoreName.text = item.storeName

        // The pattern "a h:mm" gives the AM/PM marker for the Korean locale followed by the hour
        // with no leading zero and two-digit minutes.
        tvChatTime.text = formatDate(parseTimestamp(item.createdAt), "a h:mm", Locale.KOREA)

        // The marker is hidden only for the message that holds the opponent's read cursor.
        vReadOpponentMarker.visibility =
            if (item.isOpponentReadCursor) View.GONE else View.VISIBLE

        // Rows are reused, so visibilities that checkChatTimes or an earlier binding may have
        // hidden are turned back on here.
        ivChatProfile.visibility = View.VISIBLE
        tvChatSenderName.visibility = View.VISIBLE
        tvChatStoreName.visibility = View.VISIBLE
        tvChatTime.visibility = View.VISIBLE
        vEmptySpace.visibility = View.GONE

        cvInactiveTag.visibility = if (item.isInactiveStore) View.VISIBLE else View.GONE
        cvInactiveTag.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool { GoodsThumbnailInactiveCompose() }

        // The store name stays visible only when the current user sent the message.
        if (UserSession.userKey() != item.senderId) {
            tvChatStoreName.visibility = View.GONE
        }

        // Tapping your own profile does nothing, and any other sender's profile sends code 10.
        ivChatProfile.setOnClickListener {
            if (UserSession.userKey() == item.senderId)
                return@setOnClickListener

            onViewClick(10)
        }

        clChattingRoom.setOnLongClickListener {
            onViewClick(5, extraObject = item)
            true
        }

        setDeleteMessageStatus(item)
        setViewBySendStatus(item)
    }

    private fun setDeleteMessageStatus(item:MessagePage.MessageItem): Unit = with(binding) {
        // A deleted message returns early, so neither body layout is bound and the text is never
        // measured.
        if (item.messageContents.status == "deleted") {
            llDeleteMessage.visibility = View.VISIBLE
            tvChatContents.visibility = View.GONE
            clChatLongTextContents.visibility = View.GONE
            tvDeleteUser.text = "삭제한 유저 : ${item.messageContents.deleteInfo.userName}"

            // The name of the user who deleted the message is shown only when the current user
            // sent it.
            tvDeleteUser.visibility = if (UserSession.userKey() == item.senderId) View.VISIBLE else View.GONE
            return
        } else {
            llDeleteMessage.visibility = View.GONE
        }

        // The styled text is set before measuring, so the line count reflects the actual text.
        tvChatContents.text = createStyledMessage(item.messageContents.message)
        tvChatContents.removeUrlUnderline()
        // The text is laid out at the screen width minus 80dp; 14 or more lines choose the long
        // layout, and 13 or fewer keep the short one.
        val contentLength = tvChatContents.measureTextLayout(screenWidth - dpToPx(80)).lineCount
        if (contentLength > 13) {
            setLongTextContents(item)
        } else {
            setTextContents(item)
        }
    }

    /**
     * Only the first WEB_URL match is sent, with code 18; text without a match does nothing.
     */
    private fun handleTextViewClick(view: View) {
        val message = (view as TextView).text.toString()
        val matcher = Patterns.WEB_URL.matcher(message)

        if (matcher.find()) {
            val url = matcher.group()
            onViewClick(18, extraObject = url)
        }
    }

    /**
     * Every WEB_URL match in the message gets both a blue color span and an underline span over
     * its exact start and end range.
     */
    private fun createStyledMessage(message: String): SpannableString {
        val spannableString = SpannableString(message)
        val matcher = Patterns.WEB_URL.matcher(message)

        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            val blueColor = Color.parseColor("#1B73E8")
            spannableString.setSpan(ForegroundColorSpan(blueColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    private fun setViewBySendStatus(item: MessagePage.MessageItem) = with(binding) {
        // Any other status string leaves these views as they were.
        when (item.sendStatusText()) {
            MessagePage.MessageItem.SendStatus.COMPLETE.value -> {
                tvChatTime.visibility = View.VISIBLE
                vDivider.visibility = View.VISIBLE
                llSendingMessage.visibility = View.GONE
                llFailSendMessage.visibility = View.GONE
            }
            MessagePage.MessageItem.SendStatus.FAIL.value -> {
                tvChatTime.visibility = View.GONE
                vDivider.visibility = View.GONE
                llSendingMessage.visibility = View.GONE
                llFailSendMessage.visibility = View.VISIBLE

                llFailSendMessage.setOnClickListener {
                    onViewClick(3, extraObject = item)
                }
            }
            MessagePage.MessageItem.SendStatus.SENDING.value -> {
                tvChatTime.visibility = View.GONE
                vDivider.visibility = View.GONE
                llSendingMessage.visibility = View.VISIBLE
                llFailSendMessage.visibility = View.GONE
                // This requires the progress image to hold an AnimationDrawable; it is started
                // each time the row is bound while the message is still sending.
                val animationDrawable = ivProgressSendingMessage.drawable!! as AnimationDrawable
                animationDrawable.start()
            }
            else -> {}
        }
    }

    private fun checkChatTimes(position: Int, items: ArrayList<TypedValue2>, item: MessagePage.MessageItem) {
        // The last row has no next item to compare, so its header stays fully visible.
        if (position >= items.size - 1) return

        val nextItem = items[position + 1]
        // Rows of type 110 or 111 are not message items, so the check stops before the cast below.
        if (nextItem.type == 110 || nextItem.type == 111) return
        val nextEachItem = nextItem.obj as MessagePage.MessageItem

        // When the next message comes from a different sender, extra space marks the end of this
        // sender's run.
        if (item.senderId != nextEachItem.senderId) {
            binding.vEmptySpace.visibility = View.VISIBLE
            return
        } else {
            // When the formatCreatedAt values differ, the header is kept.
            if (item.formatCreatedAt() != nextEachItem.formatCreatedAt()) return

            // An empty timestamp on either message skips the comparison.
            val currentTimeFormat = if (item.createdAt.isNotEmpty() && nextEachItem.createdAt.isNotEmpty()) {
                formatDate(parseTimestamp(item.createdAt), "a h:mm", Locale.KOREA)
            } else return

            val nextTimeFormat = formatDate(parseTimestamp(nextEachItem.createdAt), "a h:mm", Locale.KOREA)
            checkSameTimeFormatByNextItem(currentTimeFormat, nextTimeFormat)
        }
    }

    /**
     * When both messages show the same time text, this row's profile, names, divider, time and
     * badge are hidden. In three messages from one sender at the same minute, only the third keeps
     * them.
     */
    private fun checkSameTimeFormatByNextItem(currentTimeFormat: String, nextTimeFormat: String) = with(binding) {
        if (currentTimeFormat == nextTimeFormat) {
            ivChatProfile.visibility = View.GONE
            tvChatSenderName.visibility = View.GONE
            tvChatStoreName.visibility = View.GONE
            vDivider.visibility = View.GONE
            tvChatTime.visibility = View.GONE
            flBadge.visibility = View.GONE
        }
    }

    /**
     * The selected state is applied to the container and both body views, so either layout shows
     * the selection.
     */
    private fun updateContentTextView(isSelected: Boolean) = with(binding) {
        clChattingRoom.isSelected = isSelected
        tvChatContents.isSelected = isSelected
        clChatLongTextContents.isSelected = isSelected
    }
}
