/*
 * Binds one ad chat message to a list row. The header (profile image, badge frame, title and
 * creation time) comes from the adapter item. The ad card's texts, image and button come from the
 * message's JSON body, parsed into AdMessageData. Taps on the profile image and on the ad button
 * are reported through onViewClick.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder

import android.view.View
import java.util.Locale
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.ImageResizeUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderSinsangtalkAdGoodsBinding
import x.AdClickPayload
import x.AdGoodsBinder
import x.AdMessage
import x.AdMessageData
import x.AdTimeUtil
import x.AdapterItem
import x.`cMl$j$2`
import x.cmP

class SinsangTalkADGoodsViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSinsangtalkAdGoodsBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<AdapterItem>, itemForRecycler: AdapterItem, position: Int
    ) {
        // The cast throws if the adapter gives this holder any object other than AdMessage.Item.
        val item = itemForRecycler.obj as AdMessage.Item
        initView(item)
        Log.d(TAG, "SinsangTalkADGoodsViewHolder setDataOnView - ${item.messageJson.json}")
        val adMessage = item.messageJson.json
        setADTemplate(adMessage)
    }

    private fun initView(item: AdMessage.Item) {
        AdGoodsBinder.bindImage(binding.ivChatProfile, glideManager, item.imageUrl, item.imageKey)
        AdGoodsBinder.bindFrame(item, binding.flBadge, binding.ivBadge)
        binding.tvChatStoreName.text = item.title
        binding.tvChatTime.text = TimeFormatUtil.toTimeString(
            AdTimeUtil.parseCreatedAt(item.createdAt),
            pattern = "a h:mm",
            locale = Locale.KOREA
        )
        // All four visibilities are set on every bind, so the header layout does not depend on
        // what this view showed before.
        binding.ivChatProfile.visibility = View.VISIBLE
        binding.tvChatStoreName.visibility = View.VISIBLE
        binding.tvChatTime.visibility = View.VISIBLE
        binding.vEmptySpace.visibility = View.GONE

        binding.ivChatProfile.setOnClickListener {
            // No click action when the title equals this value
            if ((cmP.asInterface(
                    `cMl$j$2`.asBinder(), `cMl$j$2`.asBinder(), arrayOf<Any>(),
                    `cMl$j$2`.asBinder(), -159483507, 159483509, `cMl$j$2`.asBinder()
                ) as String) == item.title
            ) return@setOnClickListener
            onViewClick(10)
        }
    }

    private fun setADTemplate(adMessageJsonString: String) {
        // The token subclass carries the generic type, so Gson builds AdMessageData rather than a
        // plain map.
        val adMessageType = AdMessageTypeToken().type
        val adMessage = GsonHelper.fromJson<AdMessageData>(adMessageJsonString, adMessageType)

        binding.tvAdTitle.text = adMessage.headline
        binding.tvChatPhoneNum.text = adMessage.subtitle
        binding.tvAdContent.text = adMessage.description

        // The URL is rewritten for a 900 by 750 size before loading, and only the top corners are
        // rounded, with radius 10.
        val imageResizeUrl = ImageResizeUtil.getResizedImageURL(adMessage.image.url, 900, 750)
        glideManager
            .load(imageResizeUrl)
            .apply(GlideOption.getRoundCornerTop(10))
            .into(binding.ivAdGoodsImage)

        binding.flAdButton.setOnClickListener {

            // The payload is built at tap time from the parsed message this listener captured. It
            // re-serialises the landing object to JSON and adds the action URL and id.
            val chatItemForADMessageClick = AdClickPayload(adMessage.landing.toSafeJson(), adMessage.action.actionUrl, adMessage.action.actionId)
            onViewClick(17, extraObject = chatItemForADMessageClick)
            // Each tap fires two events: code 17 with the payload first, then code 16 with the
            // image object.
            onViewClick(16, extraObject = adMessage.image)
        }
    }
}
