/*
 * Binds one rank category row. It shows the row's adapter position as the order number and the
 * category's rank name as the label, and it starts a drag when the handle is pressed.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.presentation.viewholder

import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.OnStartDragListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.ranksetting.databinding.ViewholderSomeRankSettingCategoryItemBinding
import app.network.RankCategory
import x.RecyclerItem as TypedValue2
import net.dravonix.ssmarket.core.utils.essential.common.getString as res

@Suppress("SwallowedException")
class SomeRankSettingCategoryItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeRankSettingCategoryItemBinding>(itemView) {

    var onStartDragListener: OnStartDragListener? = null

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val category = itemForRecycler.obj as RankCategory

        // The adapter keeps its header at position 0, so the first category displays 1.
        binding.tvOrderNumber.text = position.toString()

        // If the rank name doesn't resolve to a string resource, the label is left empty instead
        // of failing the bind.
        val categoryRankName = try {
            category.rankName.res()
        } catch (e: Resources.NotFoundException) {
            ""
        }
        binding.tvCategoryName.text = categoryRankName

        // Only ACTION_DOWN starts the drag. Returning true consumes every touch on the handle,
        // even when no listener is set.
        binding.ivDragger.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onStartDragListener?.onStartDrag(this)
            }
            true
        }
    }
}
