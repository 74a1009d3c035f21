/*
 * Binds one alarm row: the goods image, store name, goods name, exchanged price, a relative time
 * and the comment text. It then styles the row by its read state and routes clicks to onViewClick.
 * The binding is reached through the file-private aliases at the top, so the layout's view names
 * differ from the names used here; check the alias list to see which view each step touches. Read
 * rows get a white background, a gray name and a visible make-unread button, while unread rows get
 * a tinted background and a selected row container.
 */
package net.dravonix.ssmarket.feature.dome.mycomment.presentation.viewholder

import android.graphics.Color
import android.view.View
import resources.AppResources
import app.network.AppUtils
import app.network.CrashlyticsLogger
import app.network.GoodsCommentPage
import app.network.ResourceIds2
import app.network.TimeSyncManager
import app.network.TypedValue2
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil.formatTimeDiff as formatRelativeTime
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.mycomment.databinding.ViewholderDomeAlarmGoodsItemBinding

// The binding's names for the views this holder calls otherwise.
private val ViewholderDomeAlarmGoodsItemBinding.imageView get() = ivImg
private val ViewholderDomeAlarmGoodsItemBinding.titleText get() = tvStoreName
private val ViewholderDomeAlarmGoodsItemBinding.nameText get() = tvTitle
private val ViewholderDomeAlarmGoodsItemBinding.priceText get() = tvPrice
private val ViewholderDomeAlarmGoodsItemBinding.dateText get() = tvDate
private val ViewholderDomeAlarmGoodsItemBinding.statusText get() = tvContent
private val ViewholderDomeAlarmGoodsItemBinding.detailButton get() = clItem
private val ViewholderDomeAlarmGoodsItemBinding.writeButton get() = tvMakeUnRead
private val ViewholderDomeAlarmGoodsItemBinding.deleteButton get() = rlImg

/**
 * Binds one GoodsCommentPage.GoodsComment row. Click ids passed to onViewClick are 0 for the row, 1
 * for the image and 2 for make-unread.
 */
class DomeAlarmGoodItemViewHolder(itemView: View):
    ViewHolderGeneralAbstract<ViewholderDomeAlarmGoodsItemBinding>(itemView) {
    /**
     * Assumes itemForRecycler.obj is a GoodsComment, as DomeAlarmGoodRecyclerAdapter wraps it; any
     * other object makes the cast throw. items and position are not used.
     */
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val comment = itemForRecycler.obj as GoodsCommentPage.GoodsComment

        // set contents
        glideManager
            .load(
                comment.imageUrl.toResizedImageUrl3Column(),
            )
            .apply(GlideOption.logoFitCenter)
            .into(binding.imageView)

        binding.titleText.text = comment.writeStoreName
        binding.nameText.text = comment.goodsName
        binding.nameText.isSelected = true
        binding.priceText.text = comment.price.exchangedText()
        // formatRelativeTime compares the comment time with TimeSyncManager's clock. If it throws,
        // the exception is logged with a note that the time gap is too large, and the row shows
        // the fixed loc_text_1013 string instead of failing the bind.
        binding.dateText.text = try {
            formatRelativeTime(comment.datetime, TimeSyncManager.now().time)
        } catch (e: Exception) {
            CrashlyticsLogger.logException(e, "시간 오차가 지나치게 큽니다.")
            AppUtils.getText(ResourceIds2.StringIds.loc_text_1013)
        }
        binding.statusText.text = comment.text

        // Views are recycled, so both branches must set every affected property. The read
        // branch sets the make-unread click, and the other branch hides that button.
        if (comment.isRead) {
            // The row container's selected state is false here and true in the unread branch, so
            // it follows the read state on every bind.
            binding.detailButton.isSelected = false
            binding.nameText.setTextColor(AppUtils.getColor(AppResources.Colors.color_light_gray_aaaaaa))
            binding.writeButton.visibility = View.VISIBLE
            binding.writeButton.setOnClickListener {
                onViewClick(2)
            }
            binding.rootLayout.setBackgroundColor(Color.WHITE)
        } else {
            binding.detailButton.isSelected = true
            binding.nameText.setTextColor(AppUtils.getColor(R.color.g100))
            binding.writeButton.visibility = View.GONE
            binding.rootLayout.setBackgroundColor(AppUtils.getColor(AppResources.Colors.color_light_blue_f5faff))
        }

        // set listeners
        binding.detailButton.setOnClickListener {
            onViewClick(0)
        }
        binding.deleteButton.setOnClickListener {
            onViewClick(1)
        }
    }
}
