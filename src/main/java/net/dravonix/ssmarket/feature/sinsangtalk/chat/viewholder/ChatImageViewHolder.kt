/*
 * Binds one image chat message into a recycled row. setDataOnView casts the item's data to an
 * image message and resets every view's visibility and listeners in initView. It then loads the
 * picture in setImageTemplate, and checkChatTimes hides the profile, time and tail when the next
 * row is from the same sender in the same formatted minute. Several branches compare the shop name
 * with the "STORENAME" preference to decide whether long-press actions, the unread count and the
 * deleter's nickname apply. User actions leave the holder only through onViewClick, as a numeric
 * code with optional data.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat.viewholder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Locale
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getMyDrawable
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatImageBinding
import app.network.AppResources3
import x.AppSettings
import x.ChatData
import x.ImageLoaderUtil
import x.RecyclerItem
import x.RequestOptions
import x.TimeParser

class ChatImageViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderChatImageBinding>(itemView) {


    /**
     * Order matters: initView must run first because it resets visibilities that checkChatTimes
     * may hide afterwards. Reversing the two would let a reused row keep a stale profile or time.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val item = itemForRecycler.data as ChatData.ImageMessage
        initView(item)
        setImageTemplate(item.imageUrl)
        checkChatTimes(position, items, item)
    }

    private fun initView(item: ChatData.ImageMessage) = binding.run {
        ImageLoaderUtil.loadImage(thumbnail, glideManager, item.imageUrl, item.placeholder)
        nameText.text = item.shopName
        countText.text = item.unreadCount
        // Uses a Korean am/pm marker and a 12-hour clock, so 14:05 renders as the Korean PM marker
        // followed by 2:05.
        timeText.text = TimeParser.parseTime(item.sentAt).toTimeString("a h:mm", Locale.KOREA)
        otherProfileSpace.visibility = if (!item.isMine) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Each of these views is set explicitly because the holder is reused, and an earlier bind
        // may have hidden them through checkChatTimes.
        thumbnail.visibility = View.VISIBLE
        nameText.visibility = View.VISIBLE
        countText.visibility = View.VISIBLE
        timeText.visibility = View.VISIBLE
        dateSeparator.visibility = View.GONE
        tailImage.visibility = if (!item.showTail) View.GONE else View.VISIBLE

        bubble.setOnLongClickListener {
            // The long press forwards action 5 only when the saved store name equals this
            // message's shop name. Returning true consumes the press either way, so no click
            // follows it.
            if(AppSettings.settings.prefs.getString("STORENAME", "") == item.shopName){
                onViewClick(5, data = item)
            }
            true
        }
        imageContainer.setOnLongClickListener(View.OnLongClickListener {
            if(AppSettings.settings.prefs.getString("STORENAME", "") == item.shopName){
                onViewClick(5, data = item)
            }
            true
        })
        // This overrides the VISIBLE set above, so the unread count appears only on the saved
        // store's own messages.
        if(AppSettings.settings.prefs.getString("STORENAME", "") != item.shopName){
            countText.visibility = View.GONE
        }
        thumbnail.setOnClickListener {
            // Thumbnail taps report action 10 only for other shops' messages; on the saved store's
            // own messages the tap does nothing.
            if (AppSettings.settings.prefs.getString("STORENAME", "") == item.shopName) {
                return@setOnClickListener
            }
            onViewClick(10)
        }

        // These run after the defaults above, so the deletion and send-status visibility of the
        // container, time and status icon takes precedence.
        setDeleteMessageStatus(item)
        setViewBySendStatus(item)
        updateContent(item.isSelected)
    }

    private fun setDeleteMessageStatus(item: ChatData.ImageMessage) = binding.run {
        // A deleted message swaps the image container for the deleted layout. The deleter's
        // nickname is shown only when the saved store name matches the shop name.
        if (item.user.status == "deleted") {
            deletedLayout.visibility = View.VISIBLE
            imageContainer.visibility = View.GONE
            deletedUserText.text = "삭제한 유저 : ${item.user.deletedBy.nickname}"
            deletedUserText.visibility = if(AppSettings.settings.prefs.getString("STORENAME", "") == item.shopName){View.VISIBLE} else View.GONE
        } else {
            deletedLayout.visibility = View.GONE
            imageContainer.visibility = View.VISIBLE
        }
    }

    private fun setViewBySendStatus(item: ChatData.ImageMessage) {
        // A status matching none of the three branches changes none of these views, leaving them
        // as an earlier bind left them.
        val sendStatus = item.sendStatus()

        binding.run {
            when (sendStatus) {
                ChatData.ImageMessage.SendStatus.COMPLETE.value -> {
                    timeText.visibility = View.VISIBLE
                    statusIcon.visibility = View.VISIBLE
                    sendingLayout.visibility = View.GONE
                    failLayout.visibility = View.GONE
                }
                ChatData.ImageMessage.SendStatus.SENDING.value -> {
                    timeText.visibility = View.GONE
                    statusIcon.visibility = View.GONE
                    sendingLayout.visibility = View.VISIBLE
                    failLayout.visibility = View.GONE
                    (loadingImage.drawable as AnimationDrawable).start()
                }
                ChatData.ImageMessage.SendStatus.FAIL.value -> {
                    timeText.visibility = View.GONE
                    statusIcon.visibility = View.GONE
                    sendingLayout.visibility = View.GONE
                    failLayout.visibility = View.VISIBLE
                    // Tapping the failure layout reports action 3 with this message.
                    failLayout.setOnClickListener {
                        onViewClick(3, data = item)
                    }
                }
            }
        }
    }

    /**
     * 다음 아이템이 같은 사람이 같은 시간에 보낸 메시지인 경우 현재 아이템의 프로필과 시간을 숨김
     * */
    private fun checkChatTimes(
        position: Int,
        items: ArrayList<RecyclerItem>,
        item: ChatData.ImageMessage
    ) {
        // 다음 아이템의 뷰 타입이 110, 111인 경우 체크하지 않음
        if (position + 1 < items.size && items[position + 1].viewType != 110
            && items[position + 1].viewType != 111
        ) {
            val nextItem = items[position + 1].data as ChatData.ImageMessage
            // 현재 아이템과 다음 아이템의 닉네임이 다른 경우 시간은 체크하지 않고 구분선을 표시
            if (item.shopName != nextItem.shopName) {
                // When the next row has a different shop name, the separator is shown under this
                // message and time grouping is skipped.
                binding.dateSeparator.visibility = View.VISIBLE
                return
            }

            // 보낸 사람이 다르거나 시간이 비어있을경우 체크하지 않음
            if (item.senderId != nextItem.senderId || item.sentAt.isEmpty() || nextItem.sentAt.isEmpty()) return

            // 현재 아이템과 다음 아이템의 시간을 비교
            val time = TimeParser.parseTime(item.sentAt).toTimeString("a h:mm", Locale.KOREA)
            val nextTime = TimeParser.parseTime(nextItem.sentAt).toTimeString("a h:mm", Locale.KOREA)
            // The comparison works on minute-level strings. Messages sent at 10:03:01 and 10:03:59
            // match, so this row loses its profile, time and tail, while 10:03 and 10:04 do not
            // match.
            checkSameTimeFormatByNextItem(time, nextTime)
        }
    }

    /**
     * This only ever hides views and never shows them, relying on initView to have reset them
     * during this bind.
     */
    private fun checkSameTimeFormatByNextItem(currentTimeFormat: String, nextTimeFormat: String) = binding.run {
        if (currentTimeFormat == nextTimeFormat) {
            thumbnail.visibility = View.GONE
            nameText.visibility = View.GONE
            countText.visibility = View.GONE
            statusIcon.visibility = View.GONE
            timeText.visibility = View.GONE
            tailImage.visibility = View.GONE
        }
    }

    private fun setImageTemplate(contents: String) {
        // MultiTransformation applies the transformations in sequence, so the image is cropped to
        // fill the view before its corners are rounded by 10 dp.
        glideManager.load(contents)
            .apply(
                RequestOptions().transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(getDpToPx(10))
                    ), true
                )
            )
            .placeholder(getMyDrawable(context, AppResources3.drawable.massage_no_image))
            .into(binding.contentImage)

        // Tapping the image reports action 2 with the message image URL passed in as contents.
        binding.imageContainer.setOnClickListener {
            onViewClick(2, data = contents)
        }
    }

    private fun updateContent(isSelected: Boolean) = binding.run {
        // The selection state goes to both the bubble and the container, so both reflect the
        // item's isSelected flag.
        bubble.isSelected = isSelected
        imageContainer.isSelected = isSelected
    }
}
