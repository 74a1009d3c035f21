/*
 * Binds a chat row that reports a change in an order's status. setDataOnView casts the row data to
 * a ChatOrder and runs three steps in a fixed order. initView fills the header and sets its
 * visibility, then applies the send-status indicators. setOrderUpdateTemplate parses the embedded
 * order JSON into the order card. checkChatTimes runs last because it may hide header views that
 * initView has just made visible. Visibility is set again on every bind, so settings from an
 * earlier item carry over only where a branch leaves a view unchanged.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat.viewholder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getWonText
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatOrderUpdateTemplateBinding
import x.AppSettings
import x.ChatMessageModels
import x.GlideOptions
import app.network.OrderList
import x.OrderViewUtil
import x.RecyclerItem
import x.TimeParser
import x.TypeToken

class ChatOrderUpdateViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderChatOrderUpdateTemplateBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Throws ClassCastException if the row data is not a ChatOrder.
        val item = itemForRecycler.data as ChatMessageModels.ChatOrder
        initView(item)
        setOrderUpdateTemplate(item.template.orderJson)
        // This must stay after initView, because the next-row comparison overrides visibilities
        // that initView sets.
        checkChatTimes(position, items, item)
    }

    private fun initView(item: ChatMessageModels.ChatOrder) {
        binding.apply {
            OrderViewUtil.loadIcon(ivIcon, glideManager, item.iconId, item.iconUrl)
            tvStoreName.text = item.storeName
            tvMessage.text = item.message
            tvTime.text = TimeFormatUtil.toTimeString(
                TimeParser.parseTime(item.sendTime), "a h:mm", Locale.KOREA
            )
            // The divider is shown for every item except the one flagged as last.
            viewDivider.visibility = (if (!item.isLast) View.VISIBLE else View.GONE)
            ivIcon.visibility = (View.VISIBLE)
            tvStoreName.visibility = (View.VISIBLE)
            tvMessage.visibility = (View.VISIBLE)
            tvTime.visibility = (View.VISIBLE)
            viewTopLine.visibility = (View.GONE)
            ivDone.visibility = (if (!item.showCheck) View.GONE else View.VISIBLE)

            // The message text stays visible only when the saved STORENAME preference equals this
            // item's store name; otherwise it is hidden, even though the line above made it
            // visible.
            if (AppSettings.prefs().pref.getString(
                    "STORENAME",
                    ""
                ) != item.storeName
            ) {
                tvMessage.visibility = View.GONE
            }

            // The icon tap uses the same store-name test: it does nothing for the saved store's
            // own messages and reports click code 10 for any other store.
            ivIcon.setOnClickListener {
                if (AppSettings.prefs().pref.getString(
                        "STORENAME",
                        ""
                    ) == item.storeName
                ) {

                } else {
                    onViewClick(10)
                }
            }

            // `this` is the binding receiver of apply, so the status step writes to the same
            // views.
            setViewBySendStatus(item, this)
        }
    }

    private fun setViewBySendStatus(
        item: ChatMessageModels.ChatOrder,
        binding: ViewholderChatOrderUpdateTemplateBinding
    ) {
        // A status text that matches none of the three SendStatus values leaves time, complete,
        // sending and failed views as they were before this call.
        when (item.statusText()) {
            ChatMessageModels.ChatOrder.SendStatus.COMPLETE.value -> {
                binding.tvTime.visibility = View.VISIBLE
                binding.viewComplete.visibility = View.VISIBLE
                binding.layoutSending.visibility = View.GONE
                binding.layoutFailed.visibility = View.GONE
            }

            // On failure the time is hidden, and tapping the failed layout reports click code 3
            // with this item attached.
            ChatMessageModels.ChatOrder.SendStatus.FAIL.value -> {
                binding.tvTime.visibility = View.GONE
                binding.viewComplete.visibility = View.GONE
                binding.layoutSending.visibility = View.GONE
                binding.layoutFailed.visibility = View.VISIBLE
                binding.layoutFailed.setOnClickListener {
                    onViewClick(3, data = item)
                }
            }

            // The cast requires ivSending's drawable to be an AnimationDrawable; the animation
            // starts on each bind in this state.
            ChatMessageModels.ChatOrder.SendStatus.SENDING.value -> {
                binding.tvTime.visibility = View.GONE
                binding.viewComplete.visibility = View.GONE
                binding.layoutSending.visibility = View.VISIBLE
                binding.layoutFailed.visibility = View.GONE

                (binding.ivSending.drawable as AnimationDrawable).start()
            }
        }
    }

    /**
     * Compares this row with the next one so that repeated headers collapse. A next row from a
     * different store shows the top line. A next row from the same store, on the same date, with
     * both send times non-empty, has both times formatted as "a h:mm". For example, 14:05:10 and
     * 14:05:50 both become the same PM 2:05 string, so this row's header is hidden. In a run of
     * same-minute messages, only the last row keeps its time. The last row in the list, and rows
     * followed by view type 110 or 111, are left unchanged.
     */
    private fun checkChatTimes(
        position: Int,
        items: ArrayList<RecyclerItem>,
        item: ChatMessageModels.ChatOrder,
    ) {
        // items of view types 110 and 111 carry no order message to compare with
        if (position < (items.size - 1) && items[position + 1].viewType != 110
            && items[position + 1].viewType != 111
        ) {
            // Any next row whose view type is not 110 or 111 is assumed to carry a ChatOrder.
            val nextItem = items[position + 1].data as ChatMessageModels.ChatOrder
            if (item.storeName == nextItem.storeName) {
                // Times are parsed only when both strings are non-empty; otherwise no header is
                // hidden.
                if (item.sendDate == nextItem.sendDate
                    && item.sendTime.isNotEmpty()
                    && nextItem.sendTime.isNotEmpty()
                ) {
                    val currentItemFormat = TimeFormatUtil.toTimeString(
                        TimeParser.parseTime(item.sendTime), "a h:mm", Locale.KOREA
                    )
                    val nextItemFormat = TimeFormatUtil.toTimeString(
                        TimeParser.parseTime(nextItem.sendTime), "a h:mm", Locale.KOREA
                    )
                    checkSameTimeFormatByNextItem(currentItemFormat, nextItemFormat)
                }
            } else {
                binding.viewTopLine.visibility = (View.VISIBLE)
            }
        }
    }

    /**
     * The header views are hidden only on an exact string match. The sending and failed layouts
     * are not touched here.
     */
    private fun checkSameTimeFormatByNextItem(
        currentTimeFormat: String,
        nextTimeFormat: String
    ) {
        if (currentTimeFormat == nextTimeFormat) {
            binding.apply {
                ivIcon.visibility = (View.GONE)
                tvStoreName.visibility = (View.GONE)
                tvMessage.visibility = (View.GONE)
                viewComplete.visibility = (View.GONE)
                tvTime.visibility = (View.GONE)
                ivDone.visibility = (View.GONE)
            }
        }
    }

    /**
     * A parse failure is logged and replaced by a default OrderItem, so the card still renders
     * with default values.
     */
    private fun setOrderUpdateTemplate(orderJsonString: String) {
        var orderUpdateTemplateData: OrderList.OrderItem

        try {
            // The anonymous subclass keeps the generic type argument available at runtime for the
            // deserializer.
            val boxType = object : TypeToken<OrderList.OrderItem>() {}.type
            orderUpdateTemplateData =
                GsonHelper.fromJson<OrderList.OrderItem>(orderJsonString, boxType)
        } catch (e: Exception) {
            Log.e(TAG, e.toString(), e)
            orderUpdateTemplateData = OrderList.OrderItem()
        }

        binding.orderInclude.apply {
            val d1 = orderUpdateTemplateData

            val memo = d1.memo
            // A null or empty memo hides the memo block.
            val isMemoExist = !memo.isNullOrEmpty()
            if (isMemoExist) {
                layoutOrderInfo.isVisible = (true)
                tvMemo.text = memo
            } else {
                layoutOrderInfo.isVisible = (false)
            }
            tvOrderNo.text = d1.orderNo.toString()
            // The order date is always rendered in Seoul time with a digit-only pattern, whatever
            // the device's zone.
            tvOrderDate.text = "주문 " + TimeFormatUtil.toTimeString(
                d1.orderDate,
                "yyyy.MM.dd",
                Locale.US,
                TimeZone.getTimeZone("Asia/Seoul")
            )
            tvRecipient.text = d1.recipientName
            tvAddress.text = d1.address
            val n = d1.itemCount
            tvItemCount.text = "총 ${n}개의 상품 주문건"
            tvTotalPrice.text = getWonText(d1.totalPrice)

            // Product rows and the detail button are bound only when itemCount is positive; at
            // zero the rows are hidden and the button's listener is cleared.
            if (d1.itemCount > 0) {
                btnDetail.setOnClickListener { onViewClick(4, data = d1) }

                // With a memo present, only the first product row is shown, even when there are
                // more products.
                if (isMemoExist) {
                    layoutFirst.visibility = (View.VISIBLE)
                    layoutSecond.visibility = (View.GONE)
                    setFirstOrderOptionsForUpdate(d1)
                } else {
                    // itemCount is a Long. With 1 item only the first row shows; with 2 or more,
                    // two rows show. For example, 3 items without a memo show rows for products[0]
                    // and products[1] only.
                    if (d1.itemCount == 1L) {
                        layoutFirst.visibility = (View.VISIBLE)
                        layoutSecond.visibility = (View.GONE)
                        setFirstOrderOptionsForUpdate(d1)
                    } else {
                        layoutFirst.visibility = (View.VISIBLE)
                        layoutSecond.visibility = (View.VISIBLE)

                        setFirstOrderOptionsForUpdate(d1)
                        setSecondOptionsForUpdate(d1)
                    }
                }
            } else {
                btnDetail.setOnClickListener(null)
                layoutFirst.visibility = (View.GONE)
                layoutSecond.visibility = (View.GONE)
            }

            // The "more" section is always collapsed and the detail section always shown, whatever
            // the item count.
            layoutMore.visibility = (View.GONE)
            layoutDetail.visibility = (View.VISIBLE)

            // The new status value is placed inside the quotation marks of the fixed status-change
            // sentence.
            tvStatusMessage.text = "주문의 상태가 “${d1.status}”로 변경되었습니다."
        }
    }

    /**
     * Requires products to have at least one entry. The image is requested at 300 x 300 and then
     * center-cropped with 4 dp rounded corners.
     */
    private fun setFirstOrderOptionsForUpdate(order: OrderList.OrderItem) {
        binding.orderInclude.apply {
            glideManager.load(
                ImageResizeUtil.getResizedImageURL(
                    order.products[0].imageUrl,
                    300,
                    300
                )
            )
                .apply(
                    GlideOptions().transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(getDpToPx(4))
                        ), true
                    )
                )
                .into(ivFirst)
            tvFirstName.text = order.products[0].name
            OrderViewUtil.setOptions(tvFirstOptions, order.products[0].options.toTypedArray())
        }
    }

    /**
     * Mirrors the first-row binder for products[1], so the list must hold at least two entries
     * when this is called.
     */
    private fun setSecondOptionsForUpdate(order: OrderList.OrderItem) {
        binding.orderInclude.apply {
            glideManager.load(
                ImageResizeUtil.getResizedImageURL(
                    order.products[1].imageUrl,
                    300,
                    300
                )
            )
                .apply(
                    GlideOptions().transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(getDpToPx(4))
                        ), true
                    )
                )
                .into(ivSecond)
            tvSecondName.text = order.products[1].name
            OrderViewUtil.setOptions(tvSecondOptions, order.products[1].options.toTypedArray())
        }
    }
}
