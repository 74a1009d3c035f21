/*
 * Binds one of the user's comments: a thumbnail resized to 200x200, the product name, the writer,
 * the content and a time label. The time label compares createdAt with TrueTimeManager.now(). If
 * either step throws, the error is logged and a fallback string is shown, so a bind never fails on
 * the date. Taps on edit and delete go to onViewClick as events 1 and 0.
 */
package net.dravonix.ssmarket.feature.some.mycomment.presentation.holder

import android.view.View
import java.util.ArrayList
import app.network.Logger
import shared.MyCommentModel
import shared.MyCommentResources
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import net.dravonix.ssmarket.feature.some.mycomment.databinding.SomeMypageMycommentItemBinding

class SomeMyCommentItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeMypageMycommentItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val item = (itemForRecycler.obj as MyCommentModel.Item)

        glideManager.load(item.imageUrl.toResizedImageUrl200x200())
            .withOptions(GlideOption.logoFitCenter)
            .into(binding.thumbnail)

        binding.title.text = item.name
        binding.writer.text = item.writer
        binding.content.text = item.content
        // Any exception, whether from formatTimeDiff or from TrueTimeManager.now(), is caught
        // here. Both end in the fallback text from loc_text_1013.
        binding.dateView.text = try {
            TimeFormatUtil.formatTimeDiff(item.createdAt, TrueTimeManager.now().time)
        } catch (e: Exception) {
            Logger.dispatch(
                arrayOf<Any?>(Logger.tag, e, "시간 오차가 지나치게 큽니다."),
                -393022923,
                393022923,
                System.currentTimeMillis().toInt()
            )
            getString(MyCommentResources.Strings.loc_text_1013)
        }

        // The event keys are fixed: 1 means edit and 0 means delete. The click owner must branch
        // on these same values.
        binding.editButton.setOnClickListener { onViewClick(1) }
        binding.deleteButton.setOnClickListener { onViewClick(0) }
    }
}
