/*
 * Binds a CategoryParentItem to a row with a title and an optional subtitle, drawing selection
 * state and text colour from its isExpanded and isSubExpanded flags. The click listeners on the
 * title and subtitle layouts read those flags but never change them. Each listener first updates
 * the visuals (text colour, selection, arrow rotation) for the state the click leads to, then
 * reports click type 0 or 1 through onViewClick. Every colour change goes through setTextStyle,
 * which posts it tied to the holder's lifecycle owner, so colours apply after the post rather than
 * at once.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.holder

import android.view.View
import android.widget.TextView
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.utils.essential.common.postWithLifeCycleOnViewHolder
import net.dravonix.ssmarket.feature.some.categorymenu.databinding.SomeCategoryFragmentItemBinding
import common.CategoryParentItem
import common.ColorResources
import common.ContextResourceUtil
import x.RecyclerItem

// CategoryParentItem 와 매칭되는 ViewHolder
class SomeCategoryParentViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<SomeCategoryFragmentItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {

        binding.run {
            // The cast throws ClassCastException if the item's data is any other type, so this
            // holder must only receive CategoryParentItem entries.
            val item = itemForRecycler.data as CategoryParentItem

            titleText.text = item.title

            // Reset on every bind so that a recycled view does not keep an arrow state from the
            // item it showed before.
            arrowImage.isSelected = false
            if (item.subtitle == null) {
                subTitleText.visibility = View.GONE
                subArrowImage.visibility = View.GONE
            } else {
                subTitleText.visibility = View.VISIBLE
                subArrowImage.visibility = View.VISIBLE
                subTitleText.text = item.subtitle
            }

            // Title and subtitle selection and colour are set from the flags independently, so
            // both can show as selected if both flags are true.
            if (item.isExpanded) {
                titleLayout.isSelected = true
                setTextStyle(titleText, true)
            }
            else {
                titleLayout.isSelected = false
                setTextStyle(titleText, false)
            }

            if (item.isSubExpanded) {
                subTitleLayout.isSelected = true
                setTextStyle(subTitleText, true)
            }
            else {
                subTitleLayout.isSelected = false
                setTextStyle(subTitleText, false)
            }

            // 클릭 타입 0: 상위 카테고리
            titleLayout.setOnClickListener {
                // A null title makes the click a no-op: no visual change and no onViewClick
                // report.
                if (item.title == null) return@setOnClickListener

                // Three cases: expanded collapses the top level and rotates its arrow back;
                // sub-expanded switches to the top level and rotates both arrows; neither simply
                // expands the top level.
                if (item.isExpanded) {
                    setTextStyle(titleText, false)
                    setTextStyle(subTitleText, false)
                    titleLayout.isSelected = false
                    subTitleLayout.isSelected = false

                    ViewAnimation.rotate(
                        arrowImage,
                        false)
                }
                else if (item.isSubExpanded) {
                    setTextStyle(titleText, true)
                    setTextStyle(subTitleText, false)
                    titleLayout.isSelected = true
                    subTitleLayout.isSelected = false

                    ViewAnimation.rotate(
                        arrowImage,
                        true)
                    ViewAnimation.rotate(
                        subArrowImage,
                        false)
                }
                else {
                    setTextStyle(titleText, true)
                    setTextStyle(subTitleText, false)
                    titleLayout.isSelected = true
                    subTitleLayout.isSelected = false

                    ViewAnimation.rotate(
                        arrowImage,
                        true)
                }
                // Reported after the visuals change; any flag update is left to whoever handles
                // click type 0.
                onViewClick(0)
            }
            // 클릭 타입 1: 하위 카테고리
            subTitleLayout.setOnClickListener {
                if (item.subtitle == null) return@setOnClickListener

                // Mirrors the title listener. If the top level is open, the selection moves to the
                // subtitle; if the subtitle is open, it collapses and nothing stays selected;
                // otherwise the subtitle opens.
                if (item.isExpanded) {
                    setTextStyle(subTitleText, true)
                    setTextStyle(titleText, false)
                    titleLayout.isSelected = false
                    subTitleLayout.isSelected = true

                    ViewAnimation.rotate(
                        arrowImage,
                        false)
                    ViewAnimation.rotate(
                        subArrowImage,
                        true)
                }
                else if (item.isSubExpanded) {
                    setTextStyle(titleText, false)
                    setTextStyle(subTitleText, false)
                    titleLayout.isSelected = false
                    subTitleLayout.isSelected = false

                    ViewAnimation.rotate(
                        subArrowImage,
                        false)
                }
                else {
                    setTextStyle(titleText, false)
                    setTextStyle(subTitleText, true)
                    titleLayout.isSelected = false
                    subTitleLayout.isSelected = true

                    ViewAnimation.rotate(
                        subArrowImage,
                        true)
                }
                onViewClick(1)
            }
            // Enabled only when a subtitle exists, so a hidden subtitle row cannot take clicks.
            subTitleLayout.isEnabled = item.subtitle != null
        }
    }

    // 선택 여부에 따라 텍스트 색상을 primary01 / text_color 로 변경
    private fun setTextStyle(tv: TextView, selected: Boolean) {
        // Selected text uses primary01 and unselected text uses text_color. Both branches post
        // through the lifecycle-aware helper, so the colour lands later, not during the bind.
        if (selected) {
            tv.postWithLifeCycleOnViewHolder(lifecycleOwner) {
                tv.setTextColor(
                    ContextResourceUtil.getColor(
                        context,
                        ColorResources.color.primary01
                    )
                )
            }
        }
        else {
            tv.postWithLifeCycleOnViewHolder(lifecycleOwner) {
                tv.setTextColor(
                    ContextResourceUtil.getColor(
                        context,
                        ColorResources.color.text_color
                    )
                )
            }
        }
    }

}
