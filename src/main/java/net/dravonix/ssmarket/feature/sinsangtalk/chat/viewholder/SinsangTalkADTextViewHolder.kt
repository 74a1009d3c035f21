/*
 * Binds an ad chat message into a list row: the header shows the sender's profile image, store
 * name and formatted time, and the body comes from parsing the message content as a JSON
 * AdTemplate. Taps are reported through onViewClick with numeric codes. The profile tap is skipped
 * when the stored store name matches the sender. A tap on the action area first reports an
 * AdClickEvent built from the template's payload and tracking ids, then a second code chosen by
 * the action type.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat.viewholder

import android.view.View
import java.util.Locale
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ViewholderSinsangtalkAdTextBinding
import x.AdActionType
import x.AdClickEvent
import x.AdTemplate
import x.AppSettings
import x.ChatMessage
import x.ProfileImageLoader
import x.RecyclerItem
import x.TypeToken
import x.toTimeMillis

class SinsangTalkADTextViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSinsangtalkAdTextBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The unchecked cast throws ClassCastException if a row of this view type carries data
        // that is not ChatMessage.Ad.
        val messageItem: ChatMessage.Ad = itemForRecycler.data as ChatMessage.Ad
        val binding: ViewholderSinsangtalkAdTextBinding = binding
        initView(messageItem)
        Log.d(TAG, "SinsangTalkADTextViewHolder setDataOnView - " + messageItem.message.content)
        setADTemplate(messageItem.message.content)
    }


    private fun initView(item: ChatMessage.Ad) {
        val binding: ViewholderSinsangtalkAdTextBinding = binding
        ProfileImageLoader.loadProfileImage(binding.ivProfile, glideManager, item.profileImageUrl, item.profileImageType)
        binding.tvStoreName.text = item.storeName
        binding.tvTime.text = TimeFormatUtil.toTimeString(item.createdAt.toTimeMillis(), "", Locale.KOREA)
        binding.ivProfile.visibility = (View.VISIBLE)
        binding.tvStoreName.visibility = (View.VISIBLE)
        binding.tvTime.visibility = (View.VISIBLE)
        // Read count is always hidden for ad rows, while the profile, name and time are forced
        // visible, so a recycled view never keeps another row's visibility.
        binding.tvReadCount.visibility = (View.GONE)
        binding.ivProfile.setOnClickListener {
            // No store navigation when the message comes from the current user's own store
            if (AppSettings.getInstance().preferences
                    .getString("STORENAME", "") == item.storeName) {
                return@setOnClickListener
            } else {
                onViewClick(10)
            }
        }
    }

    private fun setADTemplate(adMessageJsonString: String) {
        // The content is parsed again on every bind, and the result feeds both the text fields and
        // the click listener below.
        val adTemplate: AdTemplate = GsonHelper.fromJson(adMessageJsonString, object : TypeToken<AdTemplate>() {}.type)
        val binding: ViewholderSinsangtalkAdTextBinding = binding

        binding.tvTitle.text = adTemplate.title
        binding.tvBody.text = adTemplate.body
        binding.tvCaption.text = adTemplate.caption

        // Only HOME, TRADE and NOTICE get a label; the other three types show an empty action
        // label. Both whens cover every AdActionType, so a new type needs a branch here and at the
        // click handler.
        binding.tvAction.text = when (adTemplate.action.type) {
            AdActionType.SHORTCUT -> ""
            AdActionType.CALL -> ""
            AdActionType.SMS -> ""
            AdActionType.HOME -> "매장 방문하기"
            AdActionType.TRADE -> "거래처 추가하기"
            AdActionType.NOTICE -> "매장 공지사항 보기"
        }

        // The listener captures this bind's adTemplate, and each rebind replaces it, so a recycled
        // row reports its current ad.
        binding.layoutAction.setOnClickListener {
            val model = AdClickEvent(
                adTemplate.payload.toSafeJson(),
                adTemplate.tracking.adId,
                adTemplate.tracking.campaignId
            )
            // Each tap therefore produces two onViewClick calls: this one, then the
            // action-specific one.
            onViewClick(17, view = model)

            when (adTemplate.action.type) {
                // SHORTCUT passes the link, and CALL and SMS pass the phone number; HOME, TRADE
                // and NOTICE send only a code.
                AdActionType.SHORTCUT -> onViewClick(11, view = adTemplate.action.link)
                AdActionType.CALL -> onViewClick(12, view = adTemplate.action.phoneNumber)
                AdActionType.SMS -> onViewClick(13, view = adTemplate.action.phoneNumber)

                AdActionType.HOME -> onViewClick(10)
                AdActionType.TRADE -> onViewClick(14)
                AdActionType.NOTICE -> onViewClick(15)
            }
        }
    }
}
