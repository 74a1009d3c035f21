/*
 * Renders a chat message whose body is an order-status update, as one row of a RecyclerView list.
 * setDataOnView casts the row's object to MessagePage.MessageItem. It then calls initView, which
 * resets the header views and applies the send-status layout, then setOrderUpdateTemplate, which
 * parses the message text as order JSON and fills the order card. Last, checkChatTimes may hide
 * the header when the next row comes from the same sender in the same minute. This order matters:
 * initView turns the header views back on for a recycled holder, so the hiding must come after it.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.core.view.isVisible
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailInactiveCompose
import app.network.ChatOrderTemplateGoodsImage
import app.network.UserSession
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import app.network.JsonHelper
import app.network.Logger
import app.network.MessagePage
import app.network.OrderList4 as OrderList
import app.network.ProfileImageUtils
import app.network.TimestampParser
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as formatDate
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatOrderUpdateTemplateBinding

class ChatOrderUpdateViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderChatOrderUpdateTemplateBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue>,
        itemForRecycler: TypedValue,
        position: Int
    ) {
        // The adapter's row object must be a MessageItem; the cast throws for anything else.
        val item = itemForRecycler.obj as MessagePage.MessageItem
        initView(item)
        setOrderUpdateTemplate(item.messageContents.message)
        // Runs last, so any views it hides stay hidden after initView has reset them.
        checkChatTimes(position, items, item)
    }

    private fun initView(item: MessagePage.MessageItem) {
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
        binding.tvChatSenderName.text = item.senderName
        binding.tvChatStoreName.text = item.storeName
        // The "a h:mm" pattern with Locale.KOREA gives a Korean day-period marker, then hour and
        // minute; 15:05 shows as 3:05 with the afternoon marker.
        binding.tvChatTime.text =
            TimestampParser.toMillis(item.createdAt).formatDate("a h:mm", Locale.KOREA)
        // The marker is hidden on the message that is the opponent's read cursor.
        binding.vReadOpponentMarker.isVisible = !item.isOpponentReadCursor

        // A recycled holder may still carry views that checkChatTimes hid on an earlier bind, so
        // they are switched back on here before it runs again.
        binding.ivChatProfile.isVisible = true
        binding.tvChatSenderName.isVisible = true
        binding.tvChatStoreName.isVisible = true
        binding.tvChatTime.isVisible = true
        binding.vEmptySpace.isVisible = false

        binding.cvInactiveTag.isVisible = item.isInactiveStore
        // The Compose content is disposed when the view detaches or the holder is released from
        // the pool, so each rebind does not leak compositions.
        binding.cvInactiveTag.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(
        ) { GoodsThumbnailInactiveCompose() }

        // The store name stays visible only on messages sent by the logged-in user.
        if (UserSession.userKey() != item.senderId)
            binding.tvChatStoreName.isVisible = false

        binding.ivChatProfile.setOnClickListener {
            // Tapping your own profile does nothing; for other senders, click id 10 is reported to
            // the holder's click callback.
            if (UserSession.userKey() == item.senderId) return@setOnClickListener
            onViewClick(10)
        }

        setViewBySendStatus(item, binding)
    }

    private fun setViewBySendStatus(
        item: MessagePage.MessageItem,
        binding: ViewholderChatOrderUpdateTemplateBinding
    ) {
        // The when has no else, so a status text matching none of the three values keeps whatever
        // visibility an earlier bind left.
        when (item.sendStatusText()) {
            MessagePage.MessageItem.SendStatus.COMPLETE.value -> {
                binding.tvChatTime.isVisible = true
                binding.vDivider.isVisible = true
                binding.llSendingMessage.isVisible = false
                binding.llFailSendMessage.isVisible = false
            }

            MessagePage.MessageItem.SendStatus.FAIL.value -> {
                binding.tvChatTime.isVisible = false
                binding.vDivider.isVisible = false
                binding.llSendingMessage.isVisible = false
                binding.llFailSendMessage.isVisible = true

                // Tapping the failure row reports click id 3 with this message, so the callback
                // knows which message failed.
                binding.llFailSendMessage.setOnClickListener {
                    onViewClick(3, extraObject = item)
                }
            }

            MessagePage.MessageItem.SendStatus.SENDING.value -> {
                binding.tvChatTime.isVisible = false
                binding.vDivider.isVisible = false
                binding.llSendingMessage.isVisible = true
                binding.llFailSendMessage.isVisible = false
                (binding.ivProgressSendingMessage.drawable as AnimationDrawable) .start()
            }
        }
    }
    /**
     * 현재 보낸시간과 다음 메시지의 보낸시간 (분까지) 일치하는지 여부에 따라
     * 같다면 프로필이미지, 메시지 맨 앞 닉네임 등의 뷰가 제거되며, time 텍스트 뷰는 다음 메시지의 날짜를 기준으로 표출
     */
    private fun checkChatTimes(
        position: Int,
        items: ArrayList<TypedValue>,
        item: MessagePage.MessageItem
    ) {
        // The last row has no next row to compare, so its header always stays visible.
        if (position < items.size - 1) {
            // Next rows of type 110 or 111 are not compared; for any other type the next row's
            // object is cast to MessageItem.
            if (items[position + 1].type != 110 && items[position + 1].type != 111) {
                val nextItem = (items[position + 1].obj as MessagePage.MessageItem)
                if (item.senderId == nextItem.senderId) {
                    // If formatCreatedAt differs between the two messages, the header of this row
                    // is kept.
                    if (item.formatCreatedAt() != nextItem.formatCreatedAt()) {
                        return
                    }

                    // An empty createdAt on either message skips the minute comparison.
                    if (item.createdAt.isNotEmpty() && nextItem.createdAt.isNotEmpty()) {
                        val currentTimeFormat =
                            TimestampParser.toMillis(item.createdAt).formatDate("a h:mm", Locale.KOREA)
                        val nextTimeFormat =
                            TimestampParser.toMillis(nextItem.createdAt).formatDate("a h:mm", Locale.KOREA)
                        // Example: same sender, both sent at 15:05, so this row's header and time
                        // are hidden and the time shows on the following row only.
                        checkSameTimeFormatByNextItem(currentTimeFormat, nextTimeFormat)
                    }
                } else {
                    // When the next message is from another sender, a spacer separates the two
                    // groups.
                    binding.vEmptySpace.isVisible = true
                }
            }
        }
    }

    /**
     * 현재 보낸시간과 다음 메시지의 보낸시간 (분까지) 일치하는지 여부에 따라
     * 같다면 프로필이미지, 메시지 맨 앞 닉네임 등의 뷰가 제거되며, time 텍스트 뷰는 다음 메시지의 날짜를 기준으로 표출
     */
    private fun checkSameTimeFormatByNextItem(
        currentTimeFormat: String,
        nextTimeFormat: String
    ) {
        // The comparison works at minute level: 15:05:10 and 15:05:50 match, while 15:05 and 15:06
        // do not.
        if (currentTimeFormat == nextTimeFormat) {
            binding.ivChatProfile.isVisible = false
            binding.tvChatSenderName.isVisible = false
            binding.tvChatStoreName.isVisible = false
            binding.vDivider.isVisible = false
            binding.tvChatTime.isVisible = false
            binding.flBadge.isVisible = false
        }
    }

    private fun setOrderUpdateTemplate(orderJsonString: String) {
        // On any parse error the error is logged and a default OrderItem is used, so the card
        // still binds with default values.
        val order: OrderList.OrderItem = try {
            JsonHelper.run {
                fromJson(
                    orderJsonString,
                    ChatOrderUpdateTypeToken().type
                )
            }
        } catch (e: Exception) {
            Logger.logError(TAG, e.toString(), e)
            OrderList.OrderItem()
        }

        with(binding.chatOrderTemplate) {
            // emptyMemo is true when agbStoreName is null or empty; a present name shows the store
            // row and limits the card to one product row.
            val emptyMemo = order.agbStoreName.isNullOrEmpty()
            if (!emptyMemo) {
                llOrderStoreNameLayout.isVisible = true
                tvOrderStoreName.text = order.agbStoreName
            } else {
                llOrderStoreNameLayout.isVisible = false
            }
            tvOrderNumber.text = order.ordernum.toString()
            // The order date is formatted as yyyy.MM.dd in the Asia/Seoul time zone, whatever the
            // device's zone is.
            tvOrderDate.text = "주문 " + TimeFormatUtil.toTimeString(
                    order.orderDate,
                    "yyyy.MM.dd",
                    Locale.US,
                    TimeZone.getTimeZone("Asia/Seoul")
                )
            tvOrderDeliveryType.text = order.carryingMethod
            tvOrderPayType.text = order.payMethod
            tvOrderTotalCount.text = "총 ${order.goodsCount}개의 상품 주문건"
            // The total price is shown with the KRW currency symbol.
            tvOrderTotalPrice.text = order.price.symbolFormattedText(Currency.KRW)
            // With zero goods both product rows are hidden and the detail click is cleared.
            if (order.goodsCount > 0L) {
                // The detail click reports id 4 together with the parsed order.
                flViewMoreOrder.setOnClickListener {
                    onViewClick(4, extraObject = order)
                }

                // With a store name, only the first product row is shown, whatever goodsCount is.
                if (!emptyMemo) {
                    llOrderFirst.isVisible = true
                    llOrderSecond.isVisible = false
                    setFirstOrderOptionsForUpdate(order)
                } else {
                    // Example: goodsCount 3 with no store name shows two rows; this relies on
                    // orderGoods holding at least two entries, because the second row reads index
                    // 1.
                    when (order.goodsCount) {
                        1L -> {
                            llOrderFirst.isVisible = true
                            llOrderSecond.isVisible = false
                            setFirstOrderOptionsForUpdate(order)
                        }

                        else -> {
                            llOrderFirst.isVisible = true
                            llOrderSecond.isVisible = true
                            setFirstOrderOptionsForUpdate(order)
                            setSecondOptionsForUpdate(order)
                        }
                    }
                }
            } else {
                llOrderFirst.isVisible = false
                llOrderSecond.isVisible = false
                // The listener is cleared so a recycled holder cannot open an order from an
                // earlier bind.
                flViewMoreOrder.setOnClickListener(null)
            }

            // This template always hides the agency guide and always shows the status-change
            // notice.
            llOrderThroughAgencyGuideWrapper.isVisible = false
            llOrderStateChangedNoticeWrapper.isVisible = true
            val status = order.status
            // The status string from the order JSON is put into the notice text as it is.
            tvOrderStateChangedNoticeMessage.text = "주문의 상태가 “$status”로 변경되었습니다."
        }
    }

    private fun setFirstOrderOptionsForUpdate(order: OrderList.OrderItem) {
        with(binding.chatOrderTemplate) {
            // Reads the first entry of orderGoods, so the list must be non-empty; the image URL is
            // requested at 300 by 300.
            val imageUrl = ImageResizeUtil.getResizedImageURL(order.orderGoods[0].imageUrl, 300, 300)
            cvOrderFirstImage.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                ChatOrderTemplateGoodsImage(imageUrl)
            }
            tvItemFirstName.text = order.orderGoods[0].goodsName
            ProfileImageUtils.setGoodsText(
                tvItemFirstOptions,
                order.orderGoods[0].options.toTypedArray()
            )
        }
    }

    private fun setSecondOptionsForUpdate(order: OrderList.OrderItem) {
        with(binding.chatOrderTemplate) {
            // Reads the second entry of orderGoods; it is called only when goodsCount is above 1
            // and there is no store name.
            val imageUrl = ImageResizeUtil.getResizedImageURL(order.orderGoods[1].imageUrl, 300, 300)
            cvOrderSecondImage.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                ChatOrderTemplateGoodsImage(imageUrl)
            }
            tvItemSecondName.text = order.orderGoods[1].goodsName
            ProfileImageUtils.setGoodsText(
                tvItemSecondOptions,
                order.orderGoods[1].options.toTypedArray()
            )
        }
    }
}
