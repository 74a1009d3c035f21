/*
 * Binds the sort and filter row. The title comes from the first option marked selected, the sort
 * label comes from selectedOption, and a tap on the sort button sends event 0 to the row's
 * listener.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder

import android.view.View
import app.network.SortState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsSortFilterBinding

class SomeHomePageSaleGoodsSortFilterViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeHomePageSaleGoodsSortFilterBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        with(binding) {
            val sortState = (itemForRecycler.obj as Status).obj as SortState
            // find returns the first selected option or null; when none is selected, the title
            // shows an empty string.
            val all = sortState.options.find { it.isSelected }
            titleText.text = all?.name ?: ""
            sortText.text = sortState.selectedOption.name
            sortButton.setOnClickListener {
                // Event 0 carries no position or extra data.
                onViewClick(0)
            }
        }
    }
}
