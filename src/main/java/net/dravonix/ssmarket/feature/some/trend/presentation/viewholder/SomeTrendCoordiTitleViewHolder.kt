package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.network.SectionState
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiTitleBinding
import x.RecyclerItem

/**
 * The coordi section's title row; its text is the layout's. The row's object is the section
 * (SomeTrendAdapter.setTrendCoordi), "" until it comes: with no section items the row shrinks to
 * a sliver, as the coordi rows do.
 */
class SomeTrendCoordiTitleViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeTrendCoordiTitleBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val data = itemForRecycler.obj as? SectionState
        binding.root.updateLayoutParams {
            height = if (data == null || data.items.isEmpty()) 1 else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
