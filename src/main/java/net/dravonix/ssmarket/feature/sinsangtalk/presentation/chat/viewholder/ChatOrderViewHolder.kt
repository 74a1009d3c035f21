/*
 * Binds a chat message whose text carries an order as JSON into a row with sender header, send
 * state, deletion state and an order card. setDataOnView casts the row to MessageItem and runs
 * initView to reset visibilities, attach listeners and apply deletion and send-status state. It
 * then parses the message text into the order card in setOrderTemplate, and finally calls
 * checkChatTimes, which may hide header parts. The order matters: checkChatTimes runs last so that
 * its GONE settings win over the VISIBLE values initView just applied. User actions are reported
 * through onViewClick with codes 1, 3, 5 and 10, each with the message or order as extra object
 * where one is passed.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatOrderTemplateBinding
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailInactiveCompose
import app.network.Logger3 as ChatLogger
import app.network.ChatOrderTemplateGoodsImage
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.DispatchSeed as DispatchKey
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import app.network.JsonHelper
import app.network.MessagePage.MessageItem
import app.network.OrderList4.OrderItem
import app.network.ProfileImageUtils
import x.RecyclerItem
import app.network.TimestampParser
import app.network.UserSession
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil.toTimeString as formatDate

/**
 * 채팅 주문 템플릿 메시지용 ViewHolder.
 * 메시지 payload의 주문 JSON 데이터를 파싱해서 주문 정보를 표시한다.
 */
class ChatOrderViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderChatOrderTemplateBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The cast assumes the adapter routes only MessageItem rows to this holder; any other obj
        // type throws ClassCastException here.
        val item = itemForRecycler.obj as MessageItem
        initView(item)

        ChatLogger.log(TAG, "ChatOrderViewHolder setDataOnView - ${item.messageContents.message}")
        // The raw message text is handed over unchanged; a parse exception is caught inside
        // setOrderTemplate, so binding continues with a default order.
        setOrderTemplate(item.messageContents.message)

        /** 같은 시간 메세지 설정 */
        checkChatTimes(position, items, item)
    }

    private fun initView(item: MessageItem) {
        binding.apply {
            /** 프로필 이미지 */
            ProfileImageUtils.setProfileImage(ivChatProfile, glideManager, item.storeId, item.resizeThumbnailUrl)

            /** 메세지 배경 설정 */
            ProfileImageUtils.bindMessageBadge(item, flBadge, ivBadge)

            tvChatSenderName.text = item.senderName

            /** 메세지 바디 */
            tvChatStoreName.text = item.storeName

            /** 메세지 전송 시간 */
            tvChatTime.text = formatDate(TimestampParser.toMillis(item.createdAt), "a h:mm", Locale.KOREA)

            vReadOpponentMarker.visibility = if (item.isOpponentReadCursor) View.GONE else View.VISIBLE
            // These are reset to VISIBLE on every bind because a recycled holder may still carry
            // views hidden by checkSameTimeFormatByNextItem or setViewBySendStatus for an earlier
            // message.
            ivChatProfile.visibility = View.VISIBLE
            tvChatSenderName.visibility = View.VISIBLE
            tvChatStoreName.visibility = View.VISIBLE
            tvChatTime.visibility = View.VISIBLE
            vEmptySpace.visibility = View.GONE

            cvInactiveTag.visibility = if (!item.isInactiveStore) View.GONE else View.VISIBLE
            cvInactiveTag.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool { GoodsThumbnailInactiveCompose() }

            /** 메세지 길게 클릭시 삭제 팝업*/
            clChattingRoom.setOnLongClickListener {
                // Only the user's own messages emit code 5 with the item; for anyone else the
                // press is still consumed and nothing happens.
                if (UserSession.userKey() == item.senderId) {
                    onViewClick(5, extraObject = item)
                }

                // Returning true marks the long press as handled, so no click is delivered after
                // it.
                true
            }
            // The card repeats the row's handler so that a long press on the order card behaves
            // the same as one on the surrounding row.
            chatOrderTemplate.root.setOnLongClickListener {
                if (UserSession.userKey() == item.senderId) {
                    onViewClick(5, extraObject = item)
                }

                true
            }

            // Overrides the VISIBLE set just above: the store name stays visible only on the
            // user's own messages.
            if (UserSession.userKey() != item.senderId) {
                tvChatStoreName.visibility = View.GONE
            }

            /** 본인 프로필 클릭 시에는 기능 없음 */
            ivChatProfile.setOnClickListener {
                // Tapping the profile emits code 10 only for other senders; tapping one's own
                // profile does nothing.
                if (UserSession.userKey() != item.senderId) {
                    onViewClick(10)
                }
            }

            // Deletion state and send state change separate views, so neither call undoes the
            // other.
            setDeleteMessageStatus(item)

            setViewBySendStatus(item)

            /** 컨텐츠 뷰 */
            updateContent(item.isSelected)
        }
    }

    /**
     * 메시지 삭제 구분 로직 설정
     * @param item
     */
    private fun setDeleteMessageStatus(item: MessageItem) {
        /** 삭제된 메시지인 경우 삭제 표시 영역을 보여준다 */
        binding.apply {
            // Only the exact literal "deleted" counts as deleted; any other status, including an
            // empty one, shows the order card and hides the deletion area.
            if (item.messageContents.status == "deleted") {
                llDeleteMessage.visibility = View.VISIBLE
                chatOrderTemplate.root.visibility = View.GONE

                /** 삭제된 메시지 구분 영역 */
                tvDeleteUser.text = "삭제한 유저 : ${item.messageContents.deleteInfo.userName}"

                /** 본인이 보낸 메시지일 경우 삭제된 유저에 대한 표시 설정*/
                tvDeleteUser.visibility = if(UserSession.userKey() == item.senderId) View.VISIBLE else View.GONE

            } else {
                llDeleteMessage.visibility = View.GONE
                chatOrderTemplate.root.visibility = View.VISIBLE
            }
        }
    }

    private fun setViewBySendStatus(item: MessageItem) {
        // If the status text matches none of the three values, no branch runs and these four views
        // keep whatever state they had before.
        val sendStatus = item.sendStatusText()

        when{
            sendStatus == MessageItem.SendStatus.COMPLETE.value -> {
                /** 시간표시 */
                binding.tvChatTime.visibility = View.VISIBLE

                /** 읽음표시 */
                binding.vDivider.visibility = View.VISIBLE

                /** 전송중표시 */
                binding.llSendingMessage.visibility = View.GONE

                /** 전송 실패 버튼 */
                binding.llFailSendMessage.visibility = View.GONE
            }
            sendStatus == MessageItem.SendStatus.FAIL.value -> {
                /** 시간표시 */
                binding.tvChatTime.visibility = View.GONE

                /** 읽음표시 */
                binding.vDivider.visibility = View.GONE

                /** 전송중표시 */
                binding.llSendingMessage.visibility = View.GONE

                /** 전송 실패 버튼 */
                binding.llFailSendMessage.visibility = View.VISIBLE
                // The retry listener is set only in the failed state and emits code 3 with the
                // message; in other states the button is GONE, so a leftover listener cannot be
                // tapped.
                binding.llFailSendMessage.setOnClickListener {
                    onViewClick(3, extraObject = item)
                }
            }
            // In the sending state the image's drawable is cast to AnimationDrawable and started;
            // a drawable of another type would throw here.
            sendStatus == MessageItem.SendStatus.SENDING.value -> {
                /** 시간표시 */
                binding.tvChatTime.visibility = View.GONE

                /** 읽음표시 */
                binding.vDivider.visibility = View.GONE

                /** 전송중표시 */
                binding.llSendingMessage.visibility = View.VISIBLE

                /** 전송 실패 버튼 */
                binding.llFailSendMessage.visibility = View.GONE
                (binding.ivChatContentImage.drawable as AnimationDrawable).start()
            }
        }

    }

    /**
     * 현재와 다음 메위지의 시간 표시 구분 로직
     */
    private fun checkChatTimes(position: Int, items: ArrayList<RecyclerItem>, item: MessageItem) {
        /** 다음 메시지가 있는지? */
        if (position < items.size - 1 && (items[position + 1].type != 110 && items[position + 1].type != 111)) {
            // Reached only when a next row exists and its type is neither 110 nor 111, so every
            // other type is assumed to hold a MessageItem. The last row changes nothing here, so
            // vEmptySpace keeps the GONE that initView set.
            val nextItem = items[position + 1].obj as MessageItem

            /** 같은 사람의 메세지일 경우 그룹을 비교한다 */
            if (item.senderId == nextItem.senderId) {
                /** 현재 메시지의 그룹키와 다음 메시지의 그룹키가 같으면 시간 비교 */
                if (item.formatCreatedAt() == nextItem.formatCreatedAt()) {
                    // Both timestamps must be non-empty before parsing. They are then compared as
                    // "a h:mm" strings, so 14:05:10 and 14:05:50 give equal text and match, while
                    // 14:05 and 14:06 do not.
                    if (item.createdAt.isNotEmpty() && nextItem.createdAt.isNotEmpty()) {
                        val currentTimeFormat = formatDate(TimestampParser.toMillis(item.createdAt), "a h:mm", Locale.KOREA)
                        val nextTimeFormat = formatDate(TimestampParser.toMillis(nextItem.createdAt), "a h:mm", Locale.KOREA)
                        // In a run of same-sender, same-minute messages, every row but the last
                        // loses its header, so profile and time appear once, at the end of the
                        // run.
                        checkSameTimeFormatByNextItem(currentTimeFormat, nextTimeFormat, binding)
                    }
                }
            } else {
                /** 보낸 사람이 다르면 구분 뷰 표시 */
                binding.vEmptySpace.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 전 후 메세지 시간 비교
     * @param currentTimeFormat
     * @param nextTimeFormat
     * @param binding
     */
    private fun checkSameTimeFormatByNextItem(currentTimeFormat: String, nextTimeFormat: String, binding: ViewholderChatOrderTemplateBinding) {
        /** 같은 그룹일 경우 프로필 표시 안함 */
        if (currentTimeFormat == nextTimeFormat) {
            /** 현재 item
             * 프로필, 닉네임, 채팅텍스트, 읽음표시, 시간표시를 숨긴다.
             */
            binding.ivChatProfile.visibility = View.GONE /** 프로필 */
            binding.tvChatSenderName.visibility = View.GONE /** 닉네임 */
            binding.tvChatStoreName.visibility = View.GONE /** 채팅텍스트 */
            // This only ever hides views. Showing them again relies on the resets in initView and
            // setViewBySendStatus on the next bind.
            binding.vDivider.visibility = View.GONE /** 읽음표시 */
            binding.tvChatTime.visibility = View.GONE /** 전송시간 */

            /** 그룹이 동일하므로, 마진 조정. */
            binding.flBadge.visibility = View.GONE
        }
    }

    private fun setOrderTemplate(orderJsonString: String?) {
        val orderItem = try {
            val type = ChatOrderTypeToken().type
            JsonHelper.fromJson<OrderItem>(orderJsonString, type)
        } catch (e: Exception) {
            // On any exception the tag, message and exception are passed to ChatLogger.dispatch
            // with keys drawn from DispatchKey.next(). A default-constructed OrderItem is used in
            // place of the parsed one, so the card still binds.
            val args = arrayOf<Any?>(TAG, e.toString(), e)
            val firstKey = DispatchKey.next()
            val secondKey = DispatchKey.next()
            ChatLogger.dispatch(DispatchKey.next(), -1487083158, firstKey, secondKey, 1487083159, args, DispatchKey.next())

            OrderItem()
        }

        // isMemoEmpty is true when agbStoreName is null or empty. It decides the memo row here,
        // and together with UserSession.isOptionEnabled() it decides the guide wrapper further
        // down.
        val isMemoEmpty = orderItem.agbStoreName.isNullOrEmpty()
        val readStatusOn = UserSession.isOptionEnabled() && !isMemoEmpty

        binding.chatOrderTemplate.apply {
            if (!isMemoEmpty) {
                /** 주문 요청 메모 */
                llOrderStoreNameLayout.visibility = View.VISIBLE
                tvOrderStoreName.text = orderItem.agbStoreName
            } else {
                llOrderStoreNameLayout.visibility = View.GONE
            }

            /** 주문 번호 */
            tvOrderNumber.text = orderItem.ordernum.toString()

            /** 주문 날자 */
            tvOrderDate.text = "주문 ${formatDate(orderItem.orderDate, "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))}"

            /** 수령자 */
            tvOrderDeliveryType.text = orderItem.carryingMethod

            /** 배송지 */
            tvOrderPayType.text = orderItem.payMethod

            /** 상품 수 */
            tvOrderTotalCount.text = "주문 내 상품 수: ${orderItem.goodsCount}"

            /** 주문 결과 */
            tvOrderTotalPrice.text = orderItem.price.symbolFormattedText(Currency.KRW)

            // Click listeners are attached only when itemCount is positive; otherwise they are
            // cleared and the goods rows hidden so a recycled holder keeps nothing from before.
            if (orderItem.goodsCount > 0) {
                /** 클릭 이벤트 */
                binding.chatOrderTemplate.root.setOnClickListener {
                    onViewClick(1, extraObject = orderItem)
                }
                flViewMoreOrder.setOnClickListener {
                    onViewClick(1, extraObject = orderItem)
                }

                // When agbStoreName is present, only the first goods row is shown, even if
                // goodsCount is 2 or more.
                if (!isMemoEmpty) {
                    /** 주문하기 이동 버튼 */
                    llOrderFirst.visibility = View.VISIBLE
                    llOrderSecond.visibility = View.GONE

                    /** 첫번째 상품 설정 */
                    setFirstOrderOptions(orderItem)
                } else {
                    // goodsCount is a Long, hence 1L. Without a memo, count 1 shows one row, and
                    // count 3 shows two rows from orderGoods[0] and orderGoods[1]; any further
                    // goods are not listed.
                    if (orderItem.goodsCount == 1L) {
                        /** 주문하기 이동 버튼 */
                        llOrderFirst.visibility = View.VISIBLE
                        llOrderSecond.visibility = View.GONE

                        /** 첫번째 상품 설정 */
                        setFirstOrderOptions(orderItem)
                    } else {
                        /** 주문하기 이동 버튼 */
                        llOrderFirst.visibility = View.VISIBLE
                        llOrderSecond.visibility = View.VISIBLE

                        /** 첫번째 상품 설정 */
                        setFirstOrderOptions(orderItem)

                        /** 두번째 상품 설정 */
                        setSecondOptions(orderItem)
                    }
                }
            } else {
                binding.chatOrderTemplate.root.setOnClickListener(null)
                flViewMoreOrder.setOnClickListener(null)
                llOrderFirst.visibility = View.GONE
                llOrderSecond.visibility = View.GONE
            }

            /** 주문 요청 메모가 있고 주문 기능이 켜진 경우에만 표시 */
            llOrderThroughAgencyGuideWrapper.visibility = if (!readStatusOn) View.GONE else View.VISIBLE

            // This notice is hidden on every bind, whatever the order data.
            llOrderStateChangedNoticeWrapper.visibility = View.GONE
        }
    }

    /**
     * 첫번째 상품 주문설정
     */
    private fun setFirstOrderOptions(order: OrderItem) {
        binding.chatOrderTemplate.apply {
            /** 상품 이미지 */
            val imageUrl = order.orderGoods[0].imageUrl
            // Whenever goodsCount > 0, orderGoods must hold at least one entry, since index 0 is
            // read directly. The image URL is resized to 300 by 300 before it reaches the Compose
            // image.
            val url = ImageResizeUtil.getResizedImageURL(imageUrl, 300, 300)

            cvOrderFirstImage.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                ChatOrderTemplateGoodsImage(url)
            }

            /** 상품명 */
            tvItemFirstName.text = order.orderGoods[0].goodsName

            /** 상품 옵션 */
            ProfileImageUtils.setGoodsText(tvItemFirstOptions, order.orderGoods[0].options.toTypedArray())
        }
    }

    /**
     * 두번째 상품 주문설정
     */
    private fun setSecondOptions(order: OrderItem) {
        binding.chatOrderTemplate.apply {
            /** 상품 이미지 */
            val imageUrl = order.orderGoods[1].imageUrl
            // Called only when goodsCount is above 1 and there is no memo, and it reads index 1,
            // so orderGoods then needs at least two entries.
            val url = ImageResizeUtil.getResizedImageURL(imageUrl, 300, 300)

            cvOrderSecondImage.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                ChatOrderTemplateGoodsImage(url)
            }

            /** 상품명 */
            tvItemSecondName.text = order.orderGoods[1].goodsName

            /** 상품 옵션 */
            ProfileImageUtils.setGoodsText(tvItemSecondOptions, order.orderGoods[1].options.toTypedArray())
        }
    }

    private fun updateContent(isSelected: Boolean) {
        binding.apply {
            // Setting isSelected on both the row and the card updates the drawable state of each
            // view, so state-dependent backgrounds on either one follow the message's selection.
            clChattingRoom.isSelected = isSelected
            /** 주문하기 백그라운드 변경 */
            chatOrderTemplate.root.isSelected = isSelected
        }
    }
}
