/*
 * Binds one chat row that carries a credit transaction. The message's metadata fills the header,
 * the message text is parsed as JSON into a CreditTransaction for the card body, and the
 * neighbouring rows decide whether the header repeats. setDataOnView runs initView, then
 * setCreditTemplate, then checkChatTimes. Rows are recycled, so initView first makes the profile,
 * names and time visible and hides the spacer, and checkChatTimes may then hide them again. Clicks
 * go out through onViewClick with a numeric code and, where needed, the message or the parsed
 * transaction as extraObject.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailInactiveCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatCreditTemplateBinding
import app.network.ChatCreditReceiptImage
import app.network.CreditTransaction
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.JsonHelper
import app.network.Logger3
import app.network.UserSession
import app.network.MessagePage
import app.network.MessagePage.MessageItem.SendStatus
import app.network.ProfileImageUtils
import app.network.TimestampParser
import com.google.gson.reflect.TypeToken
import app.network.TypedValue2
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as formatDate
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil.toTimeString as formatDateInZone

class ChatCreditViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderChatCreditTemplateBinding>(itemView){

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The row's obj is cast without a check, so the adapter must send only MessageItem objects
        // to this holder.
        val data = itemForRecycler.obj as MessagePage.MessageItem

        initView(data)
        setCreditTemplate(data.messageContents.message)
        checkChatTimes(position, items, data)
    }

    private fun initView(data: MessagePage.MessageItem) {
        ProfileImageUtils.setProfileImage(binding.ivChatProfile, glideManager, data.storeId, data.resizeThumbnailUrl)
        ProfileImageUtils.bindMessageBadge(data, binding.flBadge, binding.ivBadge)

        //사용자 정보
        binding.tvChatSenderName.text = data.senderName
        binding.tvChatStoreName.text = data.storeName

        // createdAt is turned into epoch millis and shown as an AM/PM hour and minute in the
        // Korean locale; checkChatTimes uses the same pattern so the two strings can be compared.
        val msgCreatedDate = TimestampParser
            .toMillis(data.createdAt)
            .formatDate("a h:mm", Locale.KOREA)
        binding.tvChatTime.text = msgCreatedDate

        // The read marker is hidden when the message is the opponent's read cursor and shown
        // otherwise.
        val isEmoticonMsg = data.isOpponentReadCursor
        binding.vReadOpponentMarker.visibility = if (isEmoticonMsg) View.GONE else View.VISIBLE
        binding.ivChatProfile.visibility = View.VISIBLE
        binding.tvChatSenderName.visibility = View.VISIBLE
        binding.tvChatStoreName.visibility = View.VISIBLE
        binding.tvChatTime.visibility = View.VISIBLE
        binding.vEmptySpace.visibility = View.GONE
        // The inactive tag's Compose content is set on every bind; only its visibility depends on
        // isInactiveStore.
        binding.cvInactiveTag.visibility = if (data.isInactiveStore) View.VISIBLE else View.GONE
        binding.cvInactiveTag.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool { GoodsThumbnailInactiveCompose() }

        // Long presses on the row and on the card reach onViewClick only for the viewer's own
        // messages, and they always return true, so the press is consumed either way.
        binding.clChattingRoom.setOnLongClickListener {
            when (UserSession.userKey()) {
                data.senderId -> onViewClick(5, extraObject = data)
            }
            true
        }

        binding.flChatCreditTemplate.setOnLongClickListener {
            when (UserSession.userKey()) {
                data.senderId -> onViewClick(5, extraObject = data)
            }
            true
        }

        // The store name stays visible only on the viewer's own messages.
        if (UserSession.userKey() != data.senderId) binding.tvChatStoreName.visibility = View.GONE

        // Tapping the profile calls onViewClick only on other users' messages; on the viewer's own
        // message it does nothing.
        binding.ivChatProfile.setOnClickListener {
            when (UserSession.userKey()) {
                data.senderId -> {}
                else -> onViewClick(10)
            }
        }

        //삭제된 메시지 확인
        setDeleteMessageStatus(data)
        // Send status is applied after the delete check and may show or hide the time and divider;
        // checkChatTimes runs later and can still hide them.
        setViewBySendStatus(data)
        updateContent(data.isSelected)
    }

    private fun setCreditTemplate(creditJsonString: String) {
        //json parsing
        var creditTemplate: CreditTransaction
        // Any parse failure is logged and replaced by a default CreditTransaction, so the card
        // still binds and the list does not crash.
        try {
            val creditTypeToken: TypeToken<CreditTransaction> = CreditTypeToken()
            creditTemplate =
                JsonHelper.fromJson(creditJsonString, creditTypeToken.type) as CreditTransaction
        } catch (e: Exception) {
            Logger3.error(TAG, e.toString(), e)
            creditTemplate = CreditTransaction()
        }

        // The transaction date is formatted in the Asia/Seoul time zone with a Korean weekday,
        // whatever the device's own zone is.
        binding.tvDate.text = formatDateInZone(creditTemplate.transactionDate, "yyyy.MM.dd(E)", Locale.KOREAN, TimeZone.getTimeZone("Asia/Seoul"))
        
        // An empty memo hides both the memo text and the divider that goes with it.
        val hasCard = creditTemplate.memo.isNotEmpty()
        binding.tvMemo.visibility = if (hasCard) View.VISIBLE else View.GONE
        binding.vHorizontalDivider.visibility = if (hasCard) View.VISIBLE else View.GONE
        if (hasCard) {
            val cardInfo: String = creditTemplate.memo
            binding.tvMemo.text = cardInfo
        }

        // Amounts are converted to Long and formatted with the KRW symbol, and a null amount shows
        // a dash; the total balance below follows the same rule.
        val price: String = creditTemplate.creditEarnAmt?.let { it.toLong().symbolFormattedText(Currency.KRW) } ?: "-"
        binding.tvCreatedCredit.text = price

        val deposit = creditTemplate.totalCreditBal?.let { it.toLong().symbolFormattedText(Currency.KRW) } ?: "-"
        binding.tvTotalCredit.text = deposit

        // The detail button passes the parsed transaction as extraObject, or the default one after
        // a parse failure.
        binding.clDetailButton.setOnClickListener {
            onViewClick(19, extraObject = creditTemplate)
        }
        // The receipt card is composed only when a thumbnail URL is present; otherwise it is just
        // hidden.
        val hasReceiptImageUrl = creditTemplate.thumbnailUrl.isNotEmpty()
        binding.cvReceipt.visibility = if (hasReceiptImageUrl) View.VISIBLE else View.GONE
        if (hasReceiptImageUrl) {
            binding.cvReceipt.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                ChatCreditReceiptImage(creditTemplate.thumbnailUrl)
            }
        }
    }

    /**
     * Collapses the header for consecutive messages. Nothing changes for the last item or when the
     * next row has type 110 or 111, and a different sender on the next row shows the spacer. For
     * the same sender, with equal formatCreatedAt values and non-empty message ids on both rows,
     * the header and time are hidden when both times give the same hour-minute text. For example,
     * messages at 15:05:10 and 15:05:50 collapse, so only the last message of such a run keeps its
     * header and time.
     */
    private fun checkChatTimes(position: Int, items: ArrayList<TypedValue2>, data: MessagePage.MessageItem) {
        if (position < items.size - 1) { //next item이 존재
            val nextType = items[position + 1].type

            if (nextType == 110 || nextType == 111) return
            else {
                // Any next row that is not type 110 or 111 is assumed to hold a MessageItem; the
                // cast is unchecked.
                val nextMsg = items[position + 1].obj as MessagePage.MessageItem
                if (data.senderId == nextMsg.senderId) {
                    if (data.formatCreatedAt() == nextMsg.formatCreatedAt()) {
                        if (data.messageId.isNotEmpty() && nextMsg.messageId.isNotEmpty()) {
                            val currentTimeFormat = TimestampParser
                                .toMillis(data.createdAt)
                                .formatDate("a h:mm", Locale.KOREA)
                            val nextTimeFormat = TimestampParser
                                .toMillis(nextMsg.createdAt)
                                .formatDate("a h:mm", Locale.KOREA)
                            checkSameTimeFormatByNextItem(currentTimeFormat, nextTimeFormat, binding)
                        }
                    }
                } else binding.vEmptySpace.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only hides views and never restores them; initView resets the profile, names and time before
     * this runs.
     */
    private fun checkSameTimeFormatByNextItem(currentTimeFormat: String, nextTimeFormat: String, binding: ViewholderChatCreditTemplateBinding) {
        if (currentTimeFormat.equals(nextTimeFormat)) {
            binding.ivChatProfile.visibility = View.GONE
            binding.tvChatSenderName.visibility = View.GONE
            binding.tvChatStoreName.visibility = View.GONE
            binding.vDivider.visibility = View.GONE
            binding.tvChatTime.visibility = View.GONE
            binding.flBadge.visibility = View.GONE
        }
    }

    private fun updateContent(isChecked: Boolean) {
        // Applies the message's isSelected flag as the row's selected state.
        binding.clChattingRoom.setSelected(isChecked)
    }

    private fun setDeleteMessageStatus(data: MessagePage.MessageItem) {
        // A status of exactly "deleted" swaps the credit card for the deleted-message layout, and
        // the deleter's name is shown only to the message's sender.
        when (data.messageContents.status == "deleted") {
            true -> {
                binding.llDeleteMessage.visibility = View.VISIBLE
                binding.flChatCreditTemplate.visibility = View.GONE
                binding.tvDeleteUser.text = "삭제한 유저 : ${data.messageContents.deleteInfo.userName}"
                binding.tvDeleteUser.visibility = if (UserSession.userKey() == data.senderId) View.VISIBLE else View.GONE
            }
            false -> {
                binding.llDeleteMessage.visibility = View.GONE
                binding.flChatCreditTemplate.visibility = View.VISIBLE
            }
        }
    }

    private fun setViewBySendStatus(data: MessagePage.MessageItem) {
        // Statuses other than the three handled values leave the time, divider and send indicators
        // as they were.
        val sendStatus = data.sendStatusText()

        if (sendStatus == SendStatus.COMPLETE.value) {
            binding.tvChatTime.visibility = View.VISIBLE
            binding.vDivider.visibility = View.VISIBLE
            binding.llSendingMessage.visibility = View.GONE
            binding.llFailSendMessage.visibility = View.GONE
        } else if (sendStatus == SendStatus.FAIL.value) {
            binding.tvChatTime.visibility = View.GONE
            binding.vDivider.visibility = View.GONE
            binding.llSendingMessage.visibility = View.GONE
            binding.llFailSendMessage.visibility = View.VISIBLE
            // In the failed state, tapping the failure indicator sends code 3 with the message.
            binding.llFailSendMessage.setOnClickListener{ onViewClick(3, extraObject = data) }
        } else if (sendStatus == SendStatus.SENDING.value) {
            // The sending state starts the progress image's animation, which requires that image's
            // drawable to be an AnimationDrawable.
            binding.tvChatTime.visibility = View.GONE
            binding.vDivider.visibility = View.GONE
            binding.llSendingMessage.visibility = View.VISIBLE
            binding.llFailSendMessage.visibility = View.GONE
            (binding.ivProgressSendingMessage.drawable as AnimationDrawable).start()
        }
    }
}
