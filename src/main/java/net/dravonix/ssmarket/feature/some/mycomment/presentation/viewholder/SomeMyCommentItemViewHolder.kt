/*
 * Binds one comment entry to its row: it loads an image, fills in the goods name, text, store name
 * and a relative date, and reports taps on the row and the image area by index.
 */
package net.dravonix.ssmarket.feature.some.mycomment.presentation.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.mycomment.databinding.SomeMypageMycommentItemBinding

import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import app.network.AppUtils
import app.network.CommentList2
import app.network.ResourceIds
import app.network.CrashlyticsLogger
import app.network.DispatchKeys
import app.network.MethodDispatcher
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil

class SomeMyCommentItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeMypageMycommentItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        // The cast throws unless the entry's obj is a CommentList2.CommentItem, so only such
        // entries may be bound here.
        val item = itemForRecycler.obj as CommentList2.CommentItem

        // 로고 값으로 이미지 주소를 만들어 로드
        val logoArgs = arrayOf<Any?>(item.imageUrl)
        val key1 = DispatchKeys.next()
        val key2 = DispatchKeys.next()
        val key3 = DispatchKeys.next()
        // Four keys are drawn from DispatchKeys in sequence and passed along with the item's
        // imageUrl. The result is cast to String, so any other result throws before Glide loads
        // it.
        glideManager.load(MethodDispatcher.asBinder(key2, 405710093, -405710093, logoArgs, DispatchKeys.next(), key3, key1) as String)
            .apply(GlideOption.logoFitCenter)
            .into(binding.ivImg)

        binding.tvGoodName.text = item.goodsName
        binding.tvContent.text = item.text
        binding.tvStoreName.text = item.storeName
        // Shows the gap between the comment's datetime and TrueTimeManager's current time. Any
        // exception is logged under the date-parsing category, and the row then shows a localized
        // fallback string.
        binding.tvDate.text = try { TimeFormatUtil.formatTimeDiff(item.datetime, TrueTimeManager.now().time) }
        catch (e: Exception) {
            CrashlyticsLogger.logException(CrashlyticsLogger.CATEGORY_DATE_PARSING, e, "시간 오차가 지나치게 납니다.")
            AppUtils.getString(ResourceIds.string.loc_text_1013)
        }

        // The whole row reports index 1 and the image container reports index 0, so the handler
        // can tell the two taps apart.
        binding.rootLayout.setOnClickListener { onViewClick(1) }
        binding.rlImg.setOnClickListener { onViewClick(0) }

    }

}
