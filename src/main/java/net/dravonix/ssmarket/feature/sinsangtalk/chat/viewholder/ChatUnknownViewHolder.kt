/*
 * Fills in a chat row from a ChatMessage.Content: profile image, sender name, text, time and
 * badge, then adjusts the row based on the next item in the list. setDataOnView calls initView
 * first to reset every visibility, then checkChatTimes. That second step only hides views, or
 * shows the divider, on top of that reset. When the next message has the same sender, date label
 * and minute, this row's header and time are collapsed. When the sender changes, a divider appears
 * instead. Taps on the bubble and on the profile image are reported through onViewClick with fixed
 * codes.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat.viewholder

import android.view.View
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatUnknownTemplateBinding
import x.AppSettings
import x.ChatMessage
import x.ImageBinder
import x.RecyclerItem
import x.TimeParser
import java.util.Locale

class ChatUnknownViewHolder constructor(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderChatUnknownTemplateBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Assumes every item routed to this holder carries ChatMessage.Content; any other content
        // type throws ClassCastException here.
        val item = itemForRecycler.content as ChatMessage.Content
        val binding = binding

        // Order matters: checkChatTimes only hides or reveals views and never restores them, so
        // initView must reset visibility first.
        initView(item)
        checkChatTimes(position, items, item)
        binding.layoutMessage.setOnClickListener {
            // The outer layout and the body both report the same code, so a tap anywhere on the
            // bubble behaves the same.
            onViewClick(7, intentEvent = null)
        }
        binding.layoutMessageBody.setOnClickListener {
            onViewClick(7, intentEvent = null)
        }
    }

    private fun initView(item: ChatMessage.Content) {
        val binding = binding

        ImageBinder.bind(binding.imageViewProfile, glideManager, item.imageUrl, item.imageFallback)
        binding.textViewName.text = item.senderName
        binding.textViewContent.text = item.messageText
        binding.textViewTime.text =
            TimeFormatUtil.toTimeString(TimeParser.toMillis(item.timestamp), "a h:mm", Locale.KOREA)

        // 내 메시지가 아닐 때만 표시
        binding.viewOtherSpace.visibility = if (!item.isMine) View.VISIBLE else View.GONE
        // Every visibility is set explicitly because holders are recycled, and a view hidden for
        // an earlier message would otherwise stay hidden.
        binding.imageViewProfile.visibility = View.VISIBLE
        binding.textViewName.visibility = View.VISIBLE
        binding.textViewContent.visibility = View.VISIBLE
        binding.textViewTime.visibility = View.VISIBLE
        binding.viewTopSpace.visibility = View.VISIBLE
        // The divider starts hidden; checkChatTimes shows it only when the next message comes from
        // a different sender.
        binding.viewSenderDivider.visibility = View.GONE
        binding.imageViewBadge.visibility = if (!item.showBadge) View.GONE else View.VISIBLE

        // 로그인한 스토어의 메시지가 아니면 본문 숨김
        if (AppSettings.current().preferences.getString("STORENAME", "") != item.senderName) {
            binding.textViewContent.visibility = View.GONE
        }

        // 프로필 클릭: 로그인한 스토어 본인이면 무시
        binding.imageViewProfile.setOnClickListener {
            if (AppSettings.current().preferences.getString("STORENAME", "") == item.senderName) {
                return@setOnClickListener
            }

            onViewClick(10)
        }
    }

    /**
     * Looks only at the following item. The last row is skipped, so with 5 items position 4 fails
     * 4 < 4 and keeps its full header.
     */
    private fun checkChatTimes(position: Int, items: ArrayList<RecyclerItem>, item: ChatMessage.Content) {
        // 마지막 아이템이 아닐 경우
        if (position < items.size - 1) {
            val nextViewType = items[position + 1].viewType
            // 다음 아이템의 viewType이 110, 111이 아닐 경우에만 처리
            if (nextViewType != 110 && nextViewType != 111) {
                // Items with viewType 110 or 111 are filtered out above, so this cast is never
                // applied to them.
                val next = items[position + 1].content as ChatMessage.Content

                if (item.senderName == next.senderName) {
                    // 같은 사람이 연달아 채팅 친 경우: 분 단위 시간 동일할 때 꼬리 처리
                    if (item.dateLabel == next.dateLabel) {
                        // If either timestamp is empty, no comparison is made and the row keeps
                        // its header and time.
                        if (item.timestamp.isNotEmpty() && next.timestamp.isNotEmpty()) {
                            val currentFormattedTime =
                                TimeFormatUtil.toTimeString(TimeParser.toMillis(item.timestamp), "a h:mm", Locale.KOREA)
                            val nextFormattedTime =
                                TimeFormatUtil.toTimeString(TimeParser.toMillis(next.timestamp), "a h:mm", Locale.KOREA)
                            // Both times use the same minute-level "a h:mm" format. Messages at
                            // 3:05:10 PM and 3:05:50 PM format identically and collapse this row,
                            // while 3:05 and 3:06 differ and leave it unchanged.
                            checkSameTimeFormatByNextItem(currentFormattedTime, nextFormattedTime)
                        }
                    }
                } else {
                    // 다른 사람이 채팅 친 경우: 구분선
                    binding.viewSenderDivider.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Only hides views and never shows them again, relying on initView having reset them earlier
     * in the same bind.
     */
    private fun checkSameTimeFormatByNextItem(currentTimeFormat: String, nextTimeFormat: String) {
        if (currentTimeFormat == nextTimeFormat) {
            val binding = binding
            binding.imageViewProfile.visibility = View.GONE
            binding.textViewName.visibility = View.GONE
            binding.textViewContent.visibility = View.GONE
            binding.viewTopSpace.visibility = View.GONE
            binding.textViewTime.visibility = View.GONE
            binding.imageViewBadge.visibility = View.GONE
        }
    }
}
