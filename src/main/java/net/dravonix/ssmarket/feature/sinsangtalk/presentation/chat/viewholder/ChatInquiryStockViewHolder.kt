/*
 * Binds one chat row that carries a stock inquiry: a sender header (profile image, badge, names,
 * time), a read marker, an inactive-store tag, and a card built from the JSON in the message text.
 * setDataOnView runs initView first to make every header view visible again, then fills the card,
 * then lets checkChatTimes look at the next row and hide the header when that row continues the
 * same run. Taps on the profile and on the card's detail button are passed on through onViewClick.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import android.view.View

import com.google.gson.reflect.TypeToken
import java.util.Locale

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailInactiveCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import app.network.ResourceIds22
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatInquiryStockTemplateBinding

import app.network.AppUtils
import app.network.MessagePage.MessageItem
import app.network.UserSession
import app.network.JsonHelper
import app.network.ProfileImageUtils
import x.RecyclerItem
import app.network.StockInquiry
import app.network.TimestampParser
import app.network.Logger3.debug as debugLog
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as format

class ChatInquiryStockViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderChatInquiryStockTemplateBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The cast assumes this holder is only bound to rows whose obj is a MessageItem.
        val item = itemForRecycler.obj as MessageItem
        initView(item)
        debugLog(TAG, "ChatInquiryStockViewHolder setDataOnView - ${item.messageContents.message}")
        // checkChatTimes must run after initView, because a recycled holder may still hold views
        // hidden for an earlier row, and initView is what shows them again.
        setInquiryStockTemplate(item.messageContents.message)
        checkChatTimes(position, items, item)
    }

    private fun initView(item: MessageItem) {
        ProfileImageUtils.setProfileImage(
            binding.ivChatProfile,
            glideManager,
            item.storeId,
            item.resizeThumbnailUrl
        )
        ProfileImageUtils.bindMessageBadge(item, binding.flBadge, binding.ivBadge)
        binding.tvChatSenderName.text = item.senderName
        binding.tvChatStoreName.text = item.storeName
        // The time is formatted to the minute with a Korean day-period marker, so a 15:05
        // timestamp shows as "오후 3:05".
        binding.tvChatTime.text = TimestampParser.toMillis(item.createdAt).format("a h:mm", Locale.KOREA)

        // The marker is hidden on the row flagged as the opponent's read cursor and shown on every
        // other row.
        binding.vReadOpponentMarker.visibility =
            if (item.isOpponentReadCursor) View.GONE else View.VISIBLE
        binding.ivChatProfile.visibility = View.VISIBLE
        binding.tvChatSenderName.visibility = View.VISIBLE
        binding.tvChatStoreName.visibility = View.VISIBLE
        binding.tvChatTime.visibility = View.VISIBLE
        binding.vDivider.visibility = View.VISIBLE
        binding.vEmptySpace.visibility = View.GONE

        binding.cvInactiveTag.visibility = if (item.isInactiveStore) View.VISIBLE else View.GONE
        binding.cvInactiveTag.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(
            { GoodsThumbnailInactiveCompose() }
        )

        // The store name stays visible only when the current user sent the message.
        if (UserSession.userKey() != item.senderId) {
            binding.tvChatStoreName.visibility = View.GONE
        }

        binding.ivChatProfile.setOnClickListener {
            // Tapping your own profile does nothing; any other sender's profile reports click code
            // 10.
            if (UserSession.userKey() == item.senderId){
                return@setOnClickListener
            }

            onViewClick(10)
        }
    }
    private fun checkChatTimes(position: Int, items: ArrayList<RecyclerItem>, item: MessageItem){
        // The last row has no next row to compare, so its header stays fully visible.
        if (position >= items.size-1) return
        // rows of type 110 and 111 carry no message item
        if (items[position+1].type != 110 &&
            items[position+1].type != 111){

            val nextItem = items[position+1].obj as MessageItem

            // When the next row has a different sender, a gap is shown and this row keeps its
            // header.
            if (item.senderId!= nextItem.senderId){
                binding.vEmptySpace.visibility = View.VISIBLE
                return
            }

            // If the two items' formatCreatedAt values differ, this row also keeps its header.
            if (item.formatCreatedAt() != nextItem.formatCreatedAt()){
                return
            }

            // Rows with an empty createdAt are never collapsed.
            if (item.createdAt.isNotEmpty() && nextItem.createdAt.isNotEmpty()){

                val current = TimestampParser.toMillis(item.createdAt)
                    .format("a h:mm", Locale.KOREA)

                val next = TimestampParser.toMillis(nextItem.createdAt)
                    .format("a h:mm", Locale.KOREA)
                // Both times are compared as minute-level strings, so 15:05:10 and 15:05:50 both
                // give "오후 3:05" and count as the same time.
                checkSameTimeFormatByNextItem(current, next)
            }
        }
    }

    private fun checkSameTimeFormatByNextItem(currentTimeFormat:String,nextTimeFormat:String){
        // When the times match, the header is hidden, so only the last row of a same-sender,
        // same-minute run shows it.
        if (currentTimeFormat ==nextTimeFormat){
            binding.ivChatProfile.visibility = View.GONE
            binding.tvChatSenderName.visibility = View.GONE
            binding.tvChatStoreName.visibility = View.GONE
            binding.vDivider.visibility = View.GONE
            binding.tvChatTime.visibility = View.GONE
            binding.flBadge.visibility = View.GONE
        }
    }

    /**
     * 재고문의 템플릿
     *
     * @param inquiryStockJsonString: Json 포맷 String
     */

    private fun setInquiryStockTemplate(inquiryStockJsonString: String) {
        val inquiry: StockInquiry = JsonHelper.fromJson(
            inquiryStockJsonString,
            object : TypeToken<StockInquiry>() {}.type
        )
        binding.apply {
            ivIcon.setImageResource(ResourceIds22.Drawable2.ic_stockcheck_pink_24)
            tvInquiryStockNumber.text = "문의번호" + inquiry.stockInquiryId
            // stockInquiryDate is read as seconds and multiplied by 1000L to get milliseconds, so
            // 1700000000 becomes 1700000000000. Calling toInt removes the leading zero, so "03"
            // becomes 3.
            val month = AppUtils.formatDate(inquiry.stockInquiryDate * 1000L, "MM").toInt()
            val day = AppUtils.formatDate(inquiry.stockInquiryDate * 1000L, "dd").toInt()
            tvInquiryStockDate.text = "${month}월${day}일"
            tvInquiryStockMessage.text = "이 상품들 주문 가능한가요?"
            tvViewMoreInquiryStock.text = "재고 문의 상세보기"
            // The detail button reports click code 8 and passes the inquiry id so the handler
            // knows which inquiry to open.
            flViewMoreInquiryStock.setOnClickListener { onViewClick(8, extraObject = inquiry.stockInquiryId) }
        }
    }
}
