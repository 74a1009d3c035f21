/*
 * Binds the list's footer row to the status of its Bottom item. Status 1 shows only the progress
 * indicator. Status 2 shows the content view with an action button that calls onFetchViewClick.
 * Any other status shows the content view with a different label and a button that stays
 * unclickable.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListBottomBinding

import net.dravonix.ssmarket.R
import x.RecyclerItem

class SomeMyGoodsListBottomViewHolder(itemView: View) : 
    ViewHolderGeneralAbstract<SomeMyGoodsListBottomBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.apply {
            (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, getDpToPx(30))

            // Clickability is reset first because a recycled holder may still be clickable from an
            // earlier status-2 bind. Only the status-2 branch turns it back on.
            actionButton.isClickable = false

            val bottom = itemForRecycler.obj as Bottom

            when (bottom.status) {
                // 로딩중
                1 -> {
                    progress.visibility = View.VISIBLE
                    contentView.visibility = View.GONE
                }
                // 에러
                2 -> {
                    progress.visibility = View.GONE
                    contentView.visibility = View.VISIBLE
                    actionButton.text = getString(R.string.loc_text_606)
                    actionButton.isClickable = true
                    actionButton.setOnClickListener {
                        // Status is set to 1 on the bound Bottom object itself, so a later rebind
                        // of this row shows loading rather than the error state. The views are
                        // also switched here so the change is visible at once, without waiting for
                        // a rebind.
                        bottom.status = 1
                        progress.visibility = View.VISIBLE
                        contentView.visibility = View.GONE
                        onFetchViewClick()
                    }
                }
                else -> {
                    progress.visibility = View.GONE
                    contentView.visibility = View.VISIBLE
                    actionButton.text = getString(R.string.loc_text_696)
                }
            }
        }
    }

}
