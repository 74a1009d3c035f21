/*
 * Binds a chat row whose message text is a stock-inquiry answer in JSON. setDataOnView casts the
 * row object to a MessageItem and fills in the profile, names, time and badges in initView. It
 * then renders the answer card from the parsed JSON and compares the row with the following one to
 * hide repeated headers. Because holders are reused, initView first sets every header view back to
 * visible, so the later hiding step starts from a known state. Clicks go through onViewClick with
 * code 10 for the profile image, and with code 9 plus the inquiry id for the answer button.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import app.network.AppUtils
import app.network.JsonHelper
import app.network.Logger3
import app.network.MessagePage.MessageItem
import app.network.ProfileImageUtils
import app.network.ResourceIds22
import app.network.StockInquiry
import app.network.TimestampParser
import app.network.TypedValue2
import app.network.UserSession
import com.google.gson.reflect.TypeToken
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil.toTimeString as formatDate
import java.util.Locale
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailInactiveCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatInquiryStockTemplateBinding

class ChatAnswerStockViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderChatInquiryStockTemplateBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2, position: Int
    ) {
        val item = itemForRecycler.obj as MessageItem

        this.initView(item)

        Logger3.debug(TAG, "ChatAnswerStockViewHolder setDataOnView - " + item.messageContents.message)
        setAnswerStockTemplate(item.messageContents.message)

        checkChatTimes(position, items, item)
    }

    private fun initView(item: MessageItem) {
        val binding = this.binding

        ProfileImageUtils.setProfileImage(
            binding.ivChatProfile,
            glideManager,
            item.storeId,
            item.resizeThumbnailUrl,
        )
        ProfileImageUtils.bindMessageBadge(
            item,
            binding.flBadge,
            binding.ivBadge,
        )

        binding.tvChatSenderName.text =
            item.senderId
        binding.tvChatStoreName.text = item.senderName
        binding.tvChatTime.text =
            formatDate(TimestampParser.toMillis(item.createdAt).toLong(), "a h:mm", Locale.KOREA)
        // The marker is hidden when this message is the opponent's read cursor and shown
        // otherwise.
        binding.vReadOpponentMarker.visibility = if (item.isOpponentReadCursor) GONE else VISIBLE

        // A reused holder may still have the GONE states that checkSameTimeFormatByNextItem set
        // for an earlier row, so every header view is reset here.
        binding.ivChatProfile.visibility = VISIBLE
        binding.tvChatSenderName.visibility = VISIBLE
        binding.tvChatStoreName.visibility = VISIBLE
        binding.tvChatTime.visibility = VISIBLE
        binding.vDivider.visibility = VISIBLE
        binding.vEmptySpace.visibility = GONE

        binding.cvInactiveTag.visibility = if (item.isInactiveStore) VISIBLE else GONE
        binding.cvInactiveTag.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(
            { GoodsThumbnailInactiveCompose() }
        )

        // The store name stays visible only on messages sent by the signed-in user.
        if (UserSession.userKey() != item.senderId) {
            binding.tvChatStoreName.visibility = GONE
        }

        // 프로필 이미지 클릭 - 내가 보낸 메시지인 경우는 제외한다.
        binding.ivChatProfile.setOnClickListener {
            if (UserSession.userKey() == item.senderId) return@setOnClickListener
            onViewClick(10)
        }
    }

    private fun checkChatTimes(position: Int, items: ArrayList<TypedValue2>, item: MessageItem) {
        // The last row has no following row, so it keeps the full header that initView set.
        if (position < items.size - 1) {
            // A next row of type 110 or 111 ends the check before the cast below, which expects a
            // MessageItem.
            if (items[position + 1].type == 110 || items[position + 1].type == 111) {
                return
            }
            val nextItem = items[position + 1].obj as MessageItem
            if (item.senderId == nextItem.senderId) {
                if (item.formatCreatedAt() == nextItem.formatCreatedAt()) {
                    // Both timestamps must be non-empty before they are parsed and formatted.
                    if (!(item.createdAt.isNotEmpty() && nextItem.createdAt.isNotEmpty())) {
                        return
                    }
                    // 타임 포맷만 가져오기
                    val curTimeFormat = formatDate(TimestampParser.toMillis(item.createdAt).toLong(), "a h:mm", Locale.KOREA)
                    val nextTimeFormat = formatDate(TimestampParser.toMillis(nextItem.createdAt).toLong(), "a h:mm", Locale.KOREA)

                    // For example, two messages sent seconds apart both format as "오후 2:05", so
                    // this row's header is hidden.
                    checkSameTimeFormatByNextItem(curTimeFormat, nextTimeFormat)
                }
            } else {
                // When the next row comes from a different sender, a spacer is shown below this
                // row.
                binding.vEmptySpace.visibility = VISIBLE
            }
        }
    }

    private fun checkSameTimeFormatByNextItem(
        currentTimeFormat: String,
        nextTimeFormat: String
    ) {
        if (currentTimeFormat == nextTimeFormat) {
            binding.ivChatProfile.visibility = GONE
            binding.tvChatSenderName.visibility = GONE
            binding.tvChatStoreName.visibility = GONE
            binding.vDivider.visibility = GONE
            binding.tvChatTime.visibility = GONE
            binding.flBadge.visibility = GONE
        }
    }

    /** 재고문의 답변관련 */
    private fun setAnswerStockTemplate(answerStockJsonString: String) {
        // The message body is parsed as a StockInquiry, using the generic type captured by
        // StockAnswerTypeToken.
        val item: StockInquiry = JsonHelper.fromJson(
            answerStockJsonString,
            StockAnswerTypeToken().type,
        ) as StockInquiry
        val binding = this.binding
        binding.ivIcon.setImageResource(ResourceIds22.Drawable2.ic_stockanswer_purple_24)
        binding.tvInquiryStockNumber.text = "문의번호${item.stockInquiryId}"
        // stockInquiryDate is multiplied by 1000, so it is read as seconds. Month and day are
        // parsed to Int to drop leading zeros, so the formatted values "03" and "07" give "3월7일".
        binding.tvInquiryStockDate.text =
            "${Integer.parseInt(AppUtils.formatDate(item.stockInquiryDate * 1000L, "MM"))}월${
                Integer.parseInt(AppUtils.formatDate(item.stockInquiryDate * 1000L, "dd"))}일"
        binding.tvInquiryStockMessage.text = "재고문의에 답변을 보냈습니다."
        binding.tvViewMoreInquiryStock.text = "답변 확인하기"

        binding.flViewMoreInquiryStock.setOnClickListener {
            // Passes the inquiry id as the click's extra object, with code 9.
            onViewClick(9, extraObject = item.stockInquiryId)

        }
    }

    /**
     * Subclassing TypeToken keeps the StockInquiry type readable at runtime for the JSON parse.
     */
    class StockAnswerTypeToken : TypeToken<StockInquiry>()
}
