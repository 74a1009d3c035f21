package net.dravonix.ssmarket.feature.some.trade.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import net.dravonix.ssmarket.R

/**
 * The views of some_my_trade_list_page that AbstractSomeMyTradeListPageFragment binds, found by id:
 * the trade list, its refresh layout and the search bar.
 */
class SomeMyTradeListPageBinding private constructor(private val rootView: View) : ViewBinding {
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    val clSwipeRefresh: SwipeRefreshLayout = rootView.findViewById(R.id.clSwipeRefresh)
    val clSearchBar: SearchBar = SearchBar(rootView.findViewById(R.id.clSearchBar))

    override fun getRoot(): View = rootView

    /** The search bar: the keyword field, its cancel and clear buttons and the cover opening search. */
    class SearchBar(val root: FrameLayout) {
        val clSearchContainer: ConstraintLayout = root.findViewById(R.id.clSearchContainer)
        val etTopRecentSearch: EditText = root.findViewById(R.id.etTopRecentSearch)
        val tvTopCancel: TextView = root.findViewById(R.id.tvTopCancel)
        val flHidden: FrameLayout = root.findViewById(R.id.flHidden)
        val flHiddenClear: FrameLayout = root.findViewById(R.id.flHiddenClear)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SomeMyTradeListPageBinding =
            SomeMyTradeListPageBinding(inflater.inflate(R.layout.some_my_trade_list_page, parent, attachToParent))
    }
}
