package net.dravonix.ssmarket.feature.some.mycomment.presentation.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.mycomment.databinding.SomeMypageMycommentItemBinding

import app.network.AppClock
import app.network.AppUtils
import app.network.CommentList
import app.network.CommonResources
import app.network.CrashlyticsLogger
import app.network.IdGenerator
import android.util.TypedValue
import app.network.formatDate

class SomeMyCommentItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeMypageMycommentItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        // The item object must be a CommentItem; setDataOfItems only stores those under type 701.
        val item = itemForRecycler.obj as CommentList.CommentItem

        // 로고 값으로 이미지 주소를 만들어 로드
        val logoArgs = arrayOf<Any?>(item.logo())
        // The image address is built from the logo value through decodeString with these generated
        // keys.
        val key1 = IdGenerator.next()
        val key2 = IdGenerator.next()
        val key3 = IdGenerator.next()
        glideManager.load(AppUtils.decodeString(key2, 405710093, -405710093, logoArgs, IdGenerator.next(), key3, key1) as String)
            .apply(GlideOption.logoFitCenter)
            .into(binding.logo)

        binding.title.text = item.title()
        binding.content.text = item.content()
        binding.writer.text = item.writer()
        // Date formatting is relative to the current clock time.
        binding.date.text = try { formatDate(item.dateMillis(), AppClock.now().time) }
        catch (e: Exception) {
            CrashlyticsLogger.logException(CrashlyticsLogger.CATEGORY_DATE_PARSING, e, "시간 오차가 지나치게 납니다.")
            AppUtils.getString(CommonResources.string.loc_text_1013)
        }

        // The click code is 1 for the content area and 0 for the "more" area; handlers tell the
        // two apart by this value.
        binding.layoutContent.setOnClickListener { onViewClick(1) }
        binding.layoutMore.setOnClickListener { onViewClick(0) }

    }

}
