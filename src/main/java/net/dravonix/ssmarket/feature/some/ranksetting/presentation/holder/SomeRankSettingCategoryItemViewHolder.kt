/*
 * Binds one category row in the rank-setting list. It shows the row's adapter position and the
 * category's title text, and turns a press on the drag handle into a start-drag callback. The
 * owner sets onStartDragListener from outside, and while it is null the handle still consumes
 * touches but starts no drag.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.presentation.holder

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import composeRuntime.RankCategory
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.helper.OnStartDragListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.ranksetting.databinding.ViewholderSomeRankSettingCategoryItemBinding

class SomeRankSettingCategoryItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeRankSettingCategoryItemBinding>(itemView) {

    /**
     * Set by whoever owns the holder. It is read on each handle press, so it can be set or swapped
     * after binding.
     */
    var onStartDragListener: OnStartDragListener? = null

    /**
     * The touch listener never calls performClick, which this annotation silences.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val rankCategory = itemForRecycler.obj!! as RankCategory

        with(binding) {
            // Prints the raw zero-based position, so the first row shows "0".
            positionText.text = position.toString()
            // A category whose title resource is missing shows an empty name instead of crashing
            // the bind.
            nameText.text = try {
                getString(rankCategory.titleResId())
            } catch (e: Resources.NotFoundException) {
                ""
            }
            // Only ACTION_DOWN starts a drag. Returning true for every event consumes all touches
            // on the handle, so it gets no click or other default touch handling.
            dragHandle.setOnTouchListener { _, event ->
                if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                    onStartDragListener?.onStartDrag(this@SomeRankSettingCategoryItemViewHolder)
                }
                true
            }
        }
    }

}
