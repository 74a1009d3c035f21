/*
 * Binds one chat row that carries a stock-inquiry card, with header fields from the recycler
 * payload and the card body from a JSON template. setDataOnView runs three steps in order.
 * initView resets every header view, setInquiryStockTemplate fills the card, and checkChatTimes
 * compares the row with the next item to hide the header or show the standalone time.
 * checkChatTimes only hides or reveals views, so it relies on initView having reset them on each
 * bind.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat.viewholder

import android.view.View

import java.util.Locale

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderChatInquiryStockTemplateBinding

import x.AppSettings
import x.ImageLoader
import x.InquiryStockPayload
import x.InquiryStockTemplate
import net.dravonix.ssmarket.R
import x.RecyclerItem
import x.TypeToken
import x.toTimeMillis

class ChatInquiryStockViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderChatInquiryStockTemplateBinding>(itemView)  {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val item =  itemForRecycler.payload as InquiryStockPayload.Item

        initView(item)

        Log.d(TAG, "ChatInquiryStockViewHolder setDataOnView - ${item.template.json}")
        setInquiryStockTemplate(item.template.json)

        checkChatTimes(position, items, item)
    }

    private fun initView(item: InquiryStockPayload.Item) {
       binding.apply {
           ImageLoader.bindImage(img, glideManager, item.imageUrl, item.imageFallback)
           tvStoreName.text = item.storeName
           tvSubtitle.text = item.subtitle
           // The time text is turned into milliseconds and printed with the pattern "a h:mm" in
           // Locale.KOREA, so seconds are dropped.
           tvChatTime.text = item.timeText.toTimeMillis().toTimeString("a h:mm", Locale.KOREA)
           spacer.visibility = if(!item.hideSpacer) View.VISIBLE else View.GONE

           // Holders are reused across rows, so these resets undo hiding left by checkChatTimes
           // for an earlier item.
           img.visibility = View.VISIBLE
           tvStoreName.visibility = View.VISIBLE
           tvSubtitle.visibility = View.VISIBLE
           tvChatTime.visibility = View.VISIBLE
           tvDate.visibility = View.VISIBLE
           tvNonGroupChatTime.visibility = View.GONE

           // The subtitle stays visible only when the saved STORENAME preference equals this
           // item's store name.
           if(AppSettings.getPreferenceHolder().preferences.getString("STORENAME", "") != item.storeName) {
               tvSubtitle.visibility = View.GONE
           }

           imgIcon.visibility = if(item.showIcon) View.VISIBLE else View.GONE

           img.setOnClickListener {
               // Taps on the image are ignored for that same matching store name. Any other store
               // name sends onViewClick(10).
               if(AppSettings.getPreferenceHolder().preferences.getString("STORENAME", "") == item.storeName) {
                   return@setOnClickListener
               }
               onViewClick(10)
           }
       }
    }

    private fun checkChatTimes(position: Int, items: ArrayList<RecyclerItem>, item: InquiryStockPayload.Item) {
        // Runs only when a next item exists and its viewType is neither 110 nor 111. That next
        // payload is then read as an Item.
        if(position < items.size - 1 && items[position + 1].viewType != 110 &&
            items[position + 1].viewType != 111) {
            val nextItem = items[position + 1].payload as InquiryStockPayload.Item
            // 동일한 점포일 경우 먼저 날짜 체크
            if(item.storeName == nextItem.storeName) {
                // The same store on a different chatDate keeps the full header.
                if(item.chatDate != nextItem.chatDate) return
                // 생성 일이 같으면 시와 분이 같은지 체크
                if(item.timeText.isNotEmpty() && nextItem.timeText.isNotEmpty()) {
                    // Times are compared at minute precision. 14:05:10 and 14:05:50 print the same
                    // "a h:mm" string, so this row's header is hidden.
                    checkSameTimeFormatByNextItem(
                        item.timeText.toTimeMillis().toTimeString("a h:mm", Locale.KOREA),
                        nextItem.timeText.toTimeMillis().toTimeString("a h:mm", Locale.KOREA))
                }
            }
            // 다음 점포가 다른 경우 기본 타임 카드 show
            else {
                // The next row belongs to another store, so the standalone time view is shown.
                binding.tvNonGroupChatTime.visibility = View.VISIBLE
            }
        }
    }

    private fun checkSameTimeFormatByNextItem(currentTimeFormat: String, nextTimeFormat: String) {
        if(currentTimeFormat == nextTimeFormat) {
            binding.apply {
                tvChatTime.visibility = View.GONE
                img.visibility = View.GONE
                tvStoreName.visibility = View.GONE
                tvSubtitle.visibility = View.GONE
                tvDate.visibility = View.GONE
                imgIcon.visibility = View.GONE
            }
        }
    }

    private fun setInquiryStockTemplate(inquiryStockJsonString: String) {
        val jsonString = inquiryStockJsonString
        val inquiryStockTemplate = GsonHelper.fromJson(jsonString, object : TypeToken<InquiryStockTemplate>() {}.type) as InquiryStockTemplate
        binding.apply {
            imgInquiry.setImageResource(R.drawable.ic_stockcheck_pink_24)
            tvInquiryNumber.text = "문의번호${inquiryStockTemplate.inquiryNumber}"
            // The timestamp is multiplied by 1000 as seconds to milliseconds, and month and day
            // are formatted separately. toInt drops leading zeros, so "03" gives 3.
            tvInquiryTime.text = "${(inquiryStockTemplate.timestamp * 1000L).toStringDateFormat("MM").toInt()}월${(inquiryStockTemplate.timestamp * 1000L).toStringDateFormat("dd").toInt()}일"
            tvTitle.text = "이 상품들 주문 가능한가요?"
            tvInquiryDetail.text = "재고 문의 상세보기"
            btnInquiryNumber.setOnClickListener {
                // Passes the parsed inquiry number as data with click code 8.
                onViewClick(8, data = inquiryStockTemplate.inquiryNumber)
            }
        }
    }

}
