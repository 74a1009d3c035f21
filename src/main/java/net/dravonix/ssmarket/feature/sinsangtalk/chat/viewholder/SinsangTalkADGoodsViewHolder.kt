/*
 * Fills in a chat row whose message carries an ad product as a JSON string. initView sets the
 * sender header like other chat rows. setADTemplate then parses adMessage.json into AdGoods and
 * fills in the title, subtitle, price and product image. The order button reports two click events
 * in a fixed order, first with the link data and then with the image. Profile taps are reported
 * unless the sender matches the stored STORENAME.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat.viewholder

import android.view.View
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderSinsangtalkAdGoodsBinding
import x.AdGoods
import x.AppSettings
import x.ChatMessage
import x.ImageBinder
import x.RecyclerItem
import x.TimeParser
import x.VideoPlaybackEvent
import java.util.Locale

class SinsangTalkADGoodsViewHolder constructor(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSinsangtalkAdGoodsBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val item = itemForRecycler.content as ChatMessage.Content
        val binding = binding
        initView(item)
        Log.d(TAG, "SinsangTalkADGoodsViewHolder setDataOnView - ${item.adMessage.json}")
        // Parsing runs on every bind, so the row always reflects the JSON of the message currently
        // bound.
        setADTemplate(item.adMessage.json)
    }


    private fun initView(item: ChatMessage.Content) {
        val binding = binding

        ImageBinder.bind(binding.imageViewProfile, glideManager, item.imageUrl, item.imageFallback)
        binding.textViewName.text = item.senderName
        binding.textViewTime.text =
            TimeFormatUtil.toTimeString(TimeParser.toMillis(item.timestamp), "a h:mm", Locale.KOREA)

        // Reset explicitly because recycled holders may have carried different visibility from a
        // previous bind.
        binding.imageViewProfile.visibility = View.VISIBLE
        binding.textViewName.visibility = View.VISIBLE
        binding.textViewTime.visibility = View.VISIBLE
        // The bottom date divider is always hidden for this row type.
        binding.imageViewDateDividerBot.visibility = View.GONE

        // 프로필 클릭: 로그인한 스토어 본인이면 무시
        binding.imageViewProfile.setOnClickListener {
            if (AppSettings.current().preferences.getString("STORENAME", "") == item.senderName) {
                return@setOnClickListener
            }

            onViewClick(10)
        }
    }

    private fun setADTemplate(adMessageJsonString: String) {
        // The TypeToken subclass supplies the AdGoods type for parsing.
        val adGoods = GsonHelper.fromJson<AdGoods>(adMessageJsonString, AdGoodsTypeToken().type)

        binding.run {
            textViewGoodsName.text = adGoods.title
            textViewGoodsOption.text = adGoods.subtitle
            textViewPrice.text = adGoods.price
            // Requests a 900 by 750 resized image and rounds only the top corners with radius 10.
            glideManager.load(ImageResizeUtil.getResizedImageURL(adGoods.image.url, 900, 750))
                .apply(GlideOption.getRoundCornerTop(10))
                .into(imageViewProduct)

            // The listener captures this bind's adGoods, and a rebind replaces it, so a recycled
            // holder never orders the previous product.
            buttonOrder.setOnClickListener {
                val goodsJson = adGoods.goodsJson.toSafeJson()
                val linkURL: String = adGoods.link.url
                val linkTitle: String = adGoods.link.title
                // Fires code 17 with the goods JSON, link URL and link title first, then code 16
                // with the ad image.
                onViewClick(17, intentEvent = VideoPlaybackEvent(goodsJson, linkURL, linkTitle))
                onViewClick(16, intentEvent = adGoods.image)
            }
        }
    }
}
