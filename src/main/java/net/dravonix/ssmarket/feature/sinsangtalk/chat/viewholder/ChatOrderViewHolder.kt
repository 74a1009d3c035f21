/*
 * Renders a chat row that carries an order card. The holder takes a ChatOrder.Item and binds the
 * sender header, the deleted state and the send status. It then parses the message content as JSON
 * into an OrderList.OrderItem and fills the embedded order template with up to two product
 * previews. setDataOnView fixes the order of these steps: initView resets header visibility,
 * setOrderTemplate fills the card, and checkChatTimes runs last so it can collapse the header when
 * the next row continues the same sender's minute. Click and long-press events leave through
 * onViewClick with numeric codes, passing the item or the parsed order as data, except for the
 * profile tap.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat.viewholder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.bumptech.glide.load.MultiTransformation
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getWonText
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ChatOrderTemplateBinding
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatOrderTemplateBinding
import x.AppSettings
import x.CenterCropTransform
import x.ChatOrder
import x.DateUtil
import x.GlideRequestOptions
import app.network.OrderList
import x.OrderViewBinder
import x.RecyclerItem
import x.RoundedCornersTransform

class ChatOrderViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderChatOrderTemplateBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem, position: Int
    ) {
        // The cast assumes the adapter gives this holder only rows whose data is a ChatOrder.Item;
        // any other data type throws ClassCastException.
        val item: ChatOrder.Item = itemForRecycler.data as ChatOrder.Item
        initView(item)
        Log.d(TAG, "ChatOrderViewHolder setDataOnView - " + item.message.content)
        // The message content is the serialized order; parse failures are absorbed inside
        // setOrderTemplate, so binding continues.
        setOrderTemplate(item.message.content)
        // Must stay after initView, because initView turns the header views back to VISIBLE and
        // this call may hide them again for this row only.
        checkChatTimes(position,items, item)
    }

    private fun initView(item: ChatOrder.Item) {
        val binding: ViewholderChatOrderTemplateBinding = binding
        OrderViewBinder.bindProfile(
            binding.profileImage, glideManager,
            item.profileImageUrl, item.profileFallback
        )
        binding.nameText.text = item.storeName
        binding.subtitleText.text = item.subtitle
        // Uses the same "a h:mm" Korean-locale format that checkChatTimes compares, so messages
        // sent in the same clock minute print identical strings.
        binding.timeText.text = DateUtil.toMillis(item.sentAt).toTimeString(
            "a h:mm", Locale.KOREA
        )
        binding.divider.setVisibility(if (!item.isMine) View.VISIBLE else View.GONE)

        // These are reset on every bind because holders are recycled; threadDivider starts hidden
        // and only checkChatTimes turns it on.
        binding.profileImage.setVisibility(View.VISIBLE)
        binding.nameText.setVisibility(View.VISIBLE)
        binding.subtitleText.setVisibility(View.VISIBLE)
        binding.timeText.setVisibility(View.VISIBLE)
        binding.threadDivider.setVisibility(View.GONE)
        binding.tailImage.setVisibility(if (item.showTail) View.VISIBLE else View.GONE)
        // Long press on the bubble or the content area emits code 5 with the item only when the
        // stored STORENAME preference equals the item's storeName. Returning true consumes the
        // long press in both cases, so no ordinary click follows it.
        binding.messageBubble.setOnLongClickListener {
            if (AppSettings.settings().preferences.getString("STORENAME", "") == item.storeName) {
                this.onViewClick(5, data = item)
            }
            true
        }
        binding.contentLayout.setOnLongClickListener {
            if (AppSettings.settings().preferences.getString("STORENAME", "") == item.storeName) {
                this.onViewClick(5, data = item)
            }
            true
        }
        // Runs after the reset above, so the subtitle stays visible only when the stored STORENAME
        // matches the item's storeName.
        if (AppSettings.settings().preferences
                .getString("STORENAME", "") != item.storeName
        ) {
            binding.subtitleText.setVisibility(View.GONE)
        }
        // A tap on the profile is ignored when the names match; otherwise it emits code 10 without
        // data.
        binding.profileImage.setOnClickListener { v: View? ->
            if (AppSettings.settings().preferences
                    .getString("STORENAME", "") == item.storeName
            ) return@setOnClickListener
            this.onViewClick(10)
        }

        setDeleteMessageStatus(item)
        setViewBySendStatus(item)
        //선택
        updateContent(item.isSelected)
    }

    /**
     * A message whose state is "deleted" swaps contentLayout for deletedLayout, and the deleting
     * sender's name is shown only when STORENAME matches storeName. The else branch restores
     * contentLayout, which a recycled view needs after showing a deleted row.
     */
    private fun setDeleteMessageStatus(item: ChatOrder.Item) {
        val binding: ViewholderChatOrderTemplateBinding = binding

        if (item.message.state == "deleted") {
            binding.deletedLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            binding.deletedByText.text = "삭제한 유저 : " + item.message.sender.name
            binding.deletedByText.setVisibility(if (AppSettings.settings().preferences
                    .getString("STORENAME", "") == item.storeName
            ) View.VISIBLE else View.GONE
            )
        } else {
            binding.deletedLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Each of the three known statuses sets all four status views. A status matching none of them
     * leaves these views as the previous bind set them. For FAIL, the time is hidden and
     * failLayout is shown, and tapping it emits code 3 with the item. For SENDING, the
     * sendingImage drawable is cast to AnimationDrawable and started.
     */
    private fun setViewBySendStatus(item: ChatOrder.Item) {
        val status: String = item.sendStatus()
        if (status == ChatOrder.Item.Status.COMPLETE.value) {
            binding.timeText.visibility = View.VISIBLE
            binding.statusIndicator.visibility = View.VISIBLE
            binding.sendingLayout.visibility = View.GONE
            binding.failLayout.visibility = View.GONE
        } else if (status == ChatOrder.Item.Status.FAIL.value) {
            binding.timeText.visibility = View.GONE
            binding.statusIndicator.visibility = View.GONE
            binding.sendingLayout.visibility = View.GONE
            binding.failLayout.visibility = View.VISIBLE
            binding.failLayout.setOnClickListener { v: View? ->
                this@ChatOrderViewHolder.onViewClick(
                    3,
                    data = item
                )
            }
        } else if (status == ChatOrder.Item.Status.SENDING.value) {
            binding.timeText.visibility = View.GONE
            binding.statusIndicator.visibility = View.GONE
            binding.sendingLayout.visibility = View.VISIBLE
            binding.failLayout.visibility = View.GONE
            val animationDrawable =
                binding.sendingImage.getDrawable() as AnimationDrawable
            animationDrawable.start()
        }
    }

    /**
     * Looks only at the following row. The last row, and a next row of viewType 110 or 111, are
     * skipped; any other next row is cast to ChatOrder.Item. A change of store shows
     * threadDivider. The sender and time comparison is reached only when both rows share a
     * storeName.
     */
    private fun checkChatTimes(
        position: Int,
        items: ArrayList<RecyclerItem>,
        item: ChatOrder.Item
    ) {
        val binding: ViewholderChatOrderTemplateBinding = binding

        if (position < items.size - 1) {
            if (items[position + 1].viewType != 110
                && items[position + 1].viewType != 111
            ) {
                val nextItem: ChatOrder.Item = items[position + 1].data as ChatOrder.Item
                if (item.storeName != nextItem.storeName) {
                    binding.threadDivider.setVisibility(View.VISIBLE)
                } else if (item.senderId == nextItem.senderId && item.sentAt.length > 0 && nextItem.sentAt.length > 0) {
                    val currentTimeFormat: String = DateUtil.toMillis(item.sentAt).toTimeString(
                        "a h:mm", Locale.KOREA
                    )
                    val nextTimeFormat: String = DateUtil.toMillis(nextItem.sentAt).toTimeString(
                        "a h:mm", Locale.KOREA
                    )
                    checkSameTimeFormatByNextItem(
                        currentTimeFormat,
                        nextTimeFormat,
                        binding
                    )
                }
            }
        }
    }

    /**
     * For example, messages sent at 15:05:10 and 15:05:50 format to the same string, so this row
     * hides its profile, name, subtitle, status indicator, time and tail, and the header is left
     * to a later row in the run.
     */
    private fun checkSameTimeFormatByNextItem(
        currentTimeFormat: String, nextTimeFormat: String,
        binding: ViewholderChatOrderTemplateBinding
    ) {
        if (currentTimeFormat == nextTimeFormat) {
            binding.profileImage.setVisibility(View.GONE)
            binding.nameText.setVisibility(View.GONE)
            binding.subtitleText.setVisibility(View.GONE)
            binding.statusIndicator.setVisibility(View.GONE)
            binding.timeText.setVisibility(View.GONE)
            binding.tailImage.setVisibility(View.GONE)
        }
    }

    /**
     * Any exception during parsing or the cast is logged and replaced by an OrderItem built with
     * no arguments, so the card still binds.
     */
    private fun setOrderTemplate(orderJsonString: String) {
        var order: OrderList.OrderItem
        try {
            order = GsonHelper.fromJson(
                orderJsonString,
                ChatOrderTypeToken().type
            ) as OrderList.OrderItem
        } catch (e: Exception) {
            Log.e(TAG, e.toString(), e)
            order = OrderList.OrderItem()
        }

        val binding: ChatOrderTemplateBinding = this.binding.orderTemplate
        // A memo counts only when it is non-null and non-empty. It drives titleLayout and
        // optionsLayout and limits the card to the first product.
        val hasMemo = order.memo != null && !order.memo!!.isEmpty()

        if (hasMemo) {
            binding.titleLayout.visibility = View.VISIBLE
            binding.memoText.text = order.memo
        } else {
            binding.titleLayout.visibility = View.GONE
        }

        binding.countText.text = order.orderNo.toString()
        // The order date is formatted in Asia/Seoul time, whatever the device's zone.
        val dateString: String = order.orderDate.toTimeString(
            "yyyy.MM.dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul")
        )
        binding.dateText.text = "주문 $dateString"

        binding.storeNameText.text = order.storeName
        binding.storeInfoText.text = order.storeInfo
        binding.itemCountText.text = "총 " + order.itemCount + "개의 상품 주문건"
        binding.totalPriceText.text = getWonText(order.totalPrice)

        // Only orders with a positive itemCount get click handlers, which emit code 1 with the
        // parsed order, and product rows. Otherwise the handlers are set to null so a recycled
        // view drops the previous order's listener.
        if (order.itemCount > 0) {
            this.binding.contentLayout.setOnClickListener { v: View? ->
                this@ChatOrderViewHolder.onViewClick(1, data = order)
            }

            binding.orderCard.setOnClickListener { v: View? ->
                this@ChatOrderViewHolder.onViewClick(1, data = order)
            }

            // With a memo, or with itemCount 1, only the first product is shown. Otherwise, for
            // example itemCount 3 without a memo, products[0] and products[1] are shown, so this
            // branch relies on the products list holding at least two entries.
            if (hasMemo) {
                binding.firstLayout.visibility = View.VISIBLE
                binding.secondLayout.visibility = View.GONE
                setFirstOrderOptions(order)
            } else if (order.itemCount == 1L) {
                binding.firstLayout.visibility = View.VISIBLE
                binding.secondLayout.visibility = View.GONE
                setFirstOrderOptions(order)
            } else {
                binding.firstLayout.visibility = View.VISIBLE
                binding.secondLayout.visibility = View.VISIBLE
                setFirstOrderOptions(order)
                setSecondOptions(order)
            }
        } else {
            this.binding.contentLayout.setOnClickListener(null)
            binding.orderCard.setOnClickListener(null)
            binding.firstLayout.visibility = View.GONE
            binding.secondLayout.visibility = View.GONE
        }

        binding.optionsLayout.visibility = if (hasMemo) View.VISIBLE else View.GONE
        // The bottom divider is hidden for every order.
        binding.bottomDivider.visibility = View.GONE
    }


    /**
     * Loads products[0]'s image resized to 300x300, center-cropped and then rounded at 4dp, and
     * binds its name and options. This relies on products holding at least one entry.
     */
    private fun setFirstOrderOptions(order: OrderList.OrderItem) {
        val binding: ChatOrderTemplateBinding = this.binding.orderTemplate
        val imageUrl: String = ImageResizeUtil.getResizedImageURL(
            order.products[0].imageUrl, 300, 300
        )

        glideManager
            .load(imageUrl)
            .apply(
                GlideRequestOptions()
                    .transform(
                        MultiTransformation(  //하나의 그림에 적용할 그림변환 클래스를 추가할 수 있다
                            CenterCropTransform(),
                            RoundedCornersTransform(
                                getDpToPx(4)
                            )
                        ), true
                    )
            )
            .into(binding.firstImage)

        binding.firstNameText.text = order.products[0].name
        OrderViewBinder.bindOptions(binding.firstOptionsText, *order.products[0].options.toTypedArray())
    }

    /**
     * Mirrors setFirstOrderOptions for products[1]; keep the two in step when changing either one.
     */
    private fun setSecondOptions(order: OrderList.OrderItem) {
        val binding: ChatOrderTemplateBinding = this.binding.orderTemplate
        val imageUrl: String = ImageResizeUtil.getResizedImageURL(
            order.products[1].imageUrl, 300, 300
        )

        glideManager
            .load(imageUrl)
            .apply(
                GlideRequestOptions().transform(
                    MultiTransformation(  //하나의 그림에 적용할 그림변환 클래스를 추가할 수 있다
                        CenterCropTransform(),
                        RoundedCornersTransform(
                            getDpToPx(4)
                        )
                    ), true
                )
            )
            .into(binding.secondImage)

        binding.secondNameText.text = order.products[1].name
        OrderViewBinder.bindOptions(binding.secondOptionsText, *order.products[1].options.toTypedArray())
    }

    /**
     * Selection is applied to both the bubble and the template root so that both views reflect the
     * selected state together.
     */
    private fun updateContent(isSelected: Boolean) {
        binding.messageBubble.setSelected(isSelected)
        binding.orderTemplate.getRoot().setSelected(isSelected)
    }
}
