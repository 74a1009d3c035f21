/*
 * Shows a fixed list of five language rows, all of view type 105, and tracks which row is
 * selected. The rows are added once at construction in the order 0, 4, 2, 3, 1, so a row's
 * position differs from its option argument. selectLanguage moves the selection flag and redraws
 * only the two affected rows.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AppResources4 as AppResources
import app.network.LanguageOption
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.viewholder.SomeLanguageViewHolder

class SomeLanguageRecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) :
    MyRecyclerAdapter(context, onRefreshListener, listener) {

    /**
     * Position in dataOfItems of the flagged row; it starts at the first row.
     */
    private var selectedPosition = 0;

    init {
        // 105 is the view type of a language row
        manager.addType(105, AppResources.LayoutRes.some_mypage_language_item, SomeLanguageViewHolder::class.java)
        dataOfItems.add(RecyclerItem(105, LanguageOption(0)))
        dataOfItems.add(RecyclerItem(105, LanguageOption(4)))
        dataOfItems.add(RecyclerItem(105, LanguageOption(2)))
        dataOfItems.add(RecyclerItem(105, LanguageOption(3)))
        dataOfItems.add(RecyclerItem(105, LanguageOption(1)))
    }

    /**
     * Example: from row 0, selectLanguage(3) clears row 0, flags row 3 and notifies both rows.
     * Passing the current position clears the flag and then sets it again.
     */
    fun selectLanguage(position:Int) {
        (dataOfItems[this.selectedPosition].obj as LanguageOption).selected = false
        notifyItemChanged(selectedPosition, dataOfItems[this.selectedPosition])

        this.selectedPosition = position
        (dataOfItems[this.selectedPosition].obj as LanguageOption).selected = true
        notifyItemChanged(position, dataOfItems[this.selectedPosition])
    }
}
